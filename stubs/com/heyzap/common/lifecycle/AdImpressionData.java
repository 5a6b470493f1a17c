// Stand-in for the Heyzap SDK: only the members this project calls.
package com.heyzap.common.lifecycle;

public class AdImpressionData {
    public enum PricingType { Programmatic, Predicted, Unknown }

    public PricingType getPricingType() { return null; }
    public double getPricingValue() { return 0; }
}

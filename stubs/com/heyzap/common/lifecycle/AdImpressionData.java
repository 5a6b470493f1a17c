// Stand-in for the Heyzap SDK: only the members this project calls.
package com.heyzap.common.lifecycle;

public class AdImpressionData {
    public enum PricingType { Programmatic, Predicted, Unknown }

    private final PricingType pricingType;
    private final double pricingValue;

    public AdImpressionData(PricingType pricingType, double pricingValue) {
        this.pricingType = pricingType;
        this.pricingValue = pricingValue;
    }

    public PricingType getPricingType() { return pricingType; }
    public double getPricingValue() { return pricingValue; }
}

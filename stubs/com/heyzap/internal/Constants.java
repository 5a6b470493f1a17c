// Stand-in for the Heyzap SDK: only the members this project calls.
package com.heyzap.internal;

public class Constants {
    public enum AdUnit { BANNER, INCENTIVIZED, INTERSTITIAL, VIDEO, OFFERWALL, NATIVE, UNKNOWN }

    public enum CreativeType { STATIC, BANNER, INCENTIVIZED, VIDEO, OFFERWALL, NATIVE, UNKNOWN }
}

// Stand-in for the Facebook Audience Network SDK: only the members this project calls.
package com.facebook.ads.internal.protocol;

public enum AdPlacementType { UNKNOWN, BANNER, INTERSTITIAL, NATIVE, NATIVE_BANNER, REWARDED_VIDEO }

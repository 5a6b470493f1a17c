// Stand-in for the Fyber SDK: only the members this project calls.
package com.fyber.ads;

public enum AdFormat { UNKNOWN, BANNER, INTERSTITIAL, REWARDED_VIDEO, OFFER_WALL }

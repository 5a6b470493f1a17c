// Stand-in for the Flurry SDK: only the members this project calls.
package com.flurry.android.ads;

public class FlurryAdInterstitial {
    public String getAdSpace() { return null; }
    public void setListener(FlurryAdInterstitialListener listener) {}
}

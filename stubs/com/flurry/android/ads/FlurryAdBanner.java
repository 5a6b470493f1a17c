// Stand-in for the Flurry SDK: only the members this project calls.
package com.flurry.android.ads;

public class FlurryAdBanner {
    public String getAdSpace() { return null; }
    public void setListener(FlurryAdBannerListener listener) {}
}

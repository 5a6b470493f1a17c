// Stand-in for the Amazon Mobile Ads SDK: only the members this project calls.
package com.amazon.device.ads;

import android.content.Context;

public class InterstitialAd extends BaseAd {
    public InterstitialAd(Context context) {}

    @Override
    AdProperties.AdType type() { return AdProperties.AdType.INTERSTITIAL; }

    public boolean showAd() { return open(); }

    /** The user closes the ad. */
    public void dismiss() { close(); }
}

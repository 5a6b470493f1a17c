// Stand-in for the Amazon Mobile Ads SDK: only the members this project calls.
package com.amazon.device.ads;

import android.view.ViewGroup;

public class ModelessInterstitialAd extends BaseAd {
    public ModelessInterstitialAd(ViewGroup container) {}

    @Override
    AdProperties.AdType type() { return AdProperties.AdType.MODELESS_INTERSTITIAL; }

    public boolean adShown() { return open(); }

    public void adHidden() { close(); }
}

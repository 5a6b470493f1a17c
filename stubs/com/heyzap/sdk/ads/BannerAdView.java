// Stand-in for the Heyzap SDK: only the members this project calls.
package com.heyzap.sdk.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {
    private HeyzapAds.BannerListener listener;
    private boolean loaded;

    public BannerAdView(Context context) { super(context); }

    public void setBannerListener(HeyzapAds.BannerListener listener) { this.listener = listener; }

    public void load() {
        loaded = HeyzapAds.isStarted();
        if (listener == null) return;
        if (loaded) listener.onAdLoaded(this);
        else listener.onAdError(this, new HeyzapAds.BannerError("No fill"));
    }

    /** The user taps the banner. */
    public void click() {
        if (loaded && listener != null) listener.onAdClicked(this);
    }
}

// Stand-in for the Google Mobile Ads SDK: only the members this project calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** What the banner views share: a load with an ad unit fills, without one it answers no fill; a tap opens the ad. */
public class BannerAd extends FrameLayout {
    private final VideoController videoController = new VideoController();
    private AdListener listener;
    private AdSize adSize;
    private String adUnitId;
    private boolean loaded;

    public BannerAd(Context context) { super(context); }

    public VideoController getVideoController() { return videoController; }
    public AdSize getAdSize() { return adSize; }
    public void setAdSize(AdSize size) { adSize = size; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String id) { adUnitId = id; }
    public AdListener getAdListener() { return listener; }
    public void setAdListener(AdListener listener) { this.listener = listener; }

    protected void load() {
        loaded = adUnitId != null && !adUnitId.isEmpty() && adSize != null;
        if (listener == null) return;
        if (loaded) listener.onAdLoaded();
        else listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
    }

    /** The user taps the banner: its landing page opens over the app, then closes. */
    public void click() {
        if (!loaded || listener == null) return;
        listener.onAdOpened();
        listener.onAdLeftApplication();
        listener.onAdClosed();
    }

    /** A destroyed banner shows and clicks nothing more. */
    public void destroy() {
        loaded = false;
        removeAllViews();
    }
}

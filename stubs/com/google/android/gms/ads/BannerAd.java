// Stand-in for the Google Mobile Ads SDK: only the members this project calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** What the banner views share: a load with an ad unit fills, without one it answers no fill. */
class BannerAd extends FrameLayout {
    private final VideoController videoController = new VideoController();
    private AdListener listener;
    private AdSize adSize;
    private String adUnitId;

    BannerAd(Context context) { super(context); }

    public VideoController getVideoController() { return videoController; }
    public AdSize getAdSize() { return adSize; }
    public void setAdSize(AdSize size) { adSize = size; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String id) { adUnitId = id; }
    public AdListener getAdListener() { return listener; }
    public void setAdListener(AdListener listener) { this.listener = listener; }

    void load() {
        if (listener == null) return;
        if (adUnitId != null && !adUnitId.isEmpty() && adSize != null) listener.onAdLoaded();
        else listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
    }

    public void destroy() { removeAllViews(); }
}

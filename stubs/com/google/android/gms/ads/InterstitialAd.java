// Stand-in for the Google Mobile Ads SDK: only the members this project calls.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd extends FullScreenAd {
    private AdListener listener;
    private String adUnitId;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String id) { adUnitId = id; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdListener(AdListener listener) { this.listener = listener; }
    public AdListener getAdListener() { return listener; }

    public void loadAd(AdRequest request) { load(adUnitId, request); }

    @Override
    protected void onLoaded() { if (listener != null) listener.onAdLoaded(); }

    @Override
    protected void onNoFill(int errorCode) { if (listener != null) listener.onAdFailedToLoad(errorCode); }

    @Override
    protected void onShown() {
        if (listener == null) return;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}

// Stand-in for the MoPub SDK: an interstitial that loads, shows, is clicked and closes through its listener.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {
    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);
        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);
        void onInterstitialShown(MoPubInterstitial interstitial);
        void onInterstitialClicked(MoPubInterstitial interstitial);
        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private final String adUnitId;
    private InterstitialAdListener listener;
    private boolean ready;
    private boolean shown;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** An empty ad unit id has no fill. */
    public void load() {
        ready = adUnitId != null && !adUnitId.isEmpty();
        if (listener == null) return;
        if (ready) listener.onInterstitialLoaded(this);
        else listener.onInterstitialFailed(this, MoPubErrorCode.NO_FILL);
    }

    public boolean isReady() {
        return ready;
    }

    public boolean show() {
        if (!ready) return false;
        ready = false;
        shown = true;
        if (listener != null) listener.onInterstitialShown(this);
        return true;
    }

    /** The user taps the shown interstitial. */
    public void click() {
        if (shown && listener != null) listener.onInterstitialClicked(this);
    }

    /** The user closes the shown interstitial. */
    public void dismiss() {
        if (!shown) return;
        shown = false;
        if (listener != null) listener.onInterstitialDismissed(this);
    }
}

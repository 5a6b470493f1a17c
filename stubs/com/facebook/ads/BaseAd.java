// Stand-in for the Facebook Audience Network SDK: only the members this project calls.
package com.facebook.ads;

/** Shared load/show/click/close path of the stand-in's ads. */
abstract class BaseAd implements Ad {
    private final String placementId;
    private AdListener listener;
    boolean loaded;
    boolean showing;

    BaseAd(String placementId) { this.placementId = placementId; }

    @Override
    public String getPlacementId() { return placementId; }

    void listener(AdListener listener) { this.listener = listener; }

    /** The ad the listener hears about: this one, or the view that holds it. */
    Ad self() { return this; }

    AdListener listener() { return listener; }

    @Override
    public void loadAd() {
        loaded = AdSettings.fills(placementId);
        if (listener == null) return;
        if (loaded) listener.onAdLoaded(self());
        else listener.onError(self(), AdError.NO_FILL);
    }

    public boolean isAdLoaded() { return loaded; }

    public boolean show() {
        if (!loaded || showing) return false;
        showing = true;
        if (listener != null) listener.onLoggingImpression(self());
        return true;
    }

    /** The user taps the ad. */
    public void click() {
        if (showing && listener != null) listener.onAdClicked(self());
    }

    @Override
    public void destroy() {
        loaded = false;
        showing = false;
    }
}

// Stand-in for the Facebook Audience Network SDK: only the members this project calls.
package com.facebook.ads;

/** Shared load path of the stand-in's ads: no placement fills here, so every load answers no fill. */
abstract class BaseAd implements Ad {
    private AdListener listener;

    @Override
    public String getPlacementId() { return null; }

    void listener(AdListener listener) { this.listener = listener; }

    /** The ad the listener hears about: this one, or the view that holds it. */
    Ad self() { return this; }

    @Override
    public void loadAd() {
        if (listener != null) listener.onError(self(), AdError.NO_FILL);
    }

    @Override
    public void destroy() {}
}

// Stand-in for the Amazon Mobile Ads SDK: only the members this project calls.
package com.amazon.device.ads;

/** Shared load path of the stand-in's ads: without an app key every load answers no fill. */
abstract class BaseAd implements Ad {
    private AdListener listener;

    /** The ad the listener hears about: this one, or the view that holds it. */
    Ad self() { return this; }

    @Override
    public void setListener(AdListener listener) { this.listener = listener; }

    @Override
    public boolean loadAd() {
        if (listener == null) return false;
        listener.onAdFailedToLoad(self(), new AdError());
        return true;
    }
}

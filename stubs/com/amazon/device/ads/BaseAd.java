// Stand-in for the Amazon Mobile Ads SDK: only the members this project calls.
package com.amazon.device.ads;

/** Shared load path of the stand-in's ads: no app key means no fill. */
abstract class BaseAd implements Ad {
    private AdListener listener;
    private boolean loaded;
    private boolean showing;

    abstract AdProperties.AdType type();

    /** The ad the listener hears about: this one, or the view that holds it. */
    Ad self() { return this; }

    @Override
    public void setListener(AdListener listener) { this.listener = listener; }

    AdListener getListener() { return listener; }

    @Override
    public boolean loadAd() {
        if (listener == null) return false;
        if (AdRegistration.appKey == null) {
            listener.onAdFailedToLoad(self(), new AdError(AdError.ErrorCode.NO_FILL, "No ad"));
            return true;
        }
        loaded = true;
        listener.onAdLoaded(self(), new AdProperties(type()));
        return true;
    }

    boolean open() {
        if (!loaded || showing) return false;
        showing = true;
        if (listener != null) listener.onAdExpanded(self());
        return true;
    }

    void close() {
        if (!showing) return;
        showing = false;
        loaded = false;
        if (listener != null) {
            listener.onAdCollapsed(self());
            listener.onAdDismissed(self());
        }
    }
}

// Stand-in for the Amazon Mobile Ads SDK: only the members this project calls.
package com.amazon.device.ads;

/** Shared load path of the stand-in's ads: no app key means no fill. */
abstract class BaseAd implements Ad {
    private AdListener listener;
    private boolean loaded;
    private boolean showing;

    abstract AdProperties.AdType type();

    @Override
    public void setListener(AdListener listener) { this.listener = listener; }

    AdListener getListener() { return listener; }

    @Override
    public boolean loadAd() {
        if (listener == null) return false;
        if (AdRegistration.appKey == null) {
            listener.onAdFailedToLoad(this, new AdError(AdError.ErrorCode.NO_FILL, "No ad"));
            return true;
        }
        loaded = true;
        listener.onAdLoaded(this, new AdProperties(type()));
        return true;
    }

    boolean open() {
        if (!loaded || showing) return false;
        showing = true;
        if (listener != null) listener.onAdExpanded(this);
        return true;
    }

    void close() {
        if (!showing) return;
        showing = false;
        loaded = false;
        if (listener != null) {
            listener.onAdCollapsed(this);
            listener.onAdDismissed(this);
        }
    }
}

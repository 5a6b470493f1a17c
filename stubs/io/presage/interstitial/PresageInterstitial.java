// Stand-in for the Presage SDK: an interstitial that loads, shows and closes through its callback.
package io.presage.interstitial;

import android.app.Activity;

import io.presage.common.AdConfig;

public class PresageInterstitial {
    public static final int ERROR_NOT_LOADED = 1;
    private final AdConfig config;
    private PresageInterstitialCallback callback;
    private boolean loaded;
    private boolean shown;

    public PresageInterstitial(Activity activity, AdConfig config) {
        this.config = config;
    }

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        this.callback = callback;
    }

    /** An empty ad unit id has no fill. */
    public void load() {
        String unit = config == null ? null : config.getAdUnitId();
        loaded = unit != null && !unit.isEmpty();
        if (callback == null) return;
        if (loaded) {
            callback.onAdAvailable();
            callback.onAdLoaded();
        } else {
            callback.onAdNotAvailable();
            callback.onAdNotLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            if (callback != null) callback.onAdError(ERROR_NOT_LOADED);
            return;
        }
        loaded = false;
        shown = true;
        if (callback != null) callback.onAdDisplayed();
    }

    /** The user closes the shown ad. */
    public void close() {
        if (!shown) return;
        shown = false;
        if (callback != null) callback.onAdClosed();
    }
}

// Stand-in for the Presage SDK: an opt-in video that loads, plays, rewards and closes through its callback.
package io.presage.interstitial.optinvideo;

import android.app.Activity;

import io.presage.common.AdConfig;
import io.presage.common.network.models.RewardItem;

public class PresageOptinVideo {
    public static final int ERROR_NOT_LOADED = 1;
    private final AdConfig config;
    private PresageOptinVideoCallback callback;
    private boolean loaded;
    private boolean shown;

    public PresageOptinVideo(Activity activity, AdConfig config) {
        this.config = config;
    }

    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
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

    /** The video plays to its end: the reward is given, then the ad closes. */
    public void complete(RewardItem reward) {
        if (!shown) return;
        shown = false;
        if (callback == null) return;
        callback.onAdRewarded(reward);
        callback.onAdClosed();
    }
}

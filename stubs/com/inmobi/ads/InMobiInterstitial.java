// Stand-in for the InMobi SDK: an interstitial that loads, shows, is clicked, rewards and closes through its listener.
package com.inmobi.ads;

import android.content.Context;

import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.util.HashMap;
import java.util.Map;

public class InMobiInterstitial {
    public interface InterstitialAdListener2 {
        void onAdLoadSucceeded(InMobiInterstitial ad);
        void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status);
        void onAdReceived(InMobiInterstitial ad);
        void onAdWillDisplay(InMobiInterstitial ad);
        void onAdDisplayed(InMobiInterstitial ad);
        void onAdDisplayFailed(InMobiInterstitial ad);
        void onAdDismissed(InMobiInterstitial ad);
        void onUserLeftApplication(InMobiInterstitial ad);
        void onAdRewardActionCompleted(InMobiInterstitial ad, Map<Object, Object> rewards);
        void onAdInteraction(InMobiInterstitial ad, Map<Object, Object> params);
    }

    private final long placementId;
    private final InterstitialAdEventListener listener;
    private boolean ready;
    private boolean showing;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Placement 0 has no fill. */
    public void load() {
        if (placementId == 0) {
            ready = false;
            listener.onAdLoadFailed(this, new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL));
            return;
        }
        listener.onAdReceived(this);
        ready = true;
        listener.onAdLoadSucceeded(this);
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            listener.onAdDisplayFailed(this);
            return;
        }
        ready = false;
        showing = true;
        listener.onAdWillDisplay(this);
        listener.onAdDisplayed(this);
    }

    /** The user taps the shown ad. */
    public void click() {
        if (showing) listener.onAdClicked(this, new HashMap<>());
    }

    /** The shown ad grants its reward. */
    public void unlockRewards(Map<Object, Object> rewards) {
        if (showing) listener.onRewardsUnlocked(this, rewards);
    }

    /** The user closes the shown ad. */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        listener.onAdDismissed(this);
    }
}

// Stand-in for the IronSource SDK: only the members this project calls, plus the ad lifecycle its listeners see.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedListener;
    private static boolean interstitialReady;
    private static boolean interstitialOpen;
    private static Placement rewardedOpen;

    public static void init(Activity activity, String appKey) {
        IronSourceObject.getInstance().setAppKey(appKey);
        if (rewardedListener != null) {
            rewardedListener.onRewardedVideoAvailabilityChanged(hasFill());
        }
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedListener = listener;
    }

    /** Loads an interstitial; without an app key there is no fill. */
    public static void loadInterstitial() {
        interstitialReady = hasFill();
        if (interstitialListener == null) return;
        if (interstitialReady) interstitialListener.onInterstitialAdReady();
        else interstitialListener.onInterstitialAdLoadFailed(new IronSourceError(IronSourceError.ERROR_NO_FILL, "No fill"));
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        if (interstitialListener == null) return;
        if (!interstitialReady) {
            interstitialListener.onInterstitialAdShowFailed(new IronSourceError(IronSourceError.ERROR_NOT_READY, "Not ready"));
            return;
        }
        interstitialReady = false;
        interstitialOpen = true;
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdShowSucceeded();
    }

    /** The user taps the open interstitial. */
    public static void clickInterstitial() {
        if (interstitialOpen && interstitialListener != null) interstitialListener.onInterstitialAdClicked();
    }

    /** The user closes the open interstitial. */
    public static void closeInterstitial() {
        if (!interstitialOpen) return;
        interstitialOpen = false;
        if (interstitialListener != null) interstitialListener.onInterstitialAdClosed();
    }

    public static boolean isRewardedVideoAvailable() {
        return hasFill();
    }

    public static void showRewardedVideo(String placementName) {
        if (rewardedListener == null) return;
        if (!hasFill()) {
            rewardedListener.onRewardedVideoAdShowFailed(new IronSourceError(IronSourceError.ERROR_NO_FILL, "No fill"));
            return;
        }
        rewardedOpen = new Placement(0, placementName, "reward", 1);
        rewardedListener.onRewardedVideoAdOpened();
        rewardedListener.onRewardedVideoAdStarted();
    }

    /** The rewarded video plays to its end: the reward is given. */
    public static void completeRewardedVideo() {
        if (rewardedOpen == null || rewardedListener == null) return;
        rewardedListener.onRewardedVideoAdEnded();
        rewardedListener.onRewardedVideoAdRewarded(rewardedOpen);
    }

    public static void closeRewardedVideo() {
        if (rewardedOpen == null) return;
        rewardedOpen = null;
        if (rewardedListener != null) rewardedListener.onRewardedVideoAdClosed();
    }

    private static boolean hasFill() {
        String key = IronSourceObject.getInstance().getIronSourceAppKey();
        return key != null && !key.isEmpty();
    }
}

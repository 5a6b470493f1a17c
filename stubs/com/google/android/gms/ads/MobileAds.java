// Stand-in for the Google Mobile Ads SDK: only the members this project calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    private static Context application;
    private static RewardedVideoAd rewardedVideoAd;

    /** One rewarded video instance for the application, as the SDK keeps it. */
    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedVideoAd == null || application != context.getApplicationContext()) {
            application = context.getApplicationContext();
            rewardedVideoAd = new RewardedVideoAd(application);
        }
        return rewardedVideoAd;
    }
}

// Stand-in for the MoPub SDK: only the members this project calls.
package com.mopub.mobileads;

public class MoPubRewardedVideos {
    public static void setRewardedVideoListener(MoPubRewardedVideoListener rewardedListener) {
    }
}

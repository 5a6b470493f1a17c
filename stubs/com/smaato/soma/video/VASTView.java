// Stand-in for the Smaato SDK: only the members this project calls.
package com.smaato.soma.video;

import com.smaato.soma.internal.vast.VASTAd;

/**
 * Only the two listeners can be set; the ad stays null and rewardedVideo false.
 */
public class VASTView {
    private VASTAdListener vastAdListener;
    private RewardedVideoListener rewardedVideoListener;
    private VASTAd vastAd;
    private boolean rewardedVideo;

    public VASTAdListener getVastAdListener() {
        return vastAdListener;
    }

    public void setVastAdListener(VASTAdListener listener) {
        this.vastAdListener = listener;
    }

    public RewardedVideoListener getRewardedVideoListener() {
        return rewardedVideoListener;
    }

    public void setRewardedVideoListener(RewardedVideoListener listener) {
        this.rewardedVideoListener = listener;
    }

    public boolean isRewardedVideo() {
        return rewardedVideo;
    }

    public VASTAd getVastAd() {
        return vastAd;
    }
}

// Stand-in for the Facebook Audience Network SDK: only the members this project calls.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends BaseAd {
    public RewardedVideoAd(Context context, String placementId) { super(placementId); }

    public void setAdListener(RewardedVideoAdListener listener) { listener(listener); }

    /** The user closes the video; watched to the end, it pays first. */
    public void close(boolean watchedToEnd) {
        if (!showing) return;
        showing = false;
        loaded = false;
        RewardedVideoAdListener l = (RewardedVideoAdListener) listener();
        if (watchedToEnd) l.onRewardedVideoCompleted();
        l.onRewardedVideoClosed();
    }
}

// Stand-in for the MoPub SDK: rewarded videos that load, play, are clicked, reward and close through the listener.
package com.mopub.mobileads;

import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MoPubRewardedVideos {
    private static MoPubRewardedVideoListener listener;
    private static final Set<String> loaded = new HashSet<>();
    private static String playing;

    public static void setRewardedVideoListener(MoPubRewardedVideoListener rewardedListener) {
        listener = rewardedListener;
    }

    /** An empty ad unit id has no fill. */
    public static void loadRewardedVideo(String adUnitId) {
        boolean fill = adUnitId != null && !adUnitId.isEmpty();
        if (fill) loaded.add(adUnitId);
        if (listener == null) return;
        if (fill) listener.onRewardedVideoLoadSuccess(adUnitId);
        else listener.onRewardedVideoLoadFailure(adUnitId, MoPubErrorCode.NO_FILL);
    }

    public static boolean hasRewardedVideo(String adUnitId) {
        return loaded.contains(adUnitId);
    }

    public static void showRewardedVideo(String adUnitId) {
        if (!loaded.remove(adUnitId)) {
            if (listener != null) listener.onRewardedVideoPlaybackError(adUnitId, MoPubErrorCode.VIDEO_PLAYBACK_ERROR);
            return;
        }
        playing = adUnitId;
        if (listener != null) listener.onRewardedVideoStarted(adUnitId);
    }

    /** The user taps the playing video. */
    public static void clickRewardedVideo() {
        if (playing != null && listener != null) listener.onRewardedVideoClicked(playing);
    }

    /** The playing video reaches its end, then closes. */
    public static void completeRewardedVideo(MoPubReward reward) {
        if (playing == null) return;
        String adUnitId = playing;
        playing = null;
        if (listener == null) return;
        listener.onRewardedVideoCompleted(Collections.singleton(adUnitId), reward);
        listener.onRewardedVideoClosed(adUnitId);
    }
}

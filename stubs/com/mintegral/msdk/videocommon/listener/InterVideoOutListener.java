// Stand-in for the Mintegral SDK: only the members this project calls.
package com.mintegral.msdk.videocommon.listener;

public interface InterVideoOutListener {
    void onLoadSuccess(String unitId);

    void onVideoLoadSuccess(String unitId);

    void onVideoLoadFail(String errorMsg);

    void onAdShow();

    void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount);

    void onShowFail(String errorMsg);

    void onVideoAdClicked(String unitId);

    void onVideoAdClicked(boolean isClicked, String unitId);

    void onVideoComplete(String unitId);

    void onEndcardShow(String unitId);
}

// Stand-in for the Google Mobile Ads SDK: only the members this project calls. A shown video plays to its end,
// rewards and closes.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class RewardedVideoAd extends FullScreenAd {

    private RewardedVideoAdListener listener;
    private final Bundle adMetadata = new Bundle();

    public RewardedVideoAd(Context context) {
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public RewardedVideoAdListener getRewardedVideoAdListener() {
        return listener;
    }

    public Bundle getAdMetadata() {
        return new Bundle(adMetadata);
    }

    public void loadAd(String adUnitId, AdRequest request) {
        load(adUnitId, request);
    }

    @Override
    protected void onLoaded() {
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    @Override
    protected void onNoFill(int errorCode) {
        if (listener != null) {
            listener.onRewardedVideoAdFailedToLoad(errorCode);
        }
    }

    @Override
    protected void onShown() {
        if (listener == null) {
            return;
        }
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewardedVideoCompleted();
        listener.onRewarded(new RewardItem() {
            @Override
            public String getType() {
                return "reward";
            }

            @Override
            public int getAmount() {
                return 1;
            }
        });
        listener.onRewardedVideoAdClosed();
    }
}

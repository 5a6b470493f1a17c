// Stand-in for the Google Mobile Ads SDK: only the members this project calls. It loads and shows as the
// stand-in's InterstitialAd does; a shown video plays to its end, rewards and closes.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class RewardedVideoAd {

    private final InterstitialAd ad;
    private RewardedVideoAdListener listener;
    private final Bundle adMetadata = new Bundle();

    public RewardedVideoAd(Context context) {
        ad = new InterstitialAd(context);
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (listener != null) {
                    listener.onRewardedVideoAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (listener != null) {
                    listener.onRewardedVideoAdFailedToLoad(errorCode);
                }
            }

            @Override
            public void onAdOpened() {
                if (listener == null) {
                    return;
                }
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoStarted();
                listener.onRewardedVideoCompleted();
                // Type and amount are fixed and given the moment the ad opens; the SDK takes them
                // from the ad unit's settings and rewards once the video is watched.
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
            }

            @Override
            public void onAdClosed() {
                if (listener != null) {
                    listener.onRewardedVideoAdClosed();
                }
            }
        });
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
        ad.setAdUnitId(adUnitId);
        ad.loadAd(request);
    }

    public boolean isLoaded() {
        return ad.isLoaded();
    }

    public void show() {
        ad.show();
    }

    /**
     * This only drops the listener; the SDK also releases the ad.
     */
    public void destroy(Context context) {
        listener = null;
    }
}

// Stand-in for the Google Mobile Ads SDK: only the members this project calls. A load fills on the main thread;
// a show plays the ad through its listener (opens, closes) and needs a new load; a show with nothing loaded gives no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private String adUnitId;
    private boolean loading;
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String id) { adUnitId = id; }
    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void loadAd(AdRequest request) {
        if (adUnitId == null || request == null) {
            throw new IllegalArgumentException("An ad unit id and a request are required");
        }
        if (loading) {
            return;
        }
        loading = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                loaded = true;
                if (listener != null) listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        final boolean filled = loaded;
        loaded = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (filled) {
                    listener.onAdOpened();
                    listener.onAdClosed();
                } else {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}

// Stand-in for the Google Mobile Ads SDK: what its full-screen ads share. A load fills on the main thread;
// a show plays the ad through its events and needs a new load; a show with nothing loaded gives no fill.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loading;
    private boolean loaded;

    protected abstract void onLoaded();

    protected abstract void onNoFill(int errorCode);

    /** The shown ad's events, in order, until it closes. */
    protected abstract void onShown();

    protected void load(String adUnitId, AdRequest request) {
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
                onLoaded();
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
                if (filled) {
                    onShown();
                } else {
                    onNoFill(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}

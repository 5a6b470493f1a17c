// Stand-in for the InMobi SDK: a native ad that loads, is seen and clicked through its listener.
package com.inmobi.ads;

import android.content.Context;

import com.inmobi.ads.listeners.NativeAdEventListener;

public class InMobiNative {
    private final long placementId;
    private final NativeAdEventListener listener;
    private boolean loaded;

    public InMobiNative(Context context, long placementId, NativeAdEventListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Placement 0 has no fill. */
    public void load() {
        if (placementId == 0) {
            listener.onAdLoadFailed(this, new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL));
            return;
        }
        loaded = true;
        listener.onAdLoadSucceeded(this);
    }

    public boolean isReady() {
        return loaded;
    }

    /** The ad's view is seen. */
    public void impress() {
        if (loaded) listener.onAdImpressed(this);
    }

    /** The user taps the ad. */
    public void click() {
        if (loaded) listener.onAdClicked(this);
    }
}

// Stand-in for the Flurry SDK: only the members this project calls.
package com.flurry.android.ads;

import android.content.Context;

public class FlurryAdInterstitial {
    private final String adSpace;
    private FlurryAdInterstitialListener listener;
    private boolean ready;
    private boolean showing;

    public FlurryAdInterstitial(Context context, String adSpace) { this.adSpace = adSpace; }

    public String getAdSpace() { return adSpace; }
    public void setListener(FlurryAdInterstitialListener listener) { this.listener = listener; }
    public boolean isReady() { return ready; }

    public void fetchAd() {
        ready = AdSpaces.fills(adSpace);
        if (listener == null) return;
        if (ready) listener.onFetched(this);
        else listener.onError(this, FlurryAdErrorType.FETCH, AdSpaces.NO_FILL);
    }

    public void displayAd() {
        if (!ready || showing) return;
        showing = true;
        if (listener != null) {
            listener.onRendered(this);
            listener.onDisplay(this);
        }
    }

    /** The user taps the ad. */
    public void click() {
        if (showing && listener != null) listener.onClicked(this);
    }

    /** The user closes the ad; watched to the end, its video completes first. */
    public void close(boolean videoCompleted) {
        if (!showing) return;
        showing = false;
        ready = false;
        if (listener == null) return;
        if (videoCompleted) listener.onVideoCompleted(this);
        listener.onClose(this);
    }
}

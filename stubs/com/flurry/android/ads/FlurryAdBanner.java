// Stand-in for the Flurry SDK: only the members this project calls.
package com.flurry.android.ads;

import android.content.Context;
import android.view.ViewGroup;

public class FlurryAdBanner {
    private final String adSpace;
    private FlurryAdBannerListener listener;
    private boolean ready;

    public FlurryAdBanner(Context context, ViewGroup container, String adSpace) { this.adSpace = adSpace; }

    public String getAdSpace() { return adSpace; }
    public void setListener(FlurryAdBannerListener listener) { this.listener = listener; }

    public void fetchAndDisplayAd() {
        ready = AdSpaces.fills(adSpace);
        if (listener == null) return;
        if (!ready) {
            listener.onError(this, FlurryAdErrorType.FETCH, AdSpaces.NO_FILL);
            return;
        }
        listener.onFetched(this);
        listener.onRendered(this);
    }

    /** The user taps the banner: it opens full screen. */
    public void click() {
        if (ready && listener != null) {
            listener.onClicked(this);
            listener.onShowFullscreen(this);
        }
    }

    public void closeFullscreen() {
        if (ready && listener != null) listener.onCloseFullscreen(this);
    }
}

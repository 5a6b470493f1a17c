// Stand-in for the Flurry SDK: only the members this project calls.
package com.flurry.android.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class FlurryAdNative {
    private final String adSpace;
    private final List<FlurryAdNativeAsset> assets = new ArrayList<>();
    private FlurryAdNativeListener listener;
    private boolean ready;

    public FlurryAdNative(Context context, String adSpace) { this.adSpace = adSpace; }

    public String getAdSpace() { return adSpace; }
    public void setListener(FlurryAdNativeListener listener) { this.listener = listener; }
    public List<FlurryAdNativeAsset> getAssetList() { return assets; }

    public boolean isVideoAd() {
        for (FlurryAdNativeAsset asset : assets) {
            if (asset.getType() == FlurryAdNativeAssetType.VIDEO) return true;
        }
        return false;
    }

    public void addAsset(FlurryAdNativeAsset asset) { assets.add(asset); }

    public void fetchAd() {
        ready = AdSpaces.fills(adSpace);
        if (listener == null) return;
        if (ready) listener.onFetched(this);
        else listener.onError(this, FlurryAdErrorType.FETCH, AdSpaces.NO_FILL);
    }

    /** The ad's view comes on screen. */
    public void logImpression() {
        if (ready && listener != null) listener.onImpressionLogged(this);
    }

    /** The user taps the ad. */
    public void click() {
        if (ready && listener != null) listener.onClicked(this);
    }
}

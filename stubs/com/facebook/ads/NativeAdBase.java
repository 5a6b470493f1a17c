// Stand-in for the Facebook Audience Network SDK: only the members this project calls.
package com.facebook.ads;

public abstract class NativeAdBase extends BaseAd {
    NativeAdBase(String placementId) { super(placementId); }

    public void setAdListener(NativeAdListener listener) { listener(listener); }

    @Override
    public void loadAd() {
        super.loadAd();
        if (loaded && listener() != null) ((NativeAdListener) listener()).onMediaDownloaded(this);
    }
}

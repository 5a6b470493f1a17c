// Stand-in for the MoPub SDK: only the members this project calls.
package com.mopub.nativeads;

public class NativeAd {
    private final String adUnitId;
    private final BaseNativeAd baseNativeAd;
    private final Object renderer;

    public NativeAd(String adUnitId, BaseNativeAd baseNativeAd, Object renderer) {
        this.adUnitId = adUnitId;
        this.baseNativeAd = baseNativeAd;
        this.renderer = renderer;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public BaseNativeAd getBaseNativeAd() {
        return baseNativeAd;
    }

    public Object getMoPubAdRenderer() {
        return renderer;
    }
}

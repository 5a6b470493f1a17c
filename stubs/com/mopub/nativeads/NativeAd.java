// Stand-in for the MoPub SDK: only the members this project calls.
package com.mopub.nativeads;

public class NativeAd {
    public String getAdUnitId() {
        return null;
    }

    public BaseNativeAd getBaseNativeAd() {
        return null;
    }

    public Object getMoPubAdRenderer() {
        return null;
    }
}

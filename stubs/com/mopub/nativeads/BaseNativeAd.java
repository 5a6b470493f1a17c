// Stand-in for the MoPub SDK: only the members this project calls.
package com.mopub.nativeads;

public abstract class BaseNativeAd {
    public interface NativeEventListener {
        void onAdImpressed();
        void onAdClicked();
    }

    public void setNativeEventListener(NativeEventListener listener) {
    }
}

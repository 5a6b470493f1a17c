// Stand-in for the MoPub SDK: a native ad that reports impression and click through its listener.
package com.mopub.nativeads;

public abstract class BaseNativeAd {
    public interface NativeEventListener {
        void onAdImpressed();
        void onAdClicked();
    }

    private NativeEventListener listener;

    public void setNativeEventListener(NativeEventListener listener) {
        this.listener = listener;
    }

    protected final void notifyAdImpressed() {
        if (listener != null) listener.onAdImpressed();
    }

    protected final void notifyAdClicked() {
        if (listener != null) listener.onAdClicked();
    }
}

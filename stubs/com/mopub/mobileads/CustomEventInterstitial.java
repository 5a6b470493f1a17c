// Stand-in for the MoPub SDK: only the members this project calls.
package com.mopub.mobileads;

public abstract class CustomEventInterstitial {
    public interface CustomEventInterstitialListener {
        void onInterstitialLoaded();
        void onInterstitialFailed(MoPubErrorCode errorCode);
        void onInterstitialShown();
        void onInterstitialClicked();
        void onInterstitialDismissed();
    }
}

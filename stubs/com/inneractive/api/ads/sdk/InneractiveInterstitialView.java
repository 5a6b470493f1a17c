// Stand-in for the Inneractive SDK (Fyber): only the members this project calls.
package com.inneractive.api.ads.sdk;

public class InneractiveInterstitialView {
    // Package-private: read by DralatecBridge, which sits in this package for that reason.
    String appId;
    private InneractiveInterstitialAdListener interstitialAdListener;

    public InneractiveInterstitialAdListener getInterstitialAdListener() {
        return interstitialAdListener;
    }

    public void setInterstitialAdListener(InneractiveInterstitialAdListener listener) {
        this.interstitialAdListener = listener;
    }

    public interface InneractiveInterstitialAdListener {
        void inneractiveInterstitialLoaded(InneractiveInterstitialView view);

        void inneractiveInterstitialFailed(InneractiveInterstitialView view, InneractiveErrorCode code);

        void inneractiveInterstitialShown(InneractiveInterstitialView view);

        void inneractiveInterstitialClicked(InneractiveInterstitialView view);

        void inneractiveInterstitialDismissed(InneractiveInterstitialView view);

        void inneractiveInterstitialVideoCompleted(InneractiveInterstitialView view);

        void inneractiveInternalBrowserDismissed(InneractiveAdView view);

        void inneractiveAdWillOpenExternalApp(InneractiveAdView view);
    }
}

// Stand-in for the Millennial Media SDK: only the members this project calls.
package com.millennialmedia;

public class InterstitialAd {
    /**
     * Drops the listener, unlike the SDK, which keeps it to report ad events.
     */
    public void setListener(InterstitialListener listener) {
    }

    public interface InterstitialListener {
        void onLoaded(InterstitialAd ad);

        void onLoadFailed(InterstitialAd ad, InterstitialErrorStatus status);

        void onShown(InterstitialAd ad);

        void onShowFailed(InterstitialAd ad, InterstitialErrorStatus status);

        void onClosed(InterstitialAd ad);

        void onClicked(InterstitialAd ad);

        void onAdLeftApplication(InterstitialAd ad);

        void onExpired(InterstitialAd ad);
    }

    public static class InterstitialErrorStatus {
    }
}

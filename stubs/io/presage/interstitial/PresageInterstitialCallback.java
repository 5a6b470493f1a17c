// Stand-in for the Presage SDK: only the members this project calls.
package io.presage.interstitial;

public interface PresageInterstitialCallback {
    void onAdAvailable();
    void onAdNotAvailable();
    void onAdLoaded();
    void onAdNotLoaded();
    void onAdDisplayed();
    void onAdClosed();
    void onAdError(int code);
}

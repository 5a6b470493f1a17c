// Stand-in for the LifeStreet Media SDK: only the members this project calls.
package com.lifestreet.android.lsmsdk;

import com.lifestreet.android.lsmsdk.exceptions.AdapterException;

public interface InterstitialAdapterListener {
    void onReceiveInterstitialAd(Object ad);
    void onFailedToReceiveInterstitialAd(Object ad);
    void onPresentInterstitialScreen(Object ad);
    void onDismissInterstitialScreen(Object ad);
    void onLeaveApplicationInterstitial(Object ad);
    void onClickInterstitialAd(Object ad);
    void onReceiveCustomMethod(String methodName, String dataAsString) throws AdapterException;
    void onDestroyCustomEventAdapter(String uuid);
}

// Stand-in for the Smaato SDK: only the members this project calls.
package com.smaato.soma.video;

public interface VASTAdListener {
    void onReadyToShow();

    void onWillShow();

    void onWillOpenLandingPage();

    void onWillClose();

    void onFailedToLoadAd();
}

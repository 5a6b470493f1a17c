// Stand-in for the Smaato SDK: only the members this project calls.
package com.smaato.soma;

public interface BannerStateListener {
    void onWillOpenLandingPage(BaseView view);

    void onWillCloseLandingPage(BaseView view);
}

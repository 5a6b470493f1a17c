// Stand-in for the Mintegral SDK: only the members this project calls.
package com.mintegral.msdk.out;

public interface OnMTGMediaViewListener {
    void onStartRedirection(Campaign campaign, String url);

    void onFinishRedirection(Campaign campaign, String url);

    void onRedirectionFailed(Campaign campaign, String url);

    void onVideoAdClicked(Campaign campaign);

    void onVideoStart();

    void onEnterFullscreen();

    void onExitFullscreen();
}

// Stand-in for the Flurry SDK: only the members this project calls.
package com.flurry.android.ads;

public interface FlurryAdBannerListener {
    void onFetched(FlurryAdBanner ad);
    void onRendered(FlurryAdBanner ad);
    void onShowFullscreen(FlurryAdBanner ad);
    void onCloseFullscreen(FlurryAdBanner ad);
    void onAppExit(FlurryAdBanner ad);
    void onClicked(FlurryAdBanner ad);
    void onVideoCompleted(FlurryAdBanner ad);
    void onError(FlurryAdBanner ad, FlurryAdErrorType type, int errorCode);
}

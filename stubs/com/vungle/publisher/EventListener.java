// Stand-in for the Vungle SDK (publisher API): only the members this project calls.
package com.vungle.publisher;

public interface EventListener {
    void onAdStart();
    void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked);
    void onAdPlayableChanged(boolean isAdPlayable);
    void onAdUnavailable(String reason);
    void onVideoView(boolean isCompletedView, int watchedMillis, int videoMillis);
}

// Stand-in for the IronSource SDK: only the members this project calls.
package com.ironsource.sdk.controller;

public interface VideoEventsListener {
    void onVideoStarted();
    void onVideoPaused();
    void onVideoResumed();
    void onVideoEnded();
    void onVideoStopped();
}

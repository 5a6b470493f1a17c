// Stand-in for the Flurry SDK: only the members this project calls.
package com.flurry.android;

public interface FlurryAgentListener {
    void onSessionStarted();
}

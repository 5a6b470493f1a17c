// Stand-in for the Inneractive SDK (Fyber): only the members this project calls.
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener extends InneractiveContentController.EventsListener {
    void onProgress(int totalSeconds, int currentSeconds);

    void onCompleted();

    void onPlayerError();
}

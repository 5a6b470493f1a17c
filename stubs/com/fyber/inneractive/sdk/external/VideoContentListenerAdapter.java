// Stand-in for the Inneractive SDK (Fyber): only the members this project calls.
package com.fyber.inneractive.sdk.external;

public class VideoContentListenerAdapter implements VideoContentListener {
    @Override
    public void onProgress(int totalSeconds, int currentSeconds) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onPlayerError() {
    }
}

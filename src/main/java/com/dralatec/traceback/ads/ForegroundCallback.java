package com.dralatec.traceback.ads;

/**
 * Told when the app goes to the background and when it comes back.
 */
public interface ForegroundCallback {

    void onBackground();

    void onForeground();
}

package com.dralatec.traceback.ads;

/**
 * The app's visit as the lifecycle tracker sees it: when it began.
 */
final class Session {

    private final long startedAt = System.currentTimeMillis();

    long getStartedAt() {
        return startedAt;
    }
}

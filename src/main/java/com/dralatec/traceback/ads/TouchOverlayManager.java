package com.dralatec.traceback.ads;

/**
 * Keeps the last touch the SDK saw (the touch wrappers record each gesture's down time), so that one touch
 * reported twice is counted once.
 */
final class TouchOverlayManager {

    private static final TouchOverlayManager INSTANCE = new TouchOverlayManager();

    private Touch lastTouch = new Touch(0L);

    private TouchOverlayManager() {
    }

    static TouchOverlayManager getInstance() {
        return INSTANCE;
    }

    synchronized Touch getLastTouch() {
        return lastTouch;
    }

    synchronized void recordTouch(long timestamp) {
        lastTouch = new Touch(timestamp);
    }

    static final class Touch {
        private final long timestamp;

        Touch(long timestamp) {
            this.timestamp = timestamp;
        }

        long getTimestamp() {
            return timestamp;
        }
    }
}

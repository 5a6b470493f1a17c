// Stand-in for the MoPub SDK: only the members this project calls.
package com.mopub.mobileads;

public class VastAbsoluteProgressTracker extends VastTracker {
    private final int trackingMilliseconds;

    public VastAbsoluteProgressTracker(String content, int trackingMilliseconds) {
        super(content);
        this.trackingMilliseconds = trackingMilliseconds;
    }

    public int getTrackingMilliseconds() {
        return trackingMilliseconds;
    }
}

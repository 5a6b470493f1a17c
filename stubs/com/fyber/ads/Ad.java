// Stand-in for the Fyber SDK: only the members this project calls.
package com.fyber.ads;

public abstract class Ad {
    private final String placementId;
    private final AdFormat format;
    private boolean started;

    protected Ad(String placementId, AdFormat format) {
        this.placementId = placementId;
        this.format = format;
    }

    public AdFormat getAdFormat() { return format; }
    public String getPlacementId() { return placementId; }
    public boolean canStart() { return !started; }

    protected boolean markStarted() {
        if (started) return false;
        started = true;
        return true;
    }
}

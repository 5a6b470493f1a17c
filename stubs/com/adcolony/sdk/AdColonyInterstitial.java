// Stand-in for the AdColony SDK: only the members this project calls.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private final AdColonyZone zone;
    private AdColonyInterstitialListener listener;
    private boolean shown;
    private boolean closed;

    AdColonyInterstitial(AdColonyZone zone, AdColonyInterstitialListener listener) {
        this.zone = zone;
        this.listener = listener;
    }

    public String getZoneID() { return zone.getZoneID(); }
    public AdColonyInterstitialListener getListener() { return listener; }
    public void setListener(AdColonyInterstitialListener listener) { this.listener = listener; }
    public boolean isExpired() { return closed; }

    public boolean show() {
        if (shown || closed) return false;
        shown = true;
        if (listener != null) listener.onOpened(this);
        return true;
    }

    /** The user taps the ad. */
    public void click() {
        if (shown && !closed && listener != null) listener.onClicked(this);
    }

    /** The user closes the ad: a rewarded zone pays first. */
    public void close() {
        if (!shown || closed) return;
        closed = true;
        AdColony.reward(zone);
        if (listener != null) listener.onClosed(this);
    }
}

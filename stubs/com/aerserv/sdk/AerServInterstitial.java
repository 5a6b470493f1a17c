// Stand-in for the AerServ SDK: only the members this project calls.
package com.aerserv.sdk;

import java.util.Collections;
import java.util.List;

/** Loads on creation: a placement without an id gets no fill (AD_FAILED), else AD_LOADED. */
public class AerServInterstitial {
    private final AerServConfig config;
    private final boolean loaded;
    private boolean shown;

    public AerServInterstitial(AerServConfig config) {
        this.config = config;
        this.loaded = config.getPlc() != null && !config.getPlc().isEmpty();
        fire(loaded ? AerServEvent.AD_LOADED : AerServEvent.AD_FAILED);
    }

    public void show() {
        if (!loaded || shown) return;
        shown = true;
        fire(AerServEvent.AD_IMPRESSION);
    }

    /** The user taps the ad. */
    public void click() {
        if (shown) fire(AerServEvent.AD_CLICKED);
    }

    /** The user closes the ad: a rewarded placement pays its currency first. */
    public void kill() {
        if (!shown) return;
        shown = false;
        AerServVirtualCurrency vc = config.getVirtualCurrency();
        if (vc != null && vc.isEnabled()) {
            fire(AerServEvent.VC_REWARDED, Collections.<Object>singletonList(vc));
        }
        fire(AerServEvent.AD_DISMISSED);
    }

    private void fire(AerServEvent event) { fire(event, Collections.emptyList()); }

    private void fire(AerServEvent event, List<Object> args) {
        AerServEventListener listener = config.getEventListener();
        if (listener != null) listener.onAerServEvent(event, args);
    }
}

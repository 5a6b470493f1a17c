/*
 * Posted to the agent's connector handler by showReadyAds, so that one connector's shutdown runs
 * on that handler.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * A runnable that shuts down a {@link com.dralatec.traceback.ads.TraceSink}.
 */
final class ShutdownAdRunnable extends SafeRunnable {
    private AdsController adsController;
    private TraceSink adItem;

    ShutdownAdRunnable(AdsController adCtrl, TraceSink adItem) {
        this.adsController = adCtrl;
        this.adItem = adItem;
    }

    @Override
    public final void safeRun() {
        adItem.shutdown();
    }
}

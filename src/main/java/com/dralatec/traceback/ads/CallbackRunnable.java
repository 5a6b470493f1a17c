package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/*
 * Posted by loadAds() after all ad modules were handled; starts the
 * hand-over of the load callback.
 */
final class CallbackRunnable extends SafeRunnable {

    final AdsController adsController;
    final Runnable runnable;

    CallbackRunnable(AdsController adsController, Runnable runnable) {
        this.adsController = adsController;
        this.runnable = runnable;
    }

    @Override
    public final void safeRun() {
        MainThread.postToMainThread(new NestedCallbackRunnable(this));
    }
}

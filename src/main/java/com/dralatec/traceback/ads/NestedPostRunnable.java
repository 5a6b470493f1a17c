package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/*
 * Runs the load callback on the main thread.
 */
final class NestedPostRunnable extends SafeRunnable {

    private NestedCallbackRunnable outer;

    NestedPostRunnable(NestedCallbackRunnable outer) {
        this.outer = outer;
    }

    @Override
    public final void safeRun() {
        MainThread.postToMainThread(outer.callback.runnable);
    }
}

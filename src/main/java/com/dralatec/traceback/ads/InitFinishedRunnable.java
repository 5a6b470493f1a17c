/*
 * Tells the manager's init listener, if any, whether initialization finished, using the flag fixed
 * when this runnable was built.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class InitFinishedRunnable extends SafeRunnable {
    private boolean finished;
    private TracebackManager manager;

    InitFinishedRunnable(TracebackManager manager, boolean finished) {
        this.manager = manager;
        this.finished = finished;
    }

    @Override
    public final void safeRun() throws Exception {
        // Nothing is reported while no listener is set.
        if (TracebackManager.getInitListener(manager) != null) {
            TracebackManager.getInitListener(manager).onInitFinished(this.finished);
        }
    }
}

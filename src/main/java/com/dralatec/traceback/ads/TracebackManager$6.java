package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class TracebackManager$6 extends SafeRunnable {
    private TracebackManager manager;

    TracebackManager$6(TracebackManager manager) {
        this.manager = manager;
    }

    @Override
    public final void safeRun() throws Exception {
        if (TracebackManager.getSdkListener(manager) != null) {
            TracebackManager.getSdkListener(manager).onSdkConfigured();
            TracebackManager.afterSdkConfigured(manager);
        }
    }
}

/*
 * Tells the manager's SDK listener that configuration is done, then runs the manager's follow-up
 * step; with no listener set, neither happens.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SdkConfiguredRunnable extends SafeRunnable {
    private TracebackManager manager;

    SdkConfiguredRunnable(TracebackManager manager) {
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

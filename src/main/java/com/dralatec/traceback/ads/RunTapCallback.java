/*
 * Deferred single-tap dispatch: when run, it calls the owning ConnectorTapListener's dispatcher
 * with its scope and connector and the list built when the tap arrived; the result is discarded.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class RunTapCallback extends SafeRunnable {
    private ConnectorTapListener outer;

    private List list;

    RunTapCallback(ConnectorTapListener connectorTapListener, List list) {
        this.outer = connectorTapListener;
        this.list = list;
    }

    @Override
    public final void safeRun() {
        this.outer.handler.invoke(this.outer.scope, this.outer.connector, this.list);
    }
}

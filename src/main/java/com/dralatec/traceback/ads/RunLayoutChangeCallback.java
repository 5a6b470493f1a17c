/*
 * Deferred layout-change dispatch: when run, it calls the owning LayoutChangeListener's dispatcher
 * with its scope and connector and the argument list built when the event arrived.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class RunLayoutChangeCallback extends SafeRunnable {
    private LayoutChangeListener outer;

    private List list;

    RunLayoutChangeCallback(LayoutChangeListener layoutChangeListener, List list) {
        this.outer = layoutChangeListener;
        this.list = list;
    }

    @Override
    public final void safeRun() {
        this.outer.handle.invoke(this.outer.scope, this.outer.connector, this.list);
    }
}

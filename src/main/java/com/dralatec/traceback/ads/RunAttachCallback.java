/*
 * Deferred form of an attach or detach dispatch: when run, it calls the chosen dispatcher with the
 * prebuilt argument list and the scope and connector read from the owning AttachStateListener.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class RunAttachCallback extends SafeRunnable {
    private AttachStateListener outer;
    private ActionDispatcher handler;

    private List list;

    RunAttachCallback(AttachStateListener attachStateListener, ActionDispatcher handler, List list) {
        this.outer = attachStateListener;
        this.handler = handler;
        this.list = list;
    }

    @Override
    public final void safeRun() {
        this.handler.invoke(this.outer.scope, this.outer.connector, this.list);
    }
}

package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class TracebackManager$4$5 extends SafeRunnable {
    private TracebackManager$4 outer;
    private String uid;

    TracebackManager$4$5(TracebackManager$4 outer, String uid) {
        this.outer = outer;
        this.uid = uid;
    }

    @Override
    public final void safeRun() {
        outer.callback.onUidReady(uid);
    }
}

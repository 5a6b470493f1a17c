package com.dralatec.traceback.ads;

final class TracebackManager$3$4 implements Refresher {
    @Override
    public final void refresh() {
        this.outer.manager.sendEndEvent();
    }

    private TracebackManager$3 outer;

    TracebackManager$3$4(TracebackManager$3 outer) {
        this.outer=outer;
    }
}

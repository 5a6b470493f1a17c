/*
 * Retry listener that InitRunnable registers on the session manager; each refresh makes the
 * manager send its end event.
 */
package com.dralatec.traceback.ads;

final class EndEventRefresher implements Refresher {
    @Override
    public final void refresh() {
        this.outer.manager.sendEndEvent();
    }

    private InitRunnable outer;

    EndEventRefresher(InitRunnable outer) {
        this.outer=outer;
    }
}

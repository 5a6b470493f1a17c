/*
 * When run, passes the stored uid to the callback held by the DeviceIdRunnable it was built with.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class UidReadyRunnable extends SafeRunnable {
    private DeviceIdRunnable outer;
    private String uid;

    UidReadyRunnable(DeviceIdRunnable outer, String uid) {
        this.outer = outer;
        this.uid = uid;
    }

    @Override
    public final void safeRun() {
        outer.callback.onUidReady(uid);
    }
}

/*
 * Reads the device's Android id on whatever thread runs it, then posts a UidReadyRunnable holding
 * this runnable (and so its callback) and the id.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.UidReadyCallback;

final class DeviceIdRunnable extends SafeRunnable {
    final UidReadyCallback callback;
    private TracebackManager manager;
    private Context context;

    DeviceIdRunnable(TracebackManager manager, Context ctx, UidReadyCallback callback) {
        this.manager = manager;
        this.context = ctx;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        final String uid = DeviceState.getDeviceId(context);

        // The main looper puts the follow-up on the UI thread.
        Handler h = new Handler(Looper.getMainLooper());
        h.post(new UidReadyRunnable(this, uid));
    }
}

/*
 * Runs each FrameDispatcher task once and then queues itself for the next frame, forming a
 * repeating chain. The chain continues only while the dispatcher's frameScheduled flag is set.
 * Once the flag is cleared, the next run stops re-posting and drops the shared frame callback.
 */
package com.dralatec.traceback.ads;

import android.os.Build;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

final class FrameRunnable extends SafeRunnable {

    private FrameDispatcher owner;

    FrameRunnable(FrameDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void safeRun() {
        synchronized (owner) {
            // run and schedule only while frames are scheduled
            if (owner.frameScheduled) {
                for (FrameListener task : owner.tasks) {
                    task.execute();
                }
                // Choreographer frame callbacks need API 16, so older devices fall back to a 50 ms
                // handler delay, about twenty runs a second.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (owner.frameCallback == null) {
                        owner.frameCallback = new FrameCallbackAdapter(this);
                    }
                    Choreographer.getInstance().postFrameCallback(
                            owner.frameCallback);
                } else {
                    owner.handler.postDelayed(this, 50L);
                }
            } else {
                // if not scheduled, clear frame callback reference
                owner.frameCallback = null;
            }
        }
    }
}

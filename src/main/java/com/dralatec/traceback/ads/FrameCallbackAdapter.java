/*
 * Runs the wrapped FrameRunnable whenever Choreographer delivers a frame, ignoring the frame
 * timestamp it is given.
 */
package com.dralatec.traceback.ads;

import android.view.Choreographer;

final class FrameCallbackAdapter implements Choreographer.FrameCallback {

    private FrameRunnable runnable;

    FrameCallbackAdapter(FrameRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}

/*
 * Deferred step of ConnectorPreparedListener: when run, it passes the captured wrapper and media
 * player to the listener's completion callback, on whichever thread executes this SafeRunnable.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class RunPreparedCallback extends SafeRunnable {
    private ConnectorPreparedListener outer;
    private CompletionListenerWrapper wrapper;
    private MediaPlayer mp;

    RunPreparedCallback(ConnectorPreparedListener listener, CompletionListenerWrapper wrapper, MediaPlayer mp) {
        this.outer = listener;
        this.wrapper = wrapper;
        this.mp = mp;
    }

    @Override
    public final void safeRun() {
        this.outer.callback.handleCompletion(this.wrapper, this.mp);
    }
}

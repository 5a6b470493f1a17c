/*
 * Deferred step of ConnectorCompletionListener: when run, it passes the captured wrapper and
 * player to the listener's wrappedListener, so the original prepared callback runs on whichever
 * thread executes this SafeRunnable.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class RunCompletionCallback extends SafeRunnable {
    private ConnectorCompletionListener outer;
    private PreparedListenerWrapper wrapper;
    private MediaPlayer player;

    RunCompletionCallback(ConnectorCompletionListener listener,
                          PreparedListenerWrapper wrapper, MediaPlayer player){
        this.outer = listener;
        this.wrapper = wrapper;
        this.player  = player;
    }

    @Override
    public final void safeRun() {
        this.outer.wrappedListener.handlePrepared(this.wrapper, this.player);
    }
}

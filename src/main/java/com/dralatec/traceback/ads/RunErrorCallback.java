/*
 * Deferred step of ConnectorErrorListener: it stores the wrapper, player and the two event codes
 * and, when run, passes them unchanged to the listener's callback. The handler's boolean result is
 * dropped, since ConnectorErrorListener has already returned false.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class RunErrorCallback extends SafeRunnable {
    private ConnectorErrorListener outer;
    private MediaInfoListenerWrapper wrapper;
    private MediaPlayer player;
    private int what;
    private int extra;

    RunErrorCallback(ConnectorErrorListener listener, MediaInfoListenerWrapper wrapper, MediaPlayer player, int what, int extra) {
        this.outer = listener;
        this.wrapper = wrapper;
        this.player = player;
        this.what = what;
        this.extra = extra;
    }

    @Override
    public final void safeRun() {
        this.outer.callback.handleInfo(this.wrapper, this.player, this.what, this.extra);
    }
}

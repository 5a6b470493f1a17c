/*
 * Wraps a seek-complete callback so that each notification is posted to the connector thread
 * inside a SafeRunnable, which calls the stored callback with the same wrapper and player.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorStartListener implements SeekCompleteListenerWrapper.SeekCompleteCallback {
    private ListenerFactory outer;
    private AdConnector connector;
    final SeekCompleteListenerWrapper.SeekCompleteCallback callback;

    ConnectorStartListener(ListenerFactory outer, AdConnector connector, SeekCompleteListenerWrapper.SeekCompleteCallback callback) {
        this.outer = outer;
        this.connector = connector;
        this.callback = callback;
    }

    @Override
    public final void handleSeekComplete(final SeekCompleteListenerWrapper wrapper, final MediaPlayer player) {
        // Captured explicitly because inside the anonymous SafeRunnable, this would name the
        // runnable rather than the listener.
        final ConnectorStartListener self = this;

        this.connector.runOnConnectorThread(new SafeRunnable(){
            @Override
            public final void safeRun() {
                self.callback.handleSeekComplete(wrapper, player);
            }
        });
    }
}

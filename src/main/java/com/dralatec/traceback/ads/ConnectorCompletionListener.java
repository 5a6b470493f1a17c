/*
 * Wraps a prepared callback so that each notification is posted to the connector thread through
 * RunCompletionCallback, which forwards the same wrapper and player to wrappedListener.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class ConnectorCompletionListener implements PreparedListenerWrapper.PreparedCallback {
    private ListenerFactory outer;
    private AdConnector connector;
    /**
     * Package-visible because RunCompletionCallback reads it.
     */
    final PreparedListenerWrapper.PreparedCallback wrappedListener;

    ConnectorCompletionListener(ListenerFactory outer, AdConnector connector, PreparedListenerWrapper.PreparedCallback callback) {
        this.outer = outer;
        this.connector = connector;
        this.wrappedListener = callback;
    }

    @Override
    public final void handlePrepared(PreparedListenerWrapper wrapper, MediaPlayer player) {
        this.connector.runOnConnectorThread(new RunCompletionCallback(this, wrapper, player));
    }
}

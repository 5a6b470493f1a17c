/*
 * Wraps a completion callback so that each completion is posted to the connector thread through
 * RunPreparedCallback, which calls the stored callback with the same wrapper and player.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class ConnectorPreparedListener implements CompletionListenerWrapper.CompletionCallback {

    private ListenerFactory outer;
    private AdConnector connector;
    /**
     * Package-visible because RunPreparedCallback reads it.
     */
    final CompletionListenerWrapper.CompletionCallback callback;

    ConnectorPreparedListener(ListenerFactory outer, AdConnector connector, CompletionListenerWrapper.CompletionCallback callback) {
        this.outer = outer;
        this.connector = connector;
        this.callback = callback;
    }

    @Override
    public final void handleCompletion(CompletionListenerWrapper wrapper, MediaPlayer mp) {
        this.connector.runOnConnectorThread(new RunPreparedCallback(this, wrapper, mp));
    }
}

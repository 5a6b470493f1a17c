/*
 * Wraps an info handler so that each call is posted to the connector thread through
 * RunErrorCallback, with the same wrapper, player, what and extra values.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class ConnectorErrorListener implements MediaInfoListenerWrapper.InfoHandler {
    private ListenerFactory outer;
    private AdConnector connector;
    final MediaInfoListenerWrapper.InfoHandler callback;

    ConnectorErrorListener(ListenerFactory outer, AdConnector connector, MediaInfoListenerWrapper.InfoHandler callback) {
        this.outer           = outer;
        this.connector       = connector;
        this.callback        = callback;
    }

    @Override
    public final boolean handleInfo(MediaInfoListenerWrapper wrapper, MediaPlayer player,
                                    int what, int extra) {
        this.connector.runOnConnectorThread(
                new RunErrorCallback(this, wrapper, player, what, extra));
        // Returns false at once because the wrapped handler has not produced a result here;
        // RunErrorCallback discards that result.
        return false;
    }
}

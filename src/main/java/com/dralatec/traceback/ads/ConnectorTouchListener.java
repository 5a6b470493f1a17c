/*
 * Wraps a touch callback so that each touch is posted to the connector thread inside a
 * SafeRunnable, with the same wrapper, view and event.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorTouchListener implements TouchListenerWrapper.TouchCallback {
    private ListenerFactory outer;
    private AdConnector connector;
    final TouchListenerWrapper.TouchCallback callback;

    ConnectorTouchListener(ListenerFactory outer, AdConnector connector, TouchListenerWrapper.TouchCallback callback) {
        this.outer = outer;
        this.connector = connector;
        this.callback = callback;
    }

    @Override
    public final boolean handleTouch(final TouchListenerWrapper wrapper, final View view, final MotionEvent event) {
        final ConnectorTouchListener self = this;

        this.connector.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                self.callback.handleTouch(wrapper, view, event);
            }
        });
        // Always returns false, so the touch is never reported as consumed; the wrapped callback's
        // boolean result is dropped when the runnable runs.
        return false;
    }
}

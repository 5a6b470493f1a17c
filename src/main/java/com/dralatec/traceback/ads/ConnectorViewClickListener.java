/*
 * Wraps a click callback so that each click is posted to the connector thread inside a
 * SafeRunnable, which calls the stored callback with the same wrapper and view.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorViewClickListener implements ClickListenerWrapper.ClickCallback {
    private ListenerFactory outer;
    private AdConnector connector;
    final ClickListenerWrapper.ClickCallback callback;

    ConnectorViewClickListener(ListenerFactory outer, AdConnector connector, ClickListenerWrapper.ClickCallback callback) {
        this.outer = outer;
        this.connector = connector;
        this.callback = callback;
    }

    @Override
    public final void handleClick(final ClickListenerWrapper wrapper, final View view) {
        // Keeps a reference to the listener because this, inside the anonymous runnable, names the
        // runnable.
        final ConnectorViewClickListener self = this;
        this.connector.runOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                self.callback.handleClick(wrapper, view);
            }
        });
    }
}

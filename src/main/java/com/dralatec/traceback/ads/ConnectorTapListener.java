/*
 * Gesture listener that turns each confirmed single tap into a script dispatcher call, passing
 * this listener and the MotionEvent ahead of the stored extra arguments.
 */
package com.dralatec.traceback.ads;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.List;

final class ConnectorTapListener extends GestureDetector.SimpleOnGestureListener {
    private ListenerFactory outer;
    private List args;
    private boolean onConnector;
    final ActionDispatcher handler;
    final VariableScope scope;
    final AdConnector connector;

    ConnectorTapListener(ListenerFactory outer, List list,
                                              boolean onConnector, ActionDispatcher handler,
                                              VariableScope scope, AdConnector connector) {
        this.outer           = outer;
        this.args            = list;
        this.onConnector = onConnector;
        this.handler         = handler;
        this.scope           = scope;
        this.connector       = connector;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        // The list is built before the thread choice, so both paths pass identical arguments.
        List list = ListenerFactory.prependArgs(this.args, new Object[]{this, event});
        // Only the synchronous path can consume the tap, by returning the dispatcher's result
        // through toBoolean. The posted path through RunTapCallback always reports false.
        if (onConnector) {
            return this.handler.invoke(this.scope, this.connector, list).toBoolean();
        }
        this.connector.runOnConnectorThread(new RunTapCallback(this, list));
        return false;
    }
}

/*
 * Broadcast receiver that forwards each received intent to a script dispatcher, with the receiver,
 * context and intent placed ahead of the stored extra arguments. When onConnector is false, the
 * work is posted to the connector thread through RunReceiveCallback, which rebuilds the same
 * argument list from this object's fields. When it is true, the dispatcher runs inside onReceive.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class ConnectorReceiver extends BroadcastReceiver {
    private ListenerFactory outer;
    private boolean onConnector;

    /**
     * Package-visible so that RunReceiveCallback can reach the dispatcher, scope, connector and
     * args.
     */
    final ActionDispatcher                    receiverAction;
    final VariableScope                              scope;
    final AdConnector                         connector;
    final List                                args;

    ConnectorReceiver(ListenerFactory outer, boolean onConnector,
                                               ActionDispatcher handler, VariableScope scope,
                                               AdConnector connector,
                                               List args) {
        this.outer           = outer;
        this.onConnector = onConnector;
        this.receiverAction = handler;
        this.scope           = scope;
        this.connector       = connector;
        this.args = args;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if(!onConnector){
            this.connector.runOnConnectorThread(new RunReceiveCallback(this, context, intent));
        } else{
            // The dispatcher's return value is ignored on this direct path.
            this.receiverAction.invoke(this.scope, this.connector,
                    ListenerFactory.prependArgs(this.args, new Object[]{this, context, intent}));
        }
    }
}

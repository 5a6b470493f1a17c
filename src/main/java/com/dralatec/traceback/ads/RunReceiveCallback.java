/*
 * Deferred broadcast dispatch for ConnectorReceiver.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.SafeRunnable;

final class RunReceiveCallback extends SafeRunnable {
    private ConnectorReceiver outer;
    private Context context;
    private Intent intent;

    RunReceiveCallback(ConnectorReceiver connectorReceiver, Context context, Intent intent) {
        this.outer = connectorReceiver;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void safeRun() {
        // The argument list is built only when this runs: receiver, context and intent, followed
        // by the receiver's stored args, matching the direct path in onReceive.
        ConnectorReceiver receiver = this.outer;
        receiver.receiverAction.invoke(this.outer.scope, this.outer.connector,
                ListenerFactory.prependArgs(this.outer.args, new Object[]{
                        receiver, this.context, this.intent
                }));
    }
}

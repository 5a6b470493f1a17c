/*
 * Relays each connector status report (three strings) to the listener on the manager that the
 * owning InitRunnable points to.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

final class ConnectorStatusForwarder implements ConnectorStatusListener {
    @Override
    public final void onStatusReceived(String str, String str2, String str3) {
        // Looked up per report, so a listener set later still gets them.
        ConnectorStatusListener connectorStatusListener=this.outer.manager.connectorListener;
        if (connectorStatusListener!=null) {
            this.outer.manager.connectorListener.onStatusReceived(str, str2, str3);
        }
    }

    private InitRunnable outer;

    ConnectorStatusForwarder(InitRunnable outer) {
        this.outer=outer;
    }
}

package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

final class TracebackManager$3$2 implements ConnectorStatusListener {
    @Override
    public final void onStatusReceived(String str, String str2, String str3) {
        ConnectorStatusListener connectorStatusListener=this.outer.manager.connectorListener;
        if (connectorStatusListener!=null) {
            this.outer.manager.connectorListener.onStatusReceived(str, str2, str3);
        }
    }

    private TracebackManager$3 outer;

    TracebackManager$3$2(TracebackManager$3 outer) {
        this.outer=outer;
    }
}

package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

import org.json.JSONObject;

class TracebackManager$3$3 implements EventReceivedListener {
    @Override
    public void onEventReceived(JSONObject jSONObject) {
        LocalEventManager.post(this.outer.manager.appContext, StringConstants.LOCAL_EVENT, jSONObject);
    }

    private TracebackManager$3 outer;

    TracebackManager$3$3(TracebackManager$3 outer) {
        this.outer=outer;
    }
}

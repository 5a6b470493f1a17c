/*
 * Posts each received JSON event to the local event manager under a fixed event name, using the
 * app context reached through the outer runnable.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LocalEventManager;

import org.json.JSONObject;

class LocalEventForwarder implements EventReceivedListener {
    @Override
    public void onEventReceived(JSONObject jSONObject) {
        LocalEventManager.post(this.outer.manager.appContext, StringConstants.LOCAL_EVENT, jSONObject);
    }

    private InitRunnable outer;

    /**
     * The outer reference is only read when an event arrives.
     */
    LocalEventForwarder(InitRunnable outer) {
        this.outer=outer;
    }
}

package com.dralatec.traceback;

import android.content.Context;

import com.dralatec.traceback.ads.EventBroadcaster;

import org.json.JSONObject;

/**
 * Posts an event inside the app to the LocalEvent handlers registered for its name.
 */
public final class LocalEventManager {

    private LocalEventManager() {
    }

    public static void post(Context context, String eventName, JSONObject payload) {
        EventBroadcaster.send(context, eventName, payload);
    }
}

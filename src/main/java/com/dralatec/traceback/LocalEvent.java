package com.dralatec.traceback;

import android.content.BroadcastReceiver;

import org.json.JSONObject;

/**
 * A handler for an event sent inside the app, with the receiver it is registered through.
 */
public abstract class LocalEvent {

    private BroadcastReceiver broadcastReceiver;

    public abstract void onEvent(JSONObject json, Object... args);

    public final BroadcastReceiver getBroadcastReceiver() {
        return broadcastReceiver;
    }

    public final void setBroadcastReceiver(BroadcastReceiver broadcastReceiver) {
        this.broadcastReceiver = broadcastReceiver;
    }
}

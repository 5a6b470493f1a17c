package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Told of each event the session sends.
 */
public interface EventReceivedListener {

    void onEventReceived(JSONObject event);
}

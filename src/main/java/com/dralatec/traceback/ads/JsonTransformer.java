/*
 * Declares a hook that maps an event key and its JSON to new JSON.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public interface JsonTransformer {
    JSONObject transform(String eventKey, JSONObject eventJson);
}

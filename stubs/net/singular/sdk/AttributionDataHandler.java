// Stand-in for the Singular SDK: only the members this project calls.
package net.singular.sdk;

import org.json.JSONObject;

/** Receives the attribution data. */
public interface AttributionDataHandler {
    void handle(JSONObject data);
}

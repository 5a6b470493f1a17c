// Stand-in for the MoPub SDK: only the members this project calls.
package com.mopub.network;

import org.json.JSONObject;

public class ImpressionData {
    private final JSONObject json;

    public ImpressionData(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJsonRepresentation() {
        return json;
    }
}

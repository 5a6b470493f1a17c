// Stand-in for the MoPub SDK: only the members this project calls.
package com.mopub.network;

import org.json.JSONObject;

public class ImpressionData {
    public JSONObject getJsonRepresentation() {
        return null;
    }
}

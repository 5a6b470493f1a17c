// Stand-in for the HyprMX SDK: only the members this project calls.
package com.hyprmx.android.sdk.model;

import org.json.JSONObject;

public class PreloadedVastData {
    public JSONObject getParameters() { return null; }
}

package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * A settings entry of a screen, kept as its JSON.
 */
public final class JsonSettings {
    private final JSONObject json;

    public JsonSettings(JSONObject json) {
        this.json = json;
    }

    public final JSONObject getJson() {
        return json;
    }
}

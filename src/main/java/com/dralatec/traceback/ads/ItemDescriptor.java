package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * A rule entry of a screen, kept as its JSON.
 */
public final class ItemDescriptor {
    private final JSONObject json;

    public ItemDescriptor(JSONObject json) {
        this.json = json;
    }

    public final JSONObject getJson() {
        return json;
    }
}

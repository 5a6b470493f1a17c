package com.dralatec.traceback.ads;

import org.json.JSONObject;

public class SettingsBase {
    private ConfigStore store;
    private JSONObject json;

    public synchronized void setJson(JSONObject json) {
        this.json = json;
    }

    public final synchronized JSONObject getJson() {
        return this.json;
    }

    public final ConfigStore getStore() {
        return this.store;
    }

    public final void setStore(ConfigStore store) {
        this.store = store;
    }
}

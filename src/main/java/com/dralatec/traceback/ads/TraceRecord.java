/*
 * Holds one trace entry: raw JSON text, a timestamp, and a Detail pairing an integer code with a
 * label, none of which change after construction. toJsonObject parses the text on each call and
 * gives an empty object when the text is null or empty.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class TraceRecord {

    private String json;
    private Detail detail;
    private long timestamp;

    public TraceRecord(String json, int code, String label, long timestamp) {
        this.json = json;
        this.timestamp = timestamp;
        detail = new Detail(code, label);
    }

    public final String getJson() {
        return json;
    }

    /**
     * Parses on every call without caching, so each caller gets its own object; malformed text
     * throws JSONException.
     */
    public final JSONObject toJsonObject() throws JSONException {
        return !TextUtils.isEmpty(json) ? new JSONObject(json) : new JSONObject();
    }

    public final Detail getDetail() {
        return detail;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    /**
     * Groups the code and label given to the record's constructor; both are set once and only read
     * afterwards.
     */
    public static final class Detail {

        private String label;
        private int code;

        public Detail(int code, String label) {
            this.code = code;
            this.label = label;
        }

        public final int getCode() {
            return code;
        }

        public final String getLabel() {
            return label;
        }
    }
}

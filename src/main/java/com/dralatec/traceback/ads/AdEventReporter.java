/*
 * Turns ad lifecycle calls into JSON payloads and hands them to the AdEventTracker given at
 * construction. Displayed, completed and hidden reports go to the tracker's displayed, rendered
 * and dismissed callbacks. Each payload comes from buildPayload, which starts from what copyJson
 * returns for the caller's summary, drops one key and merges in an id, the source, a label, the ad
 * type value and a boolean flag. Rewarded reports are not forwarded.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventReporter {
    /**
     * Receives every forwarded payload; it must be non-null for a report to reach it.
     */
    private final AdEventTracker sink;

    public AdEventReporter(AdEventTracker tracker) {
        this.sink = tracker;
    }

    public final void reportDisplayed(String source, Advertising.AdType type, JSONObject data) {
        this.sink.onAdDisplayed(AdEventReporter.buildPayload(source, type, data));
    }

    public final void reportCompleted(String source, Advertising.AdType type, JSONObject data) {
        // A completed ad is reported through the tracker's rendered callback.
        this.sink.onAdRendered(AdEventReporter.buildPayload(source, type, data));
    }

    public final void reportRewarded(String source, Advertising.AdType type, JSONObject data) {
        // no AdEventTracker method reports a reward: the event goes no further
    }

    public final void reportHidden(String source, Advertising.AdType type, JSONObject data) {
        this.sink.onAdDismissed(AdEventReporter.buildPayload(source, type, data));
    }

    /**
     * The summary must be non-null, because optString is called on it before the try and outside
     * any null check.
     */
    private static JSONObject buildPayload(String source, Advertising.AdType type, JSONObject summary) {
        JSONObject result = new JSONObject();
        String id = null;
        try {
            id = summary.optString(JsonKeys.idKey);
            // An absent or empty id is derived from source followed by type's text. If that string
            // hashes to 255 the id is "ff", and a hash of -1 gives "ffffffff", because toHexString
            // treats the int as unsigned.
            if (TextUtils.isEmpty(id)) {
                StringBuilder sb = new StringBuilder();
                sb.append(source);
                sb.append(type);
                id = Integer.toHexString(sb.toString().hashCode());
            }
            result.put(JsonKeys.idKey, id);
            result.put(JsonKeys.sourceKey, source);
            result.put(JsonKeys.labelKey, AdEventReporter.decryptString("").intern());
            result.put(JsonKeys.adTypeKey, type.getValue());
            result.put(AdEventReporter.decryptString("").intern(), true);
        }
        catch (JSONException e) {
            // the keys put before the failure are kept
        }
        // Keys put into result before a JSONException are still merged here, because the merge
        // runs after the catch.
        JSONObject copy = JsonListReader.copyJson(summary);
        copy.remove(JsonKeys.removedKey);
        JsonListReader.mergeJson(copy, result);
        return copy;
    }

    /**
     * Decodes the input two chars at a time with CharPermuter. The input must be non-null and of
     * even length, since each step reads index i + 1.
     */
    private static String decryptString(String input) {
        char[] cipher = input != null ? input.toCharArray() : null;
        char[] plain = new char[cipher.length];
        char[] pair = new char[2];
        for (int i = 0; i < cipher.length; i += 2) {
            pair[0] = cipher[i];
            pair[1] = cipher[i + 1];
            CharPermuter.permute(pair, '\u4719', '\u6a03', '\u7c1e', '\ua221');
            plain[i] = pair[0];
            plain[i + 1] = pair[1];
        }
        // the first decoded char holds the length of the text
        return new String(plain, 1, plain[0]);
    }
}

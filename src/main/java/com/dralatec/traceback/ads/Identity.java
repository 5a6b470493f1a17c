/*
 * Holds a title and a URL read from a JSON object. A null object leaves both fields null.
 * Otherwise each field takes what optString returns for a key built by decode and interned when
 * the object is made.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Identity carrier class
 */
public final class Identity {

    private String title;
    private String url;

    /**
     * Identity carrier constructor
     * @param json JSONObject model
     */
    public Identity(JSONObject json) {

        if (json != null) {
            title = json.optString(decode(new int[]{}, 10).intern());
            url = json.optString(decode(new int[]{}, 7).intern());
        }
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    /**
     * Decodes an obfuscated string constant packed as pairs of ints, four chars per pair.
     */
    static private String decode(int[] arr, int lim) {
        char[] buffer = new char[4];
        char[] cs = new char[arr.length << 1];
        // The cipher works on a copy of the shared key array, so whatever cipherBlock does to its
        // keys never reaches stub.
        int[] keys = stub.clone();
        // Each int carries two chars, high 16 bits first, so one pair of ints gives one four-char
        // block. The output is twice the array length, and lim keeps its first lim chars.
        for (int i = 0; i < arr.length; i += 2) {
            buffer[0] = (char) (arr[i] >> 16);
            buffer[1] = (char) arr[i];
            int i1 = i + 1;
            buffer[2] = (char) (arr[i1] >> 16);
            buffer[3] = (char) arr[i1];

            BlockCipher.cipherBlock(buffer, keys, false);
            int i2 = i << 1;
            cs[i2] = buffer[0];
            cs[i2 + 1] = buffer[1];
            cs[i2 + 2] = buffer[2];
            cs[i2 + 3] = buffer[3];
        }
        return new String(cs, 0, lim);
    }

    static private int[] stub = {};
}

/*
 * Sends one string as a tracked event: reportString puts it into a JSONObject under a decoded key
 * and passes that to trackEvent under a decoded event name. A JSONException is logged through
 * LogUtils.LogError and ends the call. decodeText rebuilds each label, and the two methods share
 * counter and offsetCounter, each updating one from the other.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class StringReporter {
    private static int counter = 1;
    /**
     * keyChar, keyLong and keyInt are XORed into every decoded character.
     */
    private static char keyChar = '\u2c10';
    private static long keyLong = 0;
    private static int keyInt = 0;
    private static int offsetCounter = 0;

    public static void reportString(String s, SessionManager tracker) {
        JSONObject data = new JSONObject();
        try {
            data.put(decodeText("\0\0\0\0", 0, "", "", '\u4097').intern(), s);
            tracker.trackEvent(decodeText("\0\0\0\0", 341094035, "", "", '\0').intern(), data);
        } catch (JSONException e) {
            LogUtils.LogError(decodeText("\0\0\0\0", -604257106, "", "", '\ud3c3').intern(), decodeText("\0\0\0\0", -140610745, "", "", '\ua599').intern(), e);
            return;
        }
        int turn = offsetCounter + 105;
        counter = turn % 128;
        if (turn % 2 == 0) {
            int i = 44 / 0;
        }
    }

    // Decodes an encoded string by mixing the key and shift arrays per character.
    private static String decodeText(String s, int offset, String key, String value, char xor) {
        char[] valueAsChars = null;
        if (value != null) {
            int turn = counter + 73;
            offsetCounter = turn % 128;
            valueAsChars = value.toCharArray();
        }
        char[] keyAsChars = null;
        if (key != null) {
            int turn = offsetCounter + 45;
            counter = turn % 128;
            if (turn % 2 == 0) {
                keyAsChars = key.toCharArray();
                int v = 77 / 0;
            } else {
                keyAsChars = key.toCharArray();
            }
        }
        char[] sourceChars = s != null ? s.toCharArray() : null;
        char[] xorKey = keyAsChars.clone();
        char[] sAsChars = sourceChars.clone();
        // On these copies, the xor argument alters the first key character and offset shifts the
        // third source character before mixing starts.
        xorKey[0] = (char) (xor ^ xorKey[0]);
        sAsChars[2] += (char) offset;
        int length = valueAsChars.length;
        char[] result = new char[length];
        // The result has one char per value character; after each ArrayHelper.mix call, output i
        // uses key slot (i + 3) % 4, so i = 0 reads slot 3 and i = 1 reads slot 0.
        for (int i = 0; i < length; i++) {
            ArrayHelper.mix(xorKey, sAsChars, i);
            result[i] = (char) (int) (valueAsChars[i] ^ xorKey[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(result);
    }
}

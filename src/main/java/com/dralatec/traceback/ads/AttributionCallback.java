/*
 * Receives Singular's attribution JSON, converts it to a string map with JsonListReader and hands
 * it, together with the listener captured at construction, to AttributionTracker.sendAttribution.
 * AttributionTracker.fetchAttribution creates one instance for each request it makes. Any
 * throwable raised while forwarding is caught and passed to ErrorLogger, with labels produced by
 * decodeKey, so the failure is not thrown back into Singular's callback.
 */
package com.dralatec.traceback.ads;

import net.singular.sdk.AttributionDataHandler;

import org.json.JSONObject;

final class AttributionCallback implements AttributionDataHandler {
    private static int stateC;
    private static long keySeed = 5734172157996210301L;
    private static int tempCounter = 1;
    /**
     * The tracker that gets the converted map; sendAttribution there queues the send on the main
     * thread.
     */
    private AttributionTracker outer;
    private AttributionListener callback;


    AttributionCallback(AttributionTracker tracker, AttributionListener listener) {
        outer = tracker;
        callback = listener;
    }

    public final void handle(JSONObject data) {
        int i = stateC + 109;
        tempCounter = i % 128;
        boolean even = i % 2 == 0;
        try {
            if (even) {
                outer.sendAttribution(JsonListReader.toStringMap(data), callback);
                ((AttributionCallback) null).hashCode();
            } else {
                outer.sendAttribution(JsonListReader.toStringMap(data), callback);
            }
        } catch (Throwable th) {
            // The final false argument and both labels are fixed; the caught throwable is the only
            // part that changes between calls.
            ErrorLogger.logError(decodeKey("").intern(), decodeKey("").intern(), th, false);
        }
    }

    /**
     * Decrypts the characters with Cipher2 and keySeed, then mixes each character from index 4
     * onward with one of the first four. It returns only what follows those four, so they serve
     * purely as mixing input and never appear in the output.
     */
    private static String decodeKey(String sinput) {
        Object obj = sinput;
        if ((sinput != null ? 1 : 0) != 0) {
            int step = stateC + 13;
            tempCounter = step % 128;
            int parity = step % 2;
            obj = sinput.toCharArray();
        }
        char[] chars = (char[]) obj;
        chars = Cipher2.decrypt(keySeed, chars);
        int i = 4;
        while ((i < chars.length ? ' ' : '5') != '5') {
            int loopStep = stateC + 17;
            tempCounter = loopStep % 128;
            if ((loopStep % 2 == 0 ? '.' : '\n') != '.') {
                chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (((long) (i - 4)) * keySeed));
                i++;
                continue;
            }
            chars[i] = (char) ((chars[i] ^ chars[i >>> 2]) & (((long) (i * 4)) + keySeed));
            i += 94;
        }
        return new String(chars, 4, chars.length - 4);
    }
}

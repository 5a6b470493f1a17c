/*
 * When the cache has loaded, sends each cached JSON event to the owning AdEventTracker's listeners
 * under one event name built by decodeText. Only the map's values are sent, in the map's iteration
 * order, and its keys are not used.
 */
package com.dralatec.traceback.ads;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

final class CachedAdEventsCallback implements CacheManager.CacheCallback {

    private static int stepA = 1;
    private static int stepB;

    CachedAdEventsCallback(AdEventTracker adEventTracker) {
        this.owner = adEventTracker;
    }

    @Override
    public final void onLoaded(Map<String, JSONObject> cache) {
        // Iterates over values only, so the cache keys never reach the listeners.
        Iterator<JSONObject> iterator = cache.values().iterator();
        while (true ? iterator.hasNext() : true) {
            stepB = (stepA + 85) % 128;
            if (!(stepB % 2 == 0)) {
                owner.notifyListeners(decodeText("").intern(), iterator.next());
                // deliberately throws a NullPointerException
                Object obj = null;
                obj.hashCode();
            } else {
                owner.notifyListeners(decodeText("").intern(), iterator.next());
            }
        }
        stepA = (stepB + 9) % 128;
    }

    private static long xorKey = -5288496678032002792L;
    private AdEventTracker owner;

    // Decodes an encrypted string literal; the first char is the per-position key.
    private static String decodeText(String obfuscated) {
        char raw[] = null;
        stepA = (stepB + 71) % 128;
        if (obfuscated != null) {
            raw = obfuscated.toCharArray();
            stepB = (stepA + 75) % 128;
        }
        char firstChar = raw[0];
        char decoded[] = new char[raw.length - 1];
        stepA = (stepB + 119) % 128;
        for (int i = 1; i < raw.length; i++) {
            // Char i is XORed with i times the key char and with the low 16 bits of xorKey, e.g.
            // with key char 2 the char at position 3 is XORed with 6.
            decoded[i - 1] = (char) (raw[i] ^ i * firstChar ^ xorKey);
            stepB = (stepA + 21) % 128;
        }
        return new String(decoded);
    }
}

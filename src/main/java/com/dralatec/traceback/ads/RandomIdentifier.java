/*
 * Builds a per-instance session identifier from a restored prefix plus a random UUID with a
 * restored substring removed. getStoredSessionId prefers a value already held in the settings JSON
 * under a restored key and falls back to that generated identifier. The constructor attaches the
 * ConfigStore through setStore, which getJson then reads from.
 */
package com.dralatec.traceback.ads;

import java.util.UUID;

public final class RandomIdentifier extends SettingsBase {

    // State and data used by decode() to restore the class's strings
    private static int phase;
    private static int tick = 1;
    private static int[] cipherKey = {};

    /**
     * Evaluated once per instance, so each RandomIdentifier carries its own UUID; the restored
     * substring is stripped from the UUID text before it is appended.
     */
    private final String sessionId = decode(new int[]{-1336356083, -2121207990}, 1).intern()
            + UUID.randomUUID().toString().replace(decode(new int[]{-882921461, 1866427030}, 1).intern(), "");

    public RandomIdentifier(ConfigStore configStore) {
        setStore(configStore);
    }

    public final String getStoredSessionId() {
        // The stored value wins whenever the key exists; sessionId is returned only when the key
        // is absent.
        return getJson().optString(decode(new int[]{140088196, -362808267}, 3).intern(), sessionId);
    }

    /**
     * Each int pair is split into four 16-bit chars and passed through BlockCipher.cipherBlock
     * with a copy of cipherKey. length then trims the output: two ints give four chars, and length
     * 1 keeps only the first.
     */
    private static String decode(int[] data, int length) {
        int step = tick + 105;
        phase = step % 128;
        char[] block;
        char[] out;
        int[] key;
        int index;
        // With tick at its initial 1, step is 106, which is even, so the 4-char block and doubled
        // output path is taken.
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            block = new char[4];
            out = new char[data.length << 1];
            key = (int[]) cipherKey.clone();
            index = 0;
        } else {
            block = new char[5];
            out = new char[data.length - 0];
            key = (int[]) cipherKey.clone();
            index = 1;
        }
        while ((index < data.length ? 0 : 1) == 0) {
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int nextIndex = index + 1;
            block[2] = (char) (data[nextIndex] >> 16);
            block[3] = (char) data[nextIndex];
            BlockCipher.cipherBlock(block, key, false);
            int pos = index << 1;
            out[pos] = block[0];
            out[pos + 1] = block[1];
            out[pos + 2] = block[2];
            out[pos + 3] = block[3];
            index += 2;
            int next = phase + 19;
            tick = next % 128;
            int parity = next % 2;
        }
        return new String(out, 0, length);
    }
}

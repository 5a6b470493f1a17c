/*
 * Lazily reads one string from SharedPreferences and keeps it in a static field for later calls.
 * On the first call it tries Class.forName on a decoded name and records one of two decoded marker
 * strings, depending on whether loading succeeded. Only when the success marker was recorded does
 * it open the preferences file and read the key. Every name and marker comes from unscramble,
 * which XORs each char with a four-char key state that XorHelper.advance updates at each index.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads a cached string value from shared preferences.
 */
public final class SharedPrefsStore {

    /**
     * Together with the next two fields, XORed into every output char; initKeys zeroes the long
     * and int, so only the char varies the output at that step.
     */
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;

    /**
     * Stays null until a read returns a non-null string; while it is null, each call goes through
     * the lookup again.
     */
    private static String cachedValue = null;
    /**
     * Set once by the first lookup and never recomputed, so a failed class probe blocks preference
     * reads for the life of the process.
     */
    private static String probeResult = null;
    private static int flipIndex = 1, cursorState;

    static {
        initKeys();
        int s = flipIndex + 83;
        cursorState = s % 128;
        if ((s % 2 != 0 ? 0 : 1) == 0) {
            int zero = 19 / 0;
        }
    }

    static void initKeys() {
        xorKeyInt = 0;
        xorKeyLong = 0;
        xorKeyChar = (char) 42307;
    }

    public static String getStoredValue(Context context) {

        if ((cachedValue == null ? 1 : 0) == 1) {
            int s = cursorState + 61;
            flipIndex = s % 128;
            if (s % 2 == 0) {
                Object nullObj = null;
                nullObj.hashCode();
            }
            if ((probeResult == null ? 7 : 1) == 7) {
                try {
                    Class.forName(
                            unscramble("\0\0\0\0", -890793164,
                                    "", "",
                                    (char) 0)
                                    .intern());
                    probeResult = unscramble("\0\0\0\0", 0,
                            "", "",
                            (char) 19666).intern();
                } catch (Throwable wtfError) {
                    probeResult = unscramble("\0\0\0\0", -708032950,
                            "", "",
                            (char) 45096).intern();
                }
            }
            if ((probeResult.equals(unscramble("\0\0\0\0", 0,
                    "", "",
                    (char) 19666).intern()) ? 0 : 1) != 1) {
                int t = flipIndex + 25;
                cursorState = t % 128;
                int u = t % 2;
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences prefs = context.getSharedPreferences(
                        unscramble("\0\0\0\0", 0,
                                "", "",
                                (char) 0).intern(), 0);
                // A missing key yields null, leaving cachedValue unset so the read is retried on
                // the next call.
                cachedValue = prefs.getString(
                        unscramble("\0\0\0\0", 0,
                                "", "",
                                (char) 60657).intern(), null);
            }
        }

        int v = cursorState + 59;
        flipIndex = v % 128;
        int w = v % 2;
        return cachedValue;
    }

    // XORs each encoded char with the evolving key state and the fixed key values.
    private static String unscramble(
            String stateSeed,
            int stateOffset,
            String keySeed,
            String encoded,
            char keyMask) {
        String encA = keySeed;
        String blobIn = stateSeed;
        int n = flipIndex + 61;
        cursorState = n % 128;
        char[] rawBytes;
        if ((n % 2 != 0 ? 16 : 73) != 16) {
            rawBytes = (encoded != null) ? encoded.toCharArray() : null;
        } else {
            int zero = 32 / 0;
            rawBytes = (encoded != null ? 15 : 38) != 38 ? encoded.toCharArray() : null;
        }
        char[] passA = (char[]) ((keySeed != null ? 55 : 66) != 66 ? keySeed.toCharArray() : encA);
        char[] passB = (char[]) ((stateSeed != null) ? stateSeed.toCharArray() : blobIn);

        // passA is indexed by (i + 3) % 4, which reaches indices 0 to 3, so keySeed needs at least
        // four chars; passB needs at least three for the offset step.
        char[] xorPassA = (char[]) passA.clone();
        char[] xorPassB = (char[]) passB.clone();

        xorPassA[0] ^= keyMask;
        xorPassB[2] += stateOffset;

        char[] result = new char[rawBytes.length];
        for (int i = 0; (i < rawBytes.length ? 99 : 87) == 99; i++) {
            XorHelper.advance(xorPassA, xorPassB, i);

            // For i = 0, 1, 2 the key char comes from indices 3, 0 and 1, read after advance has
            // updated the state for that index.
            result[i] = (char) (rawBytes[i]
                    ^ xorPassA[(i + 3) % 4]
                    ^ xorKeyLong
                    ^ xorKeyInt
                    ^ xorKeyChar);
        }

        String output = new String(result);
        int p = cursorState + 41;
        flipIndex = p % 128;
        if (p % 2 == 0) {
            try {
                int[] nil = null;
                int x = nil.length;
            } catch (Throwable qq) {
                throw qq;
            }
        }
        return output;
    }
}

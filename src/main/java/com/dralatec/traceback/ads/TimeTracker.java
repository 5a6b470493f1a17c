/*
 * Corrects event timestamps in JSON objects using clock offsets taken from session settings. The
 * constructor registers a SessionSettings listener, and each onUpdate derives two offsets from the
 * last-update time, delay and max age. mergeTimes refuses objects until at least one update has
 * run. It then picks one offset per object, writes the adjusted time plus a record of the applied
 * offset, shifts optional nested times, and can push the new time into CacheManager as an entry's
 * expiry.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

final class TimeTracker {

    // State and data used by decode() to restore the class's strings
    private static int tick = 1;
    private static int phase;
    private static char[] cipherData = {};
    private static long cipherKey = 6807001498591513047L;

    /**
     * Receives the adjusted time as the new expiry for objects carrying the expiry flag.
     */
    private CacheManager prefStore;
    /**
     * Compared with an int read from each object; a match selects the elapsed offset without any
     * span check.
     */
    private int slotIndex;
    private long delay0;
    private long elapsed;
    private long maxAge;
    private long maxAgeOffset;
    /**
     * Null until the first onUpdate; afterwards true if settings had a nonzero last update, false
     * if max age stood in for it.
     */
    private Boolean initialized = null;

    TimeTracker(Context context, int n) {
        this.prefStore = new CacheManager(context);
        this.slotIndex = n;
        // Lets the anonymous listener write this tracker's fields.
        final TimeTracker self = this;
        SessionSettings.getInstance().addListener(new SettingsListener() {
            // State and data used by decode() to restore the listener's strings
            private static int phase;
            private static int tick = 1;
            private static int[] cipherKey = {};

            @Override
            public void onUpdate() {
                DefaultSettings state = SessionSettings.getInstance().getStateStore();
                long lastUpdate = state.getLastUpdate();
                // A zero last update means no real value, so max age substitutes; maxAgeOffset
                // then becomes 0. For example, maxAge 5000 and delay 1200 give elapsed 3800.
                if (lastUpdate != 0) {
                    self.initialized = true;
                } else {
                    self.initialized = false;
                    lastUpdate = state.getMaxAge();
                    ErrorLogger.logError(decode(new int[]{}, 28).intern(),
                            decode(new int[]{}, 33).intern(), null, false);
                }
                self.delay0 = state.getDelay();
                self.maxAge = state.getMaxAge();
                // Example: lastUpdate 10000, delay 1200 and maxAge 9000 give elapsed 8800 and
                // maxAgeOffset 1000.
                self.elapsed = lastUpdate - self.delay0;
                self.maxAgeOffset = lastUpdate - self.maxAge;
            }

            // Each int pair becomes four chars deciphered with a copy of cipherKey, then trimmed
            // to length.
            private static String decode(int[] data, int length) {
                int step = phase + 111;
                tick = step % 128;
                char[] block;
                char[] out;
                int[] key;
                int index;
                if ((step % 2 == 0 ? 3 : 32) != 3) {
                    block = new char[4];
                    out = new char[data.length << 1];
                    key = (int[]) cipherKey.clone();
                    index = 0;
                } else {
                    block = new char[5];
                    out = new char[data.length << 0];
                    key = (int[]) cipherKey.clone();
                    index = 1;
                }
                int next = tick + 17;
                phase = next % 128;
                int parity = next % 2;
                for (; (index < data.length ? 28 : 41) == 28; index += 2) {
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
                }
                return new String(out, 0, length);
            }
        });
    }

    boolean mergeTimes(JSONObject object) {
        // Each of these two keys is written once an offset has been applied, so their presence
        // stops an object from being shifted twice. A null initialized means no settings update
        // has arrived.
        if (object.has(decode('\0', 58, 3).intern()) || object.has(decode('\0', 64, 3).intern()) || initialized == null) {
            return false;
        }
        try {
            boolean useElapsed = false;
            // A missing key reads as 1, so slotIndex 1 matches objects that lack it.
            if (object.optInt(decode('\0', 53, 3).intern(), 1) == slotIndex) {
                useElapsed = true;
            } else {
                long currentElapsed = maxAge - delay0;
                long reportedElapsed = object.optLong(decode('\0', 61, 3).intern()) - object.optLong(decode('\0', 56, 2).intern());
                // Spans within 10 count as the same timing. For example, a current 3800 against a
                // reported 3795 differs by 5, so elapsed is used.
                if (Math.abs(currentElapsed - reportedElapsed) <= 10) {
                    useElapsed = true;
                }
            }
            long adjustedTime;
            if (useElapsed) {
                adjustedTime = object.optLong(decode('\0', 56, 2).intern()) + elapsed;
                // The applied offset is recorded under the key that the guard above checks.
                object.put(decode('\0', 58, 3).intern(), elapsed);
            } else {
                adjustedTime = object.optLong(decode('\0', 61, 3).intern()) + maxAgeOffset;
                object.put(decode('\0', 64, 3).intern(), maxAgeOffset);
            }
            object.put(StringConstants.adjustedTimeKey, adjustedTime);
            // Marks objects whose offset came from the max-age fallback.
            if (!initialized) {
                object.put(decode('\0', 67, 3).intern(), false);
            }
            if (object.has(decode('\0', 70, 3).intern())) {
                // The value read depends on the chosen offset, but the result is always written
                // back under the key tested above.
                long adjustedValue = useElapsed ? object.optLong(decode('\0', 73, 3).intern()) + elapsed : object.optLong(decode('\0', 70, 3).intern()) + maxAgeOffset;
                try {
                    object.put(decode('\0', 70, 3).intern(), adjustedValue);
                } catch (JSONException ignore) {}
            }
            try {
                // The nested object is adjusted only for positive values; a missing key reads as 0
                // and is left unchanged.
                JSONObject childJson = object.optJSONObject(decode('\0', 76, 9).intern());
                if (childJson != null) {
                    Long adjustedChild = null;
                    if (useElapsed) {
                        long value = childJson.optLong(decode('\u3dad', 85, 1).intern());
                        if (value > 0) {
                            adjustedChild = value + elapsed;
                        }
                    } else {
                        long value = childJson.optLong(decode('\u4da7', 86, 1).intern());
                        if (value > 0) {
                            adjustedChild = value + maxAgeOffset;
                        }
                    }
                    if (adjustedChild != null) {
                        childJson.put(decode('\u4da7', 86, 1).intern(), adjustedChild);
                    }
                }
            } catch (JSONException ignore) {}
            // The flag is removed after the expiry update, so a later pass cannot repeat it.
            if (object.has(StringConstants.expiryFlagKey)) {
                String key = object.optString(StringConstants.entryIdKey);
                prefStore.updateExpiry(key, adjustedTime);
                object.remove(StringConstants.expiryFlagKey);
            }
            return true;
        } catch (JSONException e) {
            // A failed put still counts as handled
            return true;
        } catch (Exception e) {
            // Any other failure is logged, and the object is reported as unhandled.
            ErrorLogger.logError(decode('\0', 0, 28).intern(), decode('\0', 28, 25).intern(), e, false);
            return false;
        }
    }

    /**
     * Each char is cipherData at offset+index XORed with index*cipherKey and mask. With tick at 1,
     * phase is 26 and next is 129, which is odd, so the one-char-per-step path runs.
     */
    private static String decode(char mask, int offset, int length) {
        char[] out = new char[length];
        int step = tick + 25;
        phase = step % 128;
        if (step % 2 != 0) {}
        int index = 0;
        while ((index < length ? 0 : 1) == 0) {
            int next = phase + 103;
            tick = next % 128;
            if (next % 2 == 0) {
                out[index] = (char) (int) (cipherData[offset - index] & (index ^ cipherKey) & mask);
                index += 89;
            } else {
                out[index] = (char) (int) (cipherData[offset + index] ^ index * cipherKey ^ mask);
                index++;
            }
            int after = phase + 27;
            tick = after % 128;
            int parity = after % 2;
        }
        return new String(out);
    }

}

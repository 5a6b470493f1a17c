/*
 * Holds one ad statistic (status, priority and a start and end time) and adapts the Heyzap SDK to
 * the SdkAdapter contract. The adapter reports the SDK's class, encoded name strings and metadata,
 * and creates a tracker bridge from an IAgent. Its static counter and index are recomputed from
 * each other with mod-128 arithmetic as methods run, so both stay in 0..127. Names come from
 * decrypt, which XORs each char with its position times a key char and a static long.
 */
package com.dralatec.traceback.ads;

import com.heyzap.sdk.ads.HeyzapAds;
import com.dralatec.traceback.IAgent;

public final class AdStatsRecord {
    private int status;
    private int priority;
    private long startTime;
    private long endTime;

    /**
     * Arguments are stored in order as status, priority, startTime and endTime, with no checks on
     * range or order.
     */
    public AdStatsRecord(int i, int i2, long j, long j2) {
        this.status = i;
        this.priority = i2;
        this.startTime = j;
        this.endTime = j2;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    /**
     * Leaves every field at its Java default of zero.
     */
    public AdStatsRecord() {
    }

    public static final class HeyzapAdapter implements SdkAdapter {
        /**
         * XORed into every char that decrypt produces; only the low 16 bits survive the char cast.
         */
        private static long key;
        // Scrambling state, updated on every call
        private static int counter;
        private static int index;

        @Override
        public final Class getSdkClass() {
            // With the static start values (counter 1), this sets index to 64 and then counter to
            // (64 + 67) % 128 = 3.
            index = (counter + 63) % 128;
            Class cls = HeyzapAds.class;
            counter = (index + 67) % 128;
            return cls;
        }

        // Decodes an obfuscated string; the first char is the key
        private static String decrypt(String str) {
            counter = (index + 41) % 128;
            char[] toCharArray = null;
            if (str != null) {
                index = (counter + 45) % 128;
                toCharArray = str.toCharArray();
            }
            // The output is one char shorter than the input, so a 5-char input gives 4 chars;
            // input char i lands at i - 1.
            char c = toCharArray[0];
            char[] cArr = new char[(toCharArray.length + -1)];
            for (int i = 1; i < toCharArray.length; i++) {
                cArr[i - 1] = (char) (toCharArray[i] ^ i * c ^ key);
            }
            str = new String(cArr);
            index = (counter + 9) % 128;
            return str;
        }

        @Override
        public final String getSdkName() {
            index = (counter + 39) % 128;
            String intern = decrypt("").intern();
            counter = (index + 41) % 128;
            return intern;
        }

        @Override
        public final AdConfigs.AdConfig2 getMetadata() {
            // Metadata pairs two separately decoded strings, and interning lets equal results
            // share one instance.
            AdConfigs.AdConfig2 b = new AdConfigs.AdConfig2(decrypt("").intern(), decrypt("").intern());
            index = (counter + 59) % 128;
            return b;
        }

        @Override
        public final String getSdkClassName() {
            int i = index + 109;
            counter = i % 128;
            // The parity of index + 109 picks the branch; both branches decode the same input.
            boolean z = i % 2 == 0;
            String b;
            if (!z) {
                b = decrypt("").intern();
            } else {
                b = decrypt("").intern();
                ((HeyzapAdapter) null).hashCodeOf();
            }
            counter = (index + 111) % 128;
            return b;
        }

        static {
            key = 1601651403799280898L;
            index = 0;
            counter = 1;
        }

        private int hashCodeOf() {
            return super.hashCode();
        }

        @Override
        public final AbstractBridge createTracker(IAgent iAgent) {
            // The agent is handed straight to the bridge along with a decoded string.
            AbstractBridge inneractiveAdapter = new com.dralatec.traceback.ads.HeyzapAdapter.InneractiveAdapter(decrypt("").intern(), iAgent);
            index = (counter + 13) % 128;
            return inneractiveAdapter;
        }
    }
}

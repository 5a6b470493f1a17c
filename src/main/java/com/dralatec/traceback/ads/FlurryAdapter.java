/*
 * Adapts the Flurry SDK to the SdkAdapter interface: it reports the FlurryAgent class and builds
 * its name, metadata strings and FlurryAdsAdapter tracker from decoded text. decode turns bytes,
 * chars or ints into characters by reading them from last to first and looking each value up in a
 * static char table, less a fixed offset. The static ints counter and phase are rewritten modulo
 * 128 on every call, and their parity decides which branch runs, including the table offset chosen
 * for the class name.
 */
package com.dralatec.traceback.ads;

import com.flurry.android.FlurryAgent;
import com.dralatec.traceback.IAgent;

public final class FlurryAdapter implements SdkAdapter {
    private static int counter;
    private static int phase = 1;
    private static char[] charTable = {};
    private static boolean useBytes = true;
    private static boolean useChars = true;
    /**
     * Subtracted from each looked-up table char in every decode path.
     */
    private static int charOffset = 11;

    @Override
    public final String getSdkName() {
        int next = counter + 83;
        phase = next % 128;
        int parity = next % 2;
        String intern = decode(null, null, 127, "").intern();
        int after = phase + 119;
        counter = after % 128;
        // Worked from a fresh start with counter 0: next is 83, so phase becomes 83; after is 202,
        // so counter becomes 74, and 202 is even, which gives 1, so the final return is taken.
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return intern;
            } catch (Throwable th) {
                throw th;
            }
        }
        return intern;
    }

    @Override
    public final Class getSdkClass() {
        int next = phase + 123;
        counter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((FlurryAdapter) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        // The class returned does not depend on the parity branch above.
        return FlurryAgent.class;
    }

    @Override
    public final AdConfigs.AdConfig2 getMetadata() {
        // Both arguments come from identical decode calls, so they hold the same text.
        AdConfigs.AdConfig2 adConfig2 = new AdConfigs.AdConfig2(decode(null, null, 127, "").intern(), decode(null, null, 127, "").intern());
        int next = counter + 73;
        phase = next % 128;
        if ((next % 2 == 0 ? 58 : 79) != 58) {
            return adConfig2;
        }
        try {
            ((FlurryAdapter) null).superHashCode();
            return adConfig2;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final AbstractBridge createTracker(IAgent iAgent) {
        // The decoded name and the caller's agent go to the tracker; the counter update afterwards
        // does not affect it.
        FlurryAdsAdapter flurryAdsAdapter = new FlurryAdsAdapter(decode(null, null, 127, "").intern(), iAgent);
        int next = counter + 81;
        phase = next % 128;
        int parity = next % 2;
        return flurryAdsAdapter;
    }

    @Override
    public final String getSdkClassName() {
        int next = phase + 17;
        counter = next % 128;
        // Starting from phase 1, next is 18, so counter becomes 18, and the even value selects
        // offset 127; an odd next selects 14.
        return decode(null, null, (next % 2 != 0 ? 1 : 0) != 0 ? 14 : 127, "").intern();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    // Rebuilds an obfuscated string by looking up each encoded value in the character table, last value first.
    private static String decode(String charSource, int[] codes, int offset, String byteSource) {
        try {
            Object byteData = byteSource;
            Object charData = charSource;
            if ((byteSource != null ? 34 : 33) != 33) {
                int next = phase + 29;
                counter = next % 128;
                int parity = next % 2;
                byteData = byteSource.getBytes("");
            }
            // A null byteSource leaves byteData null, so this cast yields null rather than
            // failing.
            byte[] bytes = (byte[]) byteData;
            if (charSource != null) {
                int next = phase + 65;
                counter = next % 128;
                int parity = next % 2;
                charData = charSource.toCharArray();
            }
            char[] chars = (char[]) charData;
            char[] table = charTable;
            int base = charOffset;
            // The byte path wins whenever useBytes is true; useChars is consulted only after it is
            // false.
            boolean bytesFirst = useBytes;
            int index = 0;
            if (bytesFirst) {
                int length = bytes.length;
                char[] result = new char[length];
                int start = phase + 125;
                counter = start % 128;
                int startParity = start % 2;
                for (; index < length; index++) {
                    int step = counter + 9;
                    phase = step % 128;
                    int stepParity = step % 2;
                    // Input is read from its end with the offset added, so for length 3 result[0]
                    // comes from bytes[2].
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - base);
                }
                return new String(result);
            }
            boolean charsNext = useChars;
            int charIndex = 1;
            // When useChars is false, decode falls through to the int array and subtracts the
            // offset from each code.
            if ((charsNext ? 0 : 1) != 0) {
                int length = codes.length;
                char[] result = new char[length];
                for (; (index < length ? 93 : 47) != 47; index++) {
                    result[index] = (char) (table[codes[length - 1 - index] - offset] - base);
                }
                return new String(result);
            }
            int start = counter + 99;
            phase = start % 128;
            int length;
            char[] result;
            // Both branches size the result the same way; the parity of start decides only where
            // charIndex begins.
            if (start % 2 == 0) {
                length = chars.length;
                result = new char[length];
            } else {
                length = chars.length;
                result = new char[length];
                charIndex = 0;
            }
            while (charIndex < length) {
                int step = phase + 55;
                counter = step % 128;
                if ((step % 2 != 0 ? 12 : 4) != 4) {
                    result[charIndex] = (char) (table[chars[length + 0 >>> charIndex] - offset] - base);
                    charIndex += 85;
                    continue;
                }
                // Reversed lookup with the offset subtracted, matching the int path.
                result[charIndex] = (char) (table[chars[length - 1 - charIndex] - offset] - base);
                charIndex++;
            }
            return new String(result);
        } catch (Throwable th) {
            // Rethrows anything caught, checked exceptions included, without wrapping it.
            throw sneakyThrow(th);
        }
    }
}

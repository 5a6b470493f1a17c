/*
 * Adapts the Chartboost SDK to the SdkAdapter interface: it reports the Chartboost class and
 * builds its name, metadata strings and ChartboostSession tracker from decoded text. decode
 * unpacks int arrays into blocks of four chars, runs each block through BlockCipher with a copy of
 * keySchedule, and returns a prefix of the given length. The static counter and phase are advanced
 * on each call, and their parity picks branches.
 */
package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.dralatec.traceback.IAgent;

public final class ChartboostAdapter implements SdkAdapter {
    private static int counter;
    private static int phase = 1;
    /**
     * decode clones this array each time, so anything cipherBlock does to its key argument leaves
     * this field unchanged.
     */
    private static int[] keySchedule = {};

    @Override
    public final String getSdkName() {
        int next = counter + 37;
        phase = next % 128;
        // Parity only selects the prefix length passed to decode: 10 on an even next, 29 on an odd
        // one.
        return ((next % 2 == 0 ? 1 : 24) != 24
                ? decode(new int[]{}, 10)
                : decode(new int[]{}, 29)).intern();
    }

    @Override
    public final Class getSdkClass() {
        int next = counter + 9;
        phase = next % 128;
        Class<Chartboost> sdkClass;
        if ((next % 2 == 0 ? 19 : 14) != 14) {
            sdkClass = Chartboost.class;
            try {
                ((ChartboostAdapter) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            sdkClass = Chartboost.class;
        }
        return sdkClass;
    }

    @Override
    public final AdConfigs.AdConfig2 getMetadata() {
        AdConfigs.AdConfig2 adConfig2 = new AdConfigs.AdConfig2(decode(new int[]{}, 21).intern(), decode(new int[]{}, 3).intern());
        int next = counter + 15;
        phase = next % 128;
        int parity = next % 2;
        return adConfig2;
    }

    @Override
    public final AbstractBridge createTracker(IAgent iAgent) {
        ChartboostSession chartboostSession = new ChartboostSession(decode(new int[]{}, 10).intern(), iAgent);
        int next = counter + 75;
        phase = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return chartboostSession;
        }
        try {
            ((ChartboostAdapter) null).superHashCode();
            return chartboostSession;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String getSdkClassName() {
        int next = counter + 121;
        phase = next % 128;
        int parity = next % 2;
        String intern = decode(new int[]{}, 10).intern();
        int after = phase + 87;
        counter = after % 128;
        int afterParity = after % 2;
        return intern;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Each int holds two chars; blocks of four chars are deciphered and the first `length` chars are returned.
    private static String decode(int[] packed, int length) {
        char[] block = new char[4];
        // Two chars per int, so an array of n ints yields 2n output chars.
        char[] output = new char[packed.length << 1];
        int[] key = keySchedule.clone();
        // Steps two ints, which is four chars, per block, so packed.length must be even or
        // packed[i + 1] throws ArrayIndexOutOfBoundsException.
        for (int i = 0; (i < packed.length ? 83 : 44) == 83; i += 2) {
            int next = counter + 41;
            phase = next % 128;
            int parity = next % 2;
            // The shift takes the high 16 bits and the char cast on the next line keeps the low
            // 16, so 0x00410042 gives block chars 0x41 and 0x42.
            block[0] = (char) (packed[i] >> 16);
            block[1] = (char) packed[i];
            int second = i + 1;
            block[2] = (char) (packed[second] >> 16);
            block[3] = (char) packed[second];
            BlockCipher.cipherBlock(block, key, false);
            int offset = i << 1;
            output[offset] = block[0];
            output[offset + 1] = block[1];
            output[offset + 2] = block[2];
            output[offset + 3] = block[3];
        }
        // length must not exceed output.length, or the String constructor throws
        // IndexOutOfBoundsException.
        String result = new String(output, 0, length);
        int next = counter + 25;
        phase = next % 128;
        int parity = next % 2;
        return result;
    }
}

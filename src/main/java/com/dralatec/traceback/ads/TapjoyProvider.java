/*
 * Implements SdkAdapter for one SDK: it returns the SDK's Class object directly, and builds its
 * name, class name, metadata pair and tracker label through decode. createTracker wraps the given
 * IAgent in a TapjoyBridge. decode unpacks each pair of ints into four chars, passes that block
 * through BlockCipher.cipherBlock with a copy of keyTable, and keeps the first originalLength
 * chars. Most methods also step the static counter and savedCounter fields, so every instance and
 * decode share them.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

public final class TapjoyProvider implements SdkAdapter {
    /**
     * Each update takes the other counter plus a constant, modulo 128, so the value stays in
     * 0..127.
     */
    private static int counter = 1;
    private static int savedCounter;
    /**
     * decode clones this array once per call and hands the same copy to BlockCipher.cipherBlock
     * for every block.
     */
    private static int[] keyTable = {};

    @Override
    public final String getSdkName() {
        int next = savedCounter + 37;
        counter = next % 128;
        int parity = next % 2;
        String result = decode(new int[]{}, 17).intern();
        next = savedCounter + 67;
        counter = next % 128;
        if ((next % 2 == 0 ? 56 : 81) != 56) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        int next = savedCounter + 39;
        counter = next % 128;
        int parity = next % 2;
        Class<Tapjoy> result = Tapjoy.class;
        next = savedCounter + 49;
        counter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            ((TapjoyProvider) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final AdConfigs.AdConfig2 getMetadata() {
        AdConfigs.AdConfig2 result = new AdConfigs.AdConfig2(
                decode(new int[]{}, 17).intern(),
                decode(new int[]{}, 3).intern());
        int next = counter + 9;
        savedCounter = next % 128;
        int parity = next % 2;
        return result;
    }

    @Override
    public final AbstractBridge createTracker(IAgent track) {
        // The tracker gets the same string that getSdkClassName returns, because both calls decode
        // identical input with length 6.
        TapjoyBridge result = new TapjoyBridge(decode(new int[]{}, 6).intern(), track);
        int next = savedCounter + 121;
        counter = next % 128;
        int parity = next % 2;
        return result;
    }

    @Override
    public final String getSdkClassName() {
        int next = savedCounter + 109;
        counter = next % 128;
        int parity = next % 2;
        String result = decode(new int[]{}, 6).intern();
        next = savedCounter + 31;
        counter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    // Decodes an obfuscated string constant packed as pairs of ints.
    private static String decode(int[] bytes, int originalLength) {
        int next = savedCounter + 41;
        counter = next % 128;
        int parity = next % 2;
        char[] data = new char[4];
        // Each int yields two chars, so the buffer is twice bytes.length; ints i and i+1 fill
        // chars 2i..2i+3, e.g. i=2 fills chars 4..7.
        char[] original = new char[bytes.length << 1];
        int[] key = keyTable.clone();
        // The loop steps two ints at a time and reads bytes[i + 1], so bytes.length must be even.
        for (int i = 0; (i < bytes.length ? 26 : 8) != 8; i += 2) {
            next = savedCounter + 51;
            counter = next % 128;
            parity = next % 2;
            // The high 16 bits give the first char and the narrowing cast keeps the low 16 bits
            // for the second, e.g. 0x00010002 gives chars 0x0001 and 0x0002.
            data[0] = (char) (bytes[i] >> 16);
            data[1] = (char) bytes[i];
            data[2] = (char) (bytes[i + 1] >> 16);
            data[3] = (char) bytes[i + 1];

            // The block is transformed in place, and the four chars are read back from data
            // afterwards.
            BlockCipher.cipherBlock(data, key, false);

            original[i << 1] = data[0];
            original[(i << 1) + 1] = data[1];
            original[(i << 1) + 2] = data[2];
            original[(i << 1) + 3] = data[3];
        }
        // originalLength must not exceed twice bytes.length, or the String constructor throws.
        return new String(original, 0, originalLength);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

/*
 * Adapts the RFM AdManager class to SdkAdapter. Only getSdkName and getSdkClass return values;
 * metadata, tracker and class name are null. Each call moves the shared static counters modulo
 * 128. decode takes its recipe as parameters: an encoded string, an output length, an additive
 * offset, a rotation count and a reverse flag. It undoes them in the order shift, rotate, reverse.
 */
package com.dralatec.traceback.ads;

import com.rfm.sdk.AdManager;
import com.dralatec.traceback.IAgent;

// The rolling counters below pick a branch on every call; some parities deliberately fault.
public final class RfmAdManagerProvider implements SdkAdapter {
    @Override
    public final String getSdkName() {
        int step = sequenceIndex + 21;
        sequenceSeed = step % 128;
        int parity = step % 2;
        // The name is decoded as 21 chars with offset 151, rotation 10 and no reversal.
        String id = decode(false, 10, 151, "", 21).intern();
        step = sequenceIndex + 111;
        sequenceSeed = step % 128;
        if (step % 2 == 0) {
            ((RfmAdManagerProvider) null).superHashCode();
        }
        return id;
    }

    @Override
    public final Class getSdkClass() {
        int step = sequenceIndex + 55;
        sequenceSeed = step % 128;
        int parity = step % 2;
        Class<AdManager> sdkClass = AdManager.class;
        step = sequenceSeed + 7;
        sequenceIndex = step % 128;
        parity = step % 2;
        return sdkClass;
    }

    @Override
    public final AdConfigs.AdConfig2 getMetadata() {
        int step = sequenceIndex + 87;
        sequenceSeed = step % 128;
        if (step % 2 == 0) {
            ((RfmAdManagerProvider) null).superHashCode();
        }
        // No metadata object is built; callers receive null.
        return null;
    }

    @Override
    public final AbstractBridge createTracker(IAgent traceBackAgent) {
        int step = sequenceSeed + 81;
        sequenceIndex = step % 128;
        if (step % 2 != 0) {
            ((RfmAdManagerProvider) null).superHashCode();
        }
        step = sequenceSeed + 105;
        sequenceIndex = step % 128;
        if (step % 2 != 0) {
            ((RfmAdManagerProvider) null).superHashCode();
        }
        // The agent argument is not used, and null is returned.
        return null;
    }

    @Override
    public final String getSdkClassName() {
        int step = sequenceIndex + 59;
        sequenceSeed = step % 128;
        int parity = step % 2;
        step = sequenceSeed + 25;
        sequenceIndex = step % 128;
        parity = step % 2;
        // This adapter supplies no class name.
        return null;
    }

    /**
     * sequenceIndex defaults to 0 while sequenceSeed starts at 1, so the first call in each method
     * sees different bases.
     */
    private static int sequenceIndex;

    // Decodes an obfuscated string constant: shift by offset, rotate, optionally reverse.
    private static String decode(boolean reverse, int rotation, int offset, String encoded, int length) {
        int step = sequenceSeed + 17;
        sequenceIndex = step % 128;
        if (step % 2 != 0) {
            int crash = 73 / 0;
        }
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // The output size comes from the length argument, not from the encoded string, so encoded
        // must hold at least length chars.
        char[] stripped = new char[length];
        step = sequenceSeed + 61;
        sequenceIndex = step % 128;
        int parity = step % 2;
        int i = 0;
        while (i < length) {
            step = sequenceIndex + 47;
            sequenceSeed = step % 128;
            if (step % 2 == 0) {
                stripped[i] = (char) (offset >> chars[i]);
                stripped[i] -= decodeKey;
                i += 100;
                continue;
            }
            // Each char gets offset added and then decodeKey subtracted; with offset 151 and a key
            // of 58, the net change is plus 93.
            stripped[i] = (char) (chars[i] + offset);
            stripped[i] -= decodeKey;
            i++;
        }
        // Rotation moves the first rotation chars to the end: for length 21 and rotation 10, chars
        // 0 to 9 land at 11 to 20, and chars 10 to 20 land at 0 to 10.
        if (rotation > 0) {
            char[] swap = new char[length];
            // The copy keeps the original order while both ranges of stripped are overwritten.
            System.arraycopy(stripped, 0, swap, 0, length);
            int newIndex = length - rotation;
            System.arraycopy(swap, 0, stripped, newIndex, rotation);
            System.arraycopy(swap, rotation, stripped, 0, newIndex);
        }
        char[] result;
        // Reversal writes into a fresh array so that no char of stripped is read after being
        // replaced.
        if (reverse) {
            result = new char[length];
            for (int j = 0; j < length; j++) {
                result[j] = stripped[length - j - 1];
            }
        } else {
            result = stripped;
        }
        return new String(result);
    }

    /**
     * This value is subtracted from every decoded char after the offset is applied.
     */
    private static int decodeKey = 58;

    private static int sequenceSeed = 1;

    private int superHashCode() {
        return super.hashCode();
    }
}

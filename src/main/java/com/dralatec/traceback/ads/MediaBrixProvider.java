/*
 * Supplies the MediaBrix entry of the SdkAdapter set: a decoded name and the MediaBrixService
 * class, while getMetadata, createTracker and getSdkClassName return null on their normal path.
 * decode rebuilds strings by XOR against the static encoded chars and xorKey. flowState and
 * flowCounter are shared static counters kept mod 128, and their parity picks branches.
 */
package com.dralatec.traceback.ads;

import com.mediabrix.android.service.MediaBrixService;
import com.dralatec.traceback.IAgent;

public final class MediaBrixProvider implements SdkAdapter {
    private static int flowState;
    private static int flowCounter = 1;
    private static char[] encoded = {};
    private static long xorKey = 5608640817216834899L;

    @Override
    public final String getSdkName() {
        int entryStep = flowCounter + 79;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        // The name is 46 chars read from encoded starting at offset 0 with mask 0.
        String sdkName = decode(46, '\0', 0).intern();
        int exitStep = flowCounter + 93;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
        return sdkName;
    }

    @Override
    public final Class getSdkClass() {
        int entryStep = flowState + 37;
        flowCounter = entryStep % 128;
        Class<MediaBrixService> sdkClass;
        if ((entryStep % 2 == 0 ? 1 : 0) != 1) {
            sdkClass = MediaBrixService.class;
        } else {
            sdkClass = MediaBrixService.class;
            try {
                int nullLength = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int exitStep = flowState + 107;
        flowCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return sdkClass;
    }

    @Override
    public final AdConfigs.AdConfig2 getMetadata() {
        // No metadata is built here; callers receive null and must handle it.
        int entryStep = flowCounter + 31;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        int exitStep = flowState + 95;
        flowCounter = exitStep % 128;
        if ((exitStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((MediaBrixProvider) null).superHashCode();
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    @Override
    public final AbstractBridge createTracker(IAgent iAgent) {
        // No bridge is created for this SDK; the method returns null.
        int entryStep = flowCounter + 93;
        flowState = entryStep % 128;
        if ((entryStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                int nullLength = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int exitStep = flowState + 31;
        flowCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return null;
    }

    @Override
    public final String getSdkClassName() {
        int entryStep = flowCounter + 73;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        int exitStep = flowCounter + 109;
        flowState = exitStep % 128;
        if ((exitStep % 2 != 0 ? 68 : 23) != 23) {
            try {
                int nullLength = ((Object[]) null).length;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    // XORs each encoded char with its position times the key.
    private static String decode(int length, char mask, int offset) {
        int step = flowCounter + 33;
        flowState = step % 128;
        if (step % 2 != 0) {}
        // The output has exactly length chars, so encoded must hold at least offset + length
        // entries.
        char[] chars = new char[length];
        for (int pos = 0; (pos < length ? 0 : 1) != 1; pos++) {
            int loopStep = flowState + 47;
            flowCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            // pos * xorKey is computed in long arithmetic, and the cast keeps only the low 16 bits
            // of the XOR. At pos 0 the key term is zero, so the first char is encoded[offset] ^
            // mask; at pos 1 it is XORed with the low 16 bits of xorKey.
            chars[pos] = (char) (int) (encoded[offset + pos] ^ pos * xorKey ^ mask);
        }
        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

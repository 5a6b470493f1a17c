/*
 * Adapts the Fuse SDK to SdkAdapter by reporting FuseSDK as its class and a name decoded from a
 * static char table. The metadata, tracker and class-name methods return null. Static counter and
 * index are rewritten from each other mod 128 as methods run.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.FuseSDK;

public final class FuseAdapter implements SdkAdapter {
    // Scrambling state, updated on every call
    private static int counter;
    private static long key;
    private static char[] table;
    private static int index;

    static {
        counter = 1;
        index = 0;
        table = new char[0];
        // Mixed into each char decoded on the odd branch of decodeChars.
        key = 1729808878148481355L;
    }

    @Override
    public final Class getSdkClass() {
        int i = counter + 49;
        index = i % 128;
        Class cls = FuseSDK.class;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        counter = (index + 13) % 128;
        return cls;
    }

    @Override
    public final AdConfigs.AdConfig2 getMetadata() {
        // The second assignment overwrites the first, and callers get null metadata.
        index = (counter + 125) % 128;
        index = (counter + 31) % 128;
        return null;
    }

    @Override
    public final AbstractBridge createTracker(IAgent iAgent) {
        int i = counter + 17;
        index = i % 128;
        if (i % 2 != 0) {
            int quotient = 40 / 0;
        }
        return null;
    }

    @Override
    public final String getSdkName() {
        int i = index + 101;
        counter = i % 128;
        // The parity of index + 101 picks either 57 chars from offset 1 or 29 chars from offset 0,
        // both with a zero mask.
        return (i % 2 == 0 ? decodeChars(57, (char) 0, 1) : decodeChars(29, (char) 0, 0)).intern();
    }

    // Decodes chars from the table starting at the given offset
    private static String decodeChars(int i, char c, int i2) {
        char[] cArr = new char[i];
        index = (counter + 99) % 128;
        int i3 = 0;
        // The ternary only tests i3 < i. On odd steps, table[i2 + i3] is XORed with i3 * key and
        // c, then the loop advances one. On even steps it reads table[i2 - i3] and jumps 27
        // places.
        while ((i3 < i ? 69 : 54) == 69) {
            int i4 = index + 71;
            counter = i4 % 128;
            if (i4 % 2 != 0) {
                cArr[i3] = (char) (table[i2 + i3] ^ i3 * key ^ c);
                i3++;
                continue;
            }
            cArr[i3] = (char) ((table[i2 - i3] | i3 & key) & c);
            i3 += 27;
        }
        return new String(cArr);
    }

    @Override
    public final String getSdkClassName() {
        index = (counter + 91) % 128;
        index = (counter + 1) % 128;
        return null;
    }
}

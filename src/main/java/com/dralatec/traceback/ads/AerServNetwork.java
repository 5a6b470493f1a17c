/*
 * Adapts the AerServ SDK, anchored on its UrlBuilder class, to the SdkAdapter contract, returning
 * a name, the anchor class, two configuration strings and a tracker bridge. Each string is
 * produced by decodeString from a fixed argument tuple. getSdkClassName and createTracker pass
 * identical tuples, so they yield the same text. The static counter and stateIndex are stepped
 * modulo 128 across calls and are shared by every instance.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.utils.UrlBuilder;
import com.dralatec.traceback.IAgent;

public final class AerServNetwork implements SdkAdapter {
    private static short[] shortTable;
    private static byte[] byteTable = {};
    /**
     * Added to decodeString's length argument, and also used to correct a length read from the
     * table.
     */
    private static int shift = 21;
    /**
     * Added to the caller's i3 to turn it into a table position.
     */
    private static int offset = -1874689806;
    private static int counter = 1;
    private static int stateIndex = 0;
    /**
     * Added to the caller's first argument to form the first output character.
     */
    private static int seedA = -371653113;

    public AerServNetwork() {
    }

    @Override
    public final String getSdkName() {
        int i = counter + 25;
        stateIndex = i % 128;
        int i2 = i % 2;
        String decodeString = decodeString(371653212, (byte) 104, 11, 1874689806, (short) 0).intern();
        int i3 = stateIndex + 69;
        counter = i3 % 128;
        return decodeString;
    }

    @Override
    public final Class getSdkClass() {
        int i = stateIndex + 87;
        counter = i % 128;
        Class<UrlBuilder> cls;
        if (!(i % 2 == 0)) {
            cls = UrlBuilder.class;
        } else {
            cls = UrlBuilder.class;
            throw new NullPointerException();
        }
        return cls;
    }

    @Override
    public final AdConfigs.AdConfig2 getMetadata() {
        AdConfigs.AdConfig2 adConfig = new AdConfigs.AdConfig2(decodeString(371653212, (byte) 14, -3, 1874689837, (short) 0).intern(), decodeString(371653162, (byte) 102, -18, 1874689854, (short) 0).intern());
        int i = stateIndex + 93;
        counter = i % 128;
        int i2 = i % 2;
        return adConfig;
    }

    @Override
    public final AbstractBridge createTracker(IAgent agent) {
        AerServBridge aerServBridge = new AerServBridge(decodeString(371653210, (byte) 7, -14, 1874689856, (short) 0).intern(), agent);
        int i = counter + 11;
        stateIndex = i % 128;
        if (!(i % 2 == 0)) {
            int i2 = 54 / 0;
        }
        return aerServBridge;
    }

    @Override
    public final String getSdkClassName() {
        int i = counter + 35;
        stateIndex = i % 128;
        int i2 = i % 2;
        String decodeString = decodeString(371653210, (byte) 7, -14, 1874689856, (short) 0).intern();
        int i3 = stateIndex + 9;
        counter = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return decodeString;
        }
        throw new NullPointerException();
    }

    // Decodes an obfuscated literal by walking the byte or short table backwards.
    private static String decodeString(int i, byte b, int i2, int i3, short s) {
        StringBuilder sb = new StringBuilder();
        // Output length is i2 plus shift. getSdkName passes 11, giving 32 characters, and
        // getMetadata's second call passes -18, giving 3. A count of zero or less returns an empty
        // string.
        int count = i2 + shift;
        int extra = 0;
        int pos = 1;
        // Only an i2 of -22 makes count -1. In that case the length is read from the table at i3
        // plus offset, and the walk then starts one slot higher.
        boolean countFromTable = count == -1;
        if (countFromTable) {
            if (byteTable != null) {
                int i7 = counter + 53;
                stateIndex = i7 % 128;
                count = (byte) (i7 % 2 != 0 ? byteTable[i3 - offset] - shift : byteTable[offset + i3] + shift);
            } else {
                count = (short) (shortTable[offset + i3] + shift);
                int i8 = counter + 17;
                stateIndex = i8 % 128;
            }
        }
        if (count > 0) {
            int start = i3 + count - 2 + offset;
            if (countFromTable) {
                int i9 = counter + 111;
                stateIndex = i9 % 128;
                extra = 1;
            }
            int cursor = start + extra;
            char c = (char) (i + seedA);
            sb.append(c);
            // Each further character is the previous one plus (table entry + s) XOR b, reading the
            // table from cursor downward. For example, a previous code of 100 with entry 3, s 0
            // and b 7 adds 3^7=4, giving 104.
            for (; pos < count; pos++) {
                int nextCursor;
                short value;
                if (byteTable != null) {
                    nextCursor = cursor - 1;
                    value = (byte) (byteTable[cursor] + s);
                } else {
                    nextCursor = cursor - 1;
                    value = (short) (shortTable[cursor] + s);
                }
                c += value ^ b;
                cursor = nextCursor;
                sb.append(c);
            }
        }
        return sb.toString();
    }
}

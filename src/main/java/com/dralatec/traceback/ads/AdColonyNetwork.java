/*
 * Adapts the AdColony SDK to the SdkAdapter contract by reporting a name, the SDK's entry class, a
 * pair of configuration strings and a tracker bridge around a given agent. Every string it hands
 * out comes from decodeString, which rebuilds text from the static table and shift. Each public
 * method also steps the static counter and stateIndex modulo 128, and their parity picks decoding
 * arguments and branches. These counters are class-wide, so a call from any instance changes the
 * values the next call reads.
 */
package com.dralatec.traceback.ads;

import com.adcolony.sdk.AdColony;
import com.dralatec.traceback.IAgent;

public final class AdColonyNetwork implements SdkAdapter {
    private static int shift = 101;

    private static boolean useChars = true;
    private static char[] table = {};

    private static boolean useBytes = true;

    private static int counter = 0;
    private static int stateIndex = 1;

    public AdColonyNetwork() {
    }

    @Override
    public final String getSdkName() {
        int i = counter + 53;
        stateIndex = i % 128;
        // The third argument comes from parity. With counter 0, i is 53, which is odd, so 127 is
        // passed and stateIndex becomes 53.
        String decodeString = decodeString(null, null, i % 2 == 0 ? 11 : 127, "").intern();
        int i2 = stateIndex;
        int i3 = i2 + 29;
        counter = i3 % 128;
        if (!(i3 % 2 == 0)) {
            int i4 = 10 / 0;
        }
        return decodeString;
    }

    @Override
    public final Class getSdkClass() {
        int i = stateIndex + 69;
        counter = i % 128;
        // The class literal ties this adapter to the AdColony class, so that class must be
        // loadable when this method runs.
        Class<AdColony> cls = AdColony.class;
        int i2 = stateIndex + 51;
        counter = i2 % 128;
        return cls;
    }

    @Override
    public final AdConfigs.AdConfig2 getMetadata() {
        AdConfigs.AdConfig2 adConfig = new AdConfigs.AdConfig2(decodeString(null, null, 127, "").intern(), decodeString(null, null, 127, "").intern());
        int i = counter + 33;
        stateIndex = i % 128;
        if (!(i % 2 != 0)) {
            int i2 = 80 / 0;
        }
        return adConfig;
    }

    @Override
    public final AbstractBridge createTracker(IAgent agent) {
        AdColonyAdapter adColonyAdapter = new AdColonyAdapter(decodeString(null, null, 127, "").intern(), agent);
        int i = counter + 113;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            throw new NullPointerException();
        }
        return adColonyAdapter;
    }

    @Override
    public final String getSdkClassName() {
        int i = counter + 15;
        stateIndex = i % 128;
        return decodeString(null, null, i % 2 == 0 ? 96 : 127, "").intern();
    }

    // Decodes an obfuscated literal by reverse lookup in the character table.
    private static String decodeString(String str, int[] iArr, int i, String str2) {
        try {
            byte[] bytes = null;
            if (str2 != null) {
                int i2 = stateIndex + 41;
                counter = i2 % 128;
                bytes = str2.getBytes("");
                if (i2 % 2 != 0) {
                    throw new NullPointerException();
                }
            }
            char[] charArray = null;
            if (str != null) {
                int i3 = counter + 25;
                stateIndex = i3 % 128;
                charArray = str.toCharArray();
                int i5 = counter + 49;
                stateIndex = i5 % 128;
            }
            char[] alphabet = table;
            int i7 = shift;
            if (useChars) {
                // Output position i8 reads input byte length-1-i8, so the text comes out reversed:
                // for three bytes, result[0] comes from bytes[2]. Each byte plus i indexes
                // alphabet, and shift is then taken off, so a byte of 5 with i of 127 yields
                // alphabet[132] minus 101.
                int length = bytes.length;
                char[] result = new char[length];
                for (int i8 = 0; i8 < length; i8++) {
                    int i9 = counter + 49;
                    stateIndex = i9 % 128;
                    result[i8] = (char) (alphabet[bytes[length - 1 - i8] + i] - i7);
                }
                return new String(result);
            }
            if (useBytes) {
                int length = charArray.length;
                char[] result = new char[length];
                for (int i11 = 0; i11 < length; i11++) {
                    result[i11] = (char) (alphabet[charArray[length - 1 - i11] - i] - i7);
                }
                return new String(result);
            }
            int length = iArr.length;
            char[] result = new char[length];
            for (int i12 = 0; i12 < length; i12++) {
                result[i12] = (char) (alphabet[iArr[length - 1 - i12] - i] - i7);
            }
            return new String(result);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // It is declared to return RuntimeException only so that callers can write throw
        // sneakyThrow(t). The generic cast is erased, so the object thrown is the original
        // throwable.
        throw (T) throwable;
    }
}

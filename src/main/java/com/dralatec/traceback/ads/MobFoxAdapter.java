/*
 * Implements SdkAdapter by returning MobFoxReport.class as the SDK class and a name produced by
 * decodeWithKey, while getMetadata, createTracker and getSdkClassName return null on their normal
 * path. Each method updates the static counters with another counter plus a constant, modulo 128,
 * and the parity of that sum picks the branch. decodeWithKey XORs each input char with one word of
 * a four-char key block, which is passed with the index to XorHelper.mix before each char, and
 * with the three static keys.
 */
package com.dralatec.traceback.ads;

import com.mobfox.sdk.logging.MobFoxReport;
import com.dralatec.traceback.IAgent;

public final class MobFoxAdapter implements SdkAdapter {
    // Counters that drive the opaque branch checks.
    private static int stateIndex = 0;
    private static long stateSeed = 0;
    private static int stateCounter = 1;
    private static char xorKey = '\u6ea6';
    private static int mixKey = 0;

    @Override
    public final String getSdkName() {
        int step = stateIndex + 3;
        stateCounter = step % 128;
        int parity = step % 2;
        String sdkName = decodeWithKey("\0\0\0\0", 1914653141, "",
                "",
                (char)0).intern();
        int check = stateCounter + 83;
        stateIndex = check % 128;
        int checkParity = check % 2;
        return sdkName;
    }

    @Override
    public final Class getSdkClass() {
        int step = stateIndex + 41;
        stateCounter = step % 128;
        Class<MobFoxReport> sdkClass;
        // On a first call getSdkName leaves stateIndex at 86, so step is 127 and odd, 37 is
        // chosen, and the else branch returns the class. An even step runs the division by zero
        // instead.
        if ((step % 2 == 0 ? 64 : 37) != 37) {
            sdkClass = MobFoxReport.class;
            try {
                int trap = 6 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdkClass = MobFoxReport.class;
        }
        return sdkClass;
    }

    @Override
    public final AdConfigs.AdConfig2 getMetadata() {
        int step = stateIndex + 31;
        stateCounter = step % 128;
        int parity = step % 2;
        int check = stateIndex + 103;
        stateCounter = check % 128;
        if ((check % 2 == 0 ? 32 : 40) != 32) {
            return null;
        }
        try {
            int length = ((Object[]) null).length;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final AbstractBridge createTracker(IAgent agent) {
        int step = stateCounter + 119;
        stateIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((MobFoxAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    @Override
    public final String getSdkClassName() {
        int step = stateIndex + 41;
        stateCounter = step % 128;
        int parity = step % 2;
        int check = stateCounter + 89;
        stateIndex = check % 128;
        int checkParity = check % 2;
        return null;
    }

    // Decodes the input by XOR with a key stream mixed from the key and state blocks.
    private static String decodeWithKey(String state, int offset, String key, String input, char keyMask) {
        Object stateSource = state;
        // A null input or key passes the cast as null and then throws NullPointerException at
        // .length or .clone().
        char[] inputChars = (char[]) ((input != null ? 0 : 1) != 1 ? input.toCharArray() : input);
        char[] keyChars = (char[]) ((key != null ? 62 : 66) == 62 ? key.toCharArray() : key);
        if (state != null) {
            int step = stateIndex + 15;
            stateCounter = step % 128;
            int parity = step % 2;
            stateSource = state.toCharArray();
        }
        char[] stateChars = (char[]) stateSource;
        // The key and state blocks are used through copies. The mask is XORed into the first key
        // char, and offset is added to the third state char with the sum cut to 16 bits; indexing
        // needs at least four key chars and three state chars.
        char[] keyCopy = (char[]) keyChars.clone();
        char[] stateCopy = (char[]) stateChars.clone();
        keyCopy[0] = (char) (keyMask ^ keyCopy[0]);
        stateCopy[2] += (char) offset;
        int length = inputChars.length;
        char[] output = new char[length];
        for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
            int step = stateCounter + 29;
            stateIndex = step % 128;
            int parity = step % 2;
            XorHelper.mix(keyCopy, stateCopy, i);
            // Char i uses key word (i + 3) % 4, so positions 0, 1, 2 and 3 read words 3, 0, 1 and
            // 2. Because stateSeed is a long, the XOR is done in 64 bits and the cast keeps only
            // the low 16.
            output[i] = (char) (int) (inputChars[i] ^ keyCopy[(i + 3) % 4] ^ stateSeed ^ mixKey ^ xorKey);
        }

        return new String(output);
    }

    // Invoked on a null receiver to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}

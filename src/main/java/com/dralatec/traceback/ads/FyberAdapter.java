/*
 * Adapts the Fyber SDK to SdkAdapter. It reports the Fyber class, decoded name and class-name
 * strings, and metadata built from two decoded strings. createTracker wraps a decoded string and
 * the given IAgent in a FyberBridge. All strings pass through decrypt, which runs
 * CharCipher.transform and then a four-char key XOR. Static counter and index are rewritten from
 * each other mod 128.
 */
package com.dralatec.traceback.ads;

import com.fyber.Fyber;
import com.dralatec.traceback.IAgent;

public final class FyberAdapter implements SdkAdapter {
    // Scrambling state, updated on every call
    private static int counter;
    private static int index;

    @Override
    public final String getSdkClassName() {
        index = (counter + 41) % 128;
        String str = decrypt("").intern();
        counter = (index + 113) % 128;
        return str;
    }

    private int hashCodeOf() {
        return super.hashCode();
    }

    static {
        counter = 1;
        index = 0;
    }

    @Override
    public final Class getSdkClass() {
        int i = index + 23;
        counter = i % 128;
        Class cls = Fyber.class;
        if (i % 2 == 0) {
            ((FyberAdapter) null).hashCodeOf();
        }
        int i2 = counter + 15;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return cls;
    }

    @Override
    public final AdConfigs.AdConfig2 getMetadata() {
        // The two decoded values are passed in order as the two AdConfig2 arguments.
        AdConfigs.AdConfig2 b = new AdConfigs.AdConfig2(decrypt("").intern(), decrypt("").intern());
        int i = counter + 49;
        index = i % 128;
        if (i % 2 != 0) {
            int quotient = 60 / 0;
        }
        return b;
    }

    @Override
    public final AbstractBridge createTracker(IAgent iAgent) {
        // The caller's agent goes unchanged into the bridge, paired with a decoded string.
        AbstractBridge fyberBridge = new FyberBridge(decrypt("").intern(), iAgent);
        int i = index + 93;
        counter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return fyberBridge;
    }

    @Override
    public final String getSdkName() {
        int i = index + 75;
        counter = i % 128;
        String str;
        // The parity of index + 75 picks the branch, and both branches decode the same input.
        if (i % 2 == 0) {
            str = decrypt("").intern();
            int quotient = 91 / 0;
        } else {
            str = decrypt("").intern();
        }
        int i2 = index + 95;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    // Decodes an obfuscated string; the first four chars are the key
    private static String decrypt(String str) {
        index = (counter + 121) % 128;
        char[] cArr = null;
        if (str != null) {
            int i = counter + 77;
            index = i % 128;
            cArr = str.toCharArray();
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        // The transform with a fixed long runs before the key XOR below, so that XOR sees
        // transformed chars, not raw ones.
        cArr = CharCipher.transform(-2490465724127964989L, cArr);
        for (int i = 4; i < cArr.length; i++) {
            counter = (index + 33) % 128;
            // Position i is XORed with key char i % 4 and (i - 4) times the constant. For example,
            // position 6 uses cArr[2] and a multiplier of 2.
            cArr[i] = (char) (cArr[i % 4] ^ (cArr[i] ^ ((i - 4) * -2490465724127964989L)));
        }
        // The four key chars are dropped, so a 10-char input yields 6 chars.
        str = new String(cArr, 4, cArr.length - 4);
        index = (counter + 125) % 128;
        return str;
    }
}

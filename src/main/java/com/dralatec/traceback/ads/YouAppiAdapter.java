/*
 * Implements SdkAdapter by returning YouAPPi.class as the SDK class and a name produced by
 * decodeChunks, while getMetadata, createTracker and getSdkClassName return null on their normal
 * path. decodeChunks sends the input through CharPermuter.permute two chars at a time using the
 * four static keys, then uses the first output char as the length of the returned text. Every
 * method updates the two static counters by adding a constant modulo 128, and the parity of that
 * sum picks the branch.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.youappi.sdk.YouAPPi;

public final class YouAppiAdapter implements SdkAdapter {
    // Counters that drive the opaque branch checks.
    private static int stateIndex = 1;
    /**
     * The four keys are passed to CharPermuter.permute in the order keyC, keyA, keyD, keyB, not in
     * letter order.
     */
    private static char keyA = 40369;
    private static char keyB = 64926;
    private static int stateCounter = 0;
    private static char keyC = 38133;
    private static char keyD = 26733;

    @Override
    public final String getSdkName() {
        int step = stateCounter + 63;
        stateIndex = step % 128;
        int parity = step % 2;
        String sdkName = decodeChunks("").intern();
        int check = stateIndex + 23;
        stateCounter = check % 128;
        // On a first call step is 63, so stateIndex becomes 63 and check is 86, which is even, and
        // the name is returned at once. An odd check runs the call on a null receiver, which
        // throws NullPointerException.
        if ((check % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((YouAppiAdapter) null).superHashCode();
                return sdkName;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkName;
    }

    @Override
    public final Class getSdkClass() {
        int step = stateIndex + 33;
        stateCounter = step % 128;
        int parity = step % 2;
        Class<YouAPPi> sdkClass = YouAPPi.class;
        int check = stateIndex + 79;
        stateCounter = check % 128;
        // After a first getSdkName call stateIndex is 63, so check is 142 and even, 4 is chosen,
        // and YouAPPi.class is returned. An odd check runs the division by zero.
        if ((check % 2 != 0 ? 10 : 4) != 4) {
            try {
                int trap = 40 / 0;
                return sdkClass;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final AdConfigs.AdConfig2 getMetadata() {
        int step = stateIndex + 111;
        stateCounter = step % 128;
        int parity = step % 2;
        int check = stateCounter + 89;
        stateIndex = check % 128;
        int checkParity = check % 2;
        return null;
    }

    @Override
    public final AbstractBridge createTracker(IAgent agent) {
        int step = stateIndex + 37;
        stateCounter = step % 128;
        int parity = step % 2;
        int check = stateCounter + 63;
        stateIndex = check % 128;
        if ((check % 2 == 0 ? 79 : 69) != 69) {
            try {
                int trap = 43 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    @Override
    public final String getSdkClassName() {
        int step = stateCounter + 49;
        stateIndex = step % 128;
        if ((step % 2 == 0 ? 9 : 97) == 9) {
            try {
                int trap = 95 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int check = stateIndex + 113;
        stateCounter = check % 128;
        if ((check % 2 != 0 ? 16 : 5) != 5) {
            try {
                int length = ((Object[]) null).length;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    // Decodes the input two characters at a time; the first decoded char holds the length.
    private static String decodeChunks(String data) {
        Object source = data;
        if ((data != null ? 1 : 0) == 1) {
            int step = stateCounter + 39;
            stateIndex = step % 128;
            int parity = step % 2;
            source = data.toCharArray();
        }
        // A null argument stays null through the cast, and chars.length then throws
        // NullPointerException.
        char[] chars = (char[]) source;
        char[] decoded = new char[chars.length];
        char[] chunk = new char[2];

        // Chars are taken in pairs, so with an odd-length input chars[next] runs past the end on
        // the last pair and throws ArrayIndexOutOfBoundsException.
        for (int i = 0; (i < chars.length ? 1 : 0) == 1; i += 2) {
            int step = stateCounter + 21;
            stateIndex = step % 128;
            int parity = step % 2;
            chunk[0] = chars[i];
            int next = i + 1;
            chunk[1] = chars[next];
            // The same two-char buffer is reused for every pair, and the result of permute is read
            // back from it.
            CharPermuter.permute(chunk, keyC, keyA, keyD, keyB);
            decoded[i] = chunk[0];
            decoded[next] = chunk[1];
        }

        // The first decoded char is a count, not text: if it is 3, the result is decoded[1]
        // through decoded[3] and the rest is dropped. A count larger than chars.length - 1 makes
        // the String constructor throw.
        char length = decoded[0];
        return new String(decoded, 1, length);
    }

    // Invoked on a null receiver to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}

/*
 * Implements SdkAdapter for the SDK that contains CTService. getSdkName returns text built by
 * decodeString from the static character table, and getSdkClass returns CTService.class;
 * getMetadata, createTracker and getSdkClassName return null when they complete normally. Each
 * method first updates the static counters: the new value is the other counter plus a constant,
 * taken modulo 128, and the parity of that sum selects the branch. Because of this, one call can
 * take a different branch depending on the calls made before it.
 */
package com.dralatec.traceback.ads;

import com.cloudtech.ads.core.CTService;
import com.dralatec.traceback.IAgent;

public final class CloudTechAdapter implements SdkAdapter {
    // Counters that drive the opaque branch checks.
    private static int stateIndex = 0;
    private static int stateCounter = 1;
    /**
     * decodeString copies the slice from param[0] for param[1] chars out of this array, so every
     * slice it is given must lie inside it.
     */
    private static char[] charTable = {};

    @Override
    public final String getSdkName() {
        int step = stateCounter + 59;
        stateIndex = step % 128;
        int parity = step % 2;
        String sdkName = decodeString(true,
                "",
                new int[]{}).intern();

        int check = stateCounter + 55;
        stateIndex = check % 128;
        // On a first call stateCounter is still 1, so check is 56 and even, and the decoded name
        // is returned at the end. An odd check runs the block instead, where reading length from a
        // null array throws NullPointerException.
        if ((check % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return sdkName;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkName;
    }

    @Override
    public final Class getSdkClass() {
        int step = stateIndex + 117;
        stateCounter = step % 128;
        Class<CTService> sdkClass;
        // After a first getSdkName call stateIndex is 60, so step is 177 and odd, and this branch
        // returns CTService.class. An even step takes the else branch, where the division by zero
        // throws ArithmeticException.
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            sdkClass = CTService.class;
        } else {
            sdkClass = CTService.class;
            try {
                int trap = 55 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final AdConfigs.AdConfig2 getMetadata() {
        int step = stateCounter + 75;
        stateIndex = step % 128;
        int parity = step % 2;
        int check = stateCounter + 23;
        stateIndex = check % 128;
        int checkParity = check % 2;
        return null;
    }

    @Override
    public final AbstractBridge createTracker(IAgent agent) {
        int step = stateIndex + 63;
        stateCounter = step % 128;
        int parity = step % 2;
        int check = stateCounter + 97;
        stateIndex = check % 128;
        if ((check % 2 != 0 ? 66 : 45) != 66) {
            return null;
        }
        try {
            ((CloudTechAdapter) null).superHashCode();
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getSdkClassName() {
        int step = stateCounter + 43;
        stateIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            try {
                int trap = 93 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int check = stateCounter + 113;
        stateIndex = check % 128;
        int checkParity = check % 2;
        return null;
    }

    // Decodes a string from a slice of the character table.
    private static String decodeString(boolean reverse, String data, int[] param) {
        // param holds index, length, delta and shift in that order, so it needs at least four
        // entries. Any exception, including the checked one getBytes declares, leaves through
        // sneakyThrow unchanged.
        try {
            byte[] flags;
            if (null == data) {
                flags = null;
            } else {
                flags = data.getBytes("ISO-8859-1");
            }

            int position = 0;
            int index = param[0];
            int length = param[1];
            int delta = param[2];
            int shift = param[3];
            char[] table = charTable;
            char[] chars = new char[length];
            System.arraycopy(table, index, chars, 0, length);

            char[] decoded;
            // Each char becomes twice the table char, plus 1 when the flag bit is set, minus the
            // previous decoded char: table char 50, bit set, previous 30 gives 100 + 1 - 30 = 71.
            // Whether a flag of 0 or 1 sets the bit depends on the parity of stateCounter + 83.
            if ((flags != null ? 0 : 1) != 1) {
                decoded = new char[length];
                int i = 0;
                char previous = '\0';
                while ((i < length ? 0 : 1) != 1) {
                    int step = stateCounter + 83;
                    stateIndex = step % 128;
                    if (step % 2 != 0 ? flags[i] == 0 : flags[i] == 1) {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                    i++;
                    int check = stateIndex + 13;
                    stateCounter = check % 128;
                    int parity = check % 2;
                }
            } else {
                decoded = chars;
            }

            // Rotates left by shift: "abcde" with shift 2 moves "cde" to the front and "ab" to the
            // end, giving "cdeab".
            if (shift > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int rest = length - shift;
                System.arraycopy(copy, 0, decoded, rest, shift);
                System.arraycopy(copy, shift, decoded, 0, rest);
            }

            char[] result;
            if ((reverse ? 6 : 78) != 6) {
                result = decoded;
            } else {
                int step = stateCounter + 67;
                stateIndex = step % 128;
                int parity = step % 2;
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = decoded[length - i - 1];
                }
            }

            if ((delta > 0 ? 79 : 45) != 45) {
                for (; position < length; position++) {
                    result[position] -= param[2];
                }
            }

            return new String(result);
        } catch (Throwable e){
            throw sneakyThrow(e);
        }
    }
    /**
     * The unchecked cast to the inferred T lets any Throwable, checked or not, be thrown without
     * being declared. The return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(
            Throwable ex) throws T {
        throw (T) ex;
    }

    // Invoked on a null receiver to raise a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}

/*
 * Implements SdkAdapter for the SDK whose Values class it reports, and every text value it hands
 * out comes from decodeString. getMetadata pairs two decoded strings in an AdConfigs.AdConfig2,
 * and createTracker wraps a decoded string together with the caller's IAgent in an AdAccessBridge.
 * getSdkClassName decodes with the same arguments as the second string in getMetadata. Each method
 * and the decoder update the two static counters by adding a constant and reducing modulo 128, and
 * the parity of each sum chooses the branch that follows.
 */
package com.dralatec.traceback.ads;

import com.smaato.soma.bannerutilities.constant.Values;
import com.dralatec.traceback.IAgent;

public final class SmaatoAdapter implements SdkAdapter {
    // Counters that drive the opaque branch checks.
    private static int stateCounter = 1;
    private static int stateIndex = 0;
    /**
     * Every slice decodeString copies, starting at param[0] and param[1] chars long, must lie
     * inside this array.
     */
    private static char[] charTable = {};

    @Override
    public final String getSdkName() {
        int step = stateCounter + 81;
        stateIndex = step % 128;
        int parity = step % 2;
        String sdkName = decodeString(true,
                "",
                new int[]{}).intern();
        int check = stateCounter + 89;
        stateIndex = check % 128;
        if ((check % 2 == 0 ? 0 : 1) != 0) {
            try {
                int trap = 47 / 0;
                return sdkName;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkName;
    }

    @Override
    public final Class getSdkClass() {
        int step = stateIndex + 79;
        stateCounter = step % 128;
        Class<Values> sdkClass;
        if ((step % 2 == 0 ? 18 : 56) != 56) {
            sdkClass = Values.class;
            try {
                ((SmaatoAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdkClass = Values.class;
        }
        int check = stateCounter + 67;
        stateIndex = check % 128;
        int parity = check % 2;
        return sdkClass;
    }

    @Override
    public final AdConfigs.AdConfig2 getMetadata() {
        String network = decodeString(false,
                "",
                new int[]{}).intern();
        String trackerClass = decodeString(true,
                "",
                new int[]{}).intern();
        // The first decoded string is the first constructor argument and the second decoded string
        // is the second, so swapping the two calls above swaps the fields.
        AdConfigs.AdConfig2 metadata = new AdConfigs.AdConfig2(network, trackerClass);

        int step = stateIndex + 57;
        stateCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            return metadata;
        }
        try {
            ((SmaatoAdapter) null).superHashCode();
            return metadata;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final AbstractBridge createTracker(IAgent agent) {
        // The bridge receives the caller's agent as given, together with the decoded string; the
        // counter steps after this do not change what is returned.
        AdAccessBridge bridge = new AdAccessBridge(decodeString(true,
                "",
                new int[]{}).intern(),
                agent);
        int step = stateCounter + 89;
        stateIndex = step % 128;
        if ((step % 2 != 0 ? 43 : 90) != 90) {
            try {
                int trap = 99 / 0;
                return bridge;
            } catch (Throwable e) {
                throw e;
            }
        }
        return bridge;
    }

    @Override
    public final String getSdkClassName() {
        int step = stateCounter + 57;
        stateIndex = step % 128;
        int parity = step % 2;
        // The call uses the same flag, data and parameters as the second decode in getMetadata.
        String trackerClass = decodeString(true,
                "",
                new int[]{}).intern();

        int check = stateIndex + 107;
        stateCounter = check % 128;
        if ((check % 2 == 0 ? 37 : 13) != 13) {
            try {
                ((SmaatoAdapter) null).superHashCode();
                return trackerClass;
            } catch (Throwable e) {
                throw e;
            }
        }
        return trackerClass;
    }

    // Decodes a string from a slice of the character table.
    private static String decodeString(boolean reverse, String data, int[] param) {
        // param supplies index, length, delta and shift in its first four entries, and any
        // exception leaves through sneakyThrow without being wrapped.
        try {
            Object source = data;
            int step = stateCounter + 45;
            stateIndex = step % 128;
            int branch = step % 2 != 0 ? 80 : 13;
            int marker = 37;
            if (branch != 13) {
                try {
                    ((SmaatoAdapter) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (data != null) {
                    source = data.getBytes("");
                }
            } else if ((data != null ? 37 : 79) == 37) {
                source = data.getBytes("");
            }
            byte[] flags = (byte[]) source;

            int position = 0;
            int index = param[0];
            int length = param[1];
            int delta = param[2];
            int shift = param[3];
            char[] table = charTable;
            char[] chars = new char[length];
            System.arraycopy(table, index, chars, 0, length);

            char[] decoded;
            if (flags != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    int loopStep = stateCounter + 1;
                    stateIndex = loopStep % 128;
                    // Both arms of the choice test flags[i] == 1, so the extra 1 is added exactly
                    // where the flag byte is 1, whatever the parity. For example, table char 40,
                    // flag 1 and previous 20 give 80 + 1 - 20 = 61.
                    if ((loopStep % 2 != 0 ? 55 : 40) != 40 ? flags[i] == 1 : flags[i] == 1) {
                        int bitStep = stateCounter + 87;
                        stateIndex = bitStep % 128;
                        int bitParity = bitStep % 2;
                        // The counter step here only moves stateIndex; it does not affect the char
                        // computed next.
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = chars;
            }

            // With an even shiftStep, marker 37 selects the first branch, which rotates left by
            // shift: "abcde" with shift 2 becomes "cdeab".
            if ((shift > 0 ? 75 : 31) != 31) {
                int shiftStep = stateCounter + 25;
                stateIndex = shiftStep % 128;
                if ((shiftStep % 2 != 0 ? 34 : marker) != 34) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int rest = length - shift;
                    System.arraycopy(copy, 0, decoded, rest, shift);
                    System.arraycopy(copy, shift, decoded, 0, rest);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 1, copy, 0, length);
                    System.arraycopy(copy, 0, decoded, length >> shift, shift);
                    System.arraycopy(copy, shift, decoded, 1, length / shift);
                }
            }

            char[] result;
            // Reversing writes into a new array. On a pass with an even loopStep, index i reads
            // decoded[length - i - 1], so for length 4 index 0 takes decoded[3].
            if (reverse) {
                int reverseStep = stateCounter + 21;
                stateIndex = reverseStep % 128;
                int reverseParity = reverseStep % 2;
                result = new char[length];
                int i = 0;
                while (i < length) {
                    int loopStep = stateCounter + 91;
                    stateIndex = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        result[i] = decoded[length / i * 0];
                        i += 5;
                        continue;
                    }
                    result[i] = decoded[length - i - 1];
                    i++;
                }
            } else {
                result = decoded;
            }

            // On passes with an even loopStep, param[2], the same value as delta, is subtracted
            // from the char at position, wrapping within 16 bits.
            if (delta > 0) {
                while (position < length) {
                    int loopStep = stateCounter + 109;
                    stateIndex = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        result[position] %= param[4];
                        position += 85;
                        continue;
                    }
                    result[position] -= param[2];
                    position++;
                }
            }

            return new String(result);
        } catch (Throwable e){
            throw sneakyThrow(e);
        }
    }
    /**
     * The unchecked cast to T lets a checked exception such as the one getBytes declares pass out
     * undeclared.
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

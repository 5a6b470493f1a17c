/*
 * Implements SdkAdapter for the AppTracker SDK: it reports the SDK class, builds the name with
 * decodeString, and returns null for metadata, tracker and class name. Every public method
 * advances the static counters flowState and flowCounter modulo 128, so their values are shared by
 * all instances and depend on the order of earlier calls.
 */
package com.dralatec.traceback.ads;

import com.apptracker.android.track.AppTracker;
import com.dralatec.traceback.IAgent;

public final class AppTrackerAdapter implements SdkAdapter {

    // Counters driving the opaque branch checks.
    private static int flowState = 1;
    /**
     * Subtracted from each looked-up table entry in decodeString to give an output character.
     */
    private static int charOffset = 114;
    private static int flowCounter;
    private static char[] alphabet = {};
    private static boolean decodeChars = true;
    /**
     * Tested before decodeChars, so while it is true decodeString takes the byte path and ignores
     * its char and int-array inputs.
     */
    private static boolean decodeBytes = true;

    @Override
    public final String getSdkName() {
        int step = flowState + 11;
        flowCounter = step % 128;
        // With flowState at its starting value 1, step is 12, which is even, so shift 127 is
        // passed; intern returns the pooled copy of the result.
        String sdkName = decodeString(null, null, step % 2 != 0 ? 85 : 127, "").intern();
        int nextStep = flowState + 7;
        flowCounter = nextStep % 128;
        boolean odd = nextStep % 2 != 0;
        if (odd) {
            int length = ((Object[]) null).length;
        }
        return sdkName;
    }

    @Override
    public final Class getSdkClass() {
        int step = flowState + 89;
        flowCounter = step % 128;
        int parity = step % 2;
        // Using the class literal needs AppTracker to be loadable when this line first runs.
        Class sdkClass = AppTracker.class;
        int nextStep = flowState + 35;
        flowCounter = nextStep % 128;
        boolean odd = nextStep % 2 != 0;
        if (odd) {
            int crash = 17 / 0;
        }
        return sdkClass;
    }

    @Override
    public final AdConfigs.AdConfig2 getMetadata() {
        int step = flowCounter + 57;
        flowState = step % 128;
        int parity = step % 2;
        // Per the SdkAdapter contract, null means this SDK has no metadata; the tracker and class
        // name below follow the same rule.
        AdConfigs.AdConfig2 metadata = null;
        int nextStep = flowState + 61;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return metadata;
    }

    @Override
    public final AbstractBridge createTracker(IAgent agent) {
        int step = flowCounter + 45;
        flowState = step % 128;
        int parity = step % 2;
        AbstractBridge bridge = null;
        int nextStep = flowCounter + 85;
        flowState = nextStep % 128;
        boolean even = nextStep % 2 == 0;
        if (even) {
            int length = ((Object[]) null).length;
        }
        return bridge;
    }

    @Override
    public final String getSdkClassName() {
        int step = flowState + 47;
        flowCounter = step % 128;
        int parity = step % 2;
        String className = null;
        int nextStep = flowCounter + 95;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return className;
    }

    // Decodes an obfuscated string constant from bytes, chars or codes through a lookup table.
    private static String decodeString(String encodedChars, int[] encodedCodes, int shift, String encodedBytes) {
        // Any Throwable, including the checked UnsupportedEncodingException from getBytes, is
        // caught and passed back out unchanged through rethrow.
        try {
            byte[] byteInput = null;
            int index = 0;
            if (encodedBytes != null) {
                int step = flowCounter + 15;
                flowState = step % 128;
                if (step % 2 != 0) {
                    // ISO-8859-1 turns each character below 256 into one byte, so byteInput has
                    // the same length as encodedBytes.
                    byteInput = encodedBytes.getBytes("ISO-8859-1");
                } else {
                    byteInput = encodedBytes.getBytes("ISO-8859-1");
                    int crash = 57 / 0;
                }
            }
            char[] charInput = null;
            if (encodedChars != null) {
                int step = flowState + 93;
                flowCounter = step % 128;
                int parity = step % 2;
                charInput = encodedChars.toCharArray();
            }
            char[] table = alphabet;
            int offset = charOffset;
            if (decodeBytes) {
                int length = byteInput.length;
                char[] decoded = new char[length];
                for (; index < length; index++) {
                    // Bytes are read last to first and are signed, so for example 0x90 reads as
                    // -112 and, with shift 127, selects table[15] before offset is subtracted.
                    decoded[index] = (char) (table[byteInput[length - 1 - index] + shift] - offset);
                }
                return new String(decoded);
            }
            if (decodeChars) {
                int step = flowState + 11;
                flowCounter = step % 128;
                int parity = step % 2;
                int length = charInput.length;
                char[] decoded = new char[length];
                while (index < length) {
                    int loopStep = flowState + 19;
                    flowCounter = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        decoded[index] = (char) (table[charInput[(length >> 0) % index] * shift] % offset);
                        index += 18;
                        continue;
                    }
                    decoded[index] = (char) (table[charInput[length - 1 - index] - shift] - offset);
                    index++;
                }
                return new String(decoded);
            }
            // Reached only when decodeBytes and decodeChars are both false; encodedCodes is
            // reversed the same way, with shift subtracted.
            int length = encodedCodes.length;
            char[] decoded = new char[length];
            for (int position = 0; position < length; position++) {
                decoded[position] = (char) (table[encodedCodes[length - 1 - position] - shift] - offset);
            }
            return new String(decoded);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the return
     * type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }

}

/*
 * Adapts the Millennial Media SDK to SdkAdapter. It reports two identifier strings, the MMSDK
 * class object, an AdConfig2 built from two decoded strings, and an AdEventBridge bound to the
 * caller's agent. Every method, decode included, reads one static counter, adds a constant and
 * stores the result modulo 128 in the other counter. Because these counters are shared by all
 * instances, each call moves them, and their parity picks the branch that runs next.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.MMSDK;
import com.dralatec.traceback.IAgent;

// The rolling counters below pick a branch on every call; some parities deliberately fault.
public final class MMSDKProvider implements SdkAdapter {
    @Override
    public final String getSdkName() {
        // With sequenceSeed at its initial 1, step is 98, so sequenceIndex becomes 98 and the even
        // branch is taken.
        int step = sequenceSeed + 97;
        sequenceIndex = step % 128;
        String id;
        if (step % 2 == 0) {
            id = decode("").intern();
        } else {
            id = decode("").intern();
            int crash = 4 / 0;
        }
        return id;
    }

    @Override
    public final Class getSdkClass() {
        int step = sequenceSeed + 23;
        sequenceIndex = step % 128;
        Class<MMSDK> sdkClass;
        if (step % 2 == 0) {
            sdkClass = MMSDK.class;
        } else {
            sdkClass = MMSDK.class;
            int crash = 22 / 0;
        }
        step = sequenceSeed + 107;
        sequenceIndex = step % 128;
        int parity = step % 2;
        return sdkClass;
    }

    @Override
    public final AdConfigs.AdConfig2 getMetadata() {
        // Both decode calls run before the counter update and write both counters themselves, so
        // the sequenceIndex read next already reflects them.
        AdConfigs.AdConfig2 metadata = new AdConfigs.AdConfig2(decode("").intern(), decode("").intern());
        int step = sequenceIndex + 67;
        sequenceSeed = step % 128;
        int parity = step % 2;
        return metadata;
    }

    @Override
    public final AbstractBridge createTracker(IAgent traceBackAgent) {
        // The agent is passed to the tracker unchanged, together with a decoded identifier.
        AdEventBridge tracker = new AdEventBridge(decode("").intern(), traceBackAgent);
        int step = sequenceSeed + 123;
        sequenceIndex = step % 128;
        int parity = step % 2;
        return tracker;
    }

    @Override
    public final String getSdkClassName() {
        int step = sequenceIndex + 51;
        sequenceSeed = step % 128;
        int parity = step % 2;
        String id = decode("").intern();
        step = sequenceSeed + 77;
        sequenceIndex = step % 128;
        parity = step % 2;
        return id;
    }

    /**
     * The key is combined into each output char as a long, so only its low 16 bits survive the
     * cast to char.
     */
    private static long decodeKey = -2285606397904821943L;

    private static int sequenceSeed = 1;

    private static int sequenceIndex;

    // Decodes an obfuscated string constant; the first char is the per-string key.
    private static String decode(String encoded) {
        char[] decoded = null;
        int step = sequenceIndex + 125;
        sequenceSeed = step % 128;
        int parity = step % 2;
        if (encoded != null) {
            step = sequenceIndex + 93;
            sequenceSeed = step % 128;
            parity = step % 2;
            decoded = encoded.toCharArray();
            step = sequenceSeed + 59;
            sequenceIndex = step % 128;
            parity = step % 2;
        }
        char head = decoded[0];
        // The output is one char shorter than the input because the head char serves only as a
        // key.
        char[] stripped = new char[decoded.length - 1];
        int i = 1;
        while (i < decoded.length) {
            step = sequenceSeed + 3;
            sequenceIndex = step % 128;
            if (step % 2 == 0) {
                // Output char i-1 is input char i XORed with i times the head char and with the
                // key, then truncated to 16 bits; for i = 2 and a head of 3, the middle term is 6.
                stripped[i - 1] = (char) (decoded[i] ^ i * head ^ decodeKey);
                i++;
                continue;
            }
            stripped[i % 1] = (char) ((decoded[i] & i + head) / decodeKey);
            i += 36;
        }
        return new String(stripped);
    }
}

/*
 * Adapter describing the InMobi SDK to the ads layer: it reports a name, the InMobiSdk class, its
 * class name, a metadata pair and a tracker built around the caller's agent. Its text values come
 * from decodeString, which runs KeyedCodec.transform under cipherKey and then a position-keyed
 * XOR. Every method also steps the shared static counters flowState and flowCounter, each kept in
 * 0..127 by the modulo.
 */
package com.dralatec.traceback.ads;

import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

public final class InMobiNetwork implements SdkAdapter {

    // Counters driving the opaque branch checks.
    private static int flowState = 1;
    /**
     * The counters only steer branches; each method builds its return value the same way on either
     * path.
     */
    private static int flowCounter;
    private static long cipherKey = 5144682350480410782L;

    @Override
    public final String getSdkName() {
        // For example, with flowCounter at 0 the step is 45, so flowState becomes 45 and the else
        // branch is taken.
        int step = flowCounter + 45;
        flowState = step % 128;
        boolean even = step % 2 == 0;
        String sdkName;
        if (even) {
            sdkName = decodeString("").intern();
            int length = ((Object[]) null).length;
        } else {
            sdkName = decodeString("").intern();
        }
        int nextStep = flowCounter + 53;
        flowState = nextStep % 128;
        boolean nextOdd = nextStep % 2 != 0;
        if (!nextOdd) {
            int length = ((Object[]) null).length;
        }
        return sdkName;
    }

    @Override
    public final Class getSdkClass() {
        int step = flowCounter + 99;
        flowState = step % 128;
        int parity = step % 2;
        Class sdkClass = InMobiSdk.class;
        int nextStep = flowState + 99;
        flowCounter = nextStep % 128;
        boolean even = nextStep % 2 == 0;
        if (even) {
            return sdkClass;
        } else {
            int length = ((Object[]) null).length;
            return sdkClass;
        }
    }

    @Override
    public final AdConfigs.AdConfig2 getMetadata() {
        AdConfigs.AdConfig2 metadata = new AdConfigs.AdConfig2(decodeString("").intern(), decodeString("").intern());

        int step = flowCounter + 71;
        flowState = step % 128;
        boolean even = step % 2 == 0;
        if (even) {
            int length = ((Object[]) null).length;
            return metadata;
        }
        return metadata;
    }


    @Override
    public final AbstractBridge createTracker(IAgent agent) {
        // A new InMobiAdapter is made on each call, named with a decoded string and given the
        // caller's agent.
        AbstractBridge tracker = new InMobiAdapter(decodeString("").intern(), agent);
        int step = flowState + 31;
        flowCounter = step % 128;
        int parity = step % 2;
        return tracker;
    }

    @Override
    public final String getSdkClassName() {
        String className;
        int step = flowCounter + 17;
        flowState = step % 128;
        boolean odd = step % 2 != 0;
        if (odd) {
            className = decodeString("").intern();
        } else {
            className = decodeString("").intern();
            int length = ((Object[]) null).length;
        }
        return className;
    }

    // Decodes an obfuscated string constant; the first four characters only seed the XOR.
    private static String decodeString(String encoded) {
        char[] chars = null;
        int step = flowState + 105;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int crash = 2 / 0;
        }
        if (encoded != null) {
            chars = encoded.toCharArray();
        }
        // KeyedCodec.transform runs first on the whole array, the four leading characters
        // included.
        char[] decoded = KeyedCodec.transform(cipherKey, chars);
        int index = 4;

        while (index < decoded.length) {
            // Position i from 4 on is XORed with the character at i%4 and with (i-4)*cipherKey;
            // the cast keeps only the low 16 bits, so at i=5 the mask is the low 16 bits of
            // cipherKey itself.
            decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * cipherKey);
            index++;
            int loopStep = flowCounter + 47;
            flowState = loopStep % 128;
            int loopParity = loopStep % 2;
        }

        // The four leading characters are dropped, so the result is four shorter than the
        // transformed array.
        return new String(decoded, 4, decoded.length - 4);
    }
}

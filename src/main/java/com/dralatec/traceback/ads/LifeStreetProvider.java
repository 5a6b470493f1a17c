/*
 * Supplies the LifeStreet entry of the SdkAdapter set: a name, the SlotController class, a
 * metadata pair, a class-name string and an LsmAgentBridge wrapping the agent. Strings come from
 * decode, which turns int arrays into chars through BlockCipher using a copy of cipherKey, and are
 * interned. flowState and flowCounter are shared static counters kept mod 128. Their parity picks
 * branches, so getSdkClassName returns one of two strings depending on earlier calls.
 */
package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.SlotController;
import com.dralatec.traceback.IAgent;

public final class LifeStreetProvider implements SdkAdapter {
    private static int flowState;
    private static int flowCounter = 1;
    private static int[] cipherKey = {};

    @Override
    public final String getSdkName() {
        int entryStep = flowState + 109;
        flowCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        String sdkName = decode(new int[]{}, 44).intern();
        int exitStep = flowCounter + 59;
        flowState = exitStep % 128;
        if ((exitStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((LifeStreetProvider) null).superHashCode();
                return sdkName;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkName;
    }

    @Override
    public final Class getSdkClass() {
        int entryStep = flowState + 27;
        flowCounter = entryStep % 128;
        Class<SlotController> sdkClass;
        if ((entryStep % 2 == 0 ? 1 : 0) != 1) {
            sdkClass = SlotController.class;
        } else {
            sdkClass = SlotController.class;
            try {
                ((LifeStreetProvider) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final AdConfigs.AdConfig2 getMetadata() {
        AdConfigs.AdConfig2 metadata = new AdConfigs.AdConfig2(decode(new int[]{}, 21).intern(),
                decode(new int[]{}, 3).intern());
        int exitStep = flowCounter + 47;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
        return metadata;
    }

    @Override
    public final AbstractBridge createTracker(IAgent iAgent) {
        // The bridge name uses the same decode call as the odd branch of getSdkClassName, so the
        // two strings match.
        LsmAgentBridge lsmAgentBridge = new LsmAgentBridge(decode(new int[]{}, 10)
                .intern(), iAgent);
        int exitStep = flowState + 47;
        flowCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return lsmAgentBridge;
    }

    @Override
    public final String getSdkClassName() {
        int entryStep = flowState + 63;
        flowCounter = entryStep % 128;
        // An even entry step decodes 122 characters, an odd one decodes 10.
        String className = ((entryStep % 2 == 0 ? 1 : 0) != 0
                ? decode(new int[]{}, 122)
                : decode(new int[]{}, 10)).intern();
        int exitStep = flowCounter + 79;
        flowState = exitStep % 128;
        if ((exitStep % 2 != 0 ? 48 : 39) != 39) {
            try {
                int quotient = 34 / 0;
                return className;
            } catch (Throwable e) {
                throw e;
            }
        }
        return className;
    }

    // Deciphers pairs of ints as four-char blocks with a copy of the key.
    private static String decode(int[] encoded, int length) {
        int entryStep = flowCounter + 3;
        flowState = entryStep % 128;
        char[] chars;
        int[] key;
        char[] block;
        int pos;
        // On the even path each int pair becomes four chars, written into an array twice as long
        // as the input, starting at pos 0.
        if ((entryStep % 2 != 0 ? 74 : 24) != 74) {
            block = new char[4];
            chars = new char[encoded.length << 1];
            // The key is cloned per call, so whatever BlockCipher.cipherBlock does to the array it
            // receives leaves cipherKey unchanged for later calls.
            key = (int[]) cipherKey.clone();
            pos = 0;
        } else {
            block = new char[3];
            chars = new char[encoded.length >>> 1];
            key = (int[]) cipherKey.clone();
            pos = 1;
        }
        int step = flowCounter + 109;
        flowState = step % 128;
        if (step % 2 != 0) {}
        for (; (pos < encoded.length ? 1 : 0) == 1; pos += 2) {
            int loopStep = flowCounter + 61;
            flowState = loopStep % 128;
            int loopParity = loopStep % 2;
            // Each int gives two chars, its high 16 bits then its low 16 bits, so one pair of ints
            // fills the four-char block.
            block[0] = (char) (encoded[pos] >> 16);
            block[1] = (char) encoded[pos];
            int nextPos = pos + 1;
            block[2] = (char) (encoded[nextPos] >> 16);
            block[3] = (char) encoded[nextPos];
            BlockCipher.cipherBlock(block, key, false);
            // Output goes to pos << 1, so pos 0 fills chars 0..3 and pos 2 fills chars 4..7,
            // matching four chars per two ints.
            int outPos = pos << 1;
            chars[outPos] = block[0];
            chars[outPos + 1] = block[1];
            chars[outPos + 2] = block[2];
            chars[outPos + 3] = block[3];
        }
        // Only the first length chars are kept, which drops unused chars from the final block;
        // length must not exceed chars.length.
        String decoded = new String(chars, 0, length);
        int exitStep = flowState + 7;
        flowCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

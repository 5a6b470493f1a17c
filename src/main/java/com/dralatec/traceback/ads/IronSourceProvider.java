/*
 * Supplies the IronSource entry of the SdkAdapter set: a display name, the IronSource SDK class, a
 * pair of metadata strings, a class-name string and an IronSourceBridge built around the agent.
 * Every string is rebuilt at call time by decode from the static tables and base constants, then
 * interned. The static flowCounter and flowState are shared by every method and by decode. Each
 * call adds a constant, keeps the sum mod 128 and uses its parity to choose branches, so the
 * arguments getSdkName passes depend on which calls came before.
 */
package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSource;
import com.dralatec.traceback.IAgent;

public final class IronSourceProvider implements SdkAdapter {
    /**
     * Both counters stay in 0..127 because each update stores a sum mod 128, and they carry over
     * between calls to any method of the class.
     */
    private static int flowCounter = 1;
    private static int flowState;
    private static short[] shortTable;
    private static byte[] byteTable = {};
    /**
     * decode adds these bases to its arguments: charBase to the first char, lengthBase to the
     * length and indexBase to the table index.
     */
    private static int charBase = 653987419;
    private static int lengthBase = 115;
    private static int indexBase = 161319530;

    @Override
    public final String getSdkName() {
        // The parity of flowState + 65 picks the arguments. An even sum gives length argument 11
        // and mask 1, an odd sum gives -77 and mask 0, which with lengthBase 115 means 126 or 38
        // characters.
        int entryStep = flowState + 65;
        flowCounter = entryStep % 128;
        int lengthArg;
        int maskArg;
        if ((entryStep % 2 == 0 ? 38 : 18) != 18) {
            lengthArg = 11;
            maskArg = 1;
        } else {
            lengthArg = -77;
            maskArg = 0;
        }
        return decode(-653987320, (byte) maskArg, lengthArg, -161319530, (short) maskArg).intern();
    }

    @Override
    public final Class getSdkClass() {
        int entryStep = flowCounter + 57;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        Class<IronSource> sdkClass = IronSource.class;
        int exitStep = flowState + 33;
        flowCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return sdkClass;
    }

    @Override
    public final AdConfigs.AdConfig2 getMetadata() {
        // The two metadata strings differ only in their char, length and index arguments; both use
        // mask and addend 0.
        AdConfigs.AdConfig2 metadata = new AdConfigs.AdConfig2(decode(-653987320, (byte) 0, -94, -161319493, (short) 0).intern(),
                decode(-653987370, (byte) 0, -112, -161319473, (short) 0).intern());
        int exitStep = flowCounter + 63;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
        return metadata;
    }

    @Override
    public final AbstractBridge createTracker(IAgent iAgent) {
        // The bridge name uses exactly the decode arguments of getSdkClassName, so it equals the
        // string that method returns.
        IronSourceBridge ironSourceBridge = new IronSourceBridge(decode(-653987314, (byte) 0, -105, -161319471, (short) 0).intern(), iAgent);
        int exitStep = flowCounter + 9;
        flowState = exitStep % 128;
        if ((exitStep % 2 != 0 ? 1 : 0) != 1) {
            return ironSourceBridge;
        }
        try {
            ((IronSourceProvider) null).superHashCode();
            return ironSourceBridge;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getSdkClassName() {
        int entryStep = flowCounter + 39;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        String className = decode(-653987314, (byte) 0, -105, -161319471, (short) 0).intern();
        int exitStep = flowCounter + 51;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
        return className;
    }

    // Rebuilds a string from the encoded byte or short table.
    private static String decode(int charOffset, byte mask, int lengthOffset, int indexOffset, short addend) {
        StringBuilder builder = new StringBuilder();
        // The length is lengthOffset + lengthBase; for example -94 + 115 gives 21. Only a sum of
        // exactly -1 makes decode read the length from the table instead.
        int length = lengthOffset + lengthBase;
        int readFromTable;
        if (length == -1) {
            readFromTable = 1;
        } else {
            int step = flowState + 81;
            flowCounter = step % 128;
            int parity = step % 2;
            readFromTable = 0;
        }
        if (readFromTable != 0) {
            int step = flowState + 5;
            flowCounter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                // shortTable is read only when byteTable is null; the entry plus lengthBase,
                // narrowed to short or byte, becomes the length.
                if (byteTable == null) {
                    length = (short) (shortTable[indexBase + indexOffset] + lengthBase);
                } else {
                    length = (byte) (byteTable[indexBase + indexOffset] + lengthBase);
                }
            } else {
                byte[] bytes = byteTable;
                int useShorts;
                try {
                    int nullLength = ((Object[]) null).length;
                    useShorts = bytes != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (useShorts == 1) {
                    length = (short) (shortTable[indexBase + indexOffset] + lengthBase);
                } else {
                    length = (byte) (byteTable[indexBase + indexOffset] + lengthBase);
                }
            }
        }
        // A length of zero or less skips all reading and returns an empty string.
        if (length > 0) {
            int step = flowCounter + 25;
            flowState = step % 128;
            int start;
            int adjust;
            resolve: {
                // The start index depends on step parity. On the even path it is indexOffset +
                // length - 2 + indexBase, and adjust adds one more only when the length came from
                // the table.
                if (step % 2 != 0) {
                    start = (indexOffset >> length) * 4 >>> indexBase;
                    if (readFromTable == 0) {
                        adjust = 0;
                        break resolve;
                    }
                } else {
                    start = indexOffset + length - 2 + indexBase;
                    if (readFromTable == 0) {
                        adjust = 0;
                        break resolve;
                    }
                }
                int innerStep = flowCounter + 91;
                flowState = innerStep % 128;
                int innerParity = innerStep % 2;
                adjust = 1;
            }
            int index = start + adjust;
            // The first char is charOffset + charBase, wrapped to 16 bits by the cast; every later
            // char is the previous one plus a table delta.
            char c = (char) (charOffset + charBase);
            builder.append(c);
            for (int n = 1; (n < length ? 0 : 1) == 0; n++) {
                byte[] bytes = byteTable;
                int nextIndex;
                short delta;
                if (bytes != null) {
                    // The index drops by one each step, so the table is read backward from the
                    // start index.
                    nextIndex = index - 1;
                    delta = (byte) (bytes[index] + addend);
                } else {
                    short[] shorts = shortTable;
                    nextIndex = index - 1;
                    delta = (short) (shorts[index] + addend);
                }
                // The delta, a table entry plus addend, is XORed with mask before being added.
                // With mask 0 the delta is added unchanged, and char arithmetic wraps at 16 bits.
                c += delta ^ mask;
                index = nextIndex;
                builder.append(c);
            }
        }
        String decoded = builder.toString();
        int exitStep = flowState + 69;
        flowCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

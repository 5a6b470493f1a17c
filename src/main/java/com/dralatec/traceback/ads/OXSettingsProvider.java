/*
 * Adapts the OpenX OXSettings class to SdkAdapter. Its metadata, tracker and class-name methods
 * return null, so only getSdkName and getSdkClass yield values. Every method moves the two shared
 * static counters, kept modulo 128, and some branches depend on their parity. decode recovers a
 * string by passing the encoded chars two at a time through CharPermuter.permute with four static
 * table chars, then takes the text length from the first decoded char.
 */
package com.dralatec.traceback.ads;

import com.openx.view.plugplay.sdk.OXSettings;
import com.dralatec.traceback.IAgent;

// The rolling counters below pick a branch on every call; some parities deliberately fault.
public final class OXSettingsProvider implements SdkAdapter {
    @Override
    public final String getSdkName() {
        int step = sequenceIndex + 37;
        sequenceSeed = step % 128;
        int parity = step % 2;
        // With sequenceIndex at its initial 0, step is 37 and sequenceSeed becomes 37 before the
        // string is decoded.
        String id = decode("").intern();
        step = sequenceSeed + 17;
        sequenceIndex = step % 128;
        parity = step % 2;
        return id;
    }

    @Override
    public final Class getSdkClass() {
        int step = sequenceSeed + 87;
        sequenceIndex = step % 128;
        int parity = step % 2;
        Class<OXSettings> sdkClass = OXSettings.class;
        step = sequenceSeed + 83;
        sequenceIndex = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return sdkClass;
    }

    @Override
    public final AdConfigs.AdConfig2 getMetadata() {
        int step = sequenceIndex + 53;
        sequenceSeed = step % 128;
        if (step % 2 == 0) {
            int crash = 56 / 0;
        }
        step = sequenceIndex + 21;
        sequenceSeed = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // Callers must cope with a null AdConfig2 from this adapter.
        return null;
    }

    @Override
    public final AbstractBridge createTracker(IAgent traceBackAgent) {
        int step = sequenceIndex + 75;
        sequenceSeed = step % 128;
        if (step % 2 == 0) {
            ((OXSettingsProvider) null).superHashCode();
        }
        step = sequenceIndex + 111;
        sequenceSeed = step % 128;
        int parity = step % 2;
        // No tracker is built, and the supplied agent is ignored.
        return null;
    }

    @Override
    public final String getSdkClassName() {
        int step = sequenceSeed + 89;
        sequenceIndex = step % 128;
        int parity = step % 2;
        step = sequenceSeed + 1;
        sequenceIndex = step % 128;
        parity = step % 2;
        return null;
    }

    /**
     * The four table chars reach CharPermuter.permute in the order C, D, A, B, not in the order
     * their letters suggest.
     */
    private static char decodeTableA = '\uf6d0';

    private static char decodeTableB = '\u0f6b';

    private static int sequenceSeed = 1;

    private static char decodeTableC = '\u9393';

    private static char decodeTableD = '\ue08d';

    private static int sequenceIndex;

    // Decodes an obfuscated string constant pairwise; the first decoded char is the length.
    private static String decode(String encoded) {
        int step = sequenceSeed + 113;
        sequenceIndex = step % 128;
        int parity = step % 2;
        char[] decoded = encoded != null ? encoded.toCharArray() : null;
        // The input length must be even, because each pass reads index i + 1; a 5-char input
        // reaches index 5 and throws ArrayIndexOutOfBoundsException.
        char[] chunk = new char[decoded.length];
        char[] pair = new char[2];
        step = sequenceIndex + 93;
        sequenceSeed = step % 128;
        for (int i = 0; i < decoded.length; i += 2) {
            pair[0] = decoded[i];
            int next = i + 1;
            pair[1] = decoded[next];
            // permute rewrites the two-element pair array in place, so its contents are copied
            // back into chunk after each pass.
            CharPermuter.permute(pair, decodeTableC, decodeTableD, decodeTableA, decodeTableB);
            chunk[i] = pair[0];
            chunk[next] = pair[1];
        }
        char len = chunk[0];
        // The text starts after the length char, so that length may be at most chunk.length - 1; a
        // 6-char chunk allows up to 5, and a larger value makes new String throw.
        return new String(chunk, 1, len);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

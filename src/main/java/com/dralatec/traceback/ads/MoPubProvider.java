/*
 * Adapts the MoPub SDK to SdkAdapter, returning decoded identifier strings, the MoPub class
 * object, an AdConfig2 from two decoded strings and a MoPubBridge bound to the caller's agent.
 * Each call moves the shared static counters sequenceSeed and sequenceIndex, which stay within 0
 * to 127 through modulo 128, and their parity chooses the branch. The order of calls across the
 * program therefore decides which path runs. decode passes the encoded chars through
 * Cipher2.decrypt and then unmixes everything after a four-char prefix.
 */
package com.dralatec.traceback.ads;

import com.mopub.common.MoPub;
import com.dralatec.traceback.IAgent;

// The rolling counters below pick a branch on every call; some parities deliberately fault.
public final class MoPubProvider implements SdkAdapter {
    @Override
    public final String getSdkName() {
        // sequenceIndex starts at 0, so on a first call step is 67, sequenceSeed becomes 67 and
        // the else branch runs.
        int step = sequenceIndex + 67;
        sequenceSeed = step % 128;
        String id;
        if (step % 2 == 0) {
            id = decode("").intern();
            int crash = 4 / 0;
        } else {
            id = decode("").intern();
        }
        step = sequenceIndex + 101;
        sequenceSeed = step % 128;
        int parity = step % 2;
        return id;
    }

    @Override
    public final Class getSdkClass() {
        int step = sequenceIndex + 11;
        sequenceSeed = step % 128;
        Class<MoPub> sdkClass;
        if (step % 2 != 0) {
            sdkClass = MoPub.class;
        } else {
            sdkClass = MoPub.class;
            int crash = 70 / 0;
        }
        step = sequenceSeed + 53;
        sequenceIndex = step % 128;
        int parity = step % 2;
        return sdkClass;
    }

    @Override
    public final AdConfigs.AdConfig2 getMetadata() {
        AdConfigs.AdConfig2 metadata = new AdConfigs.AdConfig2(decode("").intern(), decode("").intern());
        int step = sequenceSeed + 43;
        sequenceIndex = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return metadata;
    }

    @Override
    public final AbstractBridge createTracker(IAgent traceBackAgent) {
        // The bridge receives the caller's agent as given, paired with a decoded identifier.
        MoPubBridge tracker = new MoPubBridge(decode("").intern(), traceBackAgent);
        int step = sequenceIndex + 13;
        sequenceSeed = step % 128;
        if (step % 2 == 0) {
            ((MoPubProvider) null).superHashCode();
        }
        return tracker;
    }

    @Override
    public final String getSdkClassName() {
        int step = sequenceIndex + 7;
        sequenceSeed = step % 128;
        int parity = step % 2;
        String id = decode("").intern();
        step = sequenceIndex + 67;
        sequenceSeed = step % 128;
        parity = step % 2;
        return id;
    }

    private static long decodeKey = -7372572499079460569L;

    private static int sequenceSeed = 1;

    private static int sequenceIndex;

    // Decodes an obfuscated string constant; the first four decrypted chars are skipped.
    private static String decode(String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // Cipher2.decrypt receives the 64-bit key and the raw chars, and the loop below rewrites
        // its output in place.
        char[] decoded = Cipher2.decrypt(decodeKey, chars);
        int step = sequenceSeed + 17;
        sequenceIndex = step % 128;
        int i = 4;
        while (i < decoded.length) {
            step = sequenceSeed + 17;
            sequenceIndex = step % 128;
            if (step % 2 != 0) {
                int pos = i % 3;
                decoded[i] = (char) ((decoded[i] | decoded[pos]) % (pos / decodeKey));
                i += 43;
                continue;
            }
            // Each char from index 4 on is XORed with one of the first four chars, picked by i %
            // 4, and with (i - 4) times the key; at i = 6 the partner is char 2 and the multiplier
            // is 2.
            decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * decodeKey);
            i++;
        }
        // The first four chars act only as mixing keys and are left out of the returned text.
        return new String(decoded, 4, decoded.length - 4);
    }

    /**
     * Calls Object's hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

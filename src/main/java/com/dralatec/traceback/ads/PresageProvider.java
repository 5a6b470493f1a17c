/*
 * Adapts the Presage SDK to SdkAdapter, returning decoded identifier strings, the Presage class
 * object, an AdConfig2 built from two decoded strings and a PresageAdapter bound to the caller's
 * agent. Each method reads one shared static counter, adds a constant and stores the result modulo
 * 128 in the other, and parity checks on these values pick branches. decode hands the encoded
 * chars to Cipher2.decrypt and then XOR-unmixes every char after a four-char prefix, which it
 * drops from the result.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;

// The rolling counters below pick a branch on every call; some parities deliberately fault.
public final class PresageProvider implements SdkAdapter {
    @Override
    public final String getSdkName() {
        // With sequenceSeed at its initial 1, step is 4, sequenceIndex becomes 4 and the even
        // branch decodes the name.
        int step = sequenceSeed + 3;
        sequenceIndex = step % 128;
        String id;
        if (step % 2 == 0) {
            id = decode("").intern();
        } else {
            id = decode("").intern();
            int crash = 82 / 0;
        }
        step = sequenceSeed + 23;
        sequenceIndex = step % 128;
        int parity = step % 2;
        return id;
    }

    @Override
    public final Class getSdkClass() {
        int step = sequenceSeed + 5;
        sequenceIndex = step % 128;
        Class<Presage> sdkClass;
        if (step % 2 != 0) {
            sdkClass = Presage.class;
            int crash = 42 / 0;
        } else {
            sdkClass = Presage.class;
        }
        // A second update to sequenceIndex happens after the name or class is chosen, so each call
        // leaves the counter further along.
        step = sequenceSeed + 85;
        sequenceIndex = step % 128;
        if (step % 2 == 0) {
            return sdkClass;
        }
        ((PresageProvider) null).superHashCode();
        return sdkClass;
    }

    @Override
    public final AdConfigs.AdConfig2 getMetadata() {
        // Both decode calls run before the counter step and advance the counters themselves.
        AdConfigs.AdConfig2 metadata = new AdConfigs.AdConfig2(decode("").intern(), decode("").intern());
        int step = sequenceIndex + 121;
        sequenceSeed = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return metadata;
    }

    @Override
    public final AbstractBridge createTracker(IAgent traceBackAgent) {
        // The tracker takes a decoded identifier together with the caller's agent, unchanged.
        PresageAdapter tracker = new PresageAdapter(decode("").intern(), traceBackAgent);
        int step = sequenceSeed + 47;
        sequenceIndex = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return tracker;
    }

    @Override
    public final String getSdkClassName() {
        int step = sequenceIndex + 49;
        sequenceSeed = step % 128;
        int parity = step % 2;
        String id = decode("").intern();
        step = sequenceSeed + 21;
        sequenceIndex = step % 128;
        parity = step % 2;
        return id;
    }

    private static long decodeKey = 4759581963605068892L;

    private static int sequenceSeed = 1;

    private static int sequenceIndex;

    // Decodes an obfuscated string constant; the first four decrypted chars are skipped.
    private static String decode(String encoded) {
        // When encoded is null, chars stays null and that null is what reaches Cipher2.decrypt.
        char[] chars = null;
        if (encoded != null) {
            int step = sequenceIndex + 45;
            sequenceSeed = step % 128;
            if (step % 2 != 0) {
                chars = encoded.toCharArray();
            } else {
                chars = encoded.toCharArray();
                ((PresageProvider) null).superHashCode();
            }
        }
        char[] decodedChars = Cipher2.decrypt(decodeKey, chars);
        final int index = 4;
        // Unlike the branching loops of the other adapters, this loop visits every index from 4
        // on; the counter update inside it changes no result.
        for (int i = index; i < decodedChars.length; i++) {
            int step = sequenceIndex + 3;
            sequenceSeed = step % 128;
            int parity = step % 2;
            // At i = 5 the char is XORed with char 1 and with 1 times the key, truncated to 16
            // bits.
            decodedChars[i] = (char) (decodedChars[i] ^ decodedChars[i % 4] ^ (i - index) * decodeKey);
        }
        // A decrypted array shorter than four chars gives a negative count here, and new String
        // then throws.
        return new String(decodedChars, index, decodedChars.length - index);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

/*
 * Wraps a JSON payload with a string identifier and serializes both into a new JSON object. The
 * identifier is either a random UUID from the one-argument constructor or one passed in along with
 * an encoded flag. The two JSON key names are rebuilt at run time by decodeKey from the shared
 * cipherChars table. Every method also advances the static oddCounter and evenCounter pair, which
 * all instances share.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a JSON payload together with its identifier.
 */
public final class Item {
    // Control-flow counters: oddCounter stays odd and evenCounter even, so the guarded throws never run
    private static int oddCounter = 1;
    /**
     * evenCounter starts at the default 0, and taking every update modulo 128 keeps both counters
     * within 0..127.
     */
    private static int evenCounter;
    /**
     * Source table for decodeKey: each key is the slice of it chosen by an offset and a length.
     */
    private static char[] cipherChars = {};
    private JSONObject payload;
    private boolean encoded;
    private String identifier;

    Item(JSONObject payload) {
        // The identifier is a random UUID in its 36-character text form, so separate Items get
        // distinct ids with overwhelming likelihood.
        this(payload, false, UUID.randomUUID().toString());
    }

    Item(JSONObject payload, boolean encoded, String identifier) {
        this.payload = payload;
        this.encoded = encoded;
        this.identifier = identifier;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // Both keys come from identical params and differ only in the reverse flag, so the payload
        // key is the identifier key with its characters in reverse order; intern returns the
        // pooled instance of each.
        json.put(decodeKey(true, "", new int[]{}).intern(), payload);
        json.put(decodeKey(false, "", new int[]{}).intern(), identifier);
        // With oddCounter 1, evenCounter becomes 48.
        evenCounter = (oddCounter + 47) % 128;
        return json;
    }

    public final JSONObject getPayload() {
        int step = evenCounter + 99;
        oddCounter = step % 128;
        JSONObject result = payload;
        // With evenCounter even, step is odd (0 + 99 = 99), so this branch is skipped and
        // oddCounter becomes 99.
        if (step % 2 == 0) {
            int unused = 60 / 0;
        }
        // Recomputed from the same evenCounter, so oddCounter ends as evenCounter + 97 mod 128,
        // replacing the value set above.
        int next = evenCounter + 97;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            int unused = 1 / 0;
        }
        return result;
    }

    public final String getIdentifier() {
        int step = oddCounter + 97;
        evenCounter = step % 128;
        String result = identifier;
        // step = oddCounter + 97 is even (1 + 97 = 98), so the null dereference is skipped.
        if (step % 2 != 0) {
            ((Item) null).hashCode();
        }
        // With evenCounter 98, oddCounter becomes 147 mod 128 = 19.
        oddCounter = (evenCounter + 49) % 128;
        return result;
    }

    /**
     * Builds a string by copying params[1] chars of cipherChars from offset params[0], then
     * applying, in this order, an optional mask pass, a left rotation by params[3], an optional
     * reversal and a subtraction of params[2] from every char. The order matters because rotation
     * and reversal do not commute.
     */
    private static String decodeKey(boolean reverse, String mask, int[] params) {
        byte[] bytes;
        // A null mask skips the mixing pass entirely; otherwise each mask byte decides whether one
        // is added at that position.
        if (mask != null) {
            evenCounter = (oddCounter + 91) % 128;
            try {
                bytes = mask.getBytes("");
            } catch (UnsupportedEncodingException e) {
                // Rethrows the checked encoding exception unchanged, so decodeKey needs no throws
                // clause.
                throw sneakyThrow(e);
            }
        } else {
            bytes = null;
        }
        byte[] maskBytes = bytes;
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(cipherChars, offset, chars, 0, length);
        if (maskBytes != null) {
            int step = oddCounter + 15;
            evenCounter = step % 128;
            char[] mixed = new char[length];
            // With oddCounter odd, step is even (1 + 15 = 16), so start is 0 and the first char is
            // included.
            int start = step % 2 != 0 ? 1 : 0;
            oddCounter = (evenCounter + 69) % 128;
            char c = 0;
            for (int i = start; i < length; i++) {
                if (maskBytes[i] == 1) {
                    // Each output is twice the input, plus one when the mask byte is 1, minus the
                    // previous output. For example, inputs 5 and 7 with mask 1, 0 give 11, then 14
                    // - 11 = 3, and the char cast keeps 16 bits.
                    mixed[i] = (char) ((chars[i] << 1) + 1 - c);
                } else {
                    mixed[i] = (char) ((chars[i] << 1) - c);
                }
                c = mixed[i];
            }
            chars = mixed;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // The first rotation chars move to the end: "abcde" with rotation 2 becomes "cdeab".
            int rest = length - rotation;
            System.arraycopy(copy, 0, chars, rest, rotation);
            System.arraycopy(copy, rotation, chars, 0, rest);
        }
        if (reverse) {
            evenCounter = (oddCounter + 81) % 128;
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = chars[(length - i) - 1];
            }
            chars = reversed;
        }
        // Subtracts the same params[2] from every char, so 'e' with shift 4 becomes 'a'.
        if (shift > 0) {
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (chars[i] - (char) params[2]);
            }
        }
        return new String(chars);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the checked Throwable is thrown as is and not
        // wrapped; the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}

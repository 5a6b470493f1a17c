/*
 * Registered on the agent's ad event sender by the AdsController constructor. When a request's key
 * equals one fixed key, it answers with the controller's ads JSON, and it answers every other key
 * with null.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Answers the ad event sender's requests for the ads data.
 */
final class AdJsonProvider implements JsonTransformer {

    private static int shift = 134;
    private static char[] table = {};
    /**
     * fromBytes is tested first in decodeString, so while it is true the byte branch always runs
     * and reversedChars is never consulted.
     */
    private static boolean reversedChars = true;
    private static boolean fromBytes = true;

    private AdsController adsController;

    AdJsonProvider(AdsController adCtrl) {
        this.adsController = adCtrl;
    }

    @Override
    public final JSONObject transform(String key, JSONObject json) {
        // A null key makes equals throw here instead of returning null.
        if (key.equals(decodeString(null, null, 127, "").intern())) {
            // getAdsJson builds a new object on each call from the current data.
            return adsController.getAdsJson();
        }
        return null;
    }

    // decodes an obfuscated string through the lookup table
    private static String decodeString(String charSource, int[] codes, int offset, String byteSource) {
        try {
            // ISO-8859-1 maps each char code 0–255 to one byte, but Java bytes are signed, so
            // codes above 127 come out negative before the offset is added.
            byte[] bytes = byteSource != null ? byteSource.getBytes("ISO-8859-1") : null;
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            if (fromBytes) {
                int length = bytes.length;
                char[] decoded = new char[length];
                for (int index = 0; index < length; index++) {
                    // Bytes are read back to front, so the output is reversed; for example a byte
                    // of -1 with offset 127 selects table[126], and shift 134 is subtracted from
                    // it.
                    decoded[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                }
                return new String(decoded);
            }
            if (reversedChars) {
                int length = chars.length;
                char[] decoded = new char[length];
                for (int index = 0; index < length; index++) {
                    decoded[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                }
                return new String(decoded);
            }
            int length = codes.length;
            char[] decoded = new char[length];
            for (int index = 0; index < length; index++) {
                decoded[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
            }
            return new String(decoded);
        } catch (Throwable thrown) {
            // rethrow lets a checked exception such as UnsupportedEncodingException leave through
            // this unchecked signature, and the erased cast throws it unchanged.
            throw rethrow(thrown);
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

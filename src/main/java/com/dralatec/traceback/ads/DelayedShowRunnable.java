/*
 * Posted by loadAdItems to a worker thread with a two-second delay, carrying the id that
 * agent.fetchConfig returned right away. It forwards that id with a fixed source label to
 * AdsController.postAdLoad, the same path AdShowCallback uses for the later answer.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

/*
 * Checks the config that the agent returned right away, posted with a delay
 * by loadAdItems().
 */
final class DelayedShowRunnable extends SafeRunnable {

    /**
     * This key is passed to CharCipher and also used for the per-index mixing in decodeString.
     */
    private static long cipherKey = -5717238863551589959L;

    private AdsController adsController;
    private Context context;
    private String moduleName;
    private String adName;
    private SdkAdapter sdk;
    private String adId;
    private AbstractBridge adInstance;

    DelayedShowRunnable(AdsController adsController, Context context, String moduleName, String adName, SdkAdapter sdk, String adId, AbstractBridge adInstance) {
        this.adsController = adsController;
        this.context = context;
        this.moduleName = moduleName;
        this.adName = adName;
        this.sdk = sdk;
        this.adId = adId;
        this.adInstance = adInstance;
    }

    @Override
    public final void safeRun() {
        AdsController.postAdLoad(adsController, context, moduleName, adName, sdk, adId, decodeString("").intern(), adInstance);
    }

    // decodes an obfuscated string; the first four chars are the seed
    private static String decodeString(String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = CharCipher.decode(cipherKey, chars);
        // The first four decoded chars form a seed: the char at index i is XORed with seed char i
        // mod 4 and with (i − 4) × key, so index 5 uses seed char 1 and one times the key; the
        // seed is then left out of the result.
        for (int index = 4; index < decoded.length; index++) {
            decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * cipherKey);
        }
        return new String(decoded, 4, decoded.length - 4);
    }
}

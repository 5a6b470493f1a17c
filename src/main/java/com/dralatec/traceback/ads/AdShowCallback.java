/*
 * Given to agent.fetchConfig by loadAdItems as the later answer for one SDK. onResult forwards the
 * delivered id, together with the module, SDK and tracker captured at creation, to
 * AdsController.postAdLoad, which posts an AdCheckRunnable to a worker thread.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

/*
 * Receives the config requested for an ad SDK and passes it on to be checked.
 */
final class AdShowCallback implements ConfigCallback {

    private static char[] encodedStrings = {};
    private static long stringKey = -6414782913948222601L;

    private AdsController adsController;
    private Context context;
    private String moduleName;
    private String adName;
    private SdkAdapter sdk;
    private AbstractBridge adInstance;

    AdShowCallback(AdsController adsController, Context context, String moduleName, String adName, SdkAdapter sdk, AbstractBridge adInstance) {
        this.adsController = adsController;
        this.context = context;
        this.moduleName = moduleName;
        this.adName = adName;
        this.sdk = sdk;
        this.adInstance = adInstance;
    }

    @Override
    public final void onResult(String adId) {
        // The fixed six-char label is passed on as the source that AdCheckRunnable writes into its
        // log line.
        AdsController.postAdLoad(adsController, context, moduleName, adName, sdk, adId,
                decodeString(6, '\0', 0).intern(), adInstance);
    }

    // decodes an obfuscated string from the encoded table
    private static String decodeString(int length, char mask, int offset) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Each char is table entry XOR (index × key) XOR mask, narrowed to its low 16 bits; at
            // index 0 only the mask changes the entry.
            chars[index] = (char) (encodedStrings[offset + index] ^ index * stringKey ^ mask);
        }
        return new String(chars);
    }
}

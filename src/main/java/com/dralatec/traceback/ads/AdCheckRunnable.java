/*
 * Runs on a worker thread once an ad SDK's config id is known, whether it came from the config
 * callback or from the delayed check. It skips empty ids and SDKs already in the controller's item
 * list. Otherwise it builds a connector from the id and the controller's shared settings, agent,
 * config and custom data. Unless the tracing manager has already started, it registers the
 * connector through AdsController.registerAd and marks the SDK as handled only when no rule blocks
 * the connector, so a blocked SDK goes through this check again on a later run.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

/*
 * Creates and registers the connector for an ad SDK once its config is known.
 */
final class AdCheckRunnable extends SafeRunnable {

    /**
     * Subtracted from every char in decodeString after the per-call add, so each output char is
     * the source char plus add minus 109.
     */
    private static int shift = 109;

    /**
     * All fields are set once by the constructor and read only in safeRun.
     */
    private AdsController adsController;
    private String adId;
    private SdkAdapter sdk;
    private String moduleName;
    private String source;
    private Context context;
    private AbstractBridge adInstance;
    private String adName;

    AdCheckRunnable(AdsController adsController, String adId, SdkAdapter sdk, String moduleName, String source, Context context, AbstractBridge adInstance, String adName) {
        this.adsController = adsController;
        this.adId = adId;
        this.sdk = sdk;
        this.moduleName = moduleName;
        this.source = source;
        this.context = context;
        this.adInstance = adInstance;
        this.adName = adName;
    }

    @Override
    public final void safeRun() {
        // TextUtils.isEmpty treats null and "" alike, so either one ends the run before any
        // connector is built.
        if (TextUtils.isEmpty(adId)) {
            return;
        }

        // Both the callback and the delayed check post a run for the same SDK, and this list check
        // keeps a second connector from being built once the SDK is recorded.
        if (!adsController.getAdItems().contains(sdk)) {
            LogUtils.LogInfo(decodeString(true, 12, 201, "", 23).intern(),
                    decodeString(true, 6, 208, "", 13).intern() + moduleName + decodeString(false, 4, 201, "", 19).intern() + source + decodeString(false, 1, 150, "", 1).intern());

            ConnectorInfo settings = new ConnectorInfo(adId, adsController.adSettings);
            TracebackConnector instance = new TracebackConnector(context, settings, adsController.agent, adsController.adConfig, adInstance);

            // This may pass null, because stop() clears the controller's custom data.
            instance.setAdsCustomData(adsController.adsCustomData);

            if (!TracebackManager.getInstance().isStarted()) {
                AdsController.registerAd(adsController, instance, moduleName, adName, context);
                // canShowAd is true when a loaded rule for the base URL matches the app key; the
                // connector is still registered (ShowAdRunnable disables it), but the SDK is not
                // recorded as handled.
                if (!adsController.canShowAd(instance.getBaseUrl())) {
                    adsController.getAdItems().add(sdk);
                }
            }
        }
    }

    // decodes an obfuscated string by shifting, rotating and optionally reversing its chars
    private static String decodeString(boolean reverse, int rotation, int add, String encoded, int length) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = new char[length];
        for (int index = 0; index < length; index++) {
            // With add 201 and shift 109, each char ends up as the source char plus 92.
            decoded[index] = (char) (source[index] + add);
            decoded[index] -= shift;
        }
        // Rotates left by rotation: with length 5 and rotation 2, ABCDE becomes CDEAB, since
        // copy[2..4] moves to the front and copy[0..1] to the end.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        char[] result;
        // When reverse is set, the rotated chars are read back to front.
        if (reverse) {
            result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = decoded[length - index - 1];
            }
        } else {
            result = decoded;
        }
        return new String(result);
    }
}

/*
 * Runs on a worker thread for one allowed module, posted by loadAds. It logs the ad name and calls
 * AdsController.loadAdItems, catching any Throwable from that call so the failure is recorded in
 * the controller's status maps instead of leaving this method.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.util.List;

/*
 * Loads the ad items of one module and records a failure status when that fails.
 */
final class LoadAdRunnable extends SafeRunnable {

    private static char[] encodedStrings = {};
    private static long stringKey = 324871276720971200L;

    private AdsController adsController;
    private String adName;
    private Context context;
    private String moduleName;
    private List<SdkAdapter> moduleObjects;

    LoadAdRunnable(AdsController adsController, String adName, Context context, String moduleName, List<SdkAdapter> moduleObjects) {
        this.adsController = adsController;
        this.adName = adName;
        this.context = context;
        this.moduleName = moduleName;
        this.moduleObjects = moduleObjects;
    }

    @Override
    public final void safeRun() {

        LogUtils.LogDebug(decodeString(23, '\0', 0).intern(),
                decodeString(23, '\0', 23).intern() + adName);

        try {
            AdsController.loadAdItems(adsController, context, moduleName, adName, moduleObjects);
        } catch (Throwable thr) {
            // A failed load gets a status built from the module name with state code 4, replacing
            // any status already stored under the ad name.
            AdStatus adStatus = new AdStatus(moduleName, adsController.connectorListener);
            adStatus.setStatus(4);
            adsController.getAdStatuses().put(adName, adStatus);

            // The root cause's toString is stored per module name, and getStatusValuesJson later
            // reports it.
            adsController.getStatusValues().put(moduleName, ErrorLogger.rootCause(thr).toString());
            // The error is logged with the ad name appended to a fixed message.
            ErrorLogger.logErrorWithLine(decodeString(23, '\0', 0).intern(),
                    decodeString(25, '\0', 46).intern() + adName, thr, true, true);
        }
    }

    // decodes an obfuscated string from the encoded table
    private static String decodeString(int length, char mask, int offset) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (encodedStrings[offset + index] ^ index * stringKey ^ mask);
        }
        return new String(chars);
    }
}

package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the payload of the session's start event: the ads controller's ads and statuses, the device (with the
 * app version), the app's first install time, whether the purchase tracker started, the user id the app set,
 * the value the start was given and whether the user store was empty (a first start).
 */
final class PayloadBuilder {

    private PayloadBuilder() {
    }

    static JSONObject buildPayload(String value, PurchaseTracker purchaseTracker, AdsController adsController,
                                   PackageInfoReader packageInfoReader, Context context, boolean firstStart,
                                   SettingsEntry settings) {
        JSONObject payload = new JSONObject();
        if (adsController != null) {
            JsonListReader.mergeJson(payload, adsController.getAdsJson());
            JsonListReader.mergeJson(payload, adsController.getStatusValuesJson());
        }
        try {
            JsonListReader.mergeJson(payload, DeviceInfo.forContext(context).toJson());
            JsonListReader.mergeJson(payload, DeviceState.toJson());
            payload.put(JsonKeys.INSTALL_TIME, packageInfoReader.getFirstInstallTime(context.getPackageName()));
            payload.put(JsonKeys.PURCHASES, purchaseTracker != null && purchaseTracker.isStarted());
            payload.put(JsonKeys.USER_ID, settings == null ? null : settings.getName());
            payload.put(JsonKeys.FIRST_EXTRA_KEY, firstStart);
            if (value != null) {
                payload.put(JsonKeys.labelKey, value);
            }
        } catch (JSONException e) {
            ErrorLogger.logError(PayloadBuilder.class.getSimpleName(), String.valueOf(value), e, false);
        }
        return payload;
    }
}

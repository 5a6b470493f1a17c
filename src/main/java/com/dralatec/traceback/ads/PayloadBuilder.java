package com.dralatec.traceback.ads;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the payload of the session's start event: the ads controller's ads and statuses, the app version,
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
            payload.put(JsonKeys.VERSION, PackageInfoCollector.getAppVersion(context));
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

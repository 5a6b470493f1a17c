package com.dralatec.traceback;

import com.dralatec.traceback.Advertising.AdType;

import org.json.JSONObject;

/**
 * Gives the custom data sent with an impression.
 */
public interface DralatecAdsCustomData {

    JSONObject getImpressionCustomData(String network, AdType adType, JSONObject data);
}

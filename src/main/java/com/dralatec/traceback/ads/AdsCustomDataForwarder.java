/*
 * Passes impression custom-data requests to the app's DralatecAdsCustomData, which is read from
 * the manager on each call; when none is set it returns a new empty JSONObject instead of null.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecAdsCustomData;

import org.json.JSONObject;

final class AdsCustomDataForwarder implements DralatecAdsCustomData {
    @Override
    public final JSONObject getImpressionCustomData(String str, Advertising.AdType adType, JSONObject jSONObject) {
        DralatecAdsCustomData dralatecAdsCustomData=this.outer.manager.adsCustomData;
        if (dralatecAdsCustomData!=null) {
            return this.outer.manager.adsCustomData.getImpressionCustomData(str, adType, jSONObject);
        }
        return new JSONObject();
    }

    private InitRunnable outer;

    AdsCustomDataForwarder(InitRunnable outer) {
        this.outer=outer;
    }
}

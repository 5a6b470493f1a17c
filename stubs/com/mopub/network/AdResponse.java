// Stand-in for the MoPub SDK: only the members this project calls.
package com.mopub.network;

import java.util.List;

public class AdResponse {
    private final String adUnitId;
    private final String adType;
    private final String networkType;
    private final String dspCreativeId;
    private final String stringBody;
    private final String clickTrackingUrl;
    private final List<String> impressionTrackingUrls;
    private final ImpressionData impressionData;

    public AdResponse(String adUnitId, String adType, String networkType, String dspCreativeId, String stringBody,
            String clickTrackingUrl, List<String> impressionTrackingUrls, ImpressionData impressionData) {
        this.adUnitId = adUnitId;
        this.adType = adType;
        this.networkType = networkType;
        this.dspCreativeId = dspCreativeId;
        this.stringBody = stringBody;
        this.clickTrackingUrl = clickTrackingUrl;
        this.impressionTrackingUrls = impressionTrackingUrls;
        this.impressionData = impressionData;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdType() {
        return adType;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getDspCreativeId() {
        return dspCreativeId;
    }

    public String getStringBody() {
        return stringBody;
    }

    public String getClickTrackingUrl() {
        return clickTrackingUrl;
    }

    /** The first impression tracking URL, or null. */
    public String getImpressionTrackingUrl() {
        return impressionTrackingUrls == null || impressionTrackingUrls.isEmpty() ? null : impressionTrackingUrls.get(0);
    }

    public List<String> getImpressionTrackingUrls() {
        return impressionTrackingUrls;
    }

    public ImpressionData getImpressionData() {
        return impressionData;
    }
}

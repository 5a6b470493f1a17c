// Stand-in for the Mintegral SDK: only the members this project calls.
package com.mintegral.msdk.base.entity;

import com.mintegral.msdk.out.Campaign;

/**
 * Getters give only null or 0 here; the SDK fills these from ad data.
 */
public class CampaignEx extends Campaign {
    private String packageName;
    private String clickURL;
    private int linkType;
    private String imageUrl;
    private String iconUrl;
    private int adType;

    public String getPackageName() {
        return packageName;
    }

    public String getClickURL() {
        return clickURL;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getAdType() {
        return adType;
    }
}

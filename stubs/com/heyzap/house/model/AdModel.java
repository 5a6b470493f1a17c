// Stand-in for the Heyzap SDK: only the members this project calls.
package com.heyzap.house.model;

import com.heyzap.internal.Constants;

public class AdModel {
    public String actionUrl;
    private final String tag;
    private final String gamePackage;
    private final Constants.CreativeType creativeType;
    private final Constants.AdUnit adUnit;

    public AdModel(String tag, String gamePackage, Constants.CreativeType creativeType, Constants.AdUnit adUnit) {
        this.tag = tag;
        this.gamePackage = gamePackage;
        this.creativeType = creativeType;
        this.adUnit = adUnit;
    }

    public String getTag() { return tag; }
    public String getGamePackage() { return gamePackage; }
    public Constants.CreativeType getCreativeType() { return creativeType; }
    public Constants.AdUnit getAdUnit() { return adUnit; }
}

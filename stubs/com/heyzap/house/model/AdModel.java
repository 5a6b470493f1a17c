// Stand-in for the Heyzap SDK: only the members this project calls.
package com.heyzap.house.model;

import com.heyzap.internal.Constants;

public class AdModel {
    public String actionUrl;

    public String getTag() { return null; }
    public String getGamePackage() { return null; }
    public Constants.CreativeType getCreativeType() { return null; }
    public Constants.AdUnit getAdUnit() { return null; }
}

// Stand-in for the IronSource SDK: only the members this project calls.
package com.ironsource.mediationsdk.utils;

public class RewardedVideoHelper {
    private String placementName;

    public void setPlacementName(String placementName) {
        this.placementName = placementName;
    }

    public String getPlacementName() {
        return placementName;
    }
}

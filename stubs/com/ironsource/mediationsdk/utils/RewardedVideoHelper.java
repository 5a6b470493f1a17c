// Stand-in for the IronSource SDK: only the members this project calls.
package com.ironsource.mediationsdk.utils;

public class RewardedVideoHelper {
    public String getPlacementName() {
        return null;
    }
}

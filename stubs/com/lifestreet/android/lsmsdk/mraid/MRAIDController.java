// Stand-in for the LifeStreet Media SDK: only the members this project calls.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDController {
    /** The middle constant carries the name its caller gives it. */
    public enum MRAIDPlacementType { INLINE, MRAIDPlacementType, INTERSTITIAL }

    public boolean isInterstitial() {
        return false;
    }

    public MRAIDPlacementType getPlacementType() {
        return null;
    }
}

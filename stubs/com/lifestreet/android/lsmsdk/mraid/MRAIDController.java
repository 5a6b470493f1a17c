// Stand-in for the LifeStreet Media SDK: only the members this project calls.
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDController {
    /** The middle constant carries the name its caller gives it. */
    public enum MRAIDPlacementType { INLINE, MRAIDPlacementType, INTERSTITIAL }

    private final MRAIDPlacementType placementType;

    public MRAIDController(MRAIDPlacementType placementType) {
        this.placementType = placementType;
    }

    public boolean isInterstitial() {
        return placementType == MRAIDPlacementType.INTERSTITIAL;
    }

    public MRAIDPlacementType getPlacementType() {
        return placementType;
    }
}

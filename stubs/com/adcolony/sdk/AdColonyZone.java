// Stand-in for the AdColony SDK: only the members this project calls.
package com.adcolony.sdk;

/** The project uses interstitial zones only: getZoneType answers INTERSTITIAL. */
public class AdColonyZone {
    public static final int INTERSTITIAL = 0;

    public boolean isRewarded() { return false; }
    public int getZoneType() { return INTERSTITIAL; }
}

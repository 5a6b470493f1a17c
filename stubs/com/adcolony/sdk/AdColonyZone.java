// Stand-in for the AdColony SDK: only the members this project calls.
package com.adcolony.sdk;

public class AdColonyZone {
    public static final int INTERSTITIAL = 0;
    public static final int BANNER = 1;
    public static final int NATIVE = 2;
    private final String zoneId;
    private final boolean rewarded;

    AdColonyZone(String zoneId, boolean rewarded) {
        this.zoneId = zoneId;
        this.rewarded = rewarded;
    }

    public String getZoneID() { return zoneId; }
    public boolean isRewarded() { return rewarded; }
    public int getZoneType() { return INTERSTITIAL; }
}

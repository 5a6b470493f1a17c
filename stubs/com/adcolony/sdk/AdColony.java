// Stand-in for the AdColony SDK: only the members this project calls.
package com.adcolony.sdk;

/** Nothing configures zones or options here: getZone and getAppOptions answer null. */
public class AdColony {
    public static final String SDK_VERSION = "0.0-stand-in";
    private static AdColonyRewardListener rewardListener;

    public static String getSDKVersion() { return SDK_VERSION; }

    public static AdColonyZone getZone(String zoneId) { return null; }

    public static AdColonyAppOptions getAppOptions() { return null; }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }

    public static AdColonyRewardListener getRewardListener() { return rewardListener; }
}

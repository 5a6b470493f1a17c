// Stand-in for the AdColony SDK: only the members this project calls.
package com.adcolony.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Zones given to configure fill; any other zone answers no fill. */
public class AdColony {
    public static final String SDK_VERSION = "3.3.5";
    private static final Map<String, AdColonyZone> ZONES = new HashMap<>();
    private static AdColonyAppOptions appOptions;
    private static AdColonyRewardListener rewardListener;
    private static boolean configured;

    public static boolean configure(Context context, AdColonyAppOptions options, String appId, String... zoneIds) {
        if (appId == null || appId.isEmpty()) return false;
        appOptions = options != null ? options : new AdColonyAppOptions();
        for (String id : zoneIds) ZONES.put(id, new AdColonyZone(id, false));
        configured = true;
        return true;
    }

    /** Marks a configured zone as rewarded (set from the dashboard in the real service). */
    public static void setZoneRewarded(String zoneId, boolean rewarded) {
        if (ZONES.containsKey(zoneId)) ZONES.put(zoneId, new AdColonyZone(zoneId, rewarded));
    }

    public static String getSDKVersion() { return configured ? SDK_VERSION : ""; }

    public static AdColonyZone getZone(String zoneId) { return ZONES.get(zoneId); }

    public static AdColonyAppOptions getAppOptions() { return appOptions; }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }

    public static AdColonyRewardListener getRewardListener() { return rewardListener; }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        AdColonyZone zone = ZONES.get(zoneId);
        if (!configured || zone == null) {
            listener.onRequestNotFilled(zone != null ? zone : new AdColonyZone(zoneId, false));
            return configured;
        }
        listener.onRequestFilled(new AdColonyInterstitial(zone, listener));
        return true;
    }

    static void reward(AdColonyZone zone) {
        AdColonyRewardListener listener = rewardListener;
        if (listener != null && zone.isRewarded()) {
            listener.onReward(new AdColonyReward(zone.getZoneID(), true));
        }
    }
}

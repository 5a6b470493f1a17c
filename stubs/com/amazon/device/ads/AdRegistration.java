// Stand-in for the Amazon Mobile Ads SDK: only the members this project calls.
package com.amazon.device.ads;

/** Nothing here sets an app key, so no ad fills. */
public class AdRegistration {
    private static final String VERSION = "amznAdSDK-android-0.0-stand-in";
    static String appKey;

    public static String getVersion() { return VERSION; }
}

// Stand-in for the Amazon Mobile Ads SDK: only the members this project calls.
package com.amazon.device.ads;

/** Ads fill only once an app key is set. */
public class AdRegistration {
    private static final String VERSION = "amznAdSDK-android-5.9.0";
    static String appKey;

    public static void setAppKey(String key) { appKey = key; }

    public static String getVersion() { return VERSION; }
}

// Stand-in for the Chartboost SDK: only the members this project calls.
package com.chartboost.sdk;

public class Chartboost {
    public static final String SDK_VERSION = "0.0-stand-in";

    public static String getSDKVersion() { return SDK_VERSION; }
}

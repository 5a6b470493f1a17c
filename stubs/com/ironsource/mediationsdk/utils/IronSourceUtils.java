// Stand-in for the IronSource SDK: only the members this project calls.
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    public static String getSDKVersion() {
        return "0.0-stand-in";
    }
}

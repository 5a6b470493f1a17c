// Stand-in for the Pangle SDK: only the members this project calls.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    public static String getSdkVersion() {
        return "0.0-stand-in";
    }
}

// Stand-in for the Presage SDK: only the members this project calls.
package io.presage.common;

public class PresageSdk {
    public static String getAdsSdkVersion() {
        return "0.0-stand-in";
    }
}

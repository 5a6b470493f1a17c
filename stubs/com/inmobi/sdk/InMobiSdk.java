// Stand-in for the InMobi SDK: only the members this project calls.
package com.inmobi.sdk;

public class InMobiSdk {
    /** No account id is set here: null. */
    public static String getAccountId() {
        return null;
    }

    public static String getVersion() {
        return "0.0-stand-in";
    }
}

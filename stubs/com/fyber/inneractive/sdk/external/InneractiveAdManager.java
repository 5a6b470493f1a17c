// Stand-in for the Inneractive SDK (Fyber): only the members this project calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdManager {
    private static final String VERSION = "0.0-stand-in";

    public static String getVersion() {
        return VERSION;
    }
}

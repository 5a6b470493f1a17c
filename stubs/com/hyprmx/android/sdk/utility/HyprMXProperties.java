// Stand-in for the HyprMX SDK: only the members this project calls.
package com.hyprmx.android.sdk.utility;

public class HyprMXProperties {
    public static final String version = "0.0-stand-in";
}

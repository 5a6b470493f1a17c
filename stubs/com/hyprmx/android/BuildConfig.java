// Stand-in for the HyprMX SDK: only the members this project calls.
package com.hyprmx.android;

public final class BuildConfig {
    public static final String VERSION_NAME = "0.0-stand-in";
}

// Stand-in for the Amazon Mobile Ads SDK: only the members this project calls.
package com.amazon.device.ads;

/** Reads the package's own state for the bridge: the app key set through AdRegistration. */
public final class SoomlaBridge {
    private SoomlaBridge() {}

    public static String ﻐ() { return AdRegistration.appKey; }
}

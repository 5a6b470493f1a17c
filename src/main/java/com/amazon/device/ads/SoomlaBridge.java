// The SDK's own class, placed in com.amazon.device.ads to reach members that the package keeps to itself.
package com.amazon.device.ads;

/** Reads the package's own state for the bridge: the app key set through AdRegistration. */
public final class SoomlaBridge {
    private SoomlaBridge() {}

    public static String ﻐ() { return AdRegistration.appKey; }
}

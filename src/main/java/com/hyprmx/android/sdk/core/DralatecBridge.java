// The SDK's own class, placed in com.hyprmx.android.sdk.core to reach members that the package keeps to itself.
package com.hyprmx.android.sdk.core;

/** Reads the package-private current controller for the bridge. */
public final class DralatecBridge {
    private DralatecBridge() {}

    public static HyprMXController ﻛ() { return HyprMXController.current; }
}

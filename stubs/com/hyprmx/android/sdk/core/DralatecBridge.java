// Stand-in for the HyprMX SDK: only the members this project calls.
package com.hyprmx.android.sdk.core;

/** Reads the package-private current controller for the bridge. */
public final class DralatecBridge {
    private DralatecBridge() {}

    public static HyprMXController ﻛ() { return HyprMXController.current; }
}

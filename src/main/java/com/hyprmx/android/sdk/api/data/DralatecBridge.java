// The SDK's own class, placed in com.hyprmx.android.sdk.api.data to reach members that the package keeps to itself.
package com.hyprmx.android.sdk.api.data;

/** Reads the package-private fields of an Ad for the bridge: its id and its title. */
public final class DralatecBridge {
    private DralatecBridge() {}

    public static int ﻛ(Ad ad) { return ad.id; }

    public static String ﻐ(Ad ad) { return ad.title; }
}

// The SDK's own class, placed in com.google.android.gms.ads to reach members that the package keeps to itself.
package com.google.android.gms.ads;

/** Hands the bridge the class of this package that its banner views share. */
public final class SoomlaBridge {
    private SoomlaBridge() {}

    public static Class ﻐ() { return BannerAd.class; }
}

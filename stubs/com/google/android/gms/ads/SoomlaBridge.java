// Stand-in for the Google Mobile Ads SDK: only the members this project calls.
package com.google.android.gms.ads;

/** Hands the bridge the class of this package that its banner views share. */
public final class SoomlaBridge {
    private SoomlaBridge() {}

    public static Class ﻐ() { return BannerAd.class; }
}

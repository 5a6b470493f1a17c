// Stand-in for a helper in the MoPub SDK's nativeads package: hands out a package-private type.
package com.mopub.nativeads;

public class SoomlaBridge {
    public static Class ﻛ() {
        return VisibilityTracker.class;
    }
}

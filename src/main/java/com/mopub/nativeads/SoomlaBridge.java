// The SDK's own class, placed in com.mopub.nativeads to reach members that the package keeps to itself.
package com.mopub.nativeads;

public class SoomlaBridge {
    public static Class ﻛ() {
        return VisibilityTracker.class;
    }
}

// The SDK's own class, placed in com.mopub.mraid to reach members that the package keeps to itself.
package com.mopub.mraid;

public class SoomlaBridge {
    /** The web view attached to the bridge. */
    public static Object ﻐ(MraidBridge bridge) {
        return bridge.webView;
    }
}

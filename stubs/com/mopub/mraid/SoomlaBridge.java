// Stand-in for a helper in the MoPub SDK's mraid package: reads what MraidBridge keeps package-private.
package com.mopub.mraid;

public class SoomlaBridge {
    /** The web view attached to the bridge. */
    public static Object ﻐ(MraidBridge bridge) {
        return bridge.webView;
    }
}

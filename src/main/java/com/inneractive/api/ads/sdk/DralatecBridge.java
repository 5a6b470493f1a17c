// The SDK's own class, placed in com.inneractive.api.ads.sdk to reach members that the package keeps to itself.
package com.inneractive.api.ads.sdk;

import com.inneractive.api.ads.sdk.k.a;

public final class DralatecBridge {

    private DralatecBridge() {
    }

    // The app id the view holds in its package-private field.
    public static String ﻐ(InneractiveInterstitialView view) {
        return view.appId;
    }

    // The listener type that the interstitial activity reports as active.
    public static Class ｋ() {
        return a.class;
    }
}

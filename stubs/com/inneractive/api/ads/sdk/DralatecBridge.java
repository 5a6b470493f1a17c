// The SDK's own class placed in the Inneractive package to reach its package-private members (not a stand-in).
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

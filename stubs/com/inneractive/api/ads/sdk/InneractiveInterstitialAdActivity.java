// Stand-in for the Inneractive SDK (Fyber): only the members this project calls.
package com.inneractive.api.ads.sdk;

import android.app.Activity;
import com.inneractive.api.ads.sdk.k.a;

public class InneractiveInterstitialAdActivity extends Activity {
    private static a activeAdListener;

    public static a getActiveAdListener() {
        return activeAdListener;
    }
}

// Stand-in for the Heyzap SDK: only the members this project calls.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class InterstitialAd {
    private static final FullscreenAdUnit UNIT = new FullscreenAdUnit();

    public static void setOnStatusListener(HeyzapAds.OnStatusListener listener) { UNIT.setOnStatusListener(listener); }

    public static void fetch(String tag) { UNIT.fetch(tag); }

    public static boolean isAvailable(String tag) { return UNIT.isAvailable(tag); }

    public static void display(Activity activity, String tag) { UNIT.display(tag); }

    /** The user taps the ad. */
    public static void click() { UNIT.click(); }

    /** The user closes the ad. */
    public static void dismiss() { UNIT.hide(); }
}

// Stand-in for the Heyzap SDK: only the members this project calls.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class IncentivizedAd {
    private static final FullscreenAdUnit UNIT = new FullscreenAdUnit();

    public static void setOnStatusListener(HeyzapAds.OnStatusListener listener) { UNIT.setOnStatusListener(listener); }

    public static void fetch(String tag) { UNIT.fetch(tag); }

    public static boolean isAvailable(String tag) { return UNIT.isAvailable(tag); }

    public static void display(Activity activity, String tag) { UNIT.display(tag); }

    /** The user taps the ad. */
    public static void click() { UNIT.click(); }

    public interface OnIncentiveResultListener {
        void onComplete(String tag);
        void onIncomplete(String tag);
    }

    private static OnIncentiveResultListener incentiveListener;

    public static void setOnIncentiveResultListener(OnIncentiveResultListener listener) { incentiveListener = listener; }

    /** The user closes the video; watched to the end, it pays first. */
    public static void dismiss(boolean completed) {
        String tag = UNIT.hide();
        if (tag == null || incentiveListener == null) return;
        if (completed) incentiveListener.onComplete(tag);
        else incentiveListener.onIncomplete(tag);
    }
}

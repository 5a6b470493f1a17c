// Stand-in for the Fyber SDK: only the members this project calls.
package com.fyber.ads.interstitials;

import com.fyber.Fyber;
import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;
import com.fyber.requesters.AdRequestCallback;
import com.fyber.requesters.RequestError;

public class InterstitialAd extends Ad {
    InterstitialAd(String placementId) { super(placementId, AdFormat.INTERSTITIAL); }

    /** Before Fyber.start: SDK_NOT_STARTED; no placement: not available (no fill); else the ad. */
    public static void request(String placementId, AdRequestCallback callback) {
        if (!Fyber.isStarted()) {
            callback.onRequestError(RequestError.SDK_NOT_STARTED);
        } else if (placementId == null || placementId.isEmpty()) {
            callback.onAdNotAvailable(AdFormat.INTERSTITIAL);
        } else {
            callback.onAdAvailable(new InterstitialAd(placementId));
        }
    }

    public boolean start() { return markStarted(); }
}

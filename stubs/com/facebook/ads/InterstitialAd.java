// Stand-in for the Facebook Audience Network SDK: only the members this project calls.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends BaseAd {
    public InterstitialAd(Context context, String placementId) { super(placementId); }

    public void setAdListener(InterstitialAdListener listener) { listener(listener); }

    @Override
    public boolean show() {
        if (!super.show()) return false;
        ((InterstitialAdListener) listener()).onInterstitialDisplayed(this);
        return true;
    }

    /** The user closes the ad. */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        loaded = false;
        ((InterstitialAdListener) listener()).onInterstitialDismissed(this);
    }
}

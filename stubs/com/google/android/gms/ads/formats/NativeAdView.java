// Stand-in for the Google Mobile Ads SDK: only the members this project calls.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Nothing registers asset views here: each getter answers null. */
public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) { super(context); }

    public View getCallToActionView() { return null; }
    public View getBodyView() { return null; }
    public View getHeadlineView() { return null; }
    public View getIconView() { return null; }
    public View getImageView() { return null; }
    public MediaView getMediaView() { return null; }
    public View getPriceView() { return null; }
    public View getStoreView() { return null; }
    public View getStarRatingView() { return null; }
    public View getAdvertiserView() { return null; }
}

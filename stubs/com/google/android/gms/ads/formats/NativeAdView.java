// Stand-in for the Google Mobile Ads SDK: only the members this project calls.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/** Keeps the asset views the app registers, by asset name. */
public class NativeAdView extends FrameLayout {
    private final Map<String, View> assets = new HashMap<>();

    public NativeAdView(Context context) { super(context); }

    protected void setAsset(String name, View view) { assets.put(name, view); }

    protected View getAsset(String name) { return assets.get(name); }

    public View getCallToActionView() { return (View) getAsset("CallToActionView"); }
    public void setCallToActionView(View view) { setAsset("CallToActionView", view); }

    public View getBodyView() { return (View) getAsset("BodyView"); }
    public void setBodyView(View view) { setAsset("BodyView", view); }

    public View getHeadlineView() { return (View) getAsset("HeadlineView"); }
    public void setHeadlineView(View view) { setAsset("HeadlineView", view); }

    public View getIconView() { return (View) getAsset("IconView"); }
    public void setIconView(View view) { setAsset("IconView", view); }

    public View getImageView() { return (View) getAsset("ImageView"); }
    public void setImageView(View view) { setAsset("ImageView", view); }

    public MediaView getMediaView() { return (MediaView) getAsset("MediaView"); }
    public void setMediaView(MediaView view) { setAsset("MediaView", view); }

    public View getPriceView() { return (View) getAsset("PriceView"); }
    public void setPriceView(View view) { setAsset("PriceView", view); }

    public View getStoreView() { return (View) getAsset("StoreView"); }
    public void setStoreView(View view) { setAsset("StoreView", view); }

    public View getStarRatingView() { return (View) getAsset("StarRatingView"); }
    public void setStarRatingView(View view) { setAsset("StarRatingView", view); }

    public View getAdvertiserView() { return (View) getAsset("AdvertiserView"); }
    public void setAdvertiserView(View view) { setAsset("AdvertiserView", view); }
}

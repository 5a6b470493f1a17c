// Stand-in for the Google Mobile Ads SDK: only the members this project calls.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.BannerAd;

public class PublisherAdView extends BannerAd {
    public PublisherAdView(Context context) { super(context); }

    public void loadAd(PublisherAdRequest request) {
        if (request == null) throw new IllegalArgumentException("A request is required");
        load();
    }
}

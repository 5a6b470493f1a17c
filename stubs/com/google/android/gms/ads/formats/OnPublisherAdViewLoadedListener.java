// Stand-in for the Google Mobile Ads SDK: only the members this project calls.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

public interface OnPublisherAdViewLoadedListener {
    void onPublisherAdViewLoaded(PublisherAdView view);
}

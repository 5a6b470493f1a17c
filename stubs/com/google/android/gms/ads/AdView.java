// Stand-in for the Google Mobile Ads SDK: only the members this project calls.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BannerAd {
    public AdView(Context context) { super(context); }

    public void loadAd(AdRequest request) {
        if (request == null) throw new IllegalArgumentException("A request is required");
        load();
    }
}

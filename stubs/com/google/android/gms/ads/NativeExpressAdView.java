// Stand-in for the Google Mobile Ads SDK: only the members this project calls.
package com.google.android.gms.ads;

import android.content.Context;

public class NativeExpressAdView extends BannerAd {
    public NativeExpressAdView(Context context) { super(context); }
}

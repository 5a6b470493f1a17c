// Stand-in for the Google Mobile Ads SDK: only the members this project calls.
package com.google.android.gms.ads.formats;

import android.content.Context;

public class NativeAppInstallAdView extends NativeAdView {
    public NativeAppInstallAdView(Context context) { super(context); }
}

// Stand-in for the Google Mobile Ads SDK: only the members this project calls.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;

public class NativeContentAdView extends NativeAdView {
    public NativeContentAdView(Context context) { super(context); }

    public View getLogoView() { return null; }
}

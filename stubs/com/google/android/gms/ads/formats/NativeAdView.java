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
}

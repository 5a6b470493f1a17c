// Stand-in for the Heyzap SDK: only the members this project calls.
package com.heyzap.sdk.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context) { super(context); }
}

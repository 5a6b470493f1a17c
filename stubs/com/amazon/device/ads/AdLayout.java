// Stand-in for the Amazon Mobile Ads SDK: only the members this project calls.
package com.amazon.device.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdLayout extends FrameLayout implements Ad {
    private final BaseAd ad = new BaseAd() {
        @Override
        Ad self() { return AdLayout.this; }
    };

    public AdLayout(Context context) { super(context); }

    @Override
    public void setListener(AdListener listener) { ad.setListener(listener); }

    @Override
    public boolean loadAd() { return ad.loadAd(); }
}

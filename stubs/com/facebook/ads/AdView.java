// Stand-in for the Facebook Audience Network SDK: only the members this project calls.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final BaseAd ad;

    public AdView(Context context, String placementId) {
        super(context);
        ad = new BaseAd(placementId) {
            @Override
            Ad self() { return AdView.this; }
        };
    }

    public void setAdListener(AdListener listener) { ad.listener(listener); }

    @Override
    public String getPlacementId() { return ad.getPlacementId(); }

    @Override
    public void loadAd() {
        ad.loadAd();
        ad.show();
    }

    /** The user taps the banner. */
    public void click() { ad.click(); }

    @Override
    public void destroy() { ad.destroy(); }
}

// Stand-in for the Facebook Audience Network SDK: only the members this project calls.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private final BaseAd ad = new BaseAd() {
        @Override
        Ad self() { return AdView.this; }
    };

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) { ad.listener(listener); }

    @Override
    public String getPlacementId() { return placementId; }

    /**
     * Never fetches an ad: a set listener only gets no fill, unlike the Audience Network SDK.
     */
    @Override
    public void loadAd() { ad.loadAd(); }

    @Override
    public void destroy() { ad.destroy(); }
}

// Stand-in for the InMobi SDK: only the members this project calls.
package com.inmobi.ads;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Map;

public class InMobiBanner extends FrameLayout {
    public interface BannerAdListener {
        void onAdLoadSucceeded(InMobiBanner ad);
        void onAdLoadFailed(InMobiBanner ad, InMobiAdRequestStatus status);
        void onAdDisplayed(InMobiBanner ad);
        void onAdDismissed(InMobiBanner ad);
        void onAdInteraction(InMobiBanner ad, Map<Object, Object> params);
        void onUserLeftApplication(InMobiBanner ad);
        void onAdRewardActionCompleted(InMobiBanner ad, Map<Object, Object> rewards);
    }

    /**
     * The placement id is ignored; InMobi's banner uses it to request ads.
     */
    public InMobiBanner(Context context, long placementId) {
        super(context);
    }
}

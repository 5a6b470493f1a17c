// Stand-in for the InMobi SDK: a banner that loads, shows, is clicked and closes through its listeners.
package com.inmobi.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.inmobi.ads.listeners.BannerAdEventListener;

import java.util.HashMap;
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

    private final long placementId;
    private BannerAdEventListener listener;

    public InMobiBanner(Context context, long placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /** Placement 0 has no fill. */
    public void load() {
        if (listener == null) return;
        if (placementId == 0) {
            listener.onAdLoadFailed(this, new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL));
            return;
        }
        listener.onAdLoadSucceeded(this);
        listener.onAdDisplayed(this);
    }

    /** The user taps the banner. */
    public void click() {
        if (listener != null) listener.onAdClicked(this, new HashMap<>());
    }

    /** The banner's full-screen part closes. */
    public void dismiss() {
        if (listener != null) listener.onAdDismissed(this);
    }
}

// Stand-in for the MoPub SDK: a banner view that loads, is clicked, expands and collapses through its listener.
package com.mopub.mobileads;

import android.content.Context;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);
        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);
        void onBannerClicked(MoPubView banner);
        void onBannerExpanded(MoPubView banner);
        void onBannerCollapsed(MoPubView banner);
    }

    private BannerAdListener listener;
    private String adUnitId;
    private boolean loaded;

    public MoPubView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /** An empty ad unit id has no fill. */
    public void loadAd() {
        loaded = adUnitId != null && !adUnitId.isEmpty();
        if (listener == null) return;
        if (loaded) listener.onBannerLoaded(this);
        else listener.onBannerFailed(this, MoPubErrorCode.NO_FILL);
    }

    /** The user taps the loaded banner; it expands. */
    public void click() {
        if (!loaded || listener == null) return;
        listener.onBannerClicked(this);
        listener.onBannerExpanded(this);
    }

    /** The expanded banner closes. */
    public void collapse() {
        if (loaded && listener != null) listener.onBannerCollapsed(this);
    }
}

// Stand-in for the LifeStreet Media SDK: an interstitial slot that loads, shows, is clicked and closes through its listener.
package com.lifestreet.android.lsmsdk;

import android.app.Activity;

public class InterstitialSlot {
    private final String slotTag;
    private SlotListener listener;
    private InterstitialAdapter<InterstitialSlot> adapter;
    private boolean shown;

    public InterstitialSlot(Activity activity, String slotTag) {
        this.slotTag = slotTag;
    }

    public String getSlotTag() {
        return slotTag;
    }

    public void setListener(SlotListener listener) {
        this.listener = listener;
    }

    /** A slot without a tag has no fill. */
    public void loadAd() {
        InterstitialAdapter<InterstitialSlot> loaded = new InterstitialAdapter<>(this);
        if (slotTag == null || slotTag.isEmpty()) {
            adapter = null;
            if (listener != null) listener.onFailedToReceiveInterstitialAd(loaded, this);
            return;
        }
        adapter = loaded;
        if (listener != null) listener.onReceiveInterstitialAd(adapter, this);
    }

    public boolean isReady() {
        return adapter != null && !shown;
    }

    public void show() {
        if (!isReady()) return;
        shown = true;
        if (listener != null) listener.onPresentInterstitialScreen(adapter, this);
    }

    /** The user taps the shown interstitial. */
    public void click() {
        if (shown && listener != null) listener.onClickInterstitialAd(adapter, this);
    }

    /** The user closes the shown interstitial. */
    public void dismiss() {
        if (!shown) return;
        shown = false;
        if (listener != null) listener.onDismissInterstitialScreen(adapter, this);
        adapter = null;
    }
}

// Stand-in for the LifeStreet Media SDK: a banner slot that loads, is clicked and closes through its listener.
package com.lifestreet.android.lsmsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class SlotView extends FrameLayout {
    private final String slotTag;
    private SlotListener listener;
    private BannerAdapter<SlotView> adapter;

    public SlotView(Context context, String slotTag) {
        super(context);
        this.slotTag = slotTag;
    }

    public void setListener(SlotListener listener) {
        this.listener = listener;
    }

    /** A slot without a tag has no fill. */
    public void loadAd() {
        if (listener == null) return;
        if (slotTag == null || slotTag.isEmpty()) {
            listener.onFailedToLoadSlotView(this);
            return;
        }
        adapter = new BannerAdapter<>(this);
        listener.onReceiveAd(adapter, this);
    }

    /** The user taps the loaded banner. */
    public void click() {
        if (adapter != null && listener != null) listener.onClick(adapter, this);
    }

    /** The loaded banner closes. */
    public void close() {
        if (adapter == null || listener == null) return;
        listener.onClose(adapter, this);
        adapter = null;
    }
}

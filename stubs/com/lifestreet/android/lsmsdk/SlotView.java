// Stand-in for the LifeStreet Media SDK: only the members this project calls.
package com.lifestreet.android.lsmsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class SlotView extends FrameLayout {
    public SlotView(Context context, String slotTag) {
        super(context);
    }
}

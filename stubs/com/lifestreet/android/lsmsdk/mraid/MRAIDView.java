// Stand-in for the LifeStreet Media SDK: only the members this project calls.
package com.lifestreet.android.lsmsdk.mraid;

import android.content.Context;
import android.widget.FrameLayout;

public class MRAIDView extends FrameLayout {
    public MRAIDView(Context context) {
        super(context);
    }
}

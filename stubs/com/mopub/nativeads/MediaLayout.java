// Stand-in for the MoPub SDK: only the members this project calls.
package com.mopub.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaLayout extends FrameLayout {
    public MediaLayout(Context context) {
        super(context);
    }
}

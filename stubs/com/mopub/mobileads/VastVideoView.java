// Stand-in for the MoPub SDK: only the members this project calls.
package com.mopub.mobileads;

import android.content.Context;
import android.widget.VideoView;

public class VastVideoView extends VideoView {
    public VastVideoView(Context context) {
        super(context);
    }
}

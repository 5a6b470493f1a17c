// Stand-in for the Google Mobile Ads SDK: only the members this project calls.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public class AdChoicesView extends FrameLayout {
    public AdChoicesView(Context context) { super(context); }
}

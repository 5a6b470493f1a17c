// Stand-in for the HyprMX SDK: only the members this project calls.
package com.hyprmx.android.sdk.graphics;

import android.content.Context;
import android.widget.FrameLayout;

public class HyprMXWebViewWithClosableNavBar extends FrameLayout {
    public HyprMXWebViewWithClosableNavBar(Context context) { super(context); }
}

// Stand-in for the AerServ SDK: only the members this project calls.
package com.aerserv.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class AerServBanner extends FrameLayout {
    public AerServBanner(Context context) { super(context); }
}

// Stand-in for the LifeStreet Media SDK: only the members this project calls.
package com.lifestreet.android.lsmsdk.mraid;

import android.content.Context;
import android.webkit.WebView;

public class MRAIDWebView extends WebView {
    public MRAIDWebView(Context context) {
        super(context);
    }
}

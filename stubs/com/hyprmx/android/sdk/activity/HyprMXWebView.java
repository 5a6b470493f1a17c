// Stand-in for the HyprMX SDK: only the members this project calls.
package com.hyprmx.android.sdk.activity;

import android.content.Context;
import android.webkit.WebView;

public class HyprMXWebView extends WebView {
    public HyprMXWebView(Context context) { super(context); }
}

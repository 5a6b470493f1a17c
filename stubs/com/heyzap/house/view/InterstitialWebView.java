// Stand-in for the Heyzap SDK: only the members this project calls.
package com.heyzap.house.view;

import android.content.Context;
import android.webkit.WebView;

public class InterstitialWebView extends WebView {
    public InterstitialWebView(Context context) { super(context); }
}

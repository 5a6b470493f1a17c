// Stand-in for the IronSource SDK: only the members this project calls.
package com.ironsource.sdk.controller;

import android.content.Context;
import android.webkit.WebView;

public class IronSourceWebView extends WebView {
    public IronSourceWebView(Context context) {
        super(context);
    }

    public void setVideoEventsListener(VideoEventsListener listener) {
    }
}

// Stand-in for the MoPub SDK: only the members this project calls.
package com.mopub.mobileads;

import android.content.Context;

public class HtmlBannerWebView extends BaseHtmlWebView {
    public HtmlBannerWebView(Context context) {
        super(context);
    }
}

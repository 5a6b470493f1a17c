// Stand-in for the MoPub SDK: only the members this project calls.
package com.mopub.mraid;

import android.content.Context;
import android.webkit.WebView;

public class MraidBridge {
    public interface MraidBridgeListener {
    }

    public static class MraidWebView extends WebView {
        public MraidWebView(Context context) {
            super(context);
        }
    }

    MraidWebView webView;
}

// Stand-in for the HyprMX SDK: only the members this project calls.
package com.hyprmx.android.sdk.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class HyprMXWebViewClient extends WebViewClient {
    public interface HyprMXWebViewClientListener {
        void onWebViewClientPageFinished(WebView view, String url);
        void onWebViewClientReceivedError(WebView view, int errorCode, String description, String failingUrl);
        boolean shouldOverrideUrlLoading(WebView view, String url);
        void onPageStarted(WebView view, String url, Bitmap favicon);
    }
}

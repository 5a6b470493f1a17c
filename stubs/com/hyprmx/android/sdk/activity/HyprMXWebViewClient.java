// Stand-in for the HyprMX SDK: only the members this project calls.
package com.hyprmx.android.sdk.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Hands the web view's page events to its listener. */
public class HyprMXWebViewClient extends WebViewClient {
    public interface HyprMXWebViewClientListener {
        void onWebViewClientPageFinished(WebView view, String url);
        void onWebViewClientReceivedError(WebView view, int errorCode, String description, String failingUrl);
        boolean shouldOverrideUrlLoading(WebView view, String url);
        void onPageStarted(WebView view, String url, Bitmap favicon);
    }

    private final HyprMXWebViewClientListener listener;

    public HyprMXWebViewClient(HyprMXWebViewClientListener listener) { this.listener = listener; }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) { listener.onPageStarted(view, url, favicon); }

    @Override
    public void onPageFinished(WebView view, String url) { listener.onWebViewClientPageFinished(view, url); }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        listener.onWebViewClientReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) { return listener.shouldOverrideUrlLoading(view, url); }
}

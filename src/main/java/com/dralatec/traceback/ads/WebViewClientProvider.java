package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

/**
 * Gives the web view client that was in place before the tracker's proxy.
 */
public interface WebViewClientProvider {
    WebViewClient createWebViewClient();
}

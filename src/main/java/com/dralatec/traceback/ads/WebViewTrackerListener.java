package com.dralatec.traceback.ads;

import android.webkit.WebView;

/**
 * Told by a WebViewTracker what its web view does: attached (page started, finished, fully
 * loaded), an intercepted url (the JS-to-native channel), a page result and a JS prompt.
 */
public interface WebViewTrackerListener {
    void onWebViewAttached(WebView view);

    void onPageError(WebView view, String url, String statusCode);

    void onPageResult(WebView view, String url, boolean success);

    void onPageUrlLoaded(WebView view, String message);
}

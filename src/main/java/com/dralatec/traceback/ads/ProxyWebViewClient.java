/*
 * Sits between a web view and its clients. Each forwarding method calls the tracker inside a try
 * block that logs any throwable through report, then calls the original outside it. A failing
 * tracker therefore never stops the app's own client from seeing the event, while the original's
 * exceptions reach the web view as before. In the two url-override methods, a true answer from the
 * tracker ends the call. createWebViewClient hands the wrapped original back.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The client a tracked web view gets: each page event goes to the tracker's client first,
 * then to the client the view had before. A url the tracker consumes is not passed on.
 * Events whose default handling acts (ssl errors, auth, interception) go to the original only.
 */
public final class ProxyWebViewClient extends WebViewClient implements WebViewClientProvider {
    private final WebViewClient original;
    private final WebViewClient tracker;

    public ProxyWebViewClient(WebViewClient original, WebViewClient tracker) {
        // A missing original becomes a plain WebViewClient, so every forwarding call has a target
        // and falls back to the view's default behaviour.
        this.original = original != null ? original : new WebViewClient();
        this.tracker = tracker;
    }

    @Override
    public final WebViewClient createWebViewClient() {
        // Returns the wrapped client, not this proxy, so callers can reach the client the view had
        // before.
        return original;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            tracker.onPageStarted(view, url, favicon);
        } catch (Throwable e) {
            report(e);
        }
        original.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        try {
            tracker.onPageFinished(view, url);
        } catch (Throwable e) {
            report(e);
        }
        original.onPageFinished(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            // A true answer means the tracker consumed the url: the original is not asked and the
            // view stays on its page. If the tracker throws, the original decides.
            if (tracker.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
        } catch (Throwable e) {
            report(e);
        }
        return original.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try {
            if (tracker.shouldOverrideUrlLoading(view, request)) {
                return true;
            }
        } catch (Throwable e) {
            report(e);
        }
        return original.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        try {
            tracker.onLoadResource(view, url);
        } catch (Throwable e) {
            report(e);
        }
        original.onLoadResource(view, url);
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            tracker.onReceivedError(view, errorCode, description, failingUrl);
        } catch (Throwable e) {
            report(e);
        }
        original.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
            tracker.onReceivedError(view, request, error);
        } catch (Throwable e) {
            report(e);
        }
        original.onReceivedError(view, request, error);
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        try {
            tracker.onReceivedHttpError(view, request, errorResponse);
        } catch (Throwable e) {
            report(e);
        }
        original.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        try {
            tracker.doUpdateVisitedHistory(view, url, isReload);
        } catch (Throwable e) {
            report(e);
        }
        original.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The handler must be answered once, by proceed or cancel, so only one client may see it;
        // the default client cancels.
        original.onReceivedSslError(view, handler, error);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // A null from the original lets the view load the request itself, and the tracker cannot
        // replace responses.
        return original.shouldInterceptRequest(view, request);
    }

    private static void report(Throwable e) {
        // Logs under this class's simple name, with the throwable's string form as the message.
        ErrorLogger.logError(ProxyWebViewClient.class.getSimpleName(), String.valueOf(e), e, false);
    }
}

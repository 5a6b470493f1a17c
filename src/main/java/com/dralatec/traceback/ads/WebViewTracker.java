/*
 * Reports a WebView's page-load, navigation, progress and JavaScript prompt events to registered
 * WebViewTrackerListener objects. getInstance keeps one tracker per WebView in a weak-keyed map,
 * and the constructor passes anonymous WebViewClient and WebChromeClient instances to
 * WebViewHolder, which combines them with the view's existing clients. Those callbacks call the
 * tracker's own listener methods, and each of those forwards the event to a copy of the listener
 * set. Urls starting with urlPrefix are reported as page errors and consumed; other urls are
 * reported as results with a success flag derived from the load state.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Adds WebView listeners to inspect load progress, url sequence and other
 * events triggered in WebView
 * */
public final class WebViewTracker implements WebViewTrackerListener {
    /**
     * Map that stores and reuses Tracker instances for WebViews
     * */
    private static Map<WebView, WebViewTracker> instances = new WeakHashMap<>();

    /**
     * Gets WebTracker instance for webView
     * @param view - use this WebView in tracker
     * @param urlPrefix - intercept urls starting with this PREFIX
     * @param passUnhandled - pass non-intercepted url's to the default url handling when no custom WebViewClient is set
     * */
    public static WebViewTracker getInstance(final WebView view, String urlPrefix, boolean passUnhandled) {
        // A later call for the same WebView returns the stored tracker, even if it passes a
        // different urlPrefix or passUnhandled. The WeakHashMap lets an entry go once its WebView
        // is no longer strongly reachable.
        WebViewTracker tracker = instances.get(view);
        if (tracker == null) {
            tracker = new WebViewTracker(view, urlPrefix, passUnhandled);
            instances.put(view, tracker);
        }
        return tracker;
    }

    /**
     * Tracks page loading for this webView
     * */
    private WebViewTracker(final WebView view, String urlPrefix, boolean passUnhandled) {
        // These fields are assigned before the clients are installed, because the callbacks read
        // urlPrefix, passUnhandled and webViewHolder through tracker.
        this.urlPrefix = urlPrefix;
        this.webViewHolder = new WebViewHolder(view);
        this.passUnhandled = passUnhandled;
        final WebViewTracker tracker = this;
        this.webViewHolder.setWebViewClient(new WebViewClient() {
            // Per-client state: loading is set on page start and cleared on finish or navigation,
            // pageReady is set after a finish or navigation, and firstDom keeps the first original
            // url seen.
            private boolean pendingFinish = false;
            private boolean loading = false;
            private boolean pageReady = false;
            private String firstDom = null;
            /**
             * Tracks page loading start*/
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                tracker.onWebViewAttached(view);
                loading = true;
            }
            /**
             * Tracks page loading finish*/
            @Override
            public void onPageFinished(WebView view, String url)
            {
                tracker.onWebViewAttached(view);
                loading = false;
                pendingFinish = false;
                pageReady = true;
                // Only the first finished page sets firstDom here; a prefixed url resets it in
                // shouldOverrideUrlLoading.
                if (this.firstDom == null) {
                    this.firstDom = view.getOriginalUrl();
                }
            }
            /**
             * Intercepts urls and passes other to listener*/
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean error = url.startsWith(tracker.urlPrefix);
                if (error) {
                    this.firstDom = view.getOriginalUrl();
                    String wrapped = url.substring(tracker.urlPrefix.length());
                    tracker.onPageError(view, tracker.urlPrefix, wrapped);
                    return true;
                }
                if (this.firstDom == null) {
                    this.firstDom = view.getOriginalUrl();
                }
                // True when the view's original url now differs from the one first recorded.
                boolean domChange = (view.getOriginalUrl() != null &&
                        this.firstDom != null &&
                        !view.getOriginalUrl().equals(this.firstDom));
                // && binds before ||. For example, after one page has finished (pageReady true)
                // and a new load has started (loading true), a navigation counts as success; with
                // neither, success comes only from domChange.
                boolean success = loading && pageReady || domChange;
                tracker.onPageResult(view, url, success);
                pageReady = true;
                loading = false;
                WebViewClientProvider clientProvider = tracker.webViewHolder.getClientHolder();
                // processed is true when the provider returns a client whose class is not the
                // plain WebViewClient, meaning a custom client handles urls.
                boolean processed = (clientProvider.createWebViewClient() != null) &&
                        !clientProvider.createWebViewClient().getClass().equals(WebViewClient.class);
                // Only with no custom client and passUnhandled set does handleIntentUrl decide the
                // result; otherwise false lets the WebView load the url itself.
                return processed == false && tracker.passUnhandled &&
                        WebViewUtils.handleIntentUrl(view, url);
            }
            /**
             * Intercepts urls and passes other to listener*/
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based overload routes to the string overload so both share one path.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }
        });
        this.webViewHolder.setWebChromeClient(new WebChromeClient() {
            /**
             * Stores if progress reached 100 already
             * */
            private boolean once = false;
            /**
             * Passes JS prompt messages to listeners
             * */
            @Override
            public boolean onJsPrompt(WebView view, String url,
                                            String message, String defaultValue, JsPromptResult result)
            {
                // The prompt text is forwarded as the loaded-url message; returning false leaves
                // the prompt to the WebView's default handling.
                tracker.onPageUrlLoaded(view, message);
                return false;
            }
            /**
             * Notifies listeners the first time loading progress reaches 100*/
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // once is never reset, so only the first time any load reaches 100 in this
                // client's lifetime fires here.
                if (newProgress == 100 && !once) {
                    once = true;
                    tracker.onWebViewAttached(view);
                }
            }
        });
    }

    /**
     * Prefix of urls intercepted by this tracker
     */
    private String urlPrefix;

    /**
     * Listeners of this tracker
     */
    private Set<WebViewTrackerListener> listeners = new HashSet<>();
    private WebViewHolder webViewHolder;
    private boolean passUnhandled = false;

    /**
     * Adds listener to this tracker
     */
    public void addListener(WebViewTrackerListener callback) {
        // A HashSet ignores a listener added twice.
        this.listeners.add(callback);
    }

    /**
     * Removes listener from this tracker
     * */
    public void removeListener(WebViewTrackerListener callback) {
        this.listeners.remove(callback);
    }

    public boolean isViewClientSet() {
        return this.webViewHolder.isViewClientSet();
    }

    public WebView getWebView() {
        return this.webViewHolder.getWebView();
    }

    public WebViewClientProvider getClientHolder() {
        return this.webViewHolder.getClientHolder();
    }

    @Override
    public void onWebViewAttached(WebView view) {
        // Iterating a copy lets a listener add or remove listeners during its callback without a
        // ConcurrentModificationException; the null check skips a null listener, which HashSet
        // accepts.
        HashSet<WebViewTrackerListener> set = new HashSet<>(this.listeners);
        for (WebViewTrackerListener wc: set) {
            if (wc != null) {
                wc.onWebViewAttached(view);
            }
        }
    }

    @Override
    public void onPageError(WebView view, String url, String statusCode) {
        // Same copy-then-dispatch pattern as onWebViewAttached.
        HashSet<WebViewTrackerListener> set = new HashSet<>(this.listeners);
        for (WebViewTrackerListener wc: set) {
            if (wc != null) {
                wc.onPageError(view, url, statusCode);
            }
        }
    }
    @Override
    public void onPageResult(WebView view, String url, boolean success) {
        HashSet<WebViewTrackerListener> set = new HashSet<>(this.listeners);
        for (WebViewTrackerListener wc: set) {
            if (wc != null) {
                wc.onPageResult(view, url, success);
            }
        }
    }
    @Override
    public void onPageUrlLoaded(WebView view, String message) {
        HashSet<WebViewTrackerListener> set = new HashSet<>(this.listeners);
        for (WebViewTrackerListener wc: set) {
            if (wc != null) {
                wc.onPageUrlLoaded(view, message);
            }
        }
    }
}

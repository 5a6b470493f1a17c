package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;

/**
 * Web view helpers of the tracker: the clients a view has now, and the default handling of a
 * url that no client handled.
 */
public final class WebViewUtils {
    private static final String INTENT_SCHEME = "intent:";

    private WebViewUtils() {
    }

    /** The view's current client, to be wrapped by the proxy; a plain client if it has none. */
    public static WebViewClient wrapWebViewClient(WebView view) {
        WebViewClient client = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            client = view.getWebViewClient();
        }
        return client != null ? client : new WebViewClient();
    }

    /** The view's current chrome client, to be wrapped by the proxy; a plain one if it has none. */
    public static WebChromeClient wrapWebChromeClient(WebView view) {
        WebChromeClient client = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            client = view.getWebChromeClient();
        }
        return client != null ? client : new WebChromeClient();
    }

    /**
     * Hands the url to the app that handles it, as a web view without a client does; an
     * intent: url is parsed as an intent. True if an activity was started.
     */
    public static boolean handleIntentUrl(WebView view, String url) {
        if (view == null || url == null) {
            return false;
        }
        Context context = view.getContext();
        try {
            Intent intent = url.startsWith(INTENT_SCHEME)
                    ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (URISyntaxException | ActivityNotFoundException e) {
            return false;
        }
    }
}

package com.dralatec.traceback.ads;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * Holder for a webView that installs proxy WebViewClient and WebChromeClient instances on it.
 * Used by WebViewTracker.
 * */
public final class WebViewHolder {
    /**
     * WebView used for Tracker
     * */
    private WeakReference<WebView> webViewRef;
    /**
     * Holder for ProxyWebViewClient
     * */
    private WeakReference<WebViewClientProvider> clientHolderRef;
    /**
     * Holder for ChromeClientProxy
     * */
    private WeakReference<Object> chromeClientRef;
    /**
     * Whether the proxy WebViewClient was set to WebView
     * */
    private boolean viewClientSet;
    /**
     * Whether the proxy WebChromeClient was set to WebView
     * */
    private boolean chromeClientSet;

    /**
     * Creates holder object for webView
     * */
    public WebViewHolder(WebView webViewRef) {
        // Only a weak reference is kept, so the holder never keeps the WebView alive; getWebView
        // returns null once the view is collected.
        this.webViewRef = new WeakReference<>(webViewRef);
    }

    /**
     * Gets webView from WeakReference
     * */
    public WebView getWebView() {
        return webViewRef.get();
    }

    /**
     * Gets ClientHolder from WeakReference
     * */
    public WebViewClientProvider getClientHolder() {
        // Null until setWebViewClient has succeeded once, and again after the proxy itself has
        // been collected.
        return clientHolderRef == null ? null : clientHolderRef.get();
    }

    /**
     * Wraps and sets specified WebViewClient to webView.
     * @param client - client combined with the webView's current WebViewClient in the proxy.
     * */
    public void setWebViewClient(WebViewClient client) {
        WebView webView = webViewRef.get();
        if (webView != null) {
            try {
                // The view's current client is read before setWebViewClient replaces it, so the
                // proxy combines what was there with the given client.
                WebViewClient viewClient = WebViewUtils.wrapWebViewClient(webView);
                ProxyWebViewClient proxyViewClient = new ProxyWebViewClient(viewClient, client);
                // The proxy is held only weakly here; the reference the WebView keeps after
                // setWebViewClient is what keeps it alive.
                clientHolderRef = new WeakReference<>(proxyViewClient);
                webView.setWebViewClient(proxyViewClient);
                this.viewClientSet = true;
            }
            catch (Exception e) {
                ErrorLogger.logError(TAG, decode(161765934, (byte) 51, -122, 1765821628, (short) 0).intern(), e, false);
                // On any failure the flag is false and the view may keep whatever client it had
                // before.
                this.viewClientSet = false;
            }
        }
        else {
            // A collected view resets the flag, so isViewClientSet cannot report an earlier
            // success.
            this.viewClientSet = false;
        }
    }

    /**
     * Wraps and sets specified WebChromeClient to webView.
     * @param client - client combined with the webView's current WebChromeClient in the proxy.
     */
    public void setWebChromeClient(WebChromeClient client) {
        WebView webView = webViewRef.get();
        if (webView != null) {
            try {
                WebChromeClient chromeClient = WebViewUtils.wrapWebChromeClient(webView);
                ChromeClientProxy proxyChromeClient = new ChromeClientProxy(chromeClient, client);
                chromeClientRef = new WeakReference<>(proxyChromeClient);
                webView.setWebChromeClient(proxyChromeClient);
                this.chromeClientSet = true;
            }
            catch (Exception e) {
                ErrorLogger.logError(TAG, decode(161765934, (byte) -106, -122, 1765821655, (short) 0).intern(), e, false);
                this.chromeClientSet = false;
            }
        }
        else {
            // Same rule as for the WebViewClient: no live view means the flag is false.
            this.chromeClientSet = false;
        }
    }

    public boolean isViewClientSet() {
        return this.viewClientSet;
    }

    private static short[] encodedShorts;
    private static byte[] encodedBytes = new byte[]{-98, 56, -63, 49, -62, -50, 54, 59, -12, 9, -43, 59, -44, 51, 58, -55, -16, 24, 50, 56, 57, -57, 59, -94, 53, 58, -49, -50, 26, -1, 33, -49, 32, -57, -50, 61, 4, -118, -54, 54, -58, 51, 60, -51, 116, -99, 48, -50, 51, 30, -92, -112, -97, 106, 107, -65, 72, 110, 104, 107, -100, -77, 119, 107, -104, -95, 47, 111, -109, 99, -106, -103, 104, -47, 56, -107, 107, -106, -69};
    private static int charBias = -161765865;
    private static int lengthBias = 121;
    private static int indexBias = -1765821605;

    /**
     * Static fields initialize in textual order, so the tables above must be declared before this
     * field, which decodes at class load.
     */
    private static final String TAG = decode(161765948, (byte) -57, -122, 1765821605, (short) 0).intern();

    /**
     * Decodes a string stored in the encoded tables.
     * */
    private static String decode(int first, byte key, int length, int offset, short shift) {
        StringBuilder sb = new StringBuilder();
        // A length whose sum with lengthBias is -1 means the real length is read from the table at
        // the offset. Characters are then read backwards, and a count of zero or less gives an
        // empty string.
        int count = length + lengthBias;
        boolean lengthFromTable = count == -1;
        if (lengthFromTable) {
            if (encodedBytes != null) {
                count = (byte) (encodedBytes[indexBias + offset] + lengthBias);
            } else {
                count = (short) (encodedShorts[indexBias + offset] + lengthBias);
            }
        }
        if (count > 0) {
            int ind = offset + count - 2 + indexBias + (lengthFromTable ? 1 : 0);
            char ch = (char) (first + charBias);
            sb.append(ch);
            for (int n = 1; n < count; n++) {
                short delta;
                if (encodedBytes != null) {
                    delta = (byte) (encodedBytes[ind--] + shift);
                } else {
                    delta = (short) (encodedShorts[ind--] + shift);
                }
                ch += delta ^ key;
                sb.append(ch);
            }
        }
        return sb.toString();
    }
}

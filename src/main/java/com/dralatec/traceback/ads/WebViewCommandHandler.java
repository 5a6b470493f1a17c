package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Receives the events of a watched activity and of its web view. Does nothing by default;
 * subclasses override what they watch. The untyped forms take the web view and activity as
 * objects and pass them to the typed event that they stand for. Which one that is follows WebViewCallback, where
 * each untyped form sends the same event as the typed form that it calls here (handleShow the same as close).
 */
public class WebViewCommandHandler {

    public void handle(JSONObject data, Activity activity) {
    }

    public void load(JSONObject params, WebView view, Activity activity) {
    }

    public void show(JSONObject params, WebView view, Activity activity) {
    }

    public void hide(JSONObject params, WebView view, Activity activity) {
    }

    public void refresh(JSONObject params, WebView view, Activity activity) {
    }

    public void close(JSONObject params, WebView view, Activity activity) {
    }

    public void showWithData(JSONObject params, WebView view, Object extra, Activity activity) {
    }

    public void hideWithData(JSONObject params, WebView view, Object extra, Activity activity) {
    }

    public void closeWithData(JSONObject params, WebView view, Object extra, Activity activity) {
    }

    public void handleShow(JSONObject params, Object webView, Object activity) {
        close(params, (WebView) webView, (Activity) activity);
    }

    public void handleHide(JSONObject params, Object webView, Object activity) {
        load(params, (WebView) webView, (Activity) activity);
    }

    public void handleLoad(JSONObject params, Object webView, Object activity) {
        refresh(params, (WebView) webView, (Activity) activity);
    }

    public void handleLoadWithData(JSONObject params, Object webView, Object extra, Object activity) {
        showWithData(params, (WebView) webView, extra, (Activity) activity);
    }

    public void handleRefresh(JSONObject params, Object webView, Object activity) {
        show(params, (WebView) webView, (Activity) activity);
    }

    public void handleRefreshWithData(JSONObject params, Object webView, Object extra, Object activity) {
        closeWithData(params, (WebView) webView, extra, (Activity) activity);
    }

    public void handleClose(JSONObject params, Object webView, Object activity) {
        hide(params, (WebView) webView, (Activity) activity);
    }

    public void handleCloseWithData(JSONObject params, Object webView, Object extra, Object activity) {
        hideWithData(params, (WebView) webView, extra, (Activity) activity);
    }
}

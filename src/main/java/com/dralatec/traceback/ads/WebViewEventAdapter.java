package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventAdapter implements KeyValueStore.JsonEventHandler {
    @Override
    public void dispatchLoad(JSONObject eventMeta, Object webView, Object anchorView) {
        onLoad(eventMeta, (WebView) webView, (View) anchorView);
    }

    @Override
    public void dispatchShow(JSONObject eventMeta, Object webView, Object anchorView) {
        onShow(eventMeta, (WebView) webView, (View) anchorView);
    }

    @Override
    public void dispatchTouch(JSONObject eventMeta, Object webView, Object anchorView) {
        onTouch(eventMeta, (WebView) webView, (View) anchorView);
    }

    @Override
    public void dispatchTouchExtra(JSONObject eventMeta, Object webView, Object delegate, Object anchorView) {
        onTouchExtra(eventMeta, (WebView) webView, delegate, (View) anchorView);
    }

    @Override
    public void dispatchUnload(JSONObject eventMeta, Object webView, Object anchorView) {
        onUnload(eventMeta, (WebView) webView, (View) anchorView);
    }

    @Override
    public void dispatchUnloadExtra(JSONObject eventMeta, Object webView, Object delegate, Object anchorView) {
        onUnloadExtra(eventMeta, (WebView) webView, delegate, (View) anchorView);
    }

    @Override
    public void dispatchHide(JSONObject eventMeta, Object webView, Object anchorView) {
        onHide(eventMeta, (WebView) webView, (View) anchorView);
    }

    @Override
    public void dispatchLoadExtra(JSONObject eventMeta, Object webView, Object delegate, Object anchorView) {
        onLoadExtra(eventMeta, (WebView) webView, delegate, (View) anchorView);
    }

    public void onLoad(JSONObject eventMeta, WebView webView, View anchorView) {}

    public void onLoadExtra(JSONObject eventMeta, WebView webView, Object delegate, View anchorView) {}

    public void onUnload(JSONObject eventMeta, WebView webView, View anchorView) {}

    public void onUnloadExtra(JSONObject eventMeta, WebView webView, Object delegate, View anchorView) {}

    public void onShow(JSONObject eventMeta, WebView webView, View anchorView) {}

    public void onHide(JSONObject eventMeta, WebView webView, View anchorView) {}

    public void onTouch(JSONObject eventMeta, WebView webView, View anchorView) {}

    public void onTouchExtra(JSONObject eventMeta, WebView webView, Object delegate, View anchorView) {}
}

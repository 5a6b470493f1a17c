/*
 * Adapts KeyValueStore.EntryHandler's untyped callbacks to named hooks: each override casts the
 * web view argument to WebView and the anchor argument to View, passes any delegate through
 * uncast, and forwards to one hook with an empty body. Subclasses override only the hooks they
 * need.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventAdapter implements KeyValueStore.EntryHandler<Object, Object> {
    /**
     * A web view or anchor argument of another type throws ClassCastException at the cast; null
     * passes through.
     */
    @Override
    public void apply(JSONObject eventMeta, Object webView, Object anchorView) {
        onLoad(eventMeta, (WebView) webView, (View) anchorView);
    }

    @Override
    public void visit(JSONObject eventMeta, Object webView, Object anchorView) {
        onShow(eventMeta, (WebView) webView, (View) anchorView);
    }

    @Override
    public void accept(JSONObject eventMeta, Object webView, Object anchorView) {
        onTouch(eventMeta, (WebView) webView, (View) anchorView);
    }

    @Override
    public void accept(JSONObject eventMeta, Object webView, Object delegate, Object anchorView) {
        onTouchExtra(eventMeta, (WebView) webView, delegate, (View) anchorView);
    }

    @Override
    public void handle(JSONObject eventMeta, Object webView, Object anchorView) {
        onUnload(eventMeta, (WebView) webView, (View) anchorView);
    }

    @Override
    public void handle(JSONObject eventMeta, Object webView, Object delegate, Object anchorView) {
        onUnloadExtra(eventMeta, (WebView) webView, delegate, (View) anchorView);
    }

    @Override
    public void process(JSONObject eventMeta, Object webView, Object anchorView) {
        onHide(eventMeta, (WebView) webView, (View) anchorView);
    }

    /**
     * The four-argument process goes to onLoadExtra while the three-argument process goes to
     * onHide, so each pair of overloads maps to hooks chosen one by one, not by a shared name.
     */
    @Override
    public void process(JSONObject eventMeta, Object webView, Object delegate, Object anchorView) {
        onLoadExtra(eventMeta, (WebView) webView, delegate, (View) anchorView);
    }

    /**
     * No override in this class forwards to this hook.
     */
    public void onEventReceived(JSONObject eventMeta, View view, Activity activity) {}

    public void onLoad(JSONObject eventMeta, WebView webView, View anchorView) {}

    public void onLoadExtra(JSONObject eventMeta, WebView webView, Object delegate, View anchorView) {}

    public void onUnload(JSONObject eventMeta, WebView webView, View anchorView) {}

    public void onUnloadExtra(JSONObject eventMeta, WebView webView, Object delegate, View anchorView) {}

    public void onShow(JSONObject eventMeta, WebView webView, View anchorView) {}

    public void onHide(JSONObject eventMeta, WebView webView, View anchorView) {}

    public void onTouch(JSONObject eventMeta, WebView webView, View anchorView) {}

    public void onTouchExtra(JSONObject eventMeta, WebView webView, Object delegate, View anchorView) {}
}

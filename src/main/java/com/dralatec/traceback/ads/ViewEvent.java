package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * A tracked window-view event: its data and the adapter told when such a view is shown.
 */
final class ViewEvent implements ViewVisibilityMonitor.Listener {
    private JSONObject json;
    private WebViewEventAdapter adapter;

    ViewEvent(JSONObject json) {
        this.json = json;
    }

    final void update(JSONObject json) {
        this.json = json;
    }

    final void setAdapter(WebViewEventAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            ViewVisibilityMonitor.getInstance().addListener(this);
        }
    }

    @Override
    public final void onViewShown(View view, Activity activity) {
        if (adapter != null) {
            adapter.onEventReceived(json, view, activity);
        }
    }
}

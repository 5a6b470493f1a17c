package com.dralatec.traceback.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * An event that EventTracker holds until it is flushed: its data (merged with each update), the handlers that
 * get it on each activity its lifecycle listener reports, and that listener, which follows the app while the
 * event is held.
 */
final class TimedEvent {

    private final JSONObject data;
    private final List<WebViewCommandHandler> handlers = new ArrayList<>();
    private AppStateListener appStateListener;

    TimedEvent(JSONObject data) {
        this.data = JsonListReader.copyJsonObject(data, false);
    }

    void update(JSONObject newData) {
        JsonListReader.mergeJson(data, newData);
    }

    void addHandler(WebViewCommandHandler handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    void setAppStateListener(AppStateListener listener) {
        LifecycleTracker tracker = LifecycleTracker.getInstance();
        if (appStateListener != null) {
            tracker.removeListener(appStateListener);
        }
        appStateListener = listener;
        if (listener instanceof ActivityJsonProvider) {
            ((ActivityJsonProvider) listener).event = this;
        }
        if (listener != null) {
            tracker.addListener(listener);
        }
    }

    /** Hands the data, with the activity's JSON, to each handler. */
    void handle(Activity activity, JSONObject activityJson) {
        JSONObject payload = JsonListReader.mergeJson(JsonListReader.copyJsonObject(data, false), activityJson);
        for (WebViewCommandHandler handler : new ArrayList<>(handlers)) {
            handler.handle(payload, activity);
        }
    }

    /** Drops the handlers and stops following the app. */
    void flush() {
        handlers.clear();
        setAppStateListener(null);
    }
}

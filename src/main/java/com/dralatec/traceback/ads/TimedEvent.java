package com.dralatec.traceback.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * An event that EventTracker holds until it is flushed: its data (merged with each update), the handlers that
 * get it when it is flushed, and the lifecycle listener that follows the app while it is held.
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
        if (listener != null) {
            tracker.addListener(listener);
        }
    }

    /** Hands the data (with the activity's JSON when the listener gives it) to each handler, and stops following the app. */
    void flush() {
        Activity activity = LifecycleTracker.getInstance().getCurrentActivity();
        JSONObject payload = data;
        if (appStateListener instanceof ActivityJsonProvider && activity != null) {
            payload = JsonListReader.mergeJson(JsonListReader.copyJsonObject(data, false),
                    ((ActivityJsonProvider) appStateListener).getActivityJson(activity));
        }
        for (WebViewCommandHandler handler : new ArrayList<>(handlers)) {
            handler.handle(payload, activity);
        }
        setAppStateListener(null);
    }
}

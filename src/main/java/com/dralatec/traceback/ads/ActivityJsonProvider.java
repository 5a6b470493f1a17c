package com.dralatec.traceback.ads;

import android.app.Activity;

import org.json.JSONObject;

/**
 * A lifecycle listener that also describes an activity as JSON: while a TimedEvent holds it, each resumed
 * activity hands that event's data, with the activity's description, to the event's handlers.
 */
abstract class ActivityJsonProvider extends AppStateListener {

    TimedEvent event;

    abstract JSONObject getActivityJson(Activity activity);

    @Override
    public void onActivityResumed(Activity activity) {
        if (event != null) {
            event.handle(activity, getActivityJson(activity));
        }
    }
}

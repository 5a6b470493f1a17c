package com.dralatec.traceback.ads;

import android.app.Activity;

import org.json.JSONObject;

/**
 * A lifecycle listener that also describes an activity as JSON; a held TimedEvent adds that description when
 * it is flushed.
 */
abstract class ActivityJsonProvider extends AppStateListener {

    abstract JSONObject getActivityJson(Activity activity);
}

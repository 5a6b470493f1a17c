package com.dralatec.traceback.ads;

import android.app.Activity;

/**
 * Told when an activity gains or loses the focus.
 */
public interface ActivityFocusListener {
    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);
}

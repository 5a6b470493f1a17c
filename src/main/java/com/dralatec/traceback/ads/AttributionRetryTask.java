package com.dralatec.traceback.ads;

import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

final class AttributionRetryTask extends SafeRunnable {
    private AttributionTracker outer;
    private AttributionListener callback;


    AttributionRetryTask(AttributionTracker tracker, AttributionListener listener) {
        super();
        outer = tracker;
        callback = listener;
    }

    @Override
    public final void safeRun() {
        if (!outer.singularEnabled || outer.attributionSent) return;

        try {
            outer.retryCount += 1; // counted against the retry limit below

            outer.fetchAttribution(callback);
            // fetchAttribution catches its own errors, so the next try is scheduled here while nothing is sent
            if (outer.retryCount < 20) new Handler().postDelayed(this, 5000L);
        } catch (Exception e) {
            // retry after five seconds while below 20 attempts
            if ((e instanceof RuntimeException) && outer.retryCount < 20) {
                new Handler().postDelayed(this, 5000L);
            }
        }
    }
}

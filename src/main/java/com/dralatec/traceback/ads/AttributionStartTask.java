package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

final class AttributionStartTask extends SafeRunnable {
    private AttributionTracker outer;
    private AttributionListener callback;


    AttributionStartTask(AttributionTracker tracker, AttributionListener listener) {
        super();
        outer = tracker;
        callback = listener;
    }

    @Override
    public final void safeRun() {
        outer.fetchAttribution(callback);

        // follow up after five seconds; the retry task only acts while nothing has been sent
        Handler handler = new Handler(Looper.getMainLooper());
        AttributionRetryTask retryTask = new AttributionRetryTask(outer, callback);
        handler.postDelayed(retryTask, 5000L);
    }
}

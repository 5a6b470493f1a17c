package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * The session's purchase tracker, as TrackerFactory makes it: prepared when the SDK starts (initPurchases) and
 * started once the settings say the SDK is ready. StandardTracker is made when the networks' classes are
 * linked in, FallbackTracker otherwise.
 */
abstract class PurchaseTracker {

    final Context context;
    final EventTracker2 tracker;
    private boolean prepared;
    private boolean started;

    PurchaseTracker(Context context, EventTracker2 tracker) {
        this.context = context.getApplicationContext();
        this.tracker = tracker;
    }

    synchronized void prepare(Context context) {
        prepared = true;
    }

    synchronized void init(Context context) {
        started = true;
    }

    synchronized boolean isPrepared() {
        return prepared;
    }

    synchronized boolean isStarted() {
        return started;
    }

    static final class StandardTracker extends PurchaseTracker {
        StandardTracker(Context context, EventTracker2 tracker) {
            super(context, tracker);
        }
    }

    static final class FallbackTracker extends PurchaseTracker {
        FallbackTracker(Context context, EventTracker2 tracker) {
            super(context, tracker);
        }
    }
}

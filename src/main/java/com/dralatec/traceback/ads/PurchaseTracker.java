package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * The session's purchase tracker, as TrackerFactory makes it: started once the settings say the SDK is ready;
 * the session's start event tells whether it was. StandardTracker is made when the networks' classes are
 * linked in, FallbackTracker otherwise; nothing in the files gives them different work. The context and the
 * session tracker they are made with are read by nothing.
 */
abstract class PurchaseTracker {

    private boolean started;

    PurchaseTracker(Context context, SessionManager tracker) {
    }

    synchronized void init(Context context) {
        started = true;
    }

    synchronized boolean isStarted() {
        return started;
    }

    static final class StandardTracker extends PurchaseTracker {
        StandardTracker(Context context, SessionManager tracker) {
            super(context, tracker);
        }
    }

    static final class FallbackTracker extends PurchaseTracker {
        FallbackTracker(Context context, SessionManager tracker) {
            super(context, tracker);
        }
    }
}

/*
 * Chooses which purchase tracker to build: StandardTracker when Prode.isAvailable() is true,
 * otherwise FallbackTracker, each given the same context and session manager.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public final class TrackerFactory {

    public static PurchaseTracker createTracker(Context context, SessionManager externalTracker) {
        if (Prode.isAvailable()) {
            return new PurchaseTracker.StandardTracker(context, externalTracker);
        }

        return new PurchaseTracker.FallbackTracker(context, externalTracker);
    }
}

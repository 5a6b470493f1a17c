package com.dralatec.traceback.ads;

import android.content.Context;

public final class TrackerFactory {

    public static ExtraDataProvider createTracker(Context context, EventTracker2 externalTracker) {
        if (Prode.isAvailable()) {
            return new ExtraDataProvider.StandardTracker(context, externalTracker);
        }

        return new ExtraDataProvider.FallbackTracker(context, externalTracker);
    }
}

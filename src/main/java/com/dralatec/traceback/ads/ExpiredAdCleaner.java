package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Run from the tracker's check timer on the cache's queue: reloads the ad entries the cache keeps (CacheManager
 * drops the expired ones as it loads) and hands them back to the tracker (CachedAdEventsCallback).
 */
final class ExpiredAdCleaner extends SafeRunnable {

    private final AdEventTracker tracker;

    ExpiredAdCleaner(AdEventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void safeRun() {
        tracker.getCache().loadAll(new CachedAdEventsCallback(tracker));
    }
}

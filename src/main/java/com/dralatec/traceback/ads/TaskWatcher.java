/*
 * Checks on the main looper whether the app is in front, through the subclass's isInForeground. It
 * keeps the last answer so that the callback hears only of changes. start and stop add and remove
 * the one self-reposting check.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Watches whether the app's task is in front, checking once a second while started, and tells the callback
 * when that changes.
 */
abstract class TaskWatcher {

    static final long INTERVAL_MS = 1000L;

    final Context context;
    private final ForegroundCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each run reposts itself after polling, so the check repeats every INTERVAL_MS until stop
     * removes it.
     */
    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            poll();
            handler.postDelayed(this, INTERVAL_MS);
        }
    };
    private Boolean foreground;

    TaskWatcher(Context context, ForegroundCallback callback) {
        // Keeping the application context means the watcher does not hold on to the Context it was
        // given.
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    final void start() {
        // Any check already queued is removed first, so calling start twice still leaves only one
        // polling loop.
        handler.removeCallbacks(check);
        handler.post(check);
    }

    final void stop() {
        handler.removeCallbacks(check);
    }

    final void poll() {
        boolean now = isInForeground();
        if (foreground != null && foreground == now) {
            return;
        }
        boolean first = foreground == null;
        foreground = now;
        // The first poll sets the baseline: if the app is in front, nothing is reported; if it is
        // in the background, onBackground fires. Later, true to false calls onBackground and false
        // to true calls onForeground.
        if (now && !first) {
            callback.onForeground();
        } else if (!now) {
            callback.onBackground();
        }
    }

    abstract boolean isInForeground();
}

package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the listeners to tell when a watched window view is shown. Nothing in the files sees a window view
 * shown (AttachStateListener, the one view watcher, is bound by scripts to their own handlers), so no
 * listener is told: README says so.
 */
public final class ViewVisibilityMonitor {
    private static final ViewVisibilityMonitor instance = new ViewVisibilityMonitor();
    private final Set<Listener> listeners = new HashSet<Listener>();

    public interface Listener {
        void onViewShown(View view, Activity activity);
    }

    public static ViewVisibilityMonitor getInstance() {
        return instance;
    }

    public final synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    public final synchronized void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}

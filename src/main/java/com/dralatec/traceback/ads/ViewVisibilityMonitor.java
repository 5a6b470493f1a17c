package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the listeners told when a watched window view is shown. Nothing in the files reports a
 * shown view yet: the listeners are kept for the one that will.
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

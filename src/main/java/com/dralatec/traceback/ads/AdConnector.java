package com.dralatec.traceback.ads;

import android.app.Activity;

import java.util.List;

/**
 * The per-screen connector that runs the screen's scripts: their global frame, their
 * functions (the screen chain's handlers) and their log tag. TracebackConnector builds one
 * per screen and registers it as its ConnectorAdListener; every watched event reaches it.
 */
public class AdConnector extends AbstractEventRouter {
    private final Scope scope;
    private final VariableScope bridge = new VariableScope(null);
    private final ResultCallback binding = new TraceResultCallback(this);
    private final ActivityFocusHandler focusHandler;
    private final EventDispatcher.LifecycleDispatcher lifecycle;

    // The settings carry nothing (README). The rules name the activities whose events reach the screen's scripts.
    AdConnector(TracebackConnector connector, ConnectorSettings settings, AbstractBridge sdkBridge,
                Scope scope, List<String> rules) {
        super(connector);
        this.scope = scope;
        if (sdkBridge != null) {
            // the scripts call the network's SDK through its bridge, a global under the name its module gives it
            bridge.set(sdkBridge.getTag(), sdkBridge);
        }
        this.focusHandler = new ActivityFocusHandler(this, rules);
        // the app's lifecycle reaches the screen's scripts through the dispatcher as long as the connector lives
        this.lifecycle = new EventDispatcher.LifecycleDispatcher(this, rules);
        LifecycleTracker.getInstance().addListener(lifecycle);
    }

    @Override
    protected void init() {
        // runs inside the base constructor, before this class's fields are set: nothing to do
    }

    public final String getLogTag() {
        return scope != null ? scope.getName() : null;
    }

    /** The root frame of the screen's script variables, which holds the network's bridge. */
    public final VariableScope getBridge() {
        return bridge;
    }

    /** The screen's script function of this name (looked up the screen chain), or null. */
    public final ActionDispatcher getAdDefinition(String name) {
        return scope != null ? scope.findProperty(name) : null;
    }

    /** The callback the bridges' listener proxies report to (through invokeCallback). */
    public final ResultCallback getBinding() {
        return binding;
    }

    /**
     * An event reaches the connector up to three times: at once on the thread that saw it
     * (immediate), then on the connector thread, either directly or after a pass through the
     * main thread (afterMainThread). The screen's function named by the event runs once, on
     * the direct connector-thread delivery; a failing script is logged, never thrown.
     */
    public void handleAdRequest(String event, boolean immediate, boolean afterMainThread, List args) {
        if (immediate || afterMainThread) {
            return;
        }
        ActionDispatcher handler = getAdDefinition(event);
        if (handler == null) {
            return;
        }
        try {
            handler.invoke(bridge, this, args);
        } catch (Throwable e) {
            TraceLog.logError(getLogTag(), event, e);
        }
    }

    /** True when the filter is empty or names the activity's class. */
    public static boolean isTrackedActivity(Activity activity, List filter) {
        if (filter == null || filter.isEmpty()) {
            return true;
        }
        return activity != null && filter.contains(activity.getClass().getName());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        focusHandler.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        focusHandler.onActivityPaused(activity);
    }

    @Override
    public void notifyLoaded() {
        // the web view script of the connector is loaded: the screen's scripts need nothing more
    }

    @Override
    public void release() {
        // unregisterFromAllEvents has already left the lifecycle for the connector itself
        LifecycleTracker.getInstance().removeListener(lifecycle);
    }
}

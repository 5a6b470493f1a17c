package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * The SDK's session settings: the remote config (ConfigStore, read through its FlagSettings, DefaultSettings
 * and RandomIdentifier views), the ad rules built from its section, and the listeners told when it changes.
 */
final class SessionSettings {

    private static final SessionSettings INSTANCE = new SessionSettings();

    private final List<SettingsListener> listeners = new CopyOnWriteArrayList<>();
    private final List<SettingsListener> queued = new ArrayList<>();
    private ConfigStore configStore;
    private Map<String, FilterRule> rules = new HashMap<>();
    private SettingsListener currentTask;
    private boolean debug;
    private double ratio = 100;

    private SessionSettings() {
    }

    static SessionSettings getInstance() {
        return INSTANCE;
    }

    // Only the debug flag is read; the context, server and label formatter the init runnable passes are not.
    synchronized void initialize(Context context, String baseUrl, LabelFormatter labelFormatter, boolean debug) {
        this.debug = debug;
    }

    /** The listener told first on each update. */
    synchronized void setCurrentTask(SettingsListener task) {
        this.currentTask = task;
    }

    void addListener(SettingsListener listener) {
        listeners.add(listener);
    }

    /** Runs once, on the next update. */
    synchronized void queueTask(SettingsListener task) {
        queued.add(task);
    }

    /** Loads the remote config from the source, then tells the listeners. */
    void recordEvent(RemoteConfigSource source) {
        ConfigStore store = new ConfigStore();
        store.loadConfig(source);
        update(store);
    }

    void update(ConfigStore store) {
        List<SettingsListener> once;
        SettingsListener task;
        synchronized (this) {
            configStore = store;
            rules = buildRules(store.getSection());
            once = new ArrayList<>(queued);
            queued.clear();
            task = currentTask;
        }
        if (task != null) {
            task.onUpdate();
        }
        for (SettingsListener listener : listeners) {
            listener.onUpdate();
        }
        for (SettingsListener listener : once) {
            listener.onUpdate();
        }
    }

    private static Map<String, FilterRule> buildRules(JSONObject section) {
        Map<String, FilterRule> result = new HashMap<>();
        for (Iterator<String> names = section.keys(); names.hasNext(); ) {
            String name = names.next();
            JSONObject rule = section.optJSONObject(name);
            if (rule != null) {
                result.put(name, new FilterRule(rule));
            }
        }
        return result;
    }

    synchronized Map<String, FilterRule> getRules() {
        return new HashMap<>(rules);
    }

    /** False when a rule for the name matches the version. */
    synchronized boolean isAllowed(String name, String version) {
        FilterRule rule = rules.get(name);
        return rule == null || !rule.matches(version);
    }

    synchronized boolean isTrackingEnabled() {
        return flags().isEnabled();
    }

    synchronized boolean isDebug() {
        return debug || flags().isDebug();
    }

    // The settings views read the config's section as their JSON (empty until a config is loaded).
    private <T extends SettingsBase> T view(T settings) {
        settings.setJson(section());
        return settings;
    }

    private FlagSettings flags() {
        return view(new FlagSettings(configStore));
    }

    synchronized JSONObject section() {
        return configStore == null ? new JSONObject() : configStore.getSection();
    }

    /** The share of events sent, in percent. */
    synchronized double getRatio() {
        return ratio;
    }

    synchronized DefaultSettings getStateStore() {
        return view(new DefaultSettings(configStore));
    }

    /** The session id the config stores, else a new one. */
    synchronized String getSessionId() {
        return view(new RandomIdentifier(configStore)).getStoredSessionId();
    }
}

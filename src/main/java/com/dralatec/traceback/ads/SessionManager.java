package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The session: gives each event its record (the stored session id, app key, version, time), tells the listeners and posts it
 * to the server through the manager's request runner. Events that can't be sent wait in an AsyncItemStore over
 * the manager's user store; once a send succeeds while some wait, the retry listeners are told, and
 * sendEndEvent sends what waits.
 */
public final class SessionManager {

    private final SettingsEntry settings;
    private final String appVersion;
    private final String sessionId = SessionSettings.getInstance().getSessionId();
    private final List<EventReceivedListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Refresher> retryListeners = new CopyOnWriteArrayList<>();
    private final AsyncItemStore outbox = new AsyncItemStore(SessionManager.class.getSimpleName(),
            SessionManager.class.getName() + '.', TracebackManager.getInstance().userStore);

    // The context, label formatter and foreground flag that the init runnable passes are read by nothing.
    public SessionManager(Context context, SettingsEntry settings, LabelFormatter labelFormatter,
                         boolean foreground, String appVersion) {
        this.settings = settings;
        this.appVersion = appVersion;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void addListener(EventReceivedListener listener) {
        listeners.add(listener);
    }

    public void addRetryListener(Refresher listener) {
        retryListeners.add(listener);
    }

    public void trackEvent(String name, JSONObject data) {
        trackEventInternal(name, data, new JSONObject());
    }

    /** Sends the event; the transient properties go to the listeners only. */
    public void trackEventInternal(String name, JSONObject data, JSONObject transientProps) {
        JSONObject record = buildRecord(name, data);
        JSONObject told = JsonListReader.mergeJson(JsonListReader.copyJsonObject(record, false), transientProps);
        for (EventReceivedListener listener : listeners) {
            listener.onEventReceived(told);
        }
        send(record);
    }

    /** Sends the events that wait. */
    public void sendEndEvent() {
        outbox.listItems(AsyncItemStore.getLimit(outbox), items -> {
            for (Item item : items) {
                outbox.removeItem(item);
                send(item.getPayload());
            }
        });
    }

    private JSONObject buildRecord(String name, JSONObject data) {
        JSONObject record = JsonListReader.copyJsonObject(data == null ? new JSONObject() : data, false);
        try {
            record.put(JsonKeys.TARGET, name);
            record.put(JsonKeys.SUID, sessionId);
            record.put(JsonKeys.ID, settings == null ? null : settings.getText());
            record.put(JsonKeys.VERSION, appVersion);
            record.put(JsonKeys.TIMESTAMP, IdProvider.currentTimeMillis());
        } catch (JSONException e) {
            ErrorLogger.logError(getClass().getSimpleName(), name, e, false);
        }
        return record;
    }

    private void send(final JSONObject record) {
        TracebackManager manager = TracebackManager.getInstance();
        RequestRunner runner = manager.requestRunner;
        if (runner == null || TextUtils.isEmpty(manager.baseUrl)) {
            keep(record);
            return;
        }
        runner.fetch(manager.baseUrl, record, new ResultListener() {
            @Override
            public void onSuccess(TraceRecord result) {
                outbox.countItems(count -> {
                    if (count > 0) {
                        for (Refresher listener : retryListeners) {
                            listener.refresh();
                        }
                    }
                });
            }

            @Override
            public void onError(TraceRecord result, String errorMsg) {
                keep(record);
            }
        });
    }

    private void keep(JSONObject record) {
        outbox.saveItem(new Item(record), null);
    }

    /** An engagement event's record. */
    static JSONObject buildEvent(String network, String category, String action, String label, JSONObject customProps) {
        JSONObject event = customProps == null ? new JSONObject() : JsonListReader.copyJsonObject(customProps, false);
        try {
            event.put(JsonKeys.AD_NETWORK, network);
            event.put(JsonKeys.KEY_CATEGORY, category);
            event.put(JsonKeys.TARGET, action);
            event.put(JsonKeys.labelKey, label);
        } catch (JSONException e) {
            ErrorLogger.logError(SessionManager.class.getSimpleName(), action, e, false);
        }
        return event;
    }
}

/*
 * Collects ad events into three maps of pending records, one each for timed events, view events
 * and interactions, each keyed by the string buildKey builds from the event's JSON. Every public
 * method wraps its work in a runnable for MainThread.runOnMainThread, so the maps are only read or
 * changed on the main thread and need no locking. A track call creates the record for a new key or
 * updates the stored one, then attaches the caller's handler, listener or adapter. A flush call
 * copies the map's values, empties the map, then processes each copied record.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class EventTracker {
    static int cursor = 1;
    static int marker;
    /**
     * Source characters that unscramble reads, together with key.
     */
    private static char[] charTable = new char[]{};
    private static long key = -3161173442909191452L;
    /**
     * One TimedEvent per key, filled by trackEvent and emptied by flushEvents.
     */
    private Map<String, TimedEvent> records = new HashMap<>();
    private Map<String, ViewEvent> viewEvents = new HashMap<>();
    /**
     * Shared by trackInteraction and trackInteractionWithoutTarget, so events from both that
     * produce the same key merge into one record.
     */
    Map<String, InteractionEvent> interactions = new HashMap<>();

    public final void trackEvent(final JSONObject eventData, final WebViewCommandHandler webViewCommandHandler, final AppStateListener appStateListener) {
        MainThread.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // The key is built inside the runnable, so if the call is posted, a JSON object
                // the caller changes in the meantime is keyed by its later contents.
                String buildKey = EventTracker.buildKey(eventData);
                TimedEvent timedEvent = (TimedEvent) EventTracker.this.records.get(buildKey);
                if (timedEvent == null) {
                    timedEvent = new TimedEvent(eventData);
                    EventTracker.this.records.put(buildKey, timedEvent);
                } else {
                    // A repeated key keeps its TimedEvent object and only feeds it the new data.
                    timedEvent.update(eventData);
                }
                // Reached on both paths, so a repeated event attaches its handler to the record
                // already stored.
                timedEvent.addHandler(webViewCommandHandler);
                timedEvent.setAppStateListener(appStateListener);
            }
        });
        int i = cursor + 77;
        marker = i % 128;
        i %= 2;
    }

    public final void flushEvents() {
        MainThread.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Copying before clearing keeps the loop on a list no flush can alter: if
                // event.flush reaches trackEvent, which runs inline on the main thread, the new
                // record lands in the emptied map, not in this batch.
                List<TimedEvent> snapshot = new ArrayList<>(EventTracker.this.records.values());
                EventTracker.this.records.clear();
                for (TimedEvent event : snapshot) {
                    event.flush();
                }
            }
        });
        int i = marker + 81;
        cursor = i % 128;
        if ((i % 2 == 0 ? 7 : 50) == 7) {
            Object obj = null;
            obj.hashCode();
        }
    }

    public final void trackViewEvent(final JSONObject eventData, final WebViewEventAdapter adapter) {
        MainThread.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                String buildKey = EventTracker.buildKey(eventData);
                ViewEvent viewEvent = (ViewEvent) EventTracker.this.viewEvents.get(buildKey);
                if (viewEvent == null) {
                    viewEvent = new ViewEvent(eventData);
                    EventTracker.this.viewEvents.put(buildKey, viewEvent);
                } else {
                    viewEvent.update(eventData);
                }
                viewEvent.setAdapter(adapter);
            }
        });
        int i = marker + 95;
        cursor = i % 128;
        i %= 2;
    }

    public final void flushViewEvents() {
        MainThread.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                List<ViewEvent> snapshot = new ArrayList<>(EventTracker.this.viewEvents.values());
                EventTracker.this.viewEvents.clear();
                for (ViewEvent viewEvent : snapshot) {
                    // View events are not flushed; each is detached from its adapter and removed
                    // from the ViewVisibilityMonitor singleton's listeners before being dropped.
                    viewEvent.setAdapter(null);
                    ViewVisibilityMonitor.getInstance().removeListener(viewEvent);
                }
            }
        });
        int i = marker + 119;
        cursor = i % 128;
        i %= 2;
    }

    public final void trackInteraction(final JSONObject eventData, final ViewAdsHandler eventHandler, final InteractionMeta meta) {
        MainThread.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                String buildKey = EventTracker.buildKey(eventData);
                InteractionEvent interactionEvent = (InteractionEvent) EventTracker.this.interactions.get(buildKey);
                if (interactionEvent == null) {
                    interactionEvent = new InteractionEvent(eventData, meta);
                    EventTracker.this.interactions.put(buildKey, interactionEvent);
                } else {
                    interactionEvent.update(eventData, meta);
                }
                interactionEvent.addHandler(eventHandler);
            }
        });
        int i = cursor + 17;
        marker = i % 128;
        if ((i % 2 != 0 ? 'H' : '/') != '/') {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    public final void flushInteractions() {
        MainThread.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                List<InteractionEvent> snapshot = new ArrayList<>(EventTracker.this.interactions.values());
                EventTracker.this.interactions.clear();
                for (InteractionEvent event : snapshot) {
                    event.flush();
                }
            }
        });
        int i = marker + 125;
        cursor = i % 128;
        i %= 2;
    }

    public final void trackInteractionWithoutTarget(final JSONObject eventData, final ViewAdsHandler eventHandler) {
        MainThread.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                String buildKey = EventTracker.buildKey(eventData);
                InteractionEvent interactionEvent = (InteractionEvent) EventTracker.this.interactions.get(buildKey);
                if (interactionEvent == null) {
                    // Same map as trackInteraction, but meta is null on both the create and update
                    // path.
                    interactionEvent = new InteractionEvent(eventData, null);
                    EventTracker.this.interactions.put(buildKey, interactionEvent);
                } else {
                    interactionEvent.update(eventData, null);
                }
                interactionEvent.addHandler(eventHandler);
            }
        });
        int i = marker + 13;
        cursor = i % 128;
        if ((i % 2 == 0 ? 'c' : '\'') != '\'') {
            Object obj = null;
            obj.hashCode();
        }
    }

    static String buildKey(JSONObject eventData) {
        // Joins the optString values of four fields with one separator after the first; a missing
        // field adds nothing instead of throwing. The five unscramble calls read back-to-back
        // slices of charTable, offsets 0, 14, 15, 29 and 42 with lengths 14, 1, 14, 13 and 15.
        String eventKey = new StringBuilder().append(eventData.optString(unscramble('\0', 14, 0).intern()))
                .append(unscramble('\0', 1, 14).intern())
                .append(eventData.optString(unscramble('\u8125', 14, 15).intern()))
                .append(eventData.optString(unscramble('\ucded', 13, 29).intern()))
                .append(eventData.optString(unscramble('\0', 15, 42).intern())).toString();
        int i = marker + 61;
        cursor = i % 128;
        if ((i % 2 == 0 ? '\b' : 'M') == '\b') {
            Object obj = null;
            obj.hashCode();
        }
        return eventKey;
    }

    /**
     * Position index takes charTable[offset + index] XORed with index times key and with c; the
     * cast to char keeps the low 16 bits of that long. offset + length must not pass the end of
     * charTable.
     */
    private static String unscramble(char c, int length, int offset) {
        int i = marker + 75;
        cursor = i % 128;
        i %= 2;
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            int step = marker + 73;
            cursor = step % 128;
            step %= 2;
            chars[index] = (char) (charTable[offset + index] ^ index * key ^ c);
        }
        return new String(chars);
    }
}

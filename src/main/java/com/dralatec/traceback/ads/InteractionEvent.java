package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * A tracked interaction: its event data, the test that picks its views and the handlers told
 * of it. A scrolled list reports each matching child that comes into sight as an impression,
 * once per view.
 */
public final class InteractionEvent {
    private JSONObject json;
    private InteractionMeta meta;
    private final List<ViewAdsHandler> handlers = new ArrayList<ViewAdsHandler>();
    private final Map<View, Boolean> seen = new WeakHashMap<View, Boolean>();

    public InteractionEvent(JSONObject json, InteractionMeta meta) {
        this.json = json;
        this.meta = meta;
    }

    public final void update(JSONObject json, InteractionMeta meta) {
        this.json = json;
        this.meta = meta;
    }

    public final void addHandler(ViewAdsHandler handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public final void flush() {
        handlers.clear();
        seen.clear();
    }

    final void onListScrolled(ViewGroup list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.isShown() && (meta == null || meta.matches(child)) && seen.put(child, Boolean.TRUE) == null) {
                Activity activity = activityOf(child.getContext());
                for (ViewAdsHandler handler : new ArrayList<ViewAdsHandler>(handlers)) {
                    handler.onImpression(json, child, activity);
                }
            }
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The part of a list's scroll listener that reports to the interaction it watches for. */
    public static final class ScrollEventHandler {
        private InteractionEvent event;

        public ScrollEventHandler() {
        }

        public final void handleEvent(InteractionEvent event) {
            this.event = event;
        }

        public final void onScroll(Object list) {
            if (event != null && list instanceof ViewGroup) {
                event.onListScrolled((ViewGroup) list);
            }
        }
    }
}

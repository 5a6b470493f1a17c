// Stand-in for the Vungle SDK (publisher API): an ad that loads, plays, is clicked and ends through its listeners.
package com.vungle.publisher;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class VunglePub {
    public static final String VERSION = "VungleDroid/0.0-stand-in";
    private static final VunglePub INSTANCE = new VunglePub();
    private final List<EventListener> listeners = new ArrayList<>();
    private String appId;
    private boolean playing;
    private boolean clicked;

    public static VunglePub getInstance() {
        return INSTANCE;
    }

    /** An empty app id has no fill. */
    public void init(Context context, String appId) {
        this.appId = appId;
        boolean playable = isAdPlayable();
        for (EventListener listener : listeners) listener.onAdPlayableChanged(playable);
    }

    public void addEventListeners(EventListener... added) {
        for (EventListener listener : added) listeners.add(listener);
    }

    public void clearEventListeners() {
        listeners.clear();
    }

    public boolean isAdPlayable() {
        return appId != null && !appId.isEmpty();
    }

    public void playAd() {
        if (!isAdPlayable()) {
            for (EventListener listener : listeners) listener.onAdUnavailable("No fill");
            return;
        }
        playing = true;
        clicked = false;
        for (EventListener listener : listeners) listener.onAdStart();
    }

    /** The user taps the playing ad's call to action. */
    public void click() {
        if (playing) clicked = true;
    }

    /** The playing ad ends after the given part of the video. */
    public void finish(int watchedMillis, int videoMillis) {
        if (!playing) return;
        playing = false;
        boolean completed = watchedMillis >= videoMillis;
        for (EventListener listener : listeners) {
            listener.onVideoView(completed, watchedMillis, videoMillis);
            listener.onAdEnd(completed, clicked);
        }
    }
}

// Stand-in for the Vungle SDK: placements that load, play, are clicked and end through the play callback.
package com.vungle.warren;

import java.util.HashSet;
import java.util.Set;

public class Vungle {
    private static final Set<String> loaded = new HashSet<>();
    private static String playingId;
    private static PlayAdCallback playing;
    private static boolean clicked;

    /** An empty placement id has no fill. */
    public static boolean loadAd(String placementId) {
        if (placementId == null || placementId.isEmpty()) return false;
        loaded.add(placementId);
        return true;
    }

    public static boolean canPlayAd(String placementId) {
        return loaded.contains(placementId);
    }

    public static void playAd(String placementId, PlayAdCallback callback) {
        if (!loaded.remove(placementId)) {
            callback.onError(placementId, new IllegalStateException("No ad loaded for " + placementId));
            return;
        }
        playingId = placementId;
        playing = callback;
        clicked = false;
        callback.onAdStart(placementId);
    }

    /** The user taps the playing ad. */
    public static void click() {
        if (playing != null) clicked = true;
    }

    /** The playing ad ends; completed when it was watched to its end. */
    public static void finish(boolean completed) {
        if (playing == null) return;
        PlayAdCallback callback = playing;
        playing = null;
        callback.onAdEnd(playingId, completed, clicked);
    }
}

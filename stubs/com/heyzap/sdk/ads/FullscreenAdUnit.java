// Stand-in for the Heyzap SDK: only the members this project calls.
package com.heyzap.sdk.ads;

import java.util.HashSet;
import java.util.Set;

/** The fetch/display path the full-screen units share: a fetch before start fails (no fill). */
final class FullscreenAdUnit {
    private final Set<String> available = new HashSet<>();
    private HeyzapAds.OnStatusListener listener;
    private String showing;

    void setOnStatusListener(HeyzapAds.OnStatusListener listener) { this.listener = listener; }

    void fetch(String tag) {
        if (HeyzapAds.isStarted()) {
            available.add(tag);
            if (listener != null) listener.onAvailable(tag);
        } else if (listener != null) {
            listener.onFailedToFetch(tag);
        }
    }

    boolean isAvailable(String tag) { return available.contains(tag); }

    void display(String tag) {
        if (showing != null || !available.remove(tag)) {
            if (listener != null) listener.onFailedToShow(tag);
            return;
        }
        showing = tag;
        if (listener != null) listener.onShow(tag);
    }

    void click() {
        if (showing != null && listener != null) listener.onClick(showing);
    }

    String hide() {
        String tag = showing;
        if (tag == null) return null;
        showing = null;
        if (listener != null) listener.onHide(tag);
        return tag;
    }
}

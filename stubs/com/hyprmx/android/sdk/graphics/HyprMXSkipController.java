// Stand-in for the HyprMX SDK: only the members this project calls.
package com.hyprmx.android.sdk.graphics;

/** Tells its listener once when the video's play time reaches the skip offset. */
public class HyprMXSkipController {
    public interface Listener {
        void onSkipOffsetReached();
    }

    private final Listener listener;
    private final int skipOffsetMs;
    private boolean reached;

    public HyprMXSkipController(Listener listener, int skipOffsetMs) {
        this.listener = listener;
        this.skipOffsetMs = skipOffsetMs;
    }

    public void onProgress(int positionMs) {
        if (!reached && positionMs >= skipOffsetMs) {
            reached = true;
            listener.onSkipOffsetReached();
        }
    }
}

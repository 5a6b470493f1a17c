// Stand-in for the Millennial Media SDK: only the members this project calls.
package com.millennialmedia;

public class InlineAd {
    /**
     * Drops the listener, unlike the SDK, which keeps it to report ad events.
     */
    public void setListener(InlineListener listener) {
    }

    public interface InlineListener {
        void onRequestSucceeded(InlineAd ad);

        void onRequestFailed(InlineAd ad, InlineErrorStatus status);

        void onClicked(InlineAd ad);

        void onResize(InlineAd ad, int width, int height);

        void onResized(InlineAd ad, int width, int height, boolean isClosed);

        void onExpanded(InlineAd ad);

        void onCollapsed(InlineAd ad);

        void onAdLeftApplication(InlineAd ad);
    }

    public static class InlineErrorStatus {
    }
}

// Stand-in for the Millennial Media SDK: only the members this project calls.
package com.millennialmedia.internal.adadapters;

import com.millennialmedia.XIncentivizedEventListener;

public class InlineAdapter {
    public interface InlineAdapterListener {
        void initSucceeded();

        void initFailed();

        void displaySucceeded();

        void displayFailed();

        void onResize(int width, int height);

        void onResized(int width, int height, boolean toOriginalState);

        void onExpanded();

        void onCollapsed();

        void onClicked();

        void onAdLeftApplication();

        void onUnload();

        void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event);
    }
}

// Stand-in for the Millennial Media SDK: only the members this project calls.
package com.millennialmedia.internal.video;

import com.millennialmedia.XIncentivizedEventListener;

public class VASTVideoView {
    public interface VASTVideoViewListener {
        void onLoaded();

        void onFailed();

        void onClicked();

        void onAdLeftApplication();

        void close();

        void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event);
    }
}

// Stand-in for the Millennial Media SDK: only the members this project calls.
package com.millennialmedia.internal.adadapters;

import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;

public class InterstitialAdapter {
    public interface InterstitialAdapterListener {
        void initSucceeded();

        void initFailed();

        void shown();

        void showFailed(InterstitialAd.InterstitialErrorStatus status);

        void onClosed();

        void onClicked();

        void onAdLeftApplication();

        void onExpired();

        void onUnload();

        void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event);
    }
}

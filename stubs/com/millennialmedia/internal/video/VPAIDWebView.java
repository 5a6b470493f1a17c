// Stand-in for the Millennial Media SDK: only the members this project calls.
package com.millennialmedia.internal.video;

import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.MMWebView;

public class VPAIDWebView {
    public interface VPAIDVideoViewListener extends MMWebView.MMWebViewListener {
        void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event);
    }
}

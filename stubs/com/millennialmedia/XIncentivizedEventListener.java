// Stand-in for the Millennial Media SDK: only the members this project calls.
package com.millennialmedia;

public interface XIncentivizedEventListener {
    boolean onVideoComplete();

    boolean onCustomEvent(XIncentiveEvent event);

    class XIncentiveEvent {
    }
}

// Stand-in for the HyprMX SDK: only the members this project calls.
package com.hyprmx.android.sdk.graphics;

public class HyprMXSkipController {
    public interface Listener {
        void onSkipOffsetReached();
    }
}

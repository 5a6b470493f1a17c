// Stand-in for the Inneractive SDK (Fyber): only the members this project calls.
package com.fyber.inneractive.sdk.activities;

public class InneractiveInternalBrowserActivity {
    public interface InternalBrowserListener {
        void onInternalBrowserDismissed();

        void onApplicationInBackground();
    }
}

// Stand-in for the Inneractive SDK (Fyber): only the members this project calls.
package com.fyber.inneractive.sdk;

public final class R {
    public static final class id {
        public static final int inneractive_webview_mraid = 0x7f0b0001;
    }
}

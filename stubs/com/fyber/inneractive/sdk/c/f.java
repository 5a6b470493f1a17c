// Stand-in for the Inneractive SDK (Fyber): only the members this project calls.
package com.fyber.inneractive.sdk.c;

// The SDK's (obfuscated) ad content type.
public class f {
    private boolean fullscreenAd;
    private boolean videoAd;
    private String clickThroughUrl;

    public boolean isFullscreenAd() {
        return fullscreenAd;
    }

    public boolean isVideoAd() {
        return videoAd;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }
}

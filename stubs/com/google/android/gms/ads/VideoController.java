// Stand-in for the Google Mobile Ads SDK: only the members this project calls.
package com.google.android.gms.ads;

public final class VideoController {
    private boolean hasVideoContent;

    public boolean hasVideoContent() { return hasVideoContent; }

    void setHasVideoContent(boolean value) { hasVideoContent = value; }
}

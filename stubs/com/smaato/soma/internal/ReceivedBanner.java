// Stand-in for the Smaato SDK: only the members this project calls.
package com.smaato.soma.internal;

import com.smaato.soma.AdType;
import com.smaato.soma.ReceivedBannerInterface;

/**
 * Nothing assigns these fields, so every getter returns null or false.
 */
public class ReceivedBanner implements ReceivedBannerInterface {
    private AdType adType;
    private boolean mediationSuccess;
    private String richMediaData;
    private String clickUrl;

    public AdType getAdType() {
        return adType;
    }

    public boolean isMediationSuccess() {
        return mediationSuccess;
    }

    public String getRichMediaData() {
        return richMediaData;
    }

    public String getClickUrl() {
        return clickUrl;
    }
}

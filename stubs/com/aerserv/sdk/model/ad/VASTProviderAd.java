// Stand-in for the AerServ SDK: only the members this project calls.
package com.aerserv.sdk.model.ad;

import com.aerserv.sdk.model.vast.VAST;

public class VASTProviderAd extends ProviderAd {
    private final VAST vast;

    public VASTProviderAd(VAST vast) {
        super(AdType.VAST);
        this.vast = vast;
    }

    public VAST getVast() { return vast; }
}

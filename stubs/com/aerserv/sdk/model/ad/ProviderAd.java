// Stand-in for the AerServ SDK: only the members this project calls.
package com.aerserv.sdk.model.ad;

public class ProviderAd {
    private final AdType adType;

    public ProviderAd(AdType adType) { this.adType = adType; }

    public AdType getAdType() { return adType; }
}

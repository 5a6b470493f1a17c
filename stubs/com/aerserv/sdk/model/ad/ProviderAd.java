// Stand-in for the AerServ SDK: only the members this project calls.
package com.aerserv.sdk.model.ad;

public class ProviderAd {
    public AdType getAdType() { return null; }
}

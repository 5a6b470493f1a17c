// Stand-in for the AerServ SDK: only the members this project calls.
package com.aerserv.sdk.model.ad;

import com.aerserv.sdk.model.vast.VAST;

public class VASTProviderAd extends ProviderAd {
    public VAST getVast() { return null; }
}

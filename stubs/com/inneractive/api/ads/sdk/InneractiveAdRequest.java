// Stand-in for the Inneractive SDK (Fyber): only the members this project calls.
package com.inneractive.api.ads.sdk;

public class InneractiveAdRequest {
    public String getAppId() {
        return null;
    }
}

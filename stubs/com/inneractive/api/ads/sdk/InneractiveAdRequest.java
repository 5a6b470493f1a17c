// Stand-in for the Inneractive SDK (Fyber): only the members this project calls.
package com.inneractive.api.ads.sdk;

public class InneractiveAdRequest {
    private final String appId;

    public InneractiveAdRequest(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}

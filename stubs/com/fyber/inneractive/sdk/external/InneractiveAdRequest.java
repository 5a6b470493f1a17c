// Stand-in for the Inneractive SDK (Fyber): only the members this project calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRequest {
    public String getSpotId() {
        return null;
    }
}

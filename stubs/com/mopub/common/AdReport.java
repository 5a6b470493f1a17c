// Stand-in for the MoPub SDK: only the members this project calls.
package com.mopub.common;

import com.mopub.network.AdResponse;

public class AdReport {
    private final AdResponse response;

    public AdReport(AdResponse response) {
        this.response = response;
    }

    public String getResponseString() {
        return response.getStringBody();
    }

    public String getDspCreativeId() {
        return response.getDspCreativeId();
    }
}

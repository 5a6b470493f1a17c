// Stand-in for the Vungle SDK: only the members this project calls.
package com.vungle.warren.model;

import java.util.Map;

public class Advertisement {
    public String getAdMarketId() {
        return null;
    }

    public String getCampaign() {
        return null;
    }

    public Map<String, String> getDownloadableUrls() {
        return null;
    }
}

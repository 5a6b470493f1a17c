// Stand-in for the Millennial Media SDK: only the members this project calls.
package com.millennialmedia;

public class AppInfo {
    private String siteId;

    public String getSiteId() {
        return siteId;
    }
}

// Stand-in for the AerServ SDK: only the members this project calls.
package com.aerserv.sdk;

public class AerServSettings {
    private static String siteId;

    public static void setSiteId(String id) { siteId = id; }

    public static String getSiteId() { return siteId; }
}

// Stand-in for the AerServ SDK: only the members this project calls.
package com.aerserv.sdk;

public class AerServSettings {
    public static String getSiteId() { return null; }
}

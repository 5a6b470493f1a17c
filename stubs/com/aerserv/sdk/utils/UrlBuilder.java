// Stand-in for the AerServ SDK: only the members this project calls.
package com.aerserv.sdk.utils;

public class UrlBuilder {
    public static final String VERSION = "0.0-stand-in";
}

// Stand-in for the Fyber SDK: only the members this project calls.
package com.fyber;

public class Fyber {
    public static final String RELEASE_VERSION_STRING = "8.22.0";
    private static String appId;

    public static void start(String id) { appId = id; }

    public static boolean isStarted() { return appId != null; }
}

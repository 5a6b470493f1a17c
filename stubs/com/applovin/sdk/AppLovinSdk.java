// Stand-in for the AppLovin SDK: only the members this project calls.
package com.applovin.sdk;

public class AppLovinSdk {
    public static final String VERSION = "0.0-stand-in";
}

// Stand-in for the Facebook Audience Network SDK: only the members this project calls.
package com.facebook.ads.internal.settings;

public class AdSdkVersion {
    public static final String BUILD = "0.0-stand-in";
}

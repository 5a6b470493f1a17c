// Stand-in for the MoPub SDK: only the members this project calls.
package com.mopub.common;

public class MoPub {
    public static final String SDK_VERSION = "0.0-stand-in";
}

// Stand-in for the Fyber SDK: only the members this project calls.
package com.fyber;

public class Fyber {
    public static final String RELEASE_VERSION_STRING = "0.0-stand-in";
}

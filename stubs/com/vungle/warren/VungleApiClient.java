// Stand-in for the Vungle SDK: only the members this project calls.
package com.vungle.warren;

public class VungleApiClient {
    static String HEADER_UA = "VungleDroid/0.0-stand-in";
}

// Stand-in for the Tapjoy SDK: only the members this project calls.
package com.tapjoy;

public class Tapjoy {
    public static String getVersion() {
        return "0.0-stand-in";
    }
}

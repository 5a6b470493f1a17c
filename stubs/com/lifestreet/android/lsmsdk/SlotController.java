// Stand-in for the LifeStreet Media SDK: only the members this project calls.
package com.lifestreet.android.lsmsdk;

public class SlotController {
    public static final String SDK_VERSION = "0.0-stand-in";
}

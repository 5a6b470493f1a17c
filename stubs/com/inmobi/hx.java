// Stand-in for an internal class of the InMobi SDK: only the member this project calls.
package com.inmobi;

import com.inmobi.sdk.InMobiSdk;

public class hx {
    public static String f() {
        return InMobiSdk.getAccountId();
    }
}

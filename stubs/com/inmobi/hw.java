// Stand-in for an internal class of the InMobi SDK: only the member this project calls.
package com.inmobi;

import com.inmobi.sdk.InMobiSdk;

public class hw {
    public static String e() {
        return InMobiSdk.getAccountId();
    }
}

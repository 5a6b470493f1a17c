// Stand-in for the InMobi SDK's internal id holder: only the members this project calls.
package com.inmobi.commons.a;

import com.inmobi.sdk.InMobiSdk;

public class a {
    public static Object d() {
        return InMobiSdk.getAccountId();
    }

    public static String e() {
        return InMobiSdk.getAccountId();
    }
}

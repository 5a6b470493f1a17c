// Stand-in for the InMobi SDK: only the members this project calls.
package com.inmobi.sdk;

import android.content.Context;

public class InMobiSdk {
    private static String accountId;

    public static void init(Context context, String account) {
        accountId = account;
    }

    /** The account id given to init, or null before it. */
    public static String getAccountId() {
        return accountId;
    }

    public static String getVersion() {
        return "0.0-stand-in";
    }
}

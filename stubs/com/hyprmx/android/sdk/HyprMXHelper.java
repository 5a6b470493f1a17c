// Stand-in for the HyprMX SDK: only the members this project calls.
package com.hyprmx.android.sdk;

/** Nothing here makes the helper: getInstance answers null. */
public class HyprMXHelper {
    public static synchronized HyprMXHelper getInstance() { return null; }

    public String getDistributorId() { return null; }
    public String getPropertyId() { return null; }
}

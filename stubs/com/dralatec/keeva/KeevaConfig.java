// Stand-in for the maker's com.dralatec.keeva library: only the members this project calls.
package com.dralatec.keeva;

/** The store library's switches. */
public final class KeevaConfig {

    /** Logs the store's work when set. */
    public static boolean logDebug;

    private KeevaConfig() {
    }
}

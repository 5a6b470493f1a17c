package com.dralatec.traceback.ads;

/**
 * Tells whether a value found by a reflection search is the one searched for.
 */
public interface ResultFilter {
    boolean matches(CallResult result);
}

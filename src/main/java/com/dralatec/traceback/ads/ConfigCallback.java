package com.dralatec.traceback.ads;

/**
 * Receives a config value once it has been fetched.
 */
public interface ConfigCallback {

    void onResult(String value);
}

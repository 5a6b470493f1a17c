package com.dralatec.traceback;

/**
 * Told the device id once it is read.
 */
public interface UidReadyCallback {

    void onUidReady(String uid);
}

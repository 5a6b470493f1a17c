/*
 * Callback told that a connection changed; it carries no details.
 */
package com.dralatec.traceback.ads;

public interface ConnectionListener {

    void onConnectionChanged();
}

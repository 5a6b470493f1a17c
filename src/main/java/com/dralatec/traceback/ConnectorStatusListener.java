package com.dralatec.traceback;

/**
 * Told of a connector's status.
 */
public interface ConnectorStatusListener {

    void onStatusReceived(String connector, String status, String message);
}

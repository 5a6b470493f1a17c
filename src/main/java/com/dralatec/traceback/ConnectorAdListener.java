package com.dralatec.traceback;

/**
 * A connector's listener: told when the connector's script is loaded and when it shuts down.
 */
public interface ConnectorAdListener {

    void notifyLoaded();

    void unregisterFromAllEvents();

    void release();
}

package com.dralatec.traceback.ads;

/**
 * The settings the ads controller hands to each connector it builds; it carries no value of
 * its own yet.
 */
public final class ConnectorSettings {
    public ConnectorSettings() {
    }
}

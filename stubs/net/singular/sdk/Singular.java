// Stand-in for the Singular SDK: only the members this project calls.
package net.singular.sdk;

/**
 * The attribution service. The SDK reads its state flag by reflection; nothing here starts the service, so the
 * flag stays false and no attribution data arrives.
 */
public final class Singular {

    private static boolean initialized;

    private Singular() {
    }

    /** No attribution data arrives here: the handler is not called. */
    public static void getAttributionData(AttributionDataHandler handler) {
    }
}

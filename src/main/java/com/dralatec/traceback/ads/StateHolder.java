package com.dralatec.traceback.ads;

/**
 * Holds the field finder that reads other SDKs' state by reflection.
 */
final class StateHolder {

    private final FieldFinder primary = new FieldFinder();

    FieldFinder getPrimary() {
        return primary;
    }
}

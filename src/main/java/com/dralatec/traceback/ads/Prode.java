package com.dralatec.traceback.ads;

/**
 * Tells whether the networks' classes are linked into this build. When they are, the registry asks each
 * provider for its SDK class and the bridges resolve names through their own class tables; otherwise both
 * look classes up by name.
 */
final class Prode {

    // This build compiles against the networks' classes (their stand-ins), so they are linked directly.
    private static final boolean LINKED = true;

    private Prode() {
    }

    static boolean check() {
        return LINKED;
    }

    static boolean isLoaded() {
        return LINKED;
    }

    static boolean isAvailable() {
        return LINKED;
    }
}

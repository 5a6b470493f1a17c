package com.dralatec.traceback.ads;

// Hidden-string helper: it decodes nothing. Every method throws UnsupportedOperationException, so the strings the code hides stay hidden.
final class XorHelper {

    private XorHelper() {
    }

    static void mix(char[] key, char[] state, int index) {
        throw new UnsupportedOperationException();
    }

    static void advance(char[] key, char[] state, int index) {
        throw new UnsupportedOperationException();
    }

    static void advanceKey(char[] key, char[] state, int index) {
        throw new UnsupportedOperationException();
    }

    static void mixStep(char[] key, char[] state, int index) {
        throw new UnsupportedOperationException();
    }
}

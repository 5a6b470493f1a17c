package com.dralatec.traceback.ads;

// Hidden-string helper: it decodes nothing. Every method throws UnsupportedOperationException, so the strings the code hides stay hidden.
final class StaticChain {

    private StaticChain() {
    }

    static void advanceKey(char[] key, char[] state, int index) {
        throw new UnsupportedOperationException();
    }
}

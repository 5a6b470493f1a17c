package com.dralatec.traceback.ads;

// Hidden-string helper: it decodes nothing. Every method throws UnsupportedOperationException, so the strings the code hides stay hidden.
final class KeySchedule {

    private KeySchedule() {
    }

    static void advance(char[] key, char[] state, int index) {
        throw new UnsupportedOperationException();
    }
}

package com.dralatec.traceback.ads;

// Hidden-string helper: it decodes nothing. Every method throws UnsupportedOperationException, so the strings the code hides stay hidden.
final class KeyMixer {

    private KeyMixer() {
    }

    static void mix(char[] key, char[] state, int index) {
        throw new UnsupportedOperationException();
    }

    static void XORstringdecrypt(char[] key, char[] state, int index) {
        throw new UnsupportedOperationException();
    }
}

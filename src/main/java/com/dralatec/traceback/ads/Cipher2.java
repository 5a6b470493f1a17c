package com.dralatec.traceback.ads;

// Hidden-string helper: it decodes nothing. Every method throws UnsupportedOperationException, so the strings the code hides stay hidden.
final class Cipher2 {

    private Cipher2() {
    }

    static char[] transform(long key, char[] data) {
        throw new UnsupportedOperationException();
    }

    static char[] decrypt(long key, char[] data) {
        throw new UnsupportedOperationException();
    }

    static char[] decode(long key, char[] data) {
        throw new UnsupportedOperationException();
    }
}

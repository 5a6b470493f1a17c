package com.dralatec.traceback.ads;

// Hidden-string helper: it decodes nothing. Every method throws UnsupportedOperationException, so the strings the code hides stay hidden.
final class CharCipher {

    private CharCipher() {
    }

    static char[] transform(long key, char[] data) {
        throw new UnsupportedOperationException();
    }

    static char[] expand(long key, char[] data) {
        throw new UnsupportedOperationException();
    }

    static char[] decode(long key, char[] data) {
        throw new UnsupportedOperationException();
    }

    static char[] decrypt(long key, char[] data) {
        throw new UnsupportedOperationException();
    }

    static char[] process(long key, char[] data) {
        throw new UnsupportedOperationException();
    }
}

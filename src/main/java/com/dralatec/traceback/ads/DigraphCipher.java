package com.dralatec.traceback.ads;

// Hidden-string helper: it decodes nothing. Every method throws UnsupportedOperationException, so the strings the code hides stay hidden.
final class DigraphCipher {

    private DigraphCipher() {
    }

    static int row(int a, int b) {
        throw new UnsupportedOperationException();
    }

    static int column(int a, int b) {
        throw new UnsupportedOperationException();
    }

    static int next(int a, int b) {
        throw new UnsupportedOperationException();
    }

    static int index(int a, int b, int c) {
        throw new UnsupportedOperationException();
    }
}

package com.dralatec.traceback.ads;

// Hidden-string helper: it decodes nothing. Every method throws UnsupportedOperationException, so the strings the code hides stay hidden.
final class CipherMath {

    private CipherMath() {
    }

    static int divide(int a, int b) {
        throw new UnsupportedOperationException();
    }

    static int remainder(int a, int b) {
        throw new UnsupportedOperationException();
    }

    static int wrapIndex(int a, int b) {
        throw new UnsupportedOperationException();
    }

    static int multiplyAdd(int a, int b, int c) {
        throw new UnsupportedOperationException();
    }
}

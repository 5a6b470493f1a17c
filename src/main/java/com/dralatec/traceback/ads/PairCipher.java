package com.dralatec.traceback.ads;

// Hidden-string helper: it decodes nothing. Every method throws UnsupportedOperationException, so the strings the code hides stay hidden.
final class PairCipher {

    private PairCipher() {
    }

    static int rowOf(int a, int b) {
        throw new UnsupportedOperationException();
    }

    static int columnOf(int a, int b) {
        throw new UnsupportedOperationException();
    }

    static int next(int a, int b) {
        throw new UnsupportedOperationException();
    }

    static int cellAt(int a, int b, int c) {
        throw new UnsupportedOperationException();
    }

    static void decrypt(char[] data, char a, char b, char c, char d) {
        throw new UnsupportedOperationException();
    }
}

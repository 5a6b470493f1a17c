package com.dralatec.traceback.ads;

// Hidden-string helper: it decodes nothing. Every method throws UnsupportedOperationException, so the strings the code hides stay hidden.
final class CharCipher2 {

    private CharCipher2() {
    }

    static void transform(char[] data, char a, char b, char c, char d) {
        throw new UnsupportedOperationException();
    }

    static void permute(char[] data, char a, char b, char c, char d) {
        throw new UnsupportedOperationException();
    }

    static void cipherPair(char[] data, char a, char b, char c, char d) {
        throw new UnsupportedOperationException();
    }
}

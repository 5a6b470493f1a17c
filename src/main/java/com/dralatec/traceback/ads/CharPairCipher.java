package com.dralatec.traceback.ads;

// Hidden-string helper: it decodes nothing. Every method throws UnsupportedOperationException, so the strings the code hides stay hidden.
final class CharPairCipher {

    private CharPairCipher() {
    }

    static void decrypt(char[] data, char a, char b, char c, char d) {
        throw new UnsupportedOperationException();
    }
}

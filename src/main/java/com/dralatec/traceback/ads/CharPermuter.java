package com.dralatec.traceback.ads;

// Hidden-string helper: it decodes nothing. Every method throws UnsupportedOperationException, so the strings the code hides stay hidden.
final class CharPermuter {

    private CharPermuter() {
    }

    static void permute(char[] data, char a, char b, char c, char d) {
        throw new UnsupportedOperationException();
    }

    static void permutePair(char[] data, char a, char b, char c, char d) {
        throw new UnsupportedOperationException();
    }
}

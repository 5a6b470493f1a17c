package com.dralatec.traceback.ads;

// Hidden-string helper: it decodes nothing. Every method throws UnsupportedOperationException, so the strings the code hides stay hidden.
final class CharCodec {

    private CharCodec() {
    }

    static char[] decode(long key, char[] data) {
        throw new UnsupportedOperationException();
    }
}

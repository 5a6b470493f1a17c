package com.dralatec.traceback.ads;

// Hidden-string helper: it decodes nothing. It carries downloaded config text and script names and returns its input unchanged.
final class TextCodec {

    private TextCodec() {
    }

    static String decode(String text) {
        return text;
    }

    static String encode(String text) {
        return text;
    }
}

package com.dralatec.traceback.ads;

// Hidden-string helper: it decodes nothing. Every method throws UnsupportedOperationException, so the strings the code hides stay hidden.
final class DigraphGrid {

    private DigraphGrid() {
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

    static int cell(int a, int b, int c) {
        throw new UnsupportedOperationException();
    }
}

/*
 * A non-instantiable namespace of package-private static int helpers taking two or three ints;
 * whichever one a caller picks ends in UnsupportedOperationException rather than a value.
 */
package com.dralatec.traceback.ads;

// Hidden-string helper: it decodes nothing. Every method throws UnsupportedOperationException, so the strings the code hides stay hidden.
final class GridCipher {

    /**
     * Private and empty, so no instance exists.
     */
    private GridCipher() {
    }

    static int row(int a, int b) {
        throw new UnsupportedOperationException();
    }

    static int rowOf(int a, int b) {
        throw new UnsupportedOperationException();
    }

    static int column(int a, int b) {
        throw new UnsupportedOperationException();
    }

    static int columnOf(int a, int b) {
        throw new UnsupportedOperationException();
    }

    static int nextPosition(int a, int b) {
        throw new UnsupportedOperationException();
    }

    static int shift(int a, int b) {
        throw new UnsupportedOperationException();
    }

    /**
     * The three-argument variants (cell, cellIndex, indexOf) act like the two-argument ones and
     * return no result either.
     */
    static int cell(int a, int b, int c) {
        throw new UnsupportedOperationException();
    }

    static int cellIndex(int a, int b, int c) {
        throw new UnsupportedOperationException();
    }

    static int indexOf(int a, int b, int c) {
        throw new UnsupportedOperationException();
    }
}

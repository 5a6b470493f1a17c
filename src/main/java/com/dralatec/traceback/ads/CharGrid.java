/*
 * A non-instantiable namespace of package-private static int helpers, each taking two or three
 * ints; a call to any of them ends in UnsupportedOperationException instead of returning, so none
 * can sit on a path that has to finish.
 */
package com.dralatec.traceback.ads;

// Hidden-string helper: it decodes nothing. Every method throws UnsupportedOperationException, so the strings the code hides stay hidden.
final class CharGrid {

    /**
     * Private and empty, so the class is never instantiated.
     */
    private CharGrid() {
    }

    static int rowOf(int a, int b) {
        throw new UnsupportedOperationException();
    }

    static int columnOf(int a, int b) {
        throw new UnsupportedOperationException();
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

    static int nextPosition(int a, int b) {
        throw new UnsupportedOperationException();
    }

    static int shift(int a, int b) {
        throw new UnsupportedOperationException();
    }

    static int wrap(int a, int b) {
        throw new UnsupportedOperationException();
    }

    /**
     * The three-argument variants cellIndex, index and indexAt behave the same way and yield no
     * index.
     */
    static int cellIndex(int a, int b, int c) {
        throw new UnsupportedOperationException();
    }

    static int index(int a, int b, int c) {
        throw new UnsupportedOperationException();
    }

    static int indexAt(int a, int b, int c) {
        throw new UnsupportedOperationException();
    }
}

/*
 * Static integer helpers for division, remainder, wrapping an index and multiply-then-add.
 */
package com.dralatec.traceback.ads;

public final class IntMath {
    public static int divide(int numerator, int denominator) {
        return numerator / denominator;
    }

    public static int remainder(int numerator, int denominator) {
        return numerator % denominator;
    }

    /**
     * For length 5 and remainder 4 this gives (5 + 4 - 1) % 4 = 0; a remainder of 0 throws
     * ArithmeticException.
     */
    public static int wrapIndex(int length, int remainder) {
        return (length + remainder - 1) % remainder;
    }

    public static int multiplyAdd(int left, int right, int base) {
        return (left * base) + right;
    }
}

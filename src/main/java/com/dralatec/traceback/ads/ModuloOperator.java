package com.dralatec.traceback.ads;

/**
 * Implements modulo operator for Number operands.
 * Handles type coercion for Double, Long, and Integer results.
 */
public final class ModuloOperator extends AbstractArithmeticOperator {
    private static int state;
    private static int counter;
    private static char[] modTable;
    private static char startChar;

    static {
        modTable = new char[] { '%' };
        startChar = '\u0001';
        counter = 1;
    }

    public ModuloOperator(final Expression left, final Expression right, final Token operatorToken) {
        super(left, right, operatorToken);
    }

    @Override
    public final Number apply(final Number leftValue, final Number rightValue) {
        int i = state + 31;
        counter = i % 128;
        if (!(leftValue instanceof Double)) {
            i = counter + 1;
            state = i % 128;
            if (i % 2 != 0) {
                final boolean rightIsDouble = rightValue instanceof Double;
                final int length = ((Object[]) null).length;
                if (rightIsDouble) {
                    return leftValue.doubleValue() % rightValue.doubleValue();
                }
            }
            else if (rightValue instanceof Double) {
                return leftValue.doubleValue() % rightValue.doubleValue();
            }
            if (!(leftValue instanceof Long)) {
                i = state + 45;
                counter = i % 128;
                if (i % 2 != 0) {
                    if (!(rightValue instanceof Long)) {
                        return leftValue.intValue() % rightValue.intValue();
                    }
                }
                else {
                    final boolean rightIsLong = rightValue instanceof Long;
                    final int length = ((Object[]) null).length;
                    if (!rightIsLong) {
                        return leftValue.intValue() % rightValue.intValue();
                    }
                }
            }
            final Long n = leftValue.longValue() % rightValue.longValue();
            i = counter + 51;
            state = i % 128;
            if (i % 2 != 0) {
                final int length = ((Object[]) null).length;
                return n;
            }
            return n;
        }
        return leftValue.doubleValue() % rightValue.doubleValue();
    }

    @Override
    public final String getSymbol() {
        int n = counter + 43;
        state = n % 128;
        final String s = decodeDigits((byte) 105, 1, "\u008e").intern();
        n = counter + 57;
        state = n % 128;
        return s;
    }

    private static String decodeDigits(final byte cipher, int length, final String source) {
        Object input = source;
        if (source != null) {
            int n = state + 115;
            counter = n % 128;
            input = source.toCharArray();
            n = counter + 49;
            state = n % 128;
        }
        final char[] buf = (char[]) input;
        final char[] array = ModuloOperator.modTable;
        final char base = ModuloOperator.startChar;
        final char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char)(buf[length] - cipher);
        }
        int i = 0;
        if (length > 1) {
            int n3 = counter + 35;
            state = n3 % 128;
            while (i < length) {
                n3 = counter + 81;
                state = n3 % 128;
                if (buf[i] == buf[i + 1]) {
                    result[i] = (char)(buf[i] - cipher);
                    result[i + 1] = (char)(buf[i + 1] - cipher);
                    final int n4 = state + 63;
                    counter = n4 % 128;
                }
                else {
                    final int quotientA = CharMath.divide(buf[i], base);
                    final int remainderA = CharMath.remainder(buf[i], base);
                    final int quotientB = CharMath.divide(buf[i + 1], base);
                    final int remainderB = CharMath.remainder(buf[i + 1], base);
                    if (remainderA == remainderB) {
                        final int offA = CharMath.wrapIndex(quotientA, base);
                        final int offB = CharMath.wrapIndex(quotientB, base);
                        final int indexA = CharMath.multiplyAdd(offA, remainderA, base);
                        final int indexB = CharMath.multiplyAdd(offB, remainderB, base);
                        result[i] = array[indexA];
                        result[i + 1] = array[indexB];
                    }
                    else if (quotientA == quotientB) {
                        final int offA = CharMath.wrapIndex(remainderA, base);
                        final int offB = CharMath.wrapIndex(remainderB, base);
                        final int indexA = CharMath.multiplyAdd(quotientA, offA, base);
                        final int indexB = CharMath.multiplyAdd(quotientB, offB, base);
                        result[i] = array[indexA];
                        result[i + 1] = array[indexB];
                    }
                    else {
                        final int indexA = CharMath.multiplyAdd(quotientA, remainderB, base);
                        final int indexB = CharMath.multiplyAdd(quotientB, remainderA, base);
                        result[i] = array[indexA];
                        result[i + 1] = array[indexB];
                    }
                }
                i += 2;
            }
        }
        return new String(result);
    }

}

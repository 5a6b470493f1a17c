package com.dralatec.traceback.ads;

/**
 * String comparison that matches when the comparison result is zero or less.
 * Its symbol is decoded with a paired character cipher using table lookups.
 */
public final class LessOrEqualOperator extends AbstractOrderingComparison {
    private static int state;
    private static char[] table;
    private static char startChar;
    private static int counter;

    static {
        LessOrEqualOperator.startChar = '\u0002';
        LessOrEqualOperator.counter = 1;
        LessOrEqualOperator.table = new char[] { '<', '=', '>', '?' };
    }

    public LessOrEqualOperator(Expression left, Expression right, Token token) {
        super(left, right, token);
    }

    @Override
    final boolean matchesResult(int comparisonResult) {
        int i = counter + 53;
        state = i % 128;
        boolean b = true;
        if (comparisonResult <= 0) {
            b = false;
        }
        if (b) return false;
        i = state + 101;
        counter = i % 128;
        i = counter + 7;
        state = i % 128;
        return true;
    }

    @Override
    public final String getSymbol() {
        int i = counter + 101;
        state = i % 128;
        String str = decryptText((byte) 27, 2, "\u0001\u0000").intern();
        i = counter + 105;
        state = i % 128;
        if (i % 2 != 0) {
            int d = 5 / 0;
        }
        return str;
    }

    private static String decryptText(final byte key, int length, final String text) {
        final char[] charsEnc;
        charsEnc = (char[]) ((text != null)?
                text.toCharArray():text);
        final char[] pairTable = LessOrEqualOperator.table;
        final char startChar = LessOrEqualOperator.startChar;
        final char[] decrypted = new char[length];
        if (length % 2 != 0) {
            int i = state + 107;
            counter = i % 128;
            if (i % 2 == 0) {
                length += 57;
                decrypted[length] = (char)(charsEnc[length] / key);
            } else {
                length--;
                decrypted[length] = (char)(charsEnc[length] - key);
            }
            i = state + 43;
            counter = i % 128;
        }
        if (length > 1) {
            int i = state + 47;
            counter = i % 128;
            for (int n2 = 0; n2 < length; n2 += 2) {
                if (charsEnc[n2] == charsEnc[n2 + 1]) {
                    decrypted[n2] = (char)(charsEnc[n2] - key);
                    decrypted[n2 + 1] = (char)(charsEnc[n2 + 1] - key);
                }
                else {
                    final int cycleChar0 = CharMath.divide(charsEnc[n2], startChar);
                    final int offset0 = CharMath.remainder(charsEnc[n2], startChar);
                    final int cycleChar1 = CharMath.divide(charsEnc[n2 + 1], startChar);
                    final int offset1 = CharMath.remainder(charsEnc[n2 + 1], startChar);
                    if (offset0 == offset1) {
                        final int index0 = CharMath.wrapIndex(cycleChar0, startChar);
                        final int index1 = CharMath.wrapIndex(cycleChar1, startChar);
                        final int idx0 = CharMath.multiplyAdd(index0, offset0, startChar);
                        final int idx1 = CharMath.multiplyAdd(index1, offset1, startChar);
                        decrypted[n2] = pairTable[idx0];
                        decrypted[n2 + 1] = pairTable[idx1];
                        i = state + 19;
                        counter = i % 128;
                    }
                    else if (cycleChar0 == cycleChar1) {
                        final int index0 = CharMath.wrapIndex(offset0, startChar);
                        final int index1 = CharMath.wrapIndex(offset1, startChar);
                        final int idx0 = CharMath.multiplyAdd(cycleChar0, index0, startChar);
                        final int idx1 = CharMath.multiplyAdd(cycleChar1, index1, startChar);
                        decrypted[n2] = pairTable[idx0];
                        decrypted[n2 + 1] = pairTable[idx1];
                    }
                    else {
                        final int idx0 = CharMath.multiplyAdd(cycleChar0, offset1, startChar);
                        final int idx1 = CharMath.multiplyAdd(cycleChar1, offset0, startChar);
                        decrypted[n2] = pairTable[idx0];
                        decrypted[n2 + 1] = pairTable[idx1];
                    }
                }
            }
        }
        return new String(decrypted);
    }
}

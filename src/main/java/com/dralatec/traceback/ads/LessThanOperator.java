/*
 * Less-than comparison. Numeric operands match when compareTo is negative, so 1 against 2 gives -1
 * and true. Non-numeric operands go to the inherited compareObjects, which throws.
 */
package com.dralatec.traceback.ads;

public final class LessThanOperator extends AbstractOrderingComparison {
    private static long xorKey = -8350553595230154712L;

    public LessThanOperator(Expression lhs, Expression rhs, Token token) {
        super(lhs, rhs, token);
    }

    @Override
    final boolean matchesResult(int result) {
        if (result < 0) {
            return true;
        }
        return false;
    }

    @Override
    public final String getSymbol() {
        return decode("").intern();
    }

    // Decodes an obfuscated string literal; the first character seeds the key
    private static String decode(String data) {
        char[] chars = data != null ? data.toCharArray() : null;
        char seed = chars[0];
        char[] result = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            // The first char only seeds the key. Each later char is XORed with its index times the
            // seed and this class's own xorKey.
            result[i - 1] = (char) (int) (chars[i] ^ i * seed ^ xorKey);
        }
        return new String(result);
    }
}

/*
 * Base for ordering comparisons. When both operands parse as BigDecimal, the inherited step
 * decides through matchesResult. Otherwise it reaches compareObjects, which never returns a value:
 * it throws, either from decodeString or as a RuntimeException whose message joins decoded text
 * with both operands.
 */
package com.dralatec.traceback.ads;

public abstract class AbstractOrderingComparison extends AbstractComparison {
    private static char[] cipherChars = {};

    public AbstractOrderingComparison(Expression left, Expression right, Token token) {
        super(left, right, token);
    }

    @Override
    final boolean compareObjects(Object lhs, Object rhs) {
        // Operands that are not numeric cannot be ordered
        throw new RuntimeException(decodeString(false, "", new int[]{}).intern() + lhs
                + decodeString(false, "", new int[]{}).intern() + rhs);
    }

    // Decodes an obfuscated string literal
    private static String decodeString(boolean reverse, String bitData, int[] params) {
        // params holds offset, length, shift and rotation in that order. length chars are copied
        // from cipherChars starting at offset, then transformed step by step.
        try {
            byte[] bits = bitData != null ? bitData.getBytes("") : null;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = cipherChars;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            char[] decoded;
            if (bits != null) {
                decoded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (bits[i] == 1) {
                        // Each output char is twice the input char minus the previous output char,
                        // plus one when its bit byte equals 1. For example, input 40 with previous
                        // 0 and bit 1 gives 81, and a following input 50 with bit 0 gives 100 - 81
                        // = 19.
                        decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        decoded[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = decoded[i];
                }
            } else {
                decoded = chars;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // The buffer rotates left by rotation. With length 5 and rotation 2, [a,b,c,d,e]
                // becomes [c,d,e,a,b].
                int rest = length - rotation;
                System.arraycopy(copy, 0, decoded, rest, rotation);
                System.arraycopy(copy, rotation, decoded, 0, rest);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = decoded[length - i - 1];
                }
            } else {
                result = decoded;
            }
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    result[i] -= params[2];
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to an erased T lets any Throwable, checked ones included, escape without
     * being declared. The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

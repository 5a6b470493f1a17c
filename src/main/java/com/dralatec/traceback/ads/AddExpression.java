/*
 * Implements the "+" operator of the expression tree. step evaluates both operands every time,
 * with no short-circuit, then picks string concatenation or numeric addition from the kinds of
 * their values. getSymbol builds its text at run time through decodeChars, a table lookup helper
 * that sends any failure on through rethrow.
 */
package com.dralatec.traceback.ads;

public final class AddExpression extends BinaryExpression {

    public AddExpression(Expression left, Expression right, Token t) {
        super(left, right, t);
    }

    @Override
    public final Variant step(final VariableScope scope, AdConnector connector) {
        // Both sides are evaluated before any type check, so side effects of the right operand
        // happen even when the left is a string.
        Variant left = getLeft().evaluate(scope, connector), right = getRight().evaluate(scope, connector);
        // A string on either side wins over any number: "a" + 1 gives "a1", and 1 + "a" gives
        // "1a".
        if (left.getValue() instanceof String || right.getValue() instanceof String) {
            // Both values are typed Object, so the "" is what makes Java treat this as string
            // concatenation rather than reject Object + Object.
            return new Variant(left.getValue() + "" + right.getValue());
        }
        else {
            Number x = left.toNumber(), y = right.toNumber();
            // The widest type wins: Double beats Long, which beats Integer, so 2 + 3L yields the
            // Long 5 and 2 + 1.5 yields 3.5.
            if (x instanceof Double || y instanceof Double) {
                return new Variant(x.doubleValue() + y.doubleValue());
            }
            else if (x instanceof Long || y instanceof Long) {
                // Long and int sums wrap silently on overflow rather than widening to a larger
                // type.
                return new Variant(x.longValue() + y.longValue());
            }
            else {
                return new Variant(x.intValue() + y.intValue());
            }
        }
    }

    @Override
    public final String getSymbol() {
        // intern() means repeated calls return the same String instance.
        return decodeChars(null, null, 127, "\u0081").intern();
    }

    private static boolean useBytes = true;
    private static boolean useChars = true;
    private static int offset = 167;
    private static char[] table = {'\u00d2'};

    // Decodes an obfuscated string constant through the lookup table, reading the source back to front
    private static String decodeChars(String chars, int[] codes, int shift, String bytes) {
        try {
            byte[] byteData = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] charData = chars != null ? chars.toCharArray() : null;
            if (useBytes) {
                int length = byteData.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    // Walks the input from its last byte to its first, so the output comes out in
                    // reverse order.
                    result[index] = (char) (table[byteData[length - 1 - index] + shift] - offset);
                }
                return new String(result);
            }
            if (useChars) {
                int length = charData.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = (char) (table[charData[length - 1 - index] - shift] - offset);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[codes[length - 1 - index] - shift] - offset);
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

/*
 * Greater-than comparison: matchesResult accepts only a positive ordering result from
 * AbstractOrderingComparison, and getSymbol builds its text with decode from a key schedule and
 * three static masks.
 */
package com.dralatec.traceback.ads;

public final class GreaterThanOperator extends AbstractOrderingComparison {
    private static long longMask;
    private static char charMask = '\ua39f';
    private static int intMask;

    public GreaterThanOperator(Expression lhs, Expression rhs, Token token) {
        super(lhs, rhs, token);
    }

    @Override
    final boolean matchesResult(int result) {
        // Strictly positive only: a result of 3 gives true, while 0 (equal operands) and -1 give
        // false.
        return result > 0;
    }

    @Override
    public final String getSymbol() {
        return decode("\0\0\0\0", -1259457269, "", "", '\ufe31').intern();
    }

    // Decodes an obfuscated string literal with a key stream advanced per character
    private static String decode(String state, int offset, String key, String data, char mask) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] keyCopy = keyChars.clone();
        char[] stateCopy = stateChars.clone();
        keyCopy[0] = (char) (mask ^ keyCopy[0]);
        stateCopy[2] += (char) offset;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // The schedule is advanced before each character is read; character i then uses key
            // word (i+3)%4, so word 3 for i=0 and word 0 for i=1.
            KeySchedule.advance(keyCopy, stateCopy, i);
            result[i] = (char) (int) (dataChars[i] ^ keyCopy[(i + 3) % 4] ^ longMask ^ intMask ^ charMask);
        }
        return new String(result);
    }
}

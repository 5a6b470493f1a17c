/*
 * Holds two operand expressions and a token for expressions that act on a pair, such as a keyed
 * store. Subclasses read the operands through getFirst and getSecond; toString joins both operand
 * texts with separators produced by decode; equals and hashCode compare the runtime class and both
 * operands, treating null as equal only to null, and JsonPutExpression builds its own equality on
 * these. decode assembles text from keyChars using an offset, a length, an optional bit-driven
 * recurrence, a rotation, a reversal and a shift.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

public abstract class PairExpression extends Expression {

    private Expression first;

    private Expression second;

    /**
     * Package-private, so only classes in this package can extend it; the token goes to
     * Expression.
     */
    PairExpression(Expression first, Expression second, Token token) {
        super(token);
        this.first = first;
        this.second = second;
    }

    final Expression getFirst() {
        int counter = oddCounter + 23;
        evenCounter = counter % 128;
        Expression expression;
        if (counter % 2 == 0) {
            expression = this.first;
        } else {
            expression = this.first;
            int length = ((Object[]) null).length;
        }
        int next = oddCounter + 17;
        evenCounter = next % 128;
        return expression;
    }

    final Expression getSecond() {
        int counter = evenCounter + 99;
        oddCounter = counter % 128;
        Expression expression;
        if (counter % 2 == 0) {
            expression = this.second;
            ((PairExpression) null).superHashCode();
        } else {
            expression = this.second;
        }
        int next = oddCounter + 53;
        evenCounter = next % 128;
        if (next % 2 == 0) {
            return expression;
        }
        int zero = 59 / 0;
        return expression;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Both operands are dereferenced directly here, so toString needs them non-null even
        // though equals and hashCode accept null operands; the text is first, separator, second,
        // separator.
        sb.append(this.first.toString());
        sb.append(decode(true, "", new int[]{}).intern());
        sb.append(this.second.toString());
        sb.append(decode(true, "", new int[]{}).intern());
        String text = sb.toString();
        int counter = evenCounter + 39;
        oddCounter = counter % 128;
        return text;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass() rather than using instanceof keeps different subclasses with the
        // same operands unequal, which keeps equals symmetric.
        if (object != null && getClass() == object.getClass()) {
            PairExpression pairExpression = (PairExpression) object;
            // A null first operand matches only a null first operand; the same rule applies to
            // second below.
            if (this.first != null) {
                int counter = evenCounter + 71;
                oddCounter = counter % 128;
                if (!this.first.equals(pairExpression.first)) {
                    return false;
                }
            } else if (pairExpression.first != null) {
                return false;
            }
            if (this.second != null) {
                int counter = evenCounter + 3;
                oddCounter = counter % 128;
                if (counter % 2 == 0) {
                    boolean equal = this.second.equals(pairExpression.second);
                    int zero = 28 / 0;
                    return equal;
                }
                return this.second.equals(pairExpression.second);
            }
            if (pairExpression.second == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int counter = oddCounter + 9;
        evenCounter = counter % 128;
        int hashCode;
        if (counter % 2 == 0) {
            hashCode = this.first != null ? this.first.hashCode() : 0;
        } else {
            Expression expression = this.first;
            ((PairExpression) null).superHashCode();
            hashCode = expression != null ? this.first.hashCode() : 0;
        }
        // hash = 31 * hash(first) + hash(second), with 0 for a null operand; e.g. hashes 3 and 4
        // give 97.
        int result = hashCode * 31;
        int secondHash = 0;
        Expression secondExpression = this.second;
        if (secondExpression != null) {
            int secondCounter = oddCounter + 73;
            evenCounter = secondCounter % 128;
            if (secondCounter % 2 != 0) {
                secondHash = secondExpression.hashCode();
                int zero = 37 / 0;
            } else {
                secondHash = secondExpression.hashCode();
            }
        }
        int hash = result + secondHash;
        int finalCounter = oddCounter + 89;
        evenCounter = finalCounter % 128;
        return hash;
    }

    // Opaque counters; their parity selects the branches taken.
    private static int evenCounter;
    private static int oddCounter = 1;
    private static char[] keyChars = {'-', 'V'};

    // Decodes an obfuscated string constant.
    private static String decode(boolean reverse, String encoded, int[] params) {
        int counter = evenCounter + 37;
        oddCounter = counter % 128;
        byte[] bits;
        try {
            // ISO-8859-1 maps each char to one byte and every Java platform must support it, so
            // the catch only wraps the checked exception.
            bits = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        int index = 0;
        // params holds, in order, the start offset into keyChars, the output length, a per-char
        // subtraction and a rotation count.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = keyChars;
        char[] chars = new char[length];
        // offset + length must not exceed the two entries of keyChars, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(table, offset, chars, 0, length);
        char[] decoded;
        // Each output char is twice the source char minus the previous output char, plus 1 where
        // the byte at that position equals 1; e.g. source 65, bit 1, previous 0 gives 131. encoded
        // needs at least length bytes.
        if (bits != null) {
            decoded = new char[length];
            int position = 0;
            char previous = '\0';
            while (position < length) {
                if (bits[position] == 1) {
                    decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                } else {
                    decoded[position] = (char) ((chars[position] << 1) - previous);
                }
                previous = decoded[position];
                position++;
                int loopCounter = oddCounter + 29;
                evenCounter = loopCounter % 128;
            }
        } else {
            decoded = chars;
        }
        // Moves the first rotation chars to the end: length 5 with rotation 2 turns abcde into
        // cdeab.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        char[] output;
        // Reversal writes into a fresh array, so decoded is left unchanged.
        if (reverse) {
            int reverseCounter = oddCounter + 95;
            evenCounter = reverseCounter % 128;
            output = new char[length];
            for (int i = 0; i < length; i++) {
                output[i] = decoded[length - i - 1];
            }
        } else {
            output = decoded;
        }
        // Subtracts params[2] from every char when it is positive; index is still 0 because this
        // loop is its first use.
        if (shift > 0) {
            int shiftCounter = oddCounter + 31;
            evenCounter = shiftCounter % 128;
            for (; index < length; index++) {
                int loopCounter = oddCounter + 5;
                evenCounter = loopCounter % 128;
                output[index] -= params[2];
            }
        }
        return new String(output);
    }

    /**
     * Gives access to the superclass hashCode, skipping this class's override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

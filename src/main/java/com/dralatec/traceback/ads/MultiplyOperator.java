/*
 * Multiplies two Number operands and picks the result type by widening: a Double on either side
 * gives a Double, otherwise a Long on either side gives a Long, and otherwise the result is an
 * Integer. getSymbol produces the operator text by passing a literal through decodeSymbol, which
 * shifts each character by a key, rotates the array left and may reverse it. The static state and
 * counter fields are updated modulo 128 as the methods run, and their parity chooses the branch
 * taken inside decodeSymbol's loops.
 */
package com.dralatec.traceback.ads;

/**
 * Implements multiplication operator for Number operands.
 * Handles type coercion for Double, Long, and Integer results.
 */
public final class MultiplyOperator extends AbstractArithmeticOperator {
	private static int state;
	private static int counter;
	/**
	 * Subtracted from each character on one branch of decodeSymbol and used as an unsigned shift
	 * distance on the other.
	 */
	private static int shift;
	
	static {
		MultiplyOperator.counter = 1;
		MultiplyOperator.shift = 92;
	}

	public MultiplyOperator(Expression left, Expression right, Token operatorToken) {
		super(left, right, operatorToken);
	}

        /**
         * Integer and long products wrap on overflow as Java arithmetic does, so 65536 * 65536
         * given as two Integers yields 0.
         */
        @Override
        public final Number apply(Number leftValue, Number rightValue) {
                final int counter = MultiplyOperator.state + 47;
                MultiplyOperator.counter = counter % 128;
                final int n = counter % 2;
                if (leftValue instanceof Double || rightValue instanceof Double) {
                        final Double n2 = leftValue.doubleValue() * rightValue.doubleValue();
                        final int counter2 = MultiplyOperator.state + 41;
                        MultiplyOperator.counter = counter2 % 128;
                        if (counter2 % 2 == 0) {
                                final int quotient = 37 / 0;
                        }
                        return n2;
                }
                // Byte 62 marks a non-Long left operand, and the int product is used only when the
                // right operand is also not a Long (99): Integer 3 * Integer 4 gives Integer 12,
                // while Integer 3 * Long 4 falls through to Long 12.
                byte b = (byte)((!(leftValue instanceof Long)) ? 62 : 95);
                if (b == 62) {
                        b = (byte)((rightValue instanceof Long) ? 14 : 99);
                        if (b != 14) {
                                final Integer n3 = leftValue.intValue() * rightValue.intValue();
                                return n3;
                        }
                }

                final Long n4 = leftValue.longValue() * rightValue.longValue();
                return n4;
        }
	
	@Override
	public final String getSymbol() {
		final int counter = MultiplyOperator.state + 95;
		MultiplyOperator.counter = counter % 128;
		final int n = counter % 2;
		final String s = decodeSymbol(true, 1, 134, "\0", 1).intern();
		final int counter2 = MultiplyOperator.state + 43;
		MultiplyOperator.counter = counter2 % 128;
		if (counter2 % 2 == 0) {
			final int quotient = 55 / 0;
		}
		return s;
	}
	
	// Shifts each char by the key, rotates the result left by position and optionally reverses it.
	private static String decodeSymbol(final boolean b, final int position, final int key, final String encoded, final int length) {
		// Assumes encoded holds at least length characters; temp collects the shifted characters
		// before rotation and reversal.
		final char[] charArray0 = (char[])((encoded != null) ? encoded.toCharArray() : encoded);
		final char[] temp = new char[length];
		int j = 0;
		int i = 0;
		// The parity of counter + 83 picks the step: odd subtracts the character from key,
		// unsigned-shifts it and jumps 14 slots ahead, while even adds key, subtracts shift and
		// moves to the next slot.
		while (i < length) {
			final int counter = MultiplyOperator.counter + 83;
			MultiplyOperator.state = counter % 128;
			if (counter % 2 != 0) {
				temp[i] = (char)(key - charArray0[i]);
				temp[i] >>>= MultiplyOperator.shift;
				i += 14;
				continue;
			}
			temp[i] = (char)(charArray0[i] + key);
			temp[i] = (char)(temp[i] - MultiplyOperator.shift);
			++i;
		}
		// Rotates temp left by position: with length 3, position 1 and temp "abc", the "a" goes to
		// slot 2 and "bc" to slots 0 and 1, giving "bca"; position must lie within 0..length.
		if (position > 0) {
			char[] array = new char[length];
			System.arraycopy(temp, 0, array, 0, length);
			final int splitPoint = length - position;
			System.arraycopy(array, 0, temp, splitPoint, position);
			System.arraycopy(array, position, temp, 0, splitPoint);
		}

		char[] output;
		// When b is set, the rotated characters are written back to front, so "bca" becomes "acb".
		if (b) {
			final int counter = MultiplyOperator.counter + 61;
			MultiplyOperator.state = counter % 128;
			if (counter % 2 != 0) {
				output = new char[length];
				j = 1;
			}
			else {
				output = new char[length];
			}
			while (j < length) {
				output[j] = temp[length - j - 1];
				++j;
				final int counter2 = MultiplyOperator.state + 15;
				MultiplyOperator.counter = counter2 % 128;
				final int n = counter2 % 2;
			}
		}
		else {
			output = temp;
		}
		return new String(output);
	}
}

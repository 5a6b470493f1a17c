/*
 * Subtracts two Number operands with the same widening rules: a Double on either side gives a
 * Double, otherwise a Long on either side gives a Long, and two non-Long operands give an Integer.
 * getSymbol decodes a short literal through decodeText, where the first character seeds an XOR
 * that also uses the shared key. The state and counter fields are advanced modulo 128 as the
 * methods run.
 */
package com.dralatec.traceback.ads;

/**
 * Implements subtraction operator for Number operands.
 * Handles type coercion between different numeric types.
 */
public final class SubtractOperator extends AbstractArithmeticOperator {
	/**
	 * Mixed into every decoded character in decodeText; the char cast keeps only the low 16 bits
	 * of the long XOR.
	 */
	private static long key;
	private static int state;
	private static int counter;
	
	static {
		SubtractOperator.key = 6871169819388215855L;
		SubtractOperator.counter = 1;
	}

	public SubtractOperator(Expression left, Expression right, Token operatorToken) {
		super(left, right, operatorToken);
	}

	@Override
	public final Number apply(Number leftValue, Number rightValue) {
		// Byte 11 marks a Double left operand, which goes straight to the double subtraction at
		// the end; a Double right operand reaches the same return.
		byte result = (byte)((leftValue instanceof Double) ? 11 : 13);
		if (result != 11) {
			final int counter = SubtractOperator.counter + 27;
			SubtractOperator.state = counter % 128;
			if (!(rightValue instanceof Double)) {
				// result is 1 only when neither side is a Long, because the right-hand test then
				// yields 'E': Integer 9 - Integer 4 gives Integer 5, while Integer 9 - Long 4
				// gives Long 5.
				result = (byte)(((leftValue instanceof Long) ? false : (((rightValue instanceof Long) ? '\\' : 'E') == 'E')) ? 1 : 0);
				if (result != 0) {
					final Integer difference = leftValue.intValue() - rightValue.intValue();
					final int counter2 = SubtractOperator.counter + 119;
					SubtractOperator.state = counter2 % 128;
					final int n = counter2 % 2;
					return difference;
				}
				final Long n2 = leftValue.longValue() - rightValue.longValue();
				final int counter3 = SubtractOperator.state + 39;
				SubtractOperator.counter = counter3 % 128;
				return n2;
			}
		}
		return leftValue.doubleValue() - rightValue.doubleValue();
	}
	
	@Override
	public final String getSymbol() {
		final int counter = SubtractOperator.state + 39;
		SubtractOperator.counter = counter % 128;
		String s;
		if (counter % 2 == 0) {
			s = decodeText("\u0ffd\u0dff").intern();
			((SubtractOperator) null).superHashCode();
		}
		else {
			s = decodeText("\u0ffd\u0dff").intern();
		}
		final int counter2 = SubtractOperator.state + 71;
		SubtractOperator.counter = counter2 % 128;
		if (counter2 % 2 == 0) {
			final int quotient = 34 / 0;
		}
		return s;
	}
	
	/**
	 * Treats the first character as a seed: each character i from index 1 becomes charArray[i] XOR
	 * i * seed XOR key, truncated to a char, so the output is one character shorter than the
	 * input, and an empty string fails at charArray[0].
	 */
	private static String decodeText(final String input0) {
		Object input = input0;
		final int counter = SubtractOperator.counter + 57;
		SubtractOperator.state = counter % 128;
		// A null input breaks out of this block before the char array conversion, leaving input as
		// null.
		Label_0054: {
			if (counter % 2 != 0) {
				try {
					final int length = ((Object[])null).length;
				}
				catch (Throwable t) {
					throw t;
				}
				if (input0 == null) {
					break Label_0054;
				}
			}
			else if (input0 == null) {
				break Label_0054;
			}
			input = input0.toCharArray();
			final int counter2 = SubtractOperator.state + 51;
			SubtractOperator.counter = counter2 % 128;
		}
		final char[] charArray = (char[])input;
		final char charTemp = charArray[0];
		final char[] array = new char[charArray.length - 1];
		for (int i = 1; i < charArray.length; ++i) {
			final int counter3 = SubtractOperator.counter + 77;
			SubtractOperator.state = counter3 % 128;
			final int n3 = counter3 % 2;
			array[i - 1] = (char)(charArray[i] ^ i * charTemp ^ SubtractOperator.key);
			final int counter4 = SubtractOperator.state + 125;
			SubtractOperator.counter = counter4 % 128;
		}
		return new String(array);
	}

	/**
	 * Returns the hashCode inherited from the superclass.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}

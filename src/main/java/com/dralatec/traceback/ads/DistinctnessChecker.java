/*
 * Implements the not-equal comparison: matchesResult accepts any non-zero comparison result,
 * compareObjects separates objects by reference identity, and getSymbol builds its operator text
 * by passing an encoded literal through decodeText. decodeText first applies Cipher2.transform
 * with the shared key, then undoes a position-dependent XOR. Each method also advances the
 * class-wide counter and state fields, which stay in 0..127 because every update is taken modulo
 * 128.
 */
package com.dralatec.traceback.ads;

/**
 * Inequality comparison: matches a non-zero comparison result and treats
 * two objects as distinct when they are different references.
 */
public final class DistinctnessChecker extends AbstractComparison {
	/**
	 * Shared by every instance; compareObjects picks its branch from the parity of state + 87.
	 */
	private static int counter;
	private static int state;
	/**
	 * Passed to Cipher2.transform and mixed into the per-character XOR in decodeText.
	 */
	private static long key;
	
	static {
		DistinctnessChecker.counter = 1;
		DistinctnessChecker.key = 2641981894694499058L;
	}

	public DistinctnessChecker(Expression left, Expression right, Token operatorToken) {
		super(left, right, operatorToken);
	}
	
	/**
	 * Returns true only for a non-zero result: -1 or 5 give byte 78 and true, while 0 gives 41 and
	 * false.
	 */
	@Override
	final boolean matchesResult(int comparisonResult) {
		final int counter = DistinctnessChecker.state + 101;
		DistinctnessChecker.counter = counter % 128;
		final int n = counter % 2;
		byte b = (byte)((comparisonResult != 0) ? 78 : 41);
		if (b != 78) {
			return false;
		}
		final int counter2 = DistinctnessChecker.counter + 109;
		DistinctnessChecker.state = counter2 % 128;
		final int n2 = counter2 % 2;
		return true;
	}
	
	/**
	 * On the odd branch, identical references give byte 71 and false, and any two different
	 * references give true, regardless of what equals would report.
	 */
	@Override
	final boolean compareObjects(final Object leftObject, final Object rightObject) {
		final int counter = DistinctnessChecker.state + 87;
		DistinctnessChecker.counter = counter % 128;
		if (counter % 2 != 0) {
			byte b = (byte)((leftObject != rightObject) ? 97 : 71);
			if (b == 71) {
				return false;
			}
		}
		else {
			((DistinctnessChecker) null).superHashCode();
			if (leftObject == rightObject) {
				return false;
			}
		}
		final int counter2 = DistinctnessChecker.state + 121;
		DistinctnessChecker.counter = counter2 % 128;
		final int n2 = counter2 % 2;
		return true;
	}
	
	@Override
	public final String getSymbol() {
		final int counter = DistinctnessChecker.state + 89;
		DistinctnessChecker.counter = counter % 128;
		final int n = counter % 2;
		final String s = decodeText("\ubbdd\ubbfc\ua43b\ud6f4\u20f0\u2404").intern();
		final int counter2 = DistinctnessChecker.state + 125;
		DistinctnessChecker.counter = counter2 % 128;
		final int n2 = counter2 % 2;
		return s;
	}
	
	/**
	 * After Cipher2.transform, the first four characters act as a mask: each later character i is
	 * XORed with mask[i % 4] and (i - 4) * key, truncated to a char, and only characters from
	 * index 4 on are returned, so the result is four characters shorter than the input.
	 */
	private static String decodeText(final String encodedText) {
		Object input = encodedText;
		if (encodedText != null) {
			input = encodedText.toCharArray();
			final int counter = DistinctnessChecker.state + 97;
			DistinctnessChecker.counter = counter % 128;
			int n = counter % 2;
		}
		final char[] charArray = (char[])input;
		final char[] processedArray = Cipher2.transform(DistinctnessChecker.key, charArray);
		int i = 4;
		while (i < processedArray.length) {
			processedArray[i] = (char)(processedArray[i] ^ processedArray[i % 4] ^ (i - 4) * DistinctnessChecker.key);
			++i;
			final int counter2 = DistinctnessChecker.state + 121;
			DistinctnessChecker.counter = counter2 % 128;
			final int n2 = counter2 % 2;
		}
		return new String(processedArray, 4, processedArray.length - 4);
	}

	/**
	 * Returns the hashCode inherited from the superclass.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}

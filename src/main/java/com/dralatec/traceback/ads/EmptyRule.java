/*
 * A rule that evaluates to a new null-valued Variant marked dirty, which makes a ChainedRule stop
 * at it; toString returns text from decode, which decrypts with CharCipher and then unmasks.
 */
package com.dralatec.traceback.ads;

public final class EmptyRule extends Node
{
	@Override
	public final Variant evaluate(VariableScope callSpec, AdConnector connector)
	{
		Variant result = new Variant(null);
		// Marking dirty is what ends a surrounding chain at this rule instead of falling through
		// to later rules.
		result.markDirty();
		{
			int i = sequenceIndex + 83;
			sequenceBase = i % 128;
			if ((i % 2 == 0 ? 'T' : 3) == 'T') {
				final EmptyRule emptyRule = null;
				emptyRule.hashCode();
				try
				{
					return result;
				}finally{}
			}
			return result;
		}
	}

	@Override
	public final String toString()
	{
		String s;
		{
			int i = sequenceBase + 117;
			sequenceIndex = i % 128;
			if (i % 2 != 0) {
				s = decode("").intern();
				int length = ((Object[]) null).length;
			} else s = decode("").intern();
		}
		{
			int i = sequenceBase + 61;
			sequenceIndex = i % 128;
			if (i % 2 == 0) return s;
			EmptyRule emptyRule = null;
			emptyRule.hashCode();
		}
		return s;
	}

	private static int sequenceIndex = 0;

	private static int sequenceBase = 1;

	// decrypts the characters, then unmasks everything after the 4-char header
	private static String decode(String src)
	{
		char[] chars = null;
		int i = sequenceIndex + 81;
		sequenceBase = i % 128;
		int j = i % 2;
		if ((!(src == null)))
		{
			int k = sequenceIndex + 23;
			sequenceBase = k % 128;
			if (k % 2 != 0)
			{
				chars = src.toCharArray();
			}
			else
			{
				chars = src.toCharArray();
				int zero = 72 / 0;
			}
		}
		chars = CharCipher.decrypt(decodeKey, chars);
		{
			int l = sequenceBase + 77;
			sequenceIndex = l % 128;
			int k = l % 2; 
		}
		for(int n = 4, m = chars.length ;
			n < m;
			n++)
		{
			{
				int l = sequenceBase + 5;
				sequenceIndex = l % 128;
				int k = l % 2;
			}
			// Each char from index 4 on is XORed with one of the first four chars, chosen by n %
			// 4, and with (n - 4) times decodeKey cut to 16 bits; at n = 5 that is chars[1] and
			// one multiple of the key.
			chars[n] = (char) (chars[n] ^ (chars[n % 4]) ^ ((long)(n - 4) * decodeKey));
		}
		return new String(chars, 4, chars.length - 4);
	}

	private static long decodeKey = -4491042687193561516L;
}

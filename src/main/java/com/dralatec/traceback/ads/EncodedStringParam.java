/*
 * An expression parameter that holds its string in TextCodec-encoded form and renders itself
 * between two decoded strings.
 */
package com.dralatec.traceback.ads;

public final class EncodedStringParam extends ValueExpression<String>
{
	public EncodedStringParam(String value, Token token)
	{
		// The parent receives only the encoded value, so readers of the stored value see the
		// encoded form.
		super(TextCodec.encode(value), token);
	}

	@Override
	public final String toString()
	{
		StringBuilder sb = new StringBuilder(decodeString("").intern());
		sb.append(super.toString());
		sb.append(decodeString("").intern());
		{
			int i = sequenceBase + 89;
			sequenceIndex = i % 128;
		}
		return sb.toString();
	}

	private static int sequenceIndex = 0;

	private static int sequenceBase = 1;

	// the first char is the key for the remaining chars
	private static String decodeString(String src)
	{
		char[] chars = null;
		{
			int j = sequenceIndex + 23;
			sequenceBase = j % 128;
			if (j % 2 == 0)
			{
				((EncodedStringParam) null).hashCode();
			}
		}
		if (src != null)
		{
			chars = src.toCharArray();
			int j = sequenceBase + 29;
			sequenceIndex = j % 128;
		}
		char key = chars[0];
		char[] b = new char[chars.length - 1];
		for (int i = 1;i < chars.length;i++)
		{
			int j = sequenceBase + 75;
			sequenceIndex = j % 128;
			// Output char i - 1 is input char i XORed with xorKey and i times the key char, cut to
			// 16 bits, so the output is one char shorter than src.
			b[i - 1] = (char)(chars[i] ^ xorKey ^ ((long)i * key));
		}
		return new String(b);
	}

	private static long xorKey = 6341591137931909751L;
}

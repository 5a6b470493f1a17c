/*
 * Evaluates to a null Variant and hands out one shared instance built when the class loads. Every
 * method also steps two static counters shared by all calls, and toString gets its text from
 * decode, which rebuilds characters from the key fields that initTables sets, so initTables must
 * run first.
 */
package com.dralatec.traceback.ads;

public final class NullLiteral extends Expression
{
	@Override
	public final Variant step(VariableScope callSpec, AdConnector connector)
	{
		// Each step gives a fresh Variant holding null; the scope and connector are never read.
		Variant result = new Variant(null);
		{
			// With sequenceBase at 1 this gives l = 68, so sequenceIndex becomes 68.
			int l = sequenceBase + 67;
			sequenceIndex = l % 128;
			int k = l % 2;
		}
		return result;
	}

	@Override
	public final String toString()
	{
		{
			int k = sequenceBase + 39;
			sequenceIndex = k % 128;
		}
		// intern() returns the pooled copy, so repeated calls give the same String object.
		String s = decode(209524755, (byte) 0, -98, 651236067, (short) -33).intern();
		{
			int l = sequenceIndex + 73;
			sequenceBase = l % 128;
		}
		return s;
	}

	public NullLiteral() {
		super(Token.create("", -1));
	}

	public static synchronized NullLiteral getInstance() {
		NullLiteral result;
		{
			int i = sequenceBase + 71;
			sequenceIndex = i % 128;
			if (i % 2 != 0) {
				result = instance;
				int zero = 2 / 0;
			} else {
				result = instance;
			}
		}
		{
			int i = sequenceBase + 87;
			sequenceIndex = i % 128;
			if (i % 2 != 0) {
				((NullLiteral) null).hashCode();
			}
		}
		return result;
	}

	/**
	 * Every update stores a non-negative sum % 128, so both counters stay within 0..127.
	 */
	private static int sequenceIndex = 0;

	private static int sequenceBase = 1;

	// builds the string from the byte table, or from the short table when no byte table is set
	private static String decode(int length, byte rand, int contentLength, int seed, short mod)
	{
		StringBuilder sb = new StringBuilder();
		int randOffset = contentLength + shortKey;
		// -1 means the length itself is read from the table
		boolean lengthFromTable = randOffset == -1;
		if (lengthFromTable)
		{
			int i = sequenceIndex + 31;
			sequenceBase = i % 128;
			if (i % 2 == 0)
			{
				((NullLiteral) null).hashCode();
			}
			if (byteTable5 == null)
			{
				randOffset = (short) (shortTable4[seedB + seed] + shortKey);
			}
			else
			{
				int k = sequenceIndex + 65;
				sequenceBase = k % 128;
				randOffset = (byte) (byteTable5[seedB + seed] + shortKey);
			}
		}
		// When the offset is zero or less, nothing is appended and the result is an empty string.
		if (randOffset > 0)
		{
			int contentEnd = seed + randOffset - 2 + seedB + (lengthFromTable ? 1 : 0);
			char currentChar = (char) (length + seedA);
			sb.append(currentChar);
			for (int i = 1; i < randOffset; i++)
			{
				int k = sequenceIndex + 41;
				sequenceBase = k % 128;
				short value;
				if (byteTable5 != null)
				{
					int l = sequenceIndex + 111;
					sequenceBase = l % 128;
					value = (byte) (byteTable5[contentEnd--] + mod);
				}
				else
				{
					value = (short) (shortTable4[contentEnd--] + mod);
				}
				// Each character is the previous one plus value XOR rand, wrapping at 65536; for
				// example 100 plus 5 with rand 0 gives 105.
				currentChar += value ^ rand;
				sb.append(currentChar);
			}
		}
		return sb.toString();
	}

	static void initTables(){
		// Because byteTable5 is set to an array here, decode takes its byte-table branches
		// afterwards.
		byteTable5 = new byte[]{};
		seedA = -209524645;
		shortKey = 102;
		seedB = -651236067;
	}
	private static short[] shortTable4;
	private static byte[] byteTable5;private static int seedB;
	private static int shortKey;
	private static int seedA;

	private static NullLiteral instance;

	static {
		// Runs before the instance is built, so any decode call made while building it already
		// sees the keys.
		NullLiteral.initTables();
		instance = new NullLiteral();
		{
			int i = sequenceBase + 45;
			sequenceIndex = i % 128;
			if ((i % 2 != 0 ? ')' : '`') == ')')
			{
				int zero = 16 / 0;
			}
		}
	}
}

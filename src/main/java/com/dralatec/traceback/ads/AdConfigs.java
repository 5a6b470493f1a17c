/*
 * Holds four string parts of a configuration and builds one combined string from them, putting
 * separator strings from a static block-decoding routine between the parts. Each nested subclass
 * takes parts one and three from its caller. It fills parts two and four by running its own
 * private static decoder on fixed arguments inside the super constructor call. Getters and
 * decoders update a pair of static counters, kept in 0..127 by the modulo, and the parity of a sum
 * taken from them picks the branch that runs. Results therefore depend on the order of earlier
 * calls.
 */
package com.dralatec.traceback.ads;

public class AdConfigs {

	/**
	 * Package-private, so only classes in this package, including the nested subclasses, can
	 * create instances; the four references are stored as given.
	 */
	AdConfigs(String part1, String part2, String part3, String part4) {
		this.part1 = part1;
		this.part2 = part2;
		this.part3 = part3;
		this.part4 = part4;
	}

	public final String getPart1() {
		// The sum is read from counter but stored into lastCounter, which getPart3 and join read
		// next.
		int step = counter + 59;
		lastCounter = step % 128;
		if (step % 2 != 0) {
			// odd steps raise an ArithmeticException
			int fault = 87 / 0;
		}
		return part1;
	}

	public final String getPart3() {
		int step = lastCounter + 87;
		counter = step % 128;
		if (step % 2 == 0) {
			// even steps raise a NullPointerException
			((Object) null).hashCode();
		}
		return part3;
	}

	public final String join() {
		// The result is a separator followed by part1, then separator, part2, separator, part3,
		// separator, part4; each separator is decoded with the requested length 9, 1, 5 or 1 and
		// interned.
		String joined = decode(new int[] {},
				9).intern() + part1 + decode(
				new int[] {}, 1).intern() + part2
				+ decode(new int[] {}, 5).intern()
				+ part3 + decode(new int[] {}, 1).intern() + part4;
		int step = lastCounter + 75;
		counter = step % 128;
		if (step % 2 == 0) {
			// even steps raise an ArithmeticException
			int fault = 7 / 0;
		}
		return joined;
	}

	/**
	 * Each pair of ints unpacks into four chars, high 16 bits before low 16 bits. The four-char
	 * block goes through BlockCipher.cipherBlock and is written at index 2*i, so pair i fills
	 * chars 2i..2i+3, and the first length chars are returned. For example, encoded[i] =
	 * 0x00410042 gives block[0] = 0x0041 and block[1] = 0x0042.
	 */
	private static String decode(int[] encoded, int length) {
		int step = lastCounter + 63;
		counter = step % 128;
		char[] block = new char[4];
		char[] data;
		if (step % 2 == 0) {
			data = new char[encoded.length >> 0];
		} else {
			data = new char[encoded.length << 1];
		}
		// Cloning hands the cipher a fresh copy, so the static table is unchanged by anything the
		// cipher does to its argument.
		int[] keys = table.clone();
		// The index advances by two and reads encoded[i + 1], so encoded is expected to have an
		// even length.
		for (int i = 0; i < encoded.length; i += 2) {
			int loopStep = counter + 115;
			lastCounter = loopStep % 128;
			block[0] = (char) (encoded[i] >> 16);
			block[1] = (char) encoded[i];
			block[2] = (char) (encoded[i + 1] >> 16);
			block[3] = (char) encoded[i + 1];
			BlockCipher.cipherBlock(block, keys, false);

			int j = i << 1;
			data[j] = block[0];
			data[j + 1] = block[1];
			data[j + 2] = block[2];
			data[j + 3] = block[3];
		}
		String result = new String(data, 0, length);
		int endStep = lastCounter + 29;
		counter = endStep % 128;
		return result;
	}

	private String part1;
	private String part2;
	private String part3;
	private String part4;

	private static int[] table = {};
	private static int counter = 1;
	private static int lastCounter;

	public static final class AdConfig2 extends AdConfigs {

		public AdConfig2(String part1, String part3) {
			super(part1, decodeChars(null, null, 127, "").intern(), part3, decodeChars(null,
					null, 127, "").intern());
		}

		/**
		 * Input comes from byteSource bytes, from charSource chars or from codes, chosen by the
		 * useBytes and useChars flags. With both flags true, the byte path runs. Each path walks
		 * its input from the end, looks each value up in table offset by shift and subtracts
		 * offset. So out[0] is built from the last input value.
		 */
		private static String decodeChars(String charSource, int[] codes, int shift, String byteSource) {
			try {
				byte[] bytes = null;
				if (byteSource != null) {
					int step = counter + 79;
					lastCounter = step % 128;
					// ISO-8859-1 maps each char in 0..255 to exactly one byte; the checked
					// UnsupportedEncodingException this call declares is caught below.
					bytes = byteSource.getBytes("ISO-8859-1");
					if (step % 2 != 0) {
						// odd steps raise a NullPointerException
						((Object) null).hashCode();
					}
				}
				char[] chars = charSource != null ? charSource.toCharArray() : null;
				if (useBytes) {
					int length = bytes.length;
					char[] out = new char[length];
					int i = 0;
					while (i < length) {
						int step = counter + 101;
						lastCounter = step % 128;
						if (step % 2 != 0) {
							out[i] = (char) (table[bytes[length % 0 >>> i] >>> shift] + offset);
							i += 87;
							continue;
						}
						out[i] = (char) (table[bytes[length - 1 - i] + shift] - offset);
						i++;
					}
					return new String(out);
				}
				if (useChars) {
					int step = counter + 3;
					lastCounter = step % 128;
					int length = chars.length;
					char[] out = new char[length];
					for (int i = 0; i < length; i++) {
						out[i] = (char) (table[chars[length - 1 - i] - shift] - offset);
					}
					return new String(out);
				}
				int length = codes.length;
				char[] out = new char[length];
				int i = 0;
				while (i < length) {
					out[i] = (char) (table[codes[length - 1 - i] - shift] - offset);
					i++;
					int step = lastCounter + 37;
					counter = step % 128;
				}
				return new String(out);
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		// rethrows checked exceptions without declaring them
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			// The cast to T is erased and never checked, so the original throwable propagates; the
			// RuntimeException return type lets callers write throw.
			throw (T) thrown;
		}

		private static int counter = 1;
		private static int offset = 144;
		private static int lastCounter;
		private static char[] table = {};
		private static boolean useChars = true;
		private static boolean useBytes = true;

	}

	public static final class ShiftDecoder extends AdConfigs {

		public ShiftDecoder(String part1, String part3) {
			super(part1,
					decodeShift(-181424361,
							(byte) 36, 3, 622513342, (short) 0).intern(),
					part3, decodeShift(-181424354, (byte) 101, 7, 622513345, (short) 0).intern());
		}

		/**
		 * The first char is base plus baseChar truncated to 16 bits. Each following char adds the
		 * table value at a descending index, plus bias, XORed with mask. A count of -1 means the
		 * length is read from the table instead. In the first constructor call, length 3 gives
		 * count 4 and start plus indexOffset is 0. So position is 2, and the loop reads indices 2,
		 * 1 and 0.
		 */
		private static String decodeShift(int base, byte mask,
				int length, int start, short bias) {
			StringBuilder builder = new StringBuilder();
			int count = length + lengthDelta;
			boolean fromTable = count == -1;
			if (fromTable) {
				if (bytes == null) {
					count = (short) (shorts[indexOffset + start] + lengthDelta);
				} else {
					count = (byte) (bytes[indexOffset + start] + lengthDelta);
					int step = counter + 17;
					lastCounter = step % 128;
				}
			}
			if (count > 0) {
				int position = start + count - 2 + indexOffset;
				int extra;
				if (fromTable) {
					int step = lastCounter + 109;
					counter = step % 128;
					extra = step % 2 != 0 ? 1 : 0;
				} else {
					extra = 0;
				}
				int index = position + extra;
				char current = (char) (base + baseChar);
				builder.append(current);
				for (int i = 1; i < count; i++) {
					if (bytes != null) {
						// The compound assignment narrows back to char, so the running sum wraps
						// modulo 65536; the cast binds before the XOR.
						current += (byte) (bytes[index] + bias) ^ mask;
						int step = lastCounter + 73;
						counter = step % 128;
					} else {
						current += (short) (shorts[index] + bias) ^ mask;
					}
					index--;
					builder.append(current);
				}
			}
			return builder.toString();
		}

		private static int counter = 1;
		private static int lastCounter;
		private static short[] shorts;
		private static byte[] bytes = {};
		private static int baseChar = 181424460;
		private static int lengthDelta = 1;
		private static int indexOffset = -622513342;

	}

	public static final class XorLongDecoder extends AdConfigs {

		public XorLongDecoder(String part1, String part3) {
			super(part1, decodeXor(2, '\u6fb7', 0).intern(), part3, decodeXor(6, '\0', 2).intern());
		}

		/**
		 * Char i is table[start + i] XOR i*xorKey XOR key, and only the low 16 bits of the long
		 * product survive the cast. At i = 0 the product is 0, so out[0] is table[start] ^ key.
		 * The constructor reads entries 0..1 for part two and 2..7 for part four.
		 */
		private static String decodeXor(int length, char key, int start) {
			int step = lastCounter + 119;
			counter = step % 128;
			char[] out = new char[length];
			int i = 0;
			while (i < length) {
				out[i] = (char) (int) (table[start + i] ^ i * xorKey ^ key);
				i++;
				int loopStep = lastCounter + 91;
				counter = loopStep % 128;
			}
			return new String(out);
		}

		private static int lastCounter;
		private static int counter = 1;
		private static char[] table = {};
		private static long xorKey = 5362200083068899164L;

	}

	public static final class XorCharDecoder extends AdConfigs {

		public XorCharDecoder(String part1, String part3) {
			super(part1, decodeXorAlt(2, '\ua852', 0).intern(), part3, decodeXorAlt(6, '\0', 2).intern());
		}

		private static String decodeXorAlt(int length, char key, int start) {
			int step = counter + 1;
			lastCounter = step % 128;
			int i = 0;
			char[] out = new char[length];
			while (i < length) {
				// lastCounter does not change inside this loop, so loopStep, and with it the
				// branch, is the same for every iteration of one call.
				int loopStep = lastCounter + 91;
				counter = loopStep % 128;
				if (loopStep % 2 != 0) {
					out[i] = (char) (int) (table[start + i] ^ i * xorKey ^ key);
					i++;
					continue;
				}
				out[i] = (char) (int) (table[start % i] ^ i & xorKey ^ key);
				i += 10;
			}
			return new String(out);
		}

		private static int lastCounter;
		private static int counter = 1;
		private static char[] table = {};
		private static long xorKey = -8836543707741277683L;

	}
}

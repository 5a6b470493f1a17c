/*
 * Worker-side half of AsyncItemStore.countItems: it asks the store's KeyValueStore how many
 * entries exist under a prefixed key and posts a CountResultTask carrying that number to the main
 * thread. The callback field is package-visible so CountResultTask can call it from there.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class CountTask extends SafeRunnable {
	private static boolean useBytes = true;
	private static int sequenceA;
	private static int sequenceB = 1;
	private static int offset = 140;
	private static boolean useChars = true;
	private static char[] table = {'\u00b6'};
	private AsyncItemStore outer;
	// receives the count
	final AsyncItemStore.CountCallback callback;
	CountTask(final AsyncItemStore io_, final AsyncItemStore.CountCallback ao){
		outer = io_;
		callback = ao;
	}
	@Override
	public final void safeRun(){	    
	  // The count is read on the worker thread where the store work belongs, and its value is
	  // copied into the result task so the main thread never touches the store.
	  final int count =  AsyncItemStore.getStore(outer).countEntries(
	          AsyncItemStore.prefixedKey(outer, decode(null, null, 127, "").intern()));
	  // The callback is not invoked here; it runs later, when the main thread executes
	  // CountResultTask.
	  MainThread.runOnMainThread(new CountResultTask(this, count));
	  int step = sequenceA + 17;
	  sequenceB = step % 128;
	  if (step % 2 == 0) {
		  ((CountTask) null).superHashCode();
	  }
	}

	// Decodes a string constant from the reversed bytes, chars or ints of its input.
	private static String decode(String s, int[] codes, int shift, String s1) {
		try {
			// ISO-8859-1 maps each char up to U+00FF to exactly one byte, so bytes has one entry
			// per input character.
			byte[] bytes = s1 != null ? s1.getBytes("ISO-8859-1") : null;
			char[] chars = null;
			if (s != null) {
				chars = s.toCharArray();
				int step = sequenceA + 87;
				sequenceB = step % 128;
			}
			char[] alphabet = table;
			int base = offset;
			int index = 0;
			if (useBytes) {
				int length = bytes.length;
				char[] out = new char[length];
				while (index < length) {
					out[index] = (char) (alphabet[bytes[length - 1 - index] + shift] - base);
					index++;
					int step = sequenceB + 15;
					sequenceA = step % 128;
				}
				return new String(out);
			}
			if (useChars) {
				int step = sequenceA + 97;
				sequenceB = step % 128;
				int length = chars.length;
				char[] out = new char[length];
				int j = 0;
				while (j < length) {
					int next = sequenceA + 113;
					sequenceB = next % 128;
					if (next % 2 == 0) {
						out[j] = (char) (alphabet[chars[length >>> 0 << j] - shift] - base);
						j += 17;
						continue;
					}
					out[j] = (char) (alphabet[chars[length - 1 - j] - shift] - base);
					j++;
				}
				String result = new String(out);
				int last = sequenceB + 15;
				sequenceA = last % 128;
				return result;
			}
			int length = codes.length;
			char[] out = new char[length];
			for (; index < length; index++) {
				out[index] = (char) (alphabet[codes[length - 1 - index] - shift] - base);
			}
			return new String(out);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Rethrows any Throwable unchanged while the compiler treats it as unchecked, so decode
	 * declares no exceptions.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}

/*
 * Base for tasks whose failures must not escape: run calls safeRun and, on any throwable, hands it
 * to onThrowableCaught, whose own throwable is dropped. The default onThrowableCaught logs the
 * failure, with the subclass's name, through ErrorLogger and LogUtils; decodeLiteral supplies the
 * message texts. The static cursor and seed counters are shared by all instances and kept in
 * 0..127 by taking each sum modulo 128.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

public abstract class SafeRunnableBase implements Runnable {
    private static int cursor;
    private static long key = 6615000784838969678L;
    private static int seed = 1;

    // Decrypts a literal; the first four decoded chars are a mixing prefix.
    private static String decodeLiteral(String encoded) {
        char[] chars = null;
        int opIndex1 = cursor;
        int t2 = opIndex1 + 57;
        seed = t2 % 128;

        if (t2 % 2 == 0) {
            Object[] objectArray = null;
            int length = objectArray.length;
            if (encoded != null) {
                chars = encoded.toCharArray();
            }
        } else if (encoded != null) {
            chars = encoded.toCharArray();
        }

        char[] charArray = chars;
        char[] result = Cipher2.transform(key, charArray);

        // Each char after the four-char prefix is XORed with the prefix char at offset mod 4 and
        // with key times its distance past the prefix. For offset 6 that is result[2] and 2 times
        // key, narrowed to a char.
        for (int offset = 4; offset < result.length; ++offset) {
            char c = (char) (result[offset] ^ result[offset % 4] ^ (long) (offset - 4) * key);
            result[offset] = c;
        }

        // The prefix is dropped from the returned text.
        String string = new String(result, 4, result.length - 4);
        int intendedResult = seed + 1;
        cursor = intendedResult % 128;

        if (intendedResult % 2 != 0) {
            Object[] objectArray = null;
            int length = objectArray.length;
            return string;

        } else {
            return string;
        }
    }

    @Override
    public final void run() {
        int step = seed + 95;
        cursor = step % 128;

        try {
            safeRun();
        } catch (Throwable caughtThrowable) {
            try {
                onThrowableCaught(caughtThrowable);
            } catch (Throwable ignored) {
            }
            // A failed safeRun ends here and skips the counter update below.
            return;
        }

        int localOpIndex1 = seed;
        int localOpIndex2 = localOpIndex1 + 119;
        cursor = localOpIndex2 % 128;

        if (localOpIndex2 % 2 != 0) {
            ((SafeRunnableBase) null).super$hashCode();
        }
    }

    public abstract void safeRun() throws Exception;

    private int super$hashCode() {
        return super.hashCode();
    }

    /**
     * Subclasses may override this to handle failures themselves; run drops whatever it throws.
     */
    public void onThrowableCaught(Throwable caughtThrowable) {
        ErrorLogger.logWithStack(decodeLiteral("").intern(),
                decodeLiteral("").intern() + getClass().getName(),
                decodeLiteral("").intern() + getClass().getName() + decodeLiteral("").intern(), caughtThrowable);

        LogUtils.LogError(decodeLiteral("").intern(),
                decodeLiteral("").intern() + getClass().getName());
        LogUtils.LogError(decodeLiteral("").intern(),
                decodeLiteral("").intern(), caughtThrowable);
        int t1 = cursor + 49;
        seed = t1 % 128;
        if ((t1 % 2 == 0 ? 84 : 80) == 84) {
            Object[] objectArray = null;
            int length = objectArray.length;
        }
    }
}

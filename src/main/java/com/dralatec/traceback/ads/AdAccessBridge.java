package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class AdAccessBridge extends AbstractBridge {
    private static long mask;
    private static int counter = 1;
    private static int cursor;
    private static char[] charTable3;

    static {
        try {
            // Unpack the character table from its ISO-8859-1 encoded form
            char[] chars = new char[2085];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2085);
            charTable3 = chars;
            mask = 4428740779510233255L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}

package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class AdEventBridge extends AbstractBridge {
    private static int branchCounter;
    private static int branchToggle = 1;
    private static char[] encodedChars;
    private static long cipherKey;
    private String text;

    static {
        try {
            // Unpack the encoded character table from its byte form
            char[] cs = new char[2074];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2074);
            encodedChars = cs;
            cipherKey = -2210902185383750744L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}

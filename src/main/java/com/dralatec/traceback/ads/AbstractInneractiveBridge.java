package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public abstract class AbstractInneractiveBridge extends AbstractBridge {

    AbstractInneractiveBridge(String advertiserKey, IAgent agent) {
        super(advertiserKey, agent);
    }

    final public static class AdListeners extends AbstractInneractiveBridge
    {
        private static int flowState;
        private static int flowStep = 1;
        private static char[] charTable;
        private static long cipherKey;

        // Unpacks the character table from its byte-encoded form.
        static {
            try {
                char[] cs = new char[1565];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1565);
                charTable = cs;
                cipherKey = -1312584995755794821L;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }
}

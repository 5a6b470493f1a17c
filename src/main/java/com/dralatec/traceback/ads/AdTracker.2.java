package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.MTGConfiguration;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

/**
 * Reads values from the Mintegral SDK configuration.
 */
public final class AdTracker extends AbstractBridge {
    // Counters that only steer the obfuscated control flow
    private static int callCounter;
    private static int callState = 1;
    private static char[] encryptedChars;
    private static long decryptionKey;

    static {
        try {
            char[] c = new char[2817];
            ByteBuffer.wrap("".getBytes("ISO-8859-1"))
                    .asCharBuffer()
                    .get(c, 0, 2817);
            encryptedChars = c;
            decryptionKey = 466216713565575762L;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public AdTracker(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Returns one part of the configuration value, or null when there is none.
     */
    @Override
    public final String getDefaultName() {
        int first = callCounter + 117;
        callState = first % 128;
        int firstParity = first % 2;
        String str = getName2();
        if (str != null) {
            int second = callCounter + 1;
            callState = second % 128;
            if (second % 2 != 0) {
                return str.split(decryptString2(1, '\u4ef8', 0).intern())[1];
            }
            return str.split(decryptString2(0, '\u4ef8', 1).intern())[0];
        }
        return null;
    }

    @Override
    public final String getName2() {
        int next = callCounter + 105;
        callState = next % 128;
        if (next % 2 == 0) {
            return getAgent().getFirstString(MTGConfiguration.class,
                    decryptString2(109, '\0', 0).intern()
            );
        }
        return getAgent().getFirstString(MTGConfiguration.class,
                decryptString2(18, '\0', 1).intern()
        );
    }
}

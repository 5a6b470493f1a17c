package com.dralatec.traceback.ads;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

/**
 * Bridge class for Fyber's InneractiveAd library
 */
public abstract class AbstractInneractiveBridge extends AbstractBridge {

    public static final class AdListeners extends AbstractInneractiveBridge {

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Reports the version of the InneractiveAd SDK
     */
    public static final class AdEventSource extends AbstractInneractiveBridge {
        private static int mixState;
        private static int mixCounter = 1;
        private static char[] charTable;
        private static long charKey;

        // Loads the encoded character table and its key
        static {
            try {
                char[] cs = new char[1233];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1233);
                charTable = cs;
                charKey = -2718323572950735149L;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /***** Constructor *****/
        public AdEventSource(String key, IAgent agent) {
            super(key, agent);
        }

        @Override
        public final String getDefaultName() {
            // Counter arithmetic has no effect on the returned value
            int next = mixCounter + 11;
            mixState = next % 128;
            int parity = next % 2;
            String version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
            int after = mixState + 111;
            mixCounter = after % 128;
            int afterParity = after % 2;
            return version;
        }

    }

}

package com.dralatec.traceback.ads;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;

public final class AdEventBridge extends AdTracker {
    private static long sequence;
    private String label;

    /**
     * Wraps an interstitial listener so that each ad event is first reported to the enclosing
     * bridge with adContext and then passed on to the wrapped listener. The wrapped listener may
     * be null, so every callback checks it before forwarding.
     */
    class InterstitialAdapterHandler implements InterstitialAdapter.InterstitialAdapterListener, AdEventSink {

        // Counters stepped on every call; on some parities a path fails on purpose.
        private static int flowMirror;
        private static short[] encodedShorts;
        /**
         * Both counters are static, so every handler instance shares them. A step in one instance
         * changes the parity another instance sees next. After their first update both values stay
         * in 0..127 because of the % 128.
         */
        private static int flowCounter = 1;
        private static byte[] encodedBytes = {-90, 88, -90, 89, 91, 89, -73, 123, -122, 82, -94, 92, 98, -27, 84, -82, 80, -88,
                88, 83, 68, -125, 84, -88, 93, 86, -92, 122, -116, 82, -95, -84, 82, -84, 88, 88, 84, -88, 95, 124, 56,
                62, -60, -49, -36, 8, -49, -64, 50, -126, 123, -54, 48, -50, 54, -58, -51, -38, 29, -54, 54, -61, -56,
                58, -28, 18, -52, 63, 50, -52, 50, -58, -58, -54, 54, -63, -30, 2, 15, -7, -2, -44, 40, 2, -68, 65, -16,
                10, -12, 12, -4, -9, -32, 39, -16, 12, -7, -14, 0, -34, 40, -10, 5, 8, -10, 8, -4, -4, -16, 12, -5, -40,
                82, 87, -91, 87, 80, -124, 120, 82, -20, 17, -96, 90, -92, 92, -84, -89, -80, 119, -96, 92, -87, -94,
                80, -114, 120, -90, 85, 88, -90, 88, -84, -84, -96, 92, -85, -120, -120, -124, 126, -114, -113, 68, -96,
                -120, 54, -53, 122, -128, 126, -122, 118, 125, 106, -83, 122, -122, 115, 120, -118, 84, -94, 124, -113,
                -126, 124, -126, 118, 118, 122, -122, 113, 82, 17, -24, 27, -3, 16, 20, 19, 18, -18, -63, 35, -32, -17,
                -9, 6, -51, 61, 17, -81, 82, -29, 25, -25, 31, -17, -28, -13, 52, -29, 31, -22, -31, 19, -51, 59, -27,
                22, 27, -27, 27, -17, -17, -29, 31, -24, -53, 49, 57, 50, -33, -46, 46, 33, -61, 59, -56, -57, -52, 59,
                -21, 21, 49, -113, 114, -61, 57, -57, 63, -49, -60, -45, 20, -61, 63, -54, -63, 51, -19, 27, -59, 54,
                59, -59, 59, -49, -49, -61, 63, -56, -21, 43, -38, 43, -42, 49, -49, -41, 105, -108, 37, -33, 33, -39,
                41, 34, 53, -14, 37, -39, 44, 39, -43, 11, -3, 35, -48, -35, 35, -35, 41, 41, 37, -39, 46, 13, 0, 0, 0,
                0, 0, 0, 0, 0};
        private static int charBase = -249144155;
        private static int lengthOffset = 59;
        private static int indexBase = 1984715941;
        /**
         * The enclosing bridge instance. Every event is reported through its invokeCallback.
         */
        private AdEventBridge outer = AdEventBridge.this;
        private InterstitialAdapter.InterstitialAdapterListener listener;
        private ResultCallback adContext;

        InterstitialAdapterHandler(InterstitialAdapter.InterstitialAdapterListener listener, ResultCallback adContext) {
            this.listener = listener;
            this.adContext = adContext;
        }

        @Override
        public void initSucceeded() {
            int step = flowCounter + 93;
            flowMirror = step % 128;
            int parity = step % 2;
            // The event is reported before the listener is called, so the bridge records it even
            // if the listener throws. The name is interned, so equal names are the same String
            // instance.
            outer.invokeCallback(this, adContext, decode(249144228, (byte) 89, -18, -1984715941, (short) 0).intern());
            if(null != listener) {
                int step2 = flowCounter + 107;
                flowMirror = step2 % 128;
                int parity2 = step2 % 2;
                listener.initSucceeded();
                int step3 = flowMirror + 19;
                flowCounter = step3 % 128;
                int parity3 = step3 % 2;
            }
        }

        public void initFailed() {
            outer.invokeCallback(this, adContext, decode(249144228, (byte) 89, -18, -1984715941, (short) 0).intern());
            if(null != listener) {
                int step = flowMirror + 19;
                flowCounter = step % 128;
                int parity = step % 2;
                listener.initSucceeded();
            }
            // This runs after the report and the listener call, so on the even path both have
            // already seen the event when the exception is raised.
            int step = flowMirror + 91;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                return;
            }
            // throws NullPointerException on this path
            ((InterstitialAdapterHandler) null).superHashCode();
        }

        public void shown() {
            int step = flowCounter + 59;
            flowMirror = step % 128;
            int parity = step % 2;
            outer.invokeCallback(this, adContext, decode(249144228, (byte) 89, -18, -1984715941, (short) 0).intern());
            if(null != listener) {
                int step2 = flowCounter + 11;
                flowMirror = step2 % 128;
                int parity2 = step2 % 2;
                listener.initSucceeded();
                int step3 = flowCounter + 57;
                flowMirror = step3 % 128;
            }
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus errorStatus) {
            // The error status goes to the bridge as an extra argument after the event name, and
            // it is passed on unchanged to the listener.
            outer.invokeCallback(this, adContext, decode(249144228, (byte) -57, -21, -1984715901, (short) 0).intern(), errorStatus);
            if(null != listener) {
                int step = flowMirror + 101;
                flowCounter = step % 128;
                int parity = step % 2;
                listener.showFailed(errorStatus);
                int step2 = flowMirror + 43;
                flowCounter = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onClosed() {
            outer.invokeCallback(this, adContext, decode(249144228, (byte) -3, -23, -1984715864, (short) 0).intern());
            if(null != listener) {
                listener.onClosed();
                int step = flowMirror + 53;
                flowCounter = step % 128;
            }
            int step = flowMirror + 101;
            flowCounter = step % 128;
            // The listener has already been called when this branch throws, so the close is not
            // lost.
            if (step % 2 == 0) {
                // throws NullPointerException on this path
                ((InterstitialAdapterHandler) null).superHashCode();
            }
        }

        @Override
        public void onClicked() {
            outer.invokeCallback(this, adContext, decode(249144228, (byte) -83, -22, -1984715829, (short) 0).intern());
            if(null != listener) {
                int step = flowCounter + 37;
                flowMirror = step % 128;
                boolean odd = step % 2 != 0;
                listener.onClicked();
                // Throwing here skips the step2 update below, so flowMirror keeps the value from
                // this call.
                if (odd) {
                    // throws NullPointerException on this path
                    int length = ((Object[]) null).length;
                }
                int step2 = flowCounter + 111;
                flowMirror = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onExpired() {
            int step = flowMirror + 89;
            flowCounter = step % 128;
            // Parity picks one of two encoded names that differ in mask, length and shift. Both
            // branches return early when there is no listener, so the counter step at the end runs
            // only when a listener is present.
            if (step % 2 == 0) {
                outer.invokeCallback(this, adContext, decode(249144228, (byte) 111, 90, -1984715793, (short) 1).intern());
                if (null == listener) {
                    return;
                }
            } else {
                outer.invokeCallback(this, adContext, decode(249144228, (byte) 119, -22, -1984715793, (short) 0).intern());
                if (null == listener) {
                    return;
                }
            }
            int step2 = flowMirror + 23;
            flowCounter = step2 % 128;
            int parity2 = step2 % 2;
            listener.onExpired();
        }

        @Override
        public void onAdLeftApplication() {
            int step = flowMirror + 93;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                // On the even path the bridge gets a one-element array holding null as its extra
                // argument.
                outer.invokeCallback(this, adContext, decode(249144228, (byte) 45, 81, -1984715757, (short) 0).intern(), new Object[1]);
            } else {
                outer.invokeCallback(this, adContext, decode(249144228, (byte) -18, -12, -1984715757, (short) 0).intern());
            }
            if(null != listener) {
                listener.onAdLeftApplication();
                int step2 = flowCounter + 77;
                flowMirror = step2 % 128;
                int parity2 = step2 % 2;
            }
            int step3 = flowCounter + 55;
            flowMirror = step3 % 128;
            // The listener call above has already finished when this division fails.
            if (step3 % 2 != 0) {
                // throws ArithmeticException on this path
                int quotient = 42 / 0;
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            int step = flowCounter + 15;
            flowMirror = step % 128;
            int parity = step % 2;
            outer.invokeCallback(this, adContext, decode(249144228, (byte) -50, -14, -1984715711, (short) 0).intern(), xIncentiveEvent);
            if(null != listener) {
                int step2 = flowCounter + 107;
                flowMirror = step2 % 128;
                listener.onIncentiveEarned(xIncentiveEvent);
                if (step2 % 2 != 0) {
                    // throws NullPointerException on this path
                    ((InterstitialAdapterHandler) null).superHashCode();
                }
            }
        }

        @Override
        public void onUnload() {
            int step = flowCounter + 83;
            flowMirror = step % 128;
            int parity = step % 2;
            outer.invokeCallback(this, adContext, decode(249144228, (byte) 40, -23, -1984715667, (short) 0).intern());
            if(null != listener) {
                int step2 = flowCounter + 55;
                flowMirror = step2 % 128;
                int parity2 = step2 % 2;
                listener.onUnload();
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped listener, which may be null.
            int step = flowCounter + 123;
            flowMirror = step % 128;
            int parity = step % 2;
            InterstitialAdapter.InterstitialAdapterListener current = this.listener;
            int step2 = flowCounter + 51;
            flowMirror = step2 % 128;
            int parity2 = step2 % 2;
            return current;
        }

        // Rebuilds an event name from the encoded tables above.
        private static String decode(int charSeed, byte mask, int length, int index, short shift) {
            StringBuilder builder = new StringBuilder();
            // For example, length -18 gives 41 characters, and length -21 gives 38.
            int count = length + lengthOffset;
            boolean lengthEncoded = count == -1;
            // A sum of -1 (length -60) means the count is stored in the table itself at indexBase
            // + index.
            if (lengthEncoded) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    count = (byte) (bytes[indexBase + index] + lengthOffset);
                } else {
                    count = (short) (encodedShorts[indexBase + index] + lengthOffset);
                    int step = flowMirror + 13;
                    flowCounter = step % 128;
                    int parity = step % 2;
                }
            }
            // A count of zero or less returns an empty string.
            if (count > 0) {
                int step = flowCounter + 41;
                flowMirror = step % 128;
                int parity = step % 2;
                // For example, index -1984715941 plus indexBase gives 0, and with 41 characters
                // the read starts at 39. The loop then walks back to 0, one table entry for each
                // character after the first.
                int start = index + count - 2 + indexBase;
                int extra;
                if (!lengthEncoded) {
                    extra = 0;
                } else {
                    int step2 = flowCounter + 61;
                    flowMirror = step2 % 128;
                    extra = 1;
                }
                int position = start + extra;
                // The first character comes from charSeed and charBase, not from the table.
                char current = (char) (charSeed + charBase);
                builder.append(current);
                for (int i = 1; i < count; i++) {
                    int next;
                    if (encodedBytes != null) {
                        byte[] bytes = encodedBytes;
                        next = position - 1;
                        // Each entry has the shift added, is narrowed to a byte and is XORed with
                        // the sign-extended mask. The result is then added to the previous
                        // character, wrapping at 16 bits. Because each character builds on the one
                        // before, a single wrong entry changes every character after it.
                        current += (byte) (bytes[position] + shift) ^ mask;
                        int step3 = flowMirror + 31;
                        flowCounter = step3 % 128;
                        int parity3 = step3 % 2;
                    } else {
                        short[] shorts = encodedShorts;
                        next = position - 1;
                        current += (short) (shorts[position] + shift) ^ mask;
                    }
                    position = next;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        /**
         * Every call shown goes through a null reference, so reaching it raises
         * NullPointerException before this body runs.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}

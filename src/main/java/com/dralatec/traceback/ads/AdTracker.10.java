package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.InterstitialListener;

public final class AdTracker extends AbstractBridge {
    private static int outerState;

    /**
     * Reports each interstitial event to the owning tracker, then forwards it to the wrapped listener.
     */
    class ListenerWrapper implements InterstitialListener, AdEventSink {
        private static int flowCounter = 1;
        private static int flowState;
        // Offset subtracted from every character in decodeString
        private static int charOffset = 112;
        private AdTracker owner = AdTracker.this;
        private InterstitialListener listener;
        private ResultCallback request;

        ListenerWrapper(InterstitialListener listener, ResultCallback request) {
            this.listener = listener;
            this.request = request;
        }

        @Override
        public void onInterstitialLoadSuccess() {
            int next = flowCounter + 125;
            flowState = next % 128;
            if (next % 2 != 0) {
                owner.invokeCallback(this, request, decodeString(false, 121, 5860, "", 91).intern());
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, request, decodeString(false, 22, 215, "", 46).intern());
                if (listener == null) {
                    return;
                }
            }
            next = flowCounter + 17;
            flowState = next % 128;
            listener.onInterstitialLoadSuccess();
            next = flowCounter + 105;
            flowState = next % 128;
        }

        @Override
        public void onInterstitialLoadFail(String errorMsg) {
            int next = flowCounter + 125;
            flowState = next % 128;
            if (next % 2 == 0) {
                owner.invokeCallback(this, request, decodeString(true, 21, 214, "", 43).intern(), errorMsg);
                if (listener != null) {
                    listener.onInterstitialLoadFail(errorMsg);
                }
            } else {
                owner.invokeCallback(this, request, decodeString(true, 51, 23481, "", 95).intern(), errorMsg);
                if (listener != null) {
                    listener.onInterstitialLoadFail(errorMsg);
                }
            }
            next = flowCounter + 95;
            flowState = next % 128;
        }

        @Override
        public void onInterstitialShowSuccess() {
            int next = flowCounter + 35;
            flowState = next % 128;
            if (next % 2 != 0) {
                owner.invokeCallback(this, request, decodeString(true, 86, 15953, "", 76).intern());
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, request, decodeString(false, 14, 216, "", 46).intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onInterstitialShowSuccess();
            next = flowCounter + 71;
            flowState = next % 128;
        }

        @Override
        public void onInterstitialShowFail(String errorMsg) {
            int next = flowCounter + 51;
            flowState = next % 128;
            owner.invokeCallback(this, request, decodeString(true, 31, 215, "", 43).intern(), errorMsg);
            if (listener != null) {
                listener.onInterstitialShowFail(errorMsg);
            }
            next = flowCounter + 85;
            flowState = next % 128;
        }

        @Override
        public void onInterstitialClosed() {
            int next = flowState + 107;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                owner.invokeCallback(this, request, decodeString(false, 12, 18440, "", 85).intern());
                if (listener != null) {
                    listener.onInterstitialClosed();
                }
            } else {
                owner.invokeCallback(this, request, decodeString(false, 7, 215, "", 41).intern());
                if (listener != null) {
                    listener.onInterstitialClosed();
                }
            }
            next = flowState + 101;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                // Deliberately dereferences null on this path
                ((ListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onInterstitialAdClick() {
            int next = flowState + 63;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                owner.invokeCallback(this, request, decodeString(false, 86, 1444, "", 28).intern());
                if (listener != null) {
                    listener.onInterstitialAdClick();
                }
            } else {
                owner.invokeCallback(this, request, decodeString(true, 18, 214, "", 42).intern());
                if (listener != null) {
                    listener.onInterstitialAdClick();
                }
            }
            next = flowCounter + 77;
            flowState = next % 128;
        }

        @Override
        public final Object getListener() {
            int next = flowCounter + 61;
            flowState = next % 128;
            InterstitialListener current = listener;
            if (next % 2 != 0) {
                // Deliberately dereferences null on this path
                int trap = ((Object[]) null).length;
            }
            next = flowState + 69;
            flowCounter = next % 128;
            return current;
        }

        private static String decodeString(boolean reverse, int rotation, int shift, String encoded, int length) {
            Object source = encoded;
            int next = flowCounter + 31;
            flowState = next % 128;
            if (next % 2 != 0) {
                // Deliberately dereferences null on this path
                int trap = ((Object[]) null).length;
                if (encoded != null) {
                    source = encoded.toCharArray();
                }
            } else if (encoded != null) {
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] shifted = new char[length];
            next = flowCounter + 3;
            flowState = next % 128;
            for (int i = 0; i < length; i++) {
                shifted[i] = (char) (chars[i] + shift);
                shifted[i] -= charOffset;
            }
            if (rotation > 0) {
                next = flowState + 97;
                flowCounter = next % 128;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, shifted, split, rotation);
                System.arraycopy(copy, rotation, shifted, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = shifted[length - i - 1];
                }
            } else {
                result = shifted;
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}

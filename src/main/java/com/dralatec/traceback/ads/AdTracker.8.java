package com.dralatec.traceback.ads;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import lombok.SneakyThrows;

public final class AdTracker extends AbstractBridge {

    private static long cipherKey;

    private static int sequence;

    class InterstitialVideoListenerProxy implements InterstitialVideoListener, AdEventSink {

        // Counters that drive the opaque branch predicates
        private static int branchCounter = 1;
        private static int branchMirror;
        // Parameters of the string decoder
        private static int decodeDelta = 141;
        private static char[] decodeTable = {};
        private static boolean decodeFromChars = true;
        private static boolean decodeFromBytes = true;

        private AdTracker owner = AdTracker.this;

        private InterstitialVideoListener listener;

        private ResultCallback session;

        InterstitialVideoListenerProxy(InterstitialVideoListener listener, ResultCallback session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public final Object getListener() {
            int step = branchMirror + 87;
            branchCounter = step % 128;
            int parity = step % 2;
            InterstitialVideoListener wrapped = listener;
            int nextStep = branchCounter + 7;
            branchMirror = nextStep % 128;
            if ((nextStep % 2 != 0 ? 65 : 98) != 65) {
                return wrapped;
            }
            try {
                ((InterstitialVideoListenerProxy) null).super$hashCode();
                return wrapped;
            } catch (Throwable failure) {
                throw failure;
            }
        }

        @Override
        public void onLoadSuccess(String adUnitId) {
            int step = branchCounter + 51;
            branchMirror = step % 128;
            if ((step % 2 != 0 ? 41 : 9) != 41) {
                owner.invokeCallback(this, session, decodeString(null, null, 127, "").intern(), adUnitId);
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, session, decodeString(null, null, 44, "").intern(), adUnitId);
                if ((listener != null ? 83 : 67) == 67) {
                    return;
                }
            }
            listener.onLoadSuccess(adUnitId);
            int nextStep = branchMirror + 113;
            branchCounter = nextStep % 128;
            if (nextStep % 2 == 0) {}
        }

        @Override
        public void onVideoLoadSuccess(String adUnitId) {
            int step = branchMirror + 41;
            branchCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, session, decodeString(null, null, 127, "").intern(), adUnitId);
            if ((listener != null ? 0 : 1) != 1) {
                int nextStep = branchCounter + 123;
                branchMirror = nextStep % 128;
                if ((nextStep % 2 != 0 ? 34 : 75) != 34) {
                    listener.onVideoLoadSuccess(adUnitId);
                } else {
                    listener.onVideoLoadSuccess(adUnitId);
                    try {
                        int quotient = 29 / 0;
                    } catch (Throwable failure) {
                        throw failure;
                    }
                }
            }
        }

        @Override
        public void onVideoLoadFail(String errorMsg) {
            owner.invokeCallback(this, session, decodeString(null, null, 127, "").intern(), errorMsg);
            if (listener != null) {
                int step = branchMirror + 59;
                branchCounter = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    listener.onVideoLoadFail(errorMsg);
                } else {
                    listener.onVideoLoadFail(errorMsg);
                    try {
                        int quotient = 87 / 0;
                    } catch (Throwable failure) {
                        throw failure;
                    }
                }
            }
            int step = branchCounter + 1;
            branchMirror = step % 128;
            if ((step % 2 != 0 ? 12 : 64) != 64) {
                try {
                    ((InterstitialVideoListenerProxy) null).super$hashCode();
                    return;
                } catch (Throwable failure) {
                    throw failure;
                }
            }
        }

        @Override
        public void onAdShow() {
            int step = branchCounter + 49;
            branchMirror = step % 128;
            int branch = step % 2 != 0 ? 0 : 1;
            int fallback = 19;
            if (branch != 1) {
                owner.invokeCallback(this, session, decodeString(null, null, 108, "").intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, session, decodeString(null, null, 127, "").intern());
                if ((listener != null ? 48 : 19) == 19) {
                    return;
                }
            }
            int nextStep = branchMirror + 39;
            branchCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 67 : fallback) != 67) {
                listener.onAdShow();
            } else {
                listener.onAdShow();
                try {
                    int quotient = 7 / 0;
                } catch (Throwable failure) {
                    throw failure;
                }
            }
        }

        @Override
        public void onAdClose(boolean isCompleteView) {
            int step = branchCounter + 83;
            branchMirror = step % 128;
            if (step % 2 != 0) {
                owner.invokeCallback(this, session, decodeString(null, null, 49, "").intern(), Boolean.valueOf(isCompleteView));
                if ((listener != null ? 19 : 26) == 26) {
                    return;
                }
            } else {
                owner.invokeCallback(this, session, decodeString(null, null, 127, "").intern(), Boolean.valueOf(isCompleteView));
                if ((listener != null ? 95 : 85) != 95) {
                    return;
                }
            }
            listener.onAdClose(isCompleteView);
            int nextStep = branchMirror + 3;
            branchCounter = nextStep % 128;
            int parity = nextStep % 2;
        }

        @Override
        public void onShowFail(String errorMsg) {
            int step = branchCounter + 25;
            branchMirror = step % 128;
            int branch = step % 2 != 0 ? 40 : 7;
            int zero = 0;
            if (branch != 40) {
                owner.invokeCallback(this, session, decodeString(null, null, 127, "").intern(), errorMsg);
                if ((listener != null ? 1 : zero) == 1) {
                    listener.onShowFail(errorMsg);
                }
            } else {
                owner.invokeCallback(this, session, decodeString(null, null, 115, "").intern(), errorMsg);
                if ((listener == null ? 1 : zero) != 1) {
                    listener.onShowFail(errorMsg);
                }
            }
            int nextStep = branchMirror + 79;
            branchCounter = nextStep % 128;
            int parity = nextStep % 2;
        }

        @Override
        public void onVideoAdClicked(String adUnitId) {
            owner.invokeCallback(this, session, decodeString(null, null, 127, "").intern(), adUnitId);
            if ((listener != null ? 20 : 7) == 20) {
                int step = branchMirror + 101;
                branchCounter = step % 128;
                int parity = step % 2;
                listener.onVideoAdClicked(adUnitId);
                int nextStep = branchCounter + 37;
                branchMirror = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onVideoComplete(String adUnitId) {
            int step = branchMirror + 11;
            branchCounter = step % 128;
            int parity = step % 2;
            AdTracker tracker = owner;
            ResultCallback currentSession = this.session;
            String methodName = decodeString(null, null, 127, "").intern();
            int one = 1;
            tracker.invokeCallback(this, currentSession, methodName, adUnitId);
            if ((listener != null ? 79 : 5) != 5) {
                int nextStep = branchCounter + 87;
                branchMirror = nextStep % 128;
                int branch = nextStep % 2 == 0 ? 0 : one;
                listener.onVideoComplete(adUnitId);
                if (branch != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable failure) {
                        throw failure;
                    }
                }
            }
        }

        @Override
        public void onEndcardShow(String adUnitId) {
            int step = branchCounter + 87;
            branchMirror = step % 128;
            int parity = step % 2;
            AdTracker tracker = owner;
            ResultCallback currentSession = this.session;
            String methodName = decodeString(null, null, 127, "").intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = adUnitId;
            tracker.invokeCallback(this, currentSession, methodName, args);
            if ((listener != null ? 27 : 72) == 27) {
                int nextStep = branchMirror + 59;
                branchCounter = nextStep % 128;
                int branch = nextStep % 2 != 0 ? 1 : zero;
                listener.onEndcardShow(adUnitId);
                if (branch != 1) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable failure) {
                        throw failure;
                    }
                }
            }
        }

        // Decodes an obfuscated string through the lookup table, reading the input in reverse
        @SneakyThrows
        private static String decodeString(String charSource, int[] codes, int offset, String byteSource) {
            Object rawBytes = byteSource;
            Object rawChars = charSource;
            if (byteSource != null) {
                int step = branchMirror + 19;
                branchCounter = step % 128;
                if (step % 2 == 0) {
                    rawBytes = byteSource.getBytes("");
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable failure) {
                        throw failure;
                    }
                } else {
                    rawBytes = byteSource.getBytes("");
                }
            }
            byte[] bytes = (byte[]) rawBytes;
            char[] chars = (char[]) ((charSource != null ? 87 : 76) != 76 ? charSource.toCharArray() : rawChars);
            char[] table = decodeTable;
            int delta = decodeDelta;
            int mode = decodeFromBytes ? 91 : 57;
            int index = 0;
            if (mode != 57) {
                int length = bytes.length;
                char[] decoded = new char[length];
                for (; (index < length ? 25 : 53) != 53; index++) {
                    decoded[index] = (char) (table[bytes[length - 1 - index] + offset] - delta);
                }
                String result = new String(decoded);
                int nextStep = branchCounter + 43;
                branchMirror = nextStep % 128;
                if (nextStep % 2 != 0) {
                    try {
                        ((InterstitialVideoListenerProxy) null).super$hashCode();
                        return result;
                    } catch (Throwable failure) {
                        throw failure;
                    }
                }
                return result;
            }
            if (decodeFromChars) {
                int length = chars.length;
                char[] decoded = new char[length];
                for (; index < length; index++) {
                    decoded[index] = (char) (table[chars[length - 1 - index] - offset] - delta);
                }
                return new String(decoded);
            }
            int length = codes.length;
            char[] decoded = new char[length];
            while (index < length) {
                int nextStep = branchCounter + 91;
                branchMirror = nextStep % 128;
                if ((nextStep % 2 != 0 ? 39 : 52) != 52) {
                    decoded[index] = (char) (table[codes[length * 0 >> index] >> offset] << delta);
                    index += 87;
                    continue;
                }
                decoded[index] = (char) (table[codes[length - 1 - index] - offset] - delta);
                index++;
            }
            return new String(decoded);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}

package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.RewardVideoListener;

public final class AdTracker extends AbstractBridge {

    private static int sharedKey;

    /**
     * Wraps a Mintegral reward video listener: every callback is reported to the owner
     * before it is passed on to the wrapped listener, if there is one.
     */
    class RewardVideoForwarder implements RewardVideoListener, AdEventSink {

        private static char keyChar = '\ucded';
        // The two flow counters only drive the branch selection in every method.
        private static int flowState;
        private static int flowStep = 1;
        private static long keyLong;
        private static int keyInt;

        private AdTracker owner;

        private RewardVideoListener listener;

        private ResultCallback tracker;

        RewardVideoForwarder(RewardVideoListener listener, ResultCallback callback) {
            this.owner = AdTracker.this;
            this.listener = listener;
            this.tracker = callback;
        }

        @Override
        public void onVideoLoadSuccess(String tag) {
            int next = flowState + 89;
            flowStep = next % 128;
            int parity = next % 2;
            int zero = 0;
            if (parity == 0) {
                AdTracker ownerRef = owner;
                ResultCallback callback = tracker;
                String event = decode("\0\0\0\0", 1, "",
                        "",
                        '\0').intern();
                Object[] args = new Object[1];
                args[1] = tag;
                ownerRef.invokeCallback(this, callback, event, args);
                if ((listener != null ? 73 : 16) == 16) {
                    return;
                }
            } else {
                owner.invokeCallback(this, tracker,
                        decode("\0\0\0\0", 0, "",
                        "",
                        '\0').intern(), tag);
                if ((listener != null ? 0 : 1) == 1) {
                    return;
                }
            }
            int step = flowStep + 19;
            flowState = step % 128;
            if ((step % 2 == 0 ? 1 : zero) != 0) {
                listener.onVideoLoadSuccess(tag);
            } else {
                listener.onVideoLoadSuccess(tag);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onLoadSuccess(String tag) {
            int next = flowStep + 97;
            flowState = next % 128;
            int parity = next % 2;
            owner.invokeCallback(this, tracker,
                    decode("\0\0\0\0", -844285932, "",
                    "",
                    '\0').intern(), tag);
            if ((listener != null ? 9 : 77) != 77) {
                int step = flowStep + 13;
                flowState = step % 128;
                if ((step % 2 != 0 ? 48 : 6) != 48) {
                    listener.onLoadSuccess(tag);
                } else {
                    listener.onLoadSuccess(tag);
                    try {
                        ((RewardVideoForwarder) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int last = flowState + 55;
            flowStep = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onVideoLoadFail(String tag) {
            int next = flowStep + 3;
            flowState = next % 128;
            int parity = next % 2;
            AdTracker ownerRef = owner;
            ResultCallback callback = tracker;
            int zero = 0;
            ownerRef.invokeCallback(this, callback,
                    decode("\0\0\0\0", -996280849, "",
                    "",
                    '\0').intern(), tag);
            if ((listener != null ? 68 : 60) != 60) {
                int step = flowStep + 61;
                flowState = step % 128;
                int even = step % 2 == 0 ? 1 : zero;
                listener.onVideoLoadFail(tag);
                if (even == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onAdShow() {
            owner.invokeCallback(this, tracker,
                    decode("\0\0\0\0", 0, "",
                    "",
                    '\u4d93').intern());
            if ((listener != null ? 57 : 73) == 57) {
                int step = flowState + 77;
                flowStep = step % 128;
                int parity = step % 2;
                listener.onAdShow();
            }
            int next = flowState + 103;
            flowStep = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onAdClose(boolean b, String key, float v) {
            int next = flowState + 41;
            flowStep = next % 128;
            int parity = next % 2;
            owner.invokeCallback(this, tracker,
                    decode("\0\0\0\0", -671756125, "",
                    "",
                    '\ue6f6').intern(), Boolean.valueOf(b), key, Float.valueOf(v));
            if ((listener != null ? 7 : 80) == 7) {
                listener.onAdClose(b, key, v);
                int step = flowStep + 25;
                flowState = step % 128;
                int stepParity = step % 2;
            }
        }

        @Override
        public void onShowFail(String tag) {
            int next = flowStep + 29;
            flowState = next % 128;
            int parity = next % 2;
            owner.invokeCallback(this, tracker,
                    decode("\0\0\0\0", 0, "",
                    "",
                    '\u7f31').intern(), tag);
            if ((listener != null ? 58 : 19) == 58) {
                int step = flowState + 35;
                flowStep = step % 128;
                int stepParity = step % 2;
                listener.onShowFail(tag);
                int after = flowState + 31;
                flowStep = after % 128;
                if (after % 2 == 0) {}
            }
        }

        @Override
        public void onVideoAdClicked(String tag) {
            int next = flowStep + 7;
            flowState = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                AdTracker ownerRef = owner;
                ResultCallback callback = tracker;
                String event = decode("\0\0\0\0", 1, "",
                        "",
                        '\0').intern();
                Object[] args = new Object[0];
                args[0] = tag;
                ownerRef.invokeCallback(this, callback, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, tracker,
                        decode("\0\0\0\0", 0, "",
                        "",
                        '\0').intern(), tag);
                if ((listener != null ? 82 : 71) != 82) {
                    return;
                }
            }
            int step = flowState + 115;
            flowStep = step % 128;
            if (step % 2 == 0) {
                listener.onVideoAdClicked(tag);
                try {
                    int trap = 30 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onVideoAdClicked(tag);
            }
        }

        @Override
        public void onVideoComplete(String tag) {
            int next = flowState + 69;
            flowStep = next % 128;
            if (next % 2 == 0) {
                AdTracker ownerRef = owner;
                ResultCallback callback = tracker;
                String event = decode("\0\0\0\0", -1396809693, "",
                        "",
                        '\0').intern();
                Object[] args = new Object[1];
                args[1] = tag;
                ownerRef.invokeCallback(this, callback, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, tracker,
                        decode("\0\0\0\0", -1396809693, "",
                        "",
                        '\0').intern(), tag);
                if (listener == null) {
                    return;
                }
            }
            int step = flowState + 31;
            flowStep = step % 128;
            if ((step % 2 == 0 ? 11 : 44) != 44) {
                listener.onVideoComplete(tag);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onVideoComplete(tag);
            }
            int last = flowStep + 21;
            flowState = last % 128;
            if (last % 2 != 0) {}
        }

        @Override
        public void onEndcardShow(String tag) {
            int next = flowState + 39;
            flowStep = next % 128;
            int parity = next % 2;
            owner.invokeCallback(this, tracker,
                    decode("\0\0\0\0", -1079410613, "",
                    "",
                    '\0').intern(), tag);
            if ((listener != null ? 11 : 72) != 72) {
                int step = flowState + 123;
                flowStep = step % 128;
                int stepParity = step % 2;
                listener.onEndcardShow(tag);
            }
            int last = flowStep + 43;
            flowState = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public final Object getListener() {
            int next = flowStep + 85;
            flowState = next % 128;
            int parity = next % 2;
            RewardVideoListener current = listener;
            int step = flowState + 5;
            flowStep = step % 128;
            if ((step % 2 == 0 ? 51 : 63) != 51) {
                return current;
            }
            try {
                int length = ((Object[]) null).length;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Decodes an obfuscated string: the data characters are XORed with a key stream
         * built from the two seed strings, the offset and the mask.
         */
        private static String decode(String counterSource, int offset, String keySource, String data, char keyMask) {
            Object dataChars = data;
            Object keyChars = keySource;
            Object counterChars = counterSource;
            int next = flowState + 95;
            flowStep = next % 128;
            int parity = next % 2;
            int fallback = 72;
            int index = 0;
            if ((parity == 0 ? 67 : 72) != 72) {
                int marker;
                try {
                    int trap = 74 / 0;
                    marker = data != null ? 35 : fallback;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker == 35) {
                    dataChars = data.toCharArray();
                }
            } else if ((data != null ? 59 : 22) == 59) {
                dataChars = data.toCharArray();
            }
            char[] dataArray = (char[]) dataChars;
            if ((keySource != null ? 9 : 23) != 23) {
                int step = flowState + 119;
                flowStep = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 0) {
                    keyChars = keySource.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    keyChars = keySource.toCharArray();
                }
            }
            char[] keyArray = (char[]) keyChars;
            if (counterSource != null) {
                int step = flowState + 81;
                flowStep = step % 128;
                int stepParity = step % 2;
                counterChars = counterSource.toCharArray();
            }
            char[] counterArray = (char[]) counterChars;
            char[] keyState = (char[]) keyArray.clone();
            char[] counterState = (char[]) counterArray.clone();
            keyState[0] = (char) (keyMask ^ keyState[0]);
            counterState[2] += (char) offset;
            int length = dataArray.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                KeyMixer.mix(keyState, counterState, index);
                result[index] = (char) (int) (dataArray[index] ^ keyState[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

}

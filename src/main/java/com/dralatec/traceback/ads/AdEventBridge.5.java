package com.dralatec.traceback.ads;

import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.video.VASTVideoView;

public final class AdEventBridge extends AbstractBridge {
    private static int stateIndex;
    private static int stateSeed = 1;
    private static char[] cipherTable;
    private static long cipherKey;
    private String label;

    class VastListener implements VASTVideoView.VASTVideoViewListener, EventSink {
        private static int stepIndex;
        private static int stepSeed = 1;
        private static char keyChar = '\u0006';
        private static char[] keyTable = {};
        private AdEventBridge bridge = AdEventBridge.this;
        private VASTVideoView.VASTVideoViewListener delegate;
        private ResultCallback callback;

        VastListener(VASTVideoView.VASTVideoViewListener delegate, ResultCallback callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public void onLoaded() {
            int step = stepSeed + 61;
            stepIndex = step % 128;
            int parity = step % 2;
            bridge.invokeCallback(this, callback, decode((byte) 28, 30, "").intern());
            if (delegate != null) {
                delegate.onLoaded();
            }
            int nextStep = stepSeed + 125;
            stepIndex = nextStep % 128;
            if (nextStep % 2 != 0) {
                int trap = 83 / 0;
            }
        }

        @Override
        public void onFailed() {
            int step = stepIndex + 121;
            stepSeed = step % 128;
            int parity = step % 2;
            bridge.invokeCallback(this, callback, decode((byte) 123, 30, "").intern());
            if (delegate != null) {
                int innerStep = stepIndex + 121;
                stepSeed = innerStep % 128;
                int innerParity = innerStep % 2;
                delegate.onFailed();
            }
            int nextStep = stepIndex + 21;
            stepSeed = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onClicked() {
            int step = stepIndex + 87;
            stepSeed = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                bridge.invokeCallback(this, callback, decode((byte) 15, 0, "").intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            } else {
                bridge.invokeCallback(this, callback, decode((byte) 67, 31, "").intern());
                if (delegate == null) {
                    return;
                }
            }
            delegate.onClicked();
            int nextStep = stepIndex + 1;
            stepSeed = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            bridge.invokeCallback(this, callback, decode((byte) 11, 39, "").intern(), event);
            if (delegate != null) {
                int innerStep = stepSeed + 69;
                stepIndex = innerStep % 128;
                int innerParity = innerStep % 2;
                delegate.onIncentiveEarned(event);
            }
            int nextStep = stepSeed + 43;
            stepIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onAdLeftApplication() {
            int step = stepSeed + 99;
            stepIndex = step % 128;
            if (step % 2 != 0) {
                bridge.invokeCallback(this, callback, decode((byte) 58, 106, "").intern());
                if (delegate == null) {
                    return;
                }
            } else {
                bridge.invokeCallback(this, callback, decode((byte) 52, 41, "").intern());
                if (delegate == null) {
                    return;
                }
            }
            int nextStep = stepIndex + 31;
            stepSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            delegate.onAdLeftApplication();
        }

        @Override
        public void close() {
            int step = stepSeed + 49;
            stepIndex = step % 128;
            int parity = step % 2;
            bridge.invokeCallback(this, callback, decode((byte) 21, 27, "").intern());
            if (delegate != null) {
                int innerStep = stepSeed + 65;
                stepIndex = innerStep % 128;
                if (innerStep % 2 == 0) {
                    delegate.close();
                } else {
                    delegate.close();
                    int trap = 44 / 0;
                }
            }
        }

        @Override
        public final Object getDelegate() {
            int step = stepIndex + 99;
            stepSeed = step % 128;
            int parity = step % 2;
            VASTVideoView.VASTVideoViewListener current = this.delegate;
            int nextStep = stepSeed + 111;
            stepIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return current;
        }

        // Decodes an obfuscated string by pairwise substitution over the key table.
        private static String decode(byte shift, int length, String encoded) {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] table = keyTable;
            char key = keyChar;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                for (int pos = 0; pos < length; pos += 2) {
                    int step = stepSeed + 101;
                    stepIndex = step % 128;
                    char first;
                    char second;
                    if (step % 2 != 0) {
                        first = source[pos];
                        second = source[pos % 1];
                    } else {
                        first = source[pos];
                        second = source[pos + 1];
                    }
                    if (first == second) {
                        int innerStep = stepIndex + 83;
                        stepSeed = innerStep % 128;
                        int innerParity = innerStep % 2;
                        result[pos] = (char) (first - shift);
                        result[pos + 1] = (char) (second - shift);
                        continue;
                    }
                    int firstRow = CharMath.divide(first, key);
                    int firstCol = CharMath.remainder(first, key);
                    int secondRow = CharMath.divide(second, key);
                    int secondCol = CharMath.remainder(second, key);
                    if (firstCol != secondCol) {
                        if (firstRow == secondRow) {
                            int innerStep = stepSeed + 17;
                            stepIndex = innerStep % 128;
                            int innerParity = innerStep % 2;
                            int firstShiftedCol = CharMath.wrapIndex(firstCol, key);
                            int secondShiftedCol = CharMath.wrapIndex(secondCol, key);
                            int firstIndex = CharMath.multiplyAdd(firstRow, firstShiftedCol, key);
                            int secondIndex = CharMath.multiplyAdd(secondRow, secondShiftedCol, key);
                            result[pos] = table[firstIndex];
                            result[pos + 1] = table[secondIndex];
                        } else {
                            int firstIndex = CharMath.multiplyAdd(firstRow, secondCol, key);
                            int secondIndex = CharMath.multiplyAdd(secondRow, firstCol, key);
                            result[pos] = table[firstIndex];
                            result[pos + 1] = table[secondIndex];
                        }
                    } else {
                        int firstShiftedRow = CharMath.wrapIndex(firstRow, key);
                        int secondShiftedRow = CharMath.wrapIndex(secondRow, key);
                        int firstIndex = CharMath.multiplyAdd(firstShiftedRow, firstCol, key);
                        int secondIndex = CharMath.multiplyAdd(secondShiftedRow, secondCol, key);
                        result[pos] = table[firstIndex];
                        result[pos + 1] = table[secondIndex];
                    }
                }
            }
            return new String(result);
        }
    }
}

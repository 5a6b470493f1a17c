package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;

public abstract class AbstractInneractiveBridge extends AdTracker {

    public static final class AdListeners extends AbstractInneractiveBridge {
        private static char[] keyChars;
        private static long keyMask;

        class BrowserListenerBridge implements InneractiveInternalBrowserActivity.InternalBrowserListener, AdEventSink {
            private static int seedA = 1;
            private static int seedB = 0;
            private static long seedKey = -2334115221503109880L;
            private AdListeners owner;
            private InneractiveInternalBrowserActivity.InternalBrowserListener delegate;
            private ResultCallback session;

            BrowserListenerBridge(InneractiveInternalBrowserActivity.InternalBrowserListener listener, ResultCallback session) {
                this.owner = AdListeners.this;
                delegate = listener;
                this.session = session;
            }

            @Override
            public void onApplicationInBackground() {
                int step = seedA + 85;
                seedB = step % 128;
                int parity = step % 2;
                owner.invokeCallback(this, session, xorText("").intern());

                if (delegate != null) {
                    int branchStep = seedA + 45;
                    seedB = branchStep % 128;
                    int branchParity = branchStep % 2;
                    delegate.onApplicationInBackground();
                }

                int exitStep = seedB + 119;
                seedA = exitStep % 128;
                if (exitStep % 2 == 0) {
                    // Deliberately fails with a NullPointerException on this branch.
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void onInternalBrowserDismissed() {
                int step = seedA + 35;
                seedB = step % 128;
                int parity = step % 2;
                owner.invokeCallback(this, session, xorText("").intern());
                if (delegate != null) {
                    delegate.onInternalBrowserDismissed();
                }

                int exitStep = seedA + 119;
                seedB = exitStep % 128;
                if (exitStep % 2 != 0) {
                    // Deliberately fails with an ArithmeticException on this branch.
                    int quotient = 62 / 0;
                }
            }

            @Override
            public final Object getDelegate() {
                int step = seedA + 121;
                seedB = step % 128;
                int parity = step % 2;
                InneractiveInternalBrowserActivity.InternalBrowserListener listener = this.delegate;
                int exitStep = seedB + 49;
                seedA = exitStep % 128;
                int exitParity = exitStep % 2;
                return listener;
            }

            // Decodes an obfuscated string literal.
            private static String xorText(String text) {
                Object source = text;
                int step = seedA + 25;
                seedB = step % 128;
                convert: {
                    if (step % 2 != 0) {
                        ((BrowserListenerBridge) null).super$hashCode();
                        int marker = text != null ? 41 : 9;
                        if (marker == 9) {
                            break convert;
                        }
                    } else if (text == null) {
                        break convert;
                    }
                    int innerStep = seedA + 113;
                    seedB = innerStep % 128;
                    if (innerStep % 2 != 0) {
                        source = text.toCharArray();
                        int length = ((Object[]) null).length;
                    } else {
                        source = text.toCharArray();
                    }
                }

                char[] chars = (char[]) source;
                char first = chars[0];
                char[] decoded = new char[chars.length - 1];
                int loopStep = seedB + 51;
                seedA = loopStep % 128;
                int loopParity = loopStep % 2;
                int index = 1;

                while (index < chars.length) {
                    int iterStep = seedA + 21;
                    seedB = iterStep % 128;
                    if (iterStep % 2 != 0) {
                        decoded[index + 1] = (char) (int) ((chars[index] ^ index % first) / seedKey);
                        index += 36;
                        continue;
                    }
                    decoded[index - 1] = (char) (int) (chars[index] ^ index * first ^ seedKey);
                    index++;
                }

                String result = new String(decoded);
                int exitStep = seedA + 55;
                seedB = exitStep % 128;
                int exitParity = exitStep % 2;
                return result;
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        class VideoListenerBridge implements IArichMediaVideoView.BaseVideoViewListener, AdEventSink {
            private static int counterA = 0;
            private static int counterB = 1;
            private static char xorSeed = 822;
            private static int xorMask = 0;
            private static long keyLong = 0L;
            private AdListeners owner;
            private IArichMediaVideoView.BaseVideoViewListener delegate;
            private ResultCallback session;

            VideoListenerBridge(IArichMediaVideoView.BaseVideoViewListener listener, ResultCallback session) {
                this.owner = AdListeners.this;
                delegate = listener;
                this.session = session;
            }

            @Override
            public void onVideoCompleted(boolean isClickedThrough) {
                int step = counterB + 71;
                counterA = step % 128;
                if (step % 2 != 0) {
                    owner.invokeCallback(this, session, xorText("", 0, "", "", '\0').intern(), Boolean.valueOf(isClickedThrough));
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.invokeCallback(this, session, xorText("", 0, "", "", '\0').intern(), Boolean.valueOf(isClickedThrough));
                    if (delegate == null) {
                        return;
                    }
                }

                delegate.onVideoCompleted(isClickedThrough);
                int exitStep = counterA + 5;
                counterB = exitStep % 128;
                int exitParity = exitStep % 2;
            }

            @Override
            public void onVideoError(boolean fatalError) {
                owner.invokeCallback(this, session, xorText("", 0, "", "", '\0').intern(), Boolean.valueOf(fatalError));
                int delegateMarker = 41;
                if (delegate != null) {
                    delegateMarker = 74;
                }

                if (delegateMarker == 74) {
                    int step = counterB + 23;
                    counterA = step % 128;
                    if (step % 2 != 0) {
                        delegate.onVideoError(fatalError);
                        ((VideoListenerBridge) null).super$hashCode();
                    } else {
                        delegate.onVideoError(fatalError);
                    }
                }

                int exitStep = counterA + 11;
                counterB = exitStep % 128;
                if (exitStep % 2 == 0) {
                    // Deliberately fails with a NullPointerException on this branch.
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public final Object getDelegate() {
                int step = counterB + 95;
                counterA = step % 128;
                int parity = step % 2;
                IArichMediaVideoView.BaseVideoViewListener listener = this.delegate;
                int exitStep = counterB + 89;
                counterA = exitStep % 128;
                int exitParity = exitStep % 2;
                return listener;
            }

            // Decodes an obfuscated string literal.
            private static String xorText(String seedText, int offset, String keyText, String encoded, char keyXor) {
                Object source = seedText;
                char[] input = encoded != null ? encoded.toCharArray() : null;
                char[] keySource = keyText != null ? keyText.toCharArray() : null;

                if (seedText != null) {
                    int step = counterA + 113;
                    counterB = step % 128;
                    int parity = step % 2;
                    source = seedText.toCharArray();
                    int exitStep = counterA + 119;
                    counterB = exitStep % 128;
                    int exitParity = exitStep % 2;
                }

                char[] seedChars = (char[]) source;
                char[] keyState = (char[]) keySource.clone();
                char[] seedState = (char[]) seedChars.clone();
                keyState[0] = (char) (keyXor ^ keyState[0]);
                seedState[2] = (char) (seedState[2] + offset);
                int length = input.length;
                char[] decoded = new char[length];

                for (int index = 0; index < length; index++) {
                    ArrayHelper.advanceKey(keyState, seedState, index);
                    decoded[index] = (char) (int) (input[index] ^ keyState[(index + 3) % 4] ^ keyLong ^ xorMask ^ xorSeed);
                }

                return new String(decoded);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }
    }
}

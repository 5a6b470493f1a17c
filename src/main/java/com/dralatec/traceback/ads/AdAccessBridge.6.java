package com.dralatec.traceback.ads;

import com.smaato.soma.AdDownloaderInterface;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.ReceivedBannerInterface;
import com.smaato.soma.exception.AdReceiveFailed;
import com.smaato.soma.video.RewardedVideoListener;

public final class AdAccessBridge extends AbstractBridge {

    private static int flowCounter = 1;

    private static char[] stringTable;

    private static long stringKey;

    class AdListener2 implements AdListenerInterface, AdEventSink {
        private static int flowState = 1;
        private static char cipherKey2 = '\u47b7';
        private static char cipherKey3 = '\u2dca';
        private static int flowSeed;
        private static char cipherKey0 = '\ud432';
        private static char cipherKey1 = '\udca2';
        private AdAccessBridge super2 = AdAccessBridge.this;
        private AdListenerInterface delegate;
        private ResultCallback callback;

        AdListener2(AdListenerInterface listener, ResultCallback callback) {
            this.delegate = listener;
            this.callback = callback;
        }

        @Override
        public void onReceiveAd(AdDownloaderInterface downloader, ReceivedBannerInterface banner) throws AdReceiveFailed {
            int step = flowState + 113;
            flowSeed = step % 128;
            if (step % 2 != 0) {
                AdAccessBridge owner = this.super2;
                ResultCallback resultCallback = callback;
                String event = decode("")
                        .intern();
                Object[] args = new Object[5];
                args[0] = downloader;
                args[1] = banner;
                owner.invokeCallback(this, resultCallback, event, args);
                if ((delegate != null ? 55 : 8) == 8) {
                    int exitStep = flowSeed + 91;
                    flowState = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            } else {
                this.super2.invokeCallback(this, callback,
                        decode("")
                        .intern(), downloader, banner);
                if ((delegate != null ? 29 : 34) != 29) {
                    int exitStep = flowSeed + 91;
                    flowState = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            }
            delegate.onReceiveAd(downloader, banner);
            int midStep = flowSeed + 7;
            flowState = midStep % 128;
            int midParity = midStep % 2;
            int tailStep = flowSeed + 91;
            flowState = tailStep % 128;
            int tailParity = tailStep % 2;
        }

        @Override
        public final Object getListener() {
            int step = flowSeed + 61;
            flowState = step % 128;
            AdListenerInterface listener;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    ((AdListener2) null).super$hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Decodes the string two chars at a time; the first decoded char holds the length.
        private static String decode(String encoded) {
            Object source = encoded;
            int step = flowSeed + 83;
            flowState = step % 128;
            if (step % 2 == 0) {
                try {
                    int unused = 36 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (encoded != null) {
                    source = encoded.toCharArray();
                }
            } else if ((encoded != null ? 0 : 1) == 0) {
                source = encoded.toCharArray();
            }
            char[] input = (char[]) source;
            char[] decoded = new char[input.length];
            char[] pair = new char[2];
            int setupStep = flowSeed + 53;
            flowState = setupStep % 128;
            int setupParity = setupStep % 2;
            int index = 0;
            while ((index < input.length ? 71 : 83) == 71) {
                pair[0] = input[index];
                int next = index + 1;
                pair[1] = input[next];
                PairCipher.decrypt(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
                decoded[index] = pair[0];
                decoded[next] = pair[1];
                index += 2;
                int loopStep = flowSeed + 97;
                flowState = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            char length = decoded[0];
            return new String(decoded, 1, length);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    class RewardedListener implements RewardedVideoListener, AdEventSink {

        @Override
        public final Object getListener() {
            int step = flowState + 115;
            flowSeed = step % 128;
            RewardedVideoListener listener;
            if ((step % 2 == 0 ? 75 : 71) != 71) {
                listener = delegate;
                try {
                    int unused = 43 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = delegate;
            }
            return listener;
        }

        private AdAccessBridge super2;
        private RewardedVideoListener delegate;
        private ResultCallback callback;

        private static int flowState;
        private static int flowSeed = 1;
        private static char[] cipherTable = {};
        private static long cipherKey = 1931159980428196621L;

        RewardedListener(RewardedVideoListener listener, ResultCallback callback) {
            this.super2 = AdAccessBridge.this;
            this.delegate = listener;
            this.callback = callback;
        }

        @Override
        public void onRewardedVideoStarted() {
            int step = flowSeed + 99;
            flowState = step % 128;
            if (step % 2 != 0) {
                super2.invokeCallback(this, callback, decode(125, '\0', 0).intern());
                if ((delegate != null ? 52 : 5) == 5) {
                    return;
                }
            } else {
                super2.invokeCallback(this, callback, decode(44, '\0', 0).intern());
                if ((delegate != null ? 60 : 1) == 1) {
                    return;
                }
            }

            int midStep = flowState + 45;
            flowSeed = midStep % 128;
            int midParity = midStep % 2;
            delegate.onRewardedVideoStarted();
            int tailStep = flowSeed + 93;
            flowState = tailStep % 128;
            int tailParity = tailStep % 2;
        }

        @Override
        public void onFirstQuartileCompleted() {
            int step = flowState + 1;
            flowSeed = step % 128;
            int parity = step % 2;
            super2.invokeCallback(this, callback, decode(46, '\u820a', 44).intern());
            if ((delegate != null ? 13 : 30) == 13) {
                int innerStep = flowState + 109;
                flowSeed = innerStep % 128;
                int innerParity = innerStep % 2;
                delegate.onFirstQuartileCompleted();
            }
        }

        @Override
        public void onSecondQuartileCompleted() {
            int step = flowSeed + 123;
            flowState = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                super2.invokeCallback(this, callback, decode(42, '\ufe61', 97).intern());
                if (delegate == null) {
                    return;
                }
            } else {
                super2.invokeCallback(this, callback, decode(47, '\ufe61', 90).intern());
                if ((delegate != null ? 0 : 1) != 0) {
                    return;
                }
            }
            delegate.onSecondQuartileCompleted();
            int tailStep = flowState + 25;
            flowSeed = tailStep % 128;
            if (tailStep % 2 == 0) {}
        }

        @Override
        public void onThirdQuartileCompleted() {
            int step = flowSeed + 65;
            flowState = step % 128;
            int branch = step % 2 != 0 ? 12 : 4;
            int zero = 0;
            if (branch != 4) {
                super2.invokeCallback(this, callback, decode(25, '\u7f99', 28405).intern());
                if (delegate != null) {
                    delegate.onThirdQuartileCompleted();
                }
            } else {
                super2.invokeCallback(this, callback, decode(46, '\u7f99', 137).intern());
                if ((delegate == null ? 1 : zero) != 1) {
                    delegate.onThirdQuartileCompleted();
                }
            }
            int tailStep = flowSeed + 93;
            flowState = tailStep % 128;
            int tailParity = tailStep % 2;
        }

        @Override
        public void onRewardedVideoCompleted() {
            int step = flowState + 87;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                super2.invokeCallback(this, callback, decode(35, '\u5829', 28717).intern(), new Object[1]);
                if ((delegate != null ? 84 : 48) != 84) {
                    return;
                }
            } else {
                super2.invokeCallback(this, callback, decode(46, '\u5829', 183).intern());
                if ((delegate != null ? 96 : 78) == 78) {
                    return;
                }
            }
            int tailStep = flowSeed + 83;
            flowState = tailStep % 128;
            int tailParity = tailStep % 2;
            delegate.onRewardedVideoCompleted();
        }

        @Override
        public void onReadyToShow() {
            super2.invokeCallback(this, callback, decode(35, '\0', 229).intern());
            if ((delegate == null ? 1 : 0) == 0) {
                int step = flowSeed + 117;
                flowState = step % 128;
                if ((step % 2 != 0 ? 13 : 66) != 66) {
                    delegate.onReadyToShow();
                    try {
                        ((RewardedListener) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onReadyToShow();
                }
            }
            int tailStep = flowSeed + 119;
            flowState = tailStep % 128;
            int tailParity = tailStep % 2;
        }

        @Override
        public void onWillShow() {
            int step = flowSeed + 63;
            flowState = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                super2.invokeCallback(this, callback, decode(32, '\u63a1', 264).intern());
                if (delegate != null) {
                    delegate.onWillShow();
                }
            } else {
                super2.invokeCallback(this, callback, decode(16, '\u63a1', 23639).intern(), new Object[1]);
                if ((delegate != null ? 22 : 24) == 22) {
                    delegate.onWillShow();
                }
            }
            int tailStep = flowSeed + 119;
            flowState = tailStep % 128;
            if ((tailStep % 2 != 0 ? 76 : 83) != 76) {
                return;
            }
            try {
                ((RewardedListener) null).super$hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onWillOpenLandingPage() {
            int step = flowState + 31;
            flowSeed = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity == 0) {
                super2.invokeCallback(this, callback, decode(91, '\0', 6616).intern(), new Object[1]);
                if ((delegate == null ? 0 : one) == 0) {
                    return;
                }
            } else {
                super2.invokeCallback(this, callback, decode(43, '\0', 296).intern());
                if ((delegate != null ? 1 : 51) != 1) {
                    return;
                }
            }
            int tailStep = flowSeed + 101;
            flowState = tailStep % 128;
            if (tailStep % 2 != 0) {
                delegate.onWillOpenLandingPage();
                try {
                    int unused = 98 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.onWillOpenLandingPage();
            }
        }

        @Override
        public void onWillClose() {
            super2.invokeCallback(this, callback, decode(33, '\0', 339).intern());
            if ((delegate != null ? 62 : 76) != 76) {
                int step = flowSeed + 53;
                flowState = step % 128;
                if ((step % 2 != 0 ? 27 : 19) != 27) {
                    delegate.onWillClose();
                } else {
                    delegate.onWillClose();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int tailStep = flowState + 39;
            flowSeed = tailStep % 128;
            int tailParity = tailStep % 2;
        }

        @Override
        public void onFailedToLoadAd() {
            int step = flowSeed + 87;
            flowState = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 1) {
                super2.invokeCallback(this, callback, decode(2, '\ub8d7', 17691).intern());
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                super2.invokeCallback(this, callback, decode(38, '\ub8d7', 372).intern());
                if (delegate == null) {
                    return;
                }
            }
            delegate.onFailedToLoadAd();
            int tailStep = flowState + 69;
            flowSeed = tailStep % 128;
            int tailParity = tailStep % 2;
        }

        // Decodes a string of the given length from the cipher table, starting at offset.
        private static String decode(int length, char mask, int offset) {
            char[] chars = new char[length];
            int index = 0;
            while (index < length) {
                int step = flowSeed + 85;
                flowState = step % 128;
                if ((step % 2 != 0 ? 35 : 25) != 35) {
                    chars[index] = (char) (int) (cipherTable[offset + index] ^ index * cipherKey ^ mask);
                    index++;
                    continue;
                }
                chars[index] = (char) (int) (cipherTable[offset * index] / (index & cipherKey) ^ mask);
                index += 73;
            }
            String s = new String(chars);
            int tailStep = flowState + 113;
            flowSeed = tailStep % 128;
            if ((tailStep % 2 == 0 ? 80 : 38) != 80) {
                return s;
            }
            try {
                int unused = 65 / 0;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}

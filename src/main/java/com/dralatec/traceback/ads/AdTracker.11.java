package com.dralatec.traceback.ads;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

public final class AdTracker extends AbstractBridge {
    private static int flowCounter;

    class InterVideoOutListenerAdapter implements InterVideoOutListener, AdEventSink {
        // Control-flow state shared by all methods of this adapter.
        private static int flowCounter;
        private static int flowState = 1;
        // Encoded event names and the key used by decode().
        private static char[] encodedChars = {};
        private static long decodeKey = -8052156048736161893L;

        private InterVideoOutListener delegate;
        private ResultCallback adUnit;
        private AdTracker owner = AdTracker.this;

        InterVideoOutListenerAdapter(InterVideoOutListener delegate, ResultCallback adUnit) {
            this.delegate = delegate;
            this.adUnit = adUnit;
        }

        @Override
        public void onLoadSuccess(String uid) {
            int next = flowCounter + 119;
            flowState = next % 128;
            owner.invokeCallback(this, adUnit, decode(35, '\u80cf', 0).intern(), uid);
            if (delegate != null) {
                next = flowState + 89;
                flowCounter = next % 128;
                boolean trap = next % 2 != 0;
                delegate.onLoadSuccess(uid);
                if (trap) {
                    ((InterVideoOutListenerAdapter) null).super$hashCode();
                }
            }
            next = flowCounter + 5;
            flowState = next % 128;
        }

        @Override
        public void onVideoLoadSuccess(String uid) {
            owner.invokeCallback(this, adUnit, decode(40, '\0', 35).intern(), uid);
            if (delegate != null) {
                int next = flowCounter + 117;
                flowState = next % 128;
                delegate.onVideoLoadSuccess(uid);
                next = flowState + 9;
                flowCounter = next % 128;
            }
        }

        @Override
        public void onVideoLoadFail(String uid) {
            int next = flowCounter + 29;
            flowState = next % 128;
            owner.invokeCallback(this, adUnit, decode(37, '\u0bd5', 75).intern(), uid);
            if (delegate != null) {
                next = flowState + 87;
                flowCounter = next % 128;
                delegate.onVideoLoadFail(uid);
                next = flowState + 99;
                flowCounter = next % 128;
            }
        }

        @Override
        public void onAdShow() {
            owner.invokeCallback(this, adUnit, decode(30, '\u0a1d', 112).intern());
            if (delegate != null) {
                int next = flowCounter + 63;
                flowState = next % 128;
                delegate.onAdShow();
                next = flowCounter + 121;
                flowState = next % 128;
            }
        }

        @Override
        public void onAdClose(boolean b, String s, float v) {
            int next = flowCounter + 57;
            flowState = next % 128;
            owner.invokeCallback(this, adUnit, decode(31, '\0', 142).intern(), b, s, v);
            if (delegate != null) {
                next = flowState + 89;
                flowCounter = next % 128;
                delegate.onAdClose(b, s, v);
                if (next % 2 != 0) {
                    ((InterVideoOutListenerAdapter) null).super$hashCode();
                }
                next = flowCounter + 83;
                flowState = next % 128;
            }
        }

        @Override
        public void onShowFail(String uid) {
            owner.invokeCallback(this, adUnit, decode(32, '\0', 173).intern(), uid);
            if (delegate != null) {
                delegate.onShowFail(uid);
                int next = flowState + 63;
                flowCounter = next % 128;
            }
            int next = flowCounter + 31;
            flowState = next % 128;
            if (next % 2 == 0) {
                ((InterVideoOutListenerAdapter) null).super$hashCode();
            }
        }

        @Override
        public void onVideoAdClicked(String uid) {
            owner.invokeCallback(this, adUnit, decode(38, '\uf9a5', 205).intern(), uid);
            if (delegate != null) {
                int next = flowState + 7;
                flowCounter = next % 128;
                delegate.onVideoAdClicked(uid);
                next = flowState + 95;
                flowCounter = next % 128;
            }
        }

        @Override
        public void onVideoAdClicked(boolean b, String s) {
            owner.invokeCallback(this, adUnit, decode(46, '\0', 243).intern(), b, s);
            if (delegate != null) {
                int next = flowState + 5;
                flowCounter = next % 128;
                delegate.onVideoAdClicked(b, s);
            }
            int next = flowState + 87;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                ((InterVideoOutListenerAdapter) null).super$hashCode();
            }
        }

        @Override
        public void onVideoComplete(String uid) {
            int next = flowState + 77;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                String event = decode(37, '\ud888', 4688).intern();
                Object[] args = new Object[0];
                args[0] = uid;
                owner.invokeCallback(this, adUnit, event, args);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, adUnit, decode(37, '\ud888', 289).intern(), uid);
                if (delegate == null) {
                    return;
                }
            }
            next = flowState + 3;
            flowCounter = next % 128;
            delegate.onVideoComplete(uid);
            if (next % 2 != 0) {
                int trap = 31 / 0;
            }
        }

        @Override
        public void onEndcardShow(String uid) {
            owner.invokeCallback(this, adUnit, decode(35, '\0', 326).intern(), uid);
            if (delegate != null) {
                int next = flowState + 49;
                flowCounter = next % 128;
                boolean trap = next % 2 != 0;
                delegate.onEndcardShow(uid);
                if (trap) {
                    int length = ((Object[]) null).length;
                }
                next = flowState + 49;
                flowCounter = next % 128;
            }
        }

        @Override
        public final Object getDelegate() {
            int next = flowState + 125;
            flowCounter = next % 128;
            InterVideoOutListener result = delegate;
            if (next % 2 != 0) {
                int trap = 12 / 0;
            }
            return result;
        }

        // Decodes `length` characters of encodedChars starting at `offset`.
        private static String decode(int length, char mask, int offset) {
            int next = flowCounter + 45;
            flowState = next % 128;
            char[] chars = new char[length];
            int index = next % 2 == 0 ? 1 : 0;
            while (index < length) {
                next = flowState + 121;
                flowCounter = next % 128;
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                index++;
                next = flowState + 85;
                flowCounter = next % 128;
            }
            String result = new String(chars);
            next = flowCounter + 75;
            flowState = next % 128;
            return result;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}

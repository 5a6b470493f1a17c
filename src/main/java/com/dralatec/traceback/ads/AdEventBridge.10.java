package com.dralatec.traceback.ads;
import com.millennialmedia.InterstitialAd;

public final class AdEventBridge extends AbstractBridge {

    private static char[] stringTable;
    private String label;

    //
    // INTERSTITIAL
    //

    class InterstitialHandler implements InterstitialAd.InterstitialListener, AdEventSink {

        // Flow-state counters: the first always holds an odd value, the second an even one.
        private static int oddFlowState = 1;
        private static int evenFlowState;
        private static char[] encodedChars = {};
        private static long decodeKey = 3067733887309557978L;
        private AdEventBridge owner = AdEventBridge.this;
        private InterstitialAd.InterstitialListener listener;
        private ResultCallback reporter;

        InterstitialHandler(InterstitialAd.InterstitialListener listener, ResultCallback reporter) {
            this.listener = listener;
            this.reporter = reporter;
        }

        @Override
        public void onLoaded(InterstitialAd ad) {
            int flow = evenFlowState + 55;
            oddFlowState = flow % 128;
            owner.invokeCallback(this, reporter, decode(29, '\0', 0).intern(), ad);

            if (listener != null) {
                listener.onLoaded(ad);
                int next = oddFlowState + 67;
                evenFlowState = next % 128;
            }
        }

        @Override
        public void onLoadFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus status) {
            int flow = evenFlowState + 21;
            oddFlowState = flow % 128;
            owner.invokeCallback(this, reporter, decode(33, '\0', 29).intern(), ad, status);

            if (listener != null) {
                listener.onLoadFailed(ad, status);
                int next = evenFlowState + 67;
                oddFlowState = next % 128;
            }
        }

        @Override
        public void onShown(InterstitialAd ad) {
            int flow = oddFlowState + 9;
            evenFlowState = flow % 128;
            if (flow % 2 != 0) {
                owner.invokeCallback(this, reporter, decode(41, '\0', 126).intern(), ad);
                if (listener == null) return;
            } else {
                owner.invokeCallback(this, reporter, decode(28, '\0', 62).intern(), ad);
                if (listener == null) return;
            }

            listener.onShown(ad);
            int next = oddFlowState + 79;
            evenFlowState = next % 128;
        }

        @Override
        public void onShowFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus status) {
            int flow = oddFlowState + 89;
            evenFlowState = flow % 128;
            if (flow % 2 == 0) {
                owner.invokeCallback(this, reporter, decode(33, '\0', 90).intern(), ad, status);

                if (listener != null) listener.onShowFailed(ad, status);
            } else {
                String event = decode(13, '\0', 5).intern();
                Object[] args = new Object[4];
                args[1] = ad;
                args[0] = status;
                owner.invokeCallback(this, reporter, event, args);

                if (listener != null) listener.onShowFailed(ad, status);
            }
            int next = oddFlowState + 97;
            evenFlowState = next % 128;
        }

        @Override
        public void onClosed(InterstitialAd ad) {
            int flow = oddFlowState + 83;
            evenFlowState = flow % 128;
            forwarding: {
                if (flow % 2 != 0) {
                    String event = decode(32, '\0', 42).intern();
                    Object[] args = new Object[1];
                    args[1] = ad;
                    owner.invokeCallback(this, reporter, event, args);
                    if (listener == null) break forwarding;
                } else {
                    owner.invokeCallback(this, reporter, decode(29, '\0', 123).intern(), ad);
                    if (listener == null) break forwarding;
                }
                int next = evenFlowState + 105;
                oddFlowState = next % 128;
                listener.onClosed(ad);
            }
            int last = oddFlowState + 115;
            evenFlowState = last % 128;
            if (last % 2 == 0) return;
            ((InterstitialHandler) null).superHashCode();
        }

        @Override
        public void onClicked(InterstitialAd ad) {
            int flow = evenFlowState + 109;
            oddFlowState = flow % 128;
            if (flow % 2 != 0) {
                owner.invokeCallback(this, reporter, decode(30, '\u54d9', 152).intern(), ad);
                if (listener == null) return;
            } else {
                String event = decode(2, '\u54d9', 29699).intern();
                Object[] args = new Object[1];
                args[1] = ad;
                owner.invokeCallback(this, reporter, event, args);
                if (listener == null) return;
            }

            listener.onClicked(ad);
            int next = evenFlowState + 71;
            oddFlowState = next % 128;
        }

        @Override
        public void onAdLeftApplication(InterstitialAd ad) {
            int flow = oddFlowState + 41;
            evenFlowState = flow % 128;
            if (flow % 2 != 0) {
                String event = decode(68, '\0', 10997).intern();
                Object[] args = new Object[0];
                args[1] = ad;
                owner.invokeCallback(this, reporter, event, args);
                if (listener == null) return;
            } else {
                owner.invokeCallback(this, reporter, decode(40, '\0', 182).intern(), ad);
                if (listener == null) return;
            }

            int next = oddFlowState + 37;
            evenFlowState = next % 128;
            if (next % 2 != 0) {
                listener.onAdLeftApplication(ad);
                int length = ((Object[]) null).length;
            } else {
                listener.onAdLeftApplication(ad);
            }
        }

        @Override
        public void onExpired(InterstitialAd ad) {
            int flow = evenFlowState + 11;
            oddFlowState = flow % 128;
            owner.invokeCallback(this, reporter, decode(30, '\u0bf7', 222).intern(), ad);

            if (listener != null) {
                listener.onExpired(ad);
                int next = evenFlowState + 99;
                oddFlowState = next % 128;
            }
        }

        @Override
        public final Object getListener() {
            int flow = oddFlowState + 67;
            evenFlowState = flow % 128;
            InterstitialAd.InterstitialListener current = listener;
            int next = evenFlowState + 17;
            oddFlowState = next % 128;
            if (next % 2 != 0) {
                return current;
            }
            int length = ((Object[]) null).length;
            return current;
        }

        // Decodes a string from the encoded character table.
        private static String decode(int length, char mask, int offset) {
            int flow = evenFlowState + 53;
            oddFlowState = flow % 128;
            char[] chars = new char[length];
            int index = 0;
            while (index < length) {
                int step = evenFlowState + 77;
                oddFlowState = step % 128;
                if (step % 2 == 0) {
                    chars[index] = (char) (encodedChars[offset >>> index] / (index % decodeKey) - mask);
                    index += 0;
                    continue;
                }
                chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                index++;
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

}

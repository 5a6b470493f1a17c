package com.dralatec.traceback.ads;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.internal.video.VPAIDWebView;

public final class AdEventBridge extends AbstractBridge {
    private static char[] charTable;
    private static long charSeed;
    private String text;

    /**
     * Wraps a VPAID listener: every event is reported to the callback first and then
     * passed on to the wrapped listener, if there is one.
     */
    class EventForwarder implements VPAIDWebView.VPAIDVideoViewListener, AdEventSink {
        private static char[] encodedChars = {};
        private static long encodingKey = -1093512559005241820L;
        private VPAIDWebView.VPAIDVideoViewListener delegate;
        private ResultCallback callback;

        EventForwarder(VPAIDWebView.VPAIDVideoViewListener delegate, ResultCallback callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public void onReady() {
            invokeCallback(this, callback, decode(30, '\ueccb', 102).intern());
            if (this.delegate != null) this.delegate.onReady();
        }

        @Override
        public void onLoaded() {
            invokeCallback(this, callback, decode(31, '\0', 40).intern());
            if (this.delegate != null) this.delegate.onLoaded();
        }

        @Override
        public void onFailed() {
            invokeCallback(this, callback, decode(31, '\u6111', 71).intern());
            if (this.delegate != null) this.delegate.onFailed();
        }

        @Override
        public void onAdLeftApplication() {
            invokeCallback(this, callback, decode(42, '\uc6ac', 164).intern());
            if (this.delegate != null) this.delegate.onAdLeftApplication();
        }

        @Override
        public void onClicked() {
            invokeCallback(this, callback, decode(32, '\ud189', 132).intern());
            if (this.delegate != null) this.delegate.onClicked();
        }

        @Override
        public void onUnload() {
            invokeCallback(this, callback, decode(31, '\ud57d', 206).intern());
            if (this.delegate != null) this.delegate.onUnload();
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent rewardEvent) {
            invokeCallback(this, callback, decode(40, '\ua574', 0).intern(), rewardEvent);
            if (this.delegate != null) this.delegate.onIncentiveEarned(rewardEvent);
        }

        /**
         * @return the wrapped listener's result, or false if there is no wrapped listener.
         */
        @Override
        public boolean expand(SizableStateManager.ExpandParams expandParameters) {
            invokeCallback(this, callback, decode(29, '\u182d', 237).intern(), expandParameters);
            if (this.delegate != null) return this.delegate.expand(expandParameters);
            return false;
        }

        /**
         * @return always false; the wrapped listener's result is not passed on.
         */
        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParameters) {
            invokeCallback(this, callback, decode(29, '\0', 266).intern(), resizeParameters);
            if (this.delegate != null) this.delegate.resize(resizeParameters);
            return false;
        }

        @Override
        public void close() {
            invokeCallback(this, callback, decode(28, '\0', 295).intern());
            if (this.delegate != null) this.delegate.close();
        }

        @Override
        public void setOrientation(int orientation) {
            invokeCallback(this, callback, decode(37, '\ua12d', 323).intern(), orientation);
            if (this.delegate != null) this.delegate.setOrientation(orientation);
        }

        /**
         * Get the delegate of the EventForwarder
         */
        @Override
        public final Object getDelegate() {
            return delegate;
        }

        // Rebuilds a string from the encoded character table by XOR with a position-based key.
        private static String decode(int length, char mask, int offset) {
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * encodingKey ^ mask);
            }
            return new String(chars);
        }
    }
}

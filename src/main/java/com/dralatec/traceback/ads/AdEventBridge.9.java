package com.dralatec.traceback.ads;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.adadapters.InlineAdapter;

public final class AdEventBridge extends AbstractBridge {
    private static int state = 1;
    private String tag;

    // Reports inline adapter events to the owning bridge, then forwards them to the wrapped listener.
    class InlineAdapterHandler
            implements InlineAdapter.InlineAdapterListener, AdEventSink {

        private static int flowCounter = 1;
        private static int flowStep;
        private static char[] encodedChars = {};
        private static long decodeKey = -1678500307799839797L;

        private InlineAdapter.InlineAdapterListener listener;

        private ResultCallback session;

        private AdEventBridge owner = AdEventBridge.this;

        InlineAdapterHandler(InlineAdapter.InlineAdapterListener listener, ResultCallback session) {

            this.listener = listener;
            this.session = session;
        }

        @Override
        public void initSucceeded() {
            owner.invokeCallback(this, session, decode(35, '\0', 0).intern());

            if (listener != null) {
                int step = flowStep + 9;
                flowCounter = step % 128;
                int parity = step % 2;
                listener.initSucceeded();
            }
            int step = flowStep + 117;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                return;
            }
            try {
                ((InlineAdapterHandler) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void initFailed() {
            int step = flowStep + 57;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, session, decode(32, '\0', 35).intern());

            if (listener != null) {
                int next = flowCounter + 89;
                flowStep = next % 128;
                int nextParity = next % 2;
                listener.initFailed();
                int last = flowCounter + 3;
                flowStep = last % 128;
                int lastParity = last % 2;
            }
        }

        @Override
        public void displaySucceeded() {
            int step = flowCounter + 31;
            flowStep = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                owner.invokeCallback(this, session, decode(44, '\0', 122).intern());
                if (listener != null) {
                    listener.displaySucceeded();
                }
            } else {
                owner.invokeCallback(this, session, decode(38, '\0', 67).intern());
                if (listener != null) {
                    listener.displaySucceeded();
                }
            }
            int next = flowCounter + 125;
            flowStep = next % 128;
            if (next % 2 != 0) {
                try {
                    ((InlineAdapterHandler) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void displayFailed() {
            int step = flowStep + 7;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, session, decode(35, '\0', 105).intern());

            if (listener != null) {
                int next = flowCounter + 121;
                flowStep = next % 128;
                if (next % 2 != 0) {
                    listener.displayFailed();
                    try {
                        int unused = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.displayFailed();
                }
            }
            int last = flowCounter + 79;
            flowStep = last % 128;
            if (last % 2 != 0) {
                try {
                    int unused = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onResize(int width, int height) {
            int step = flowCounter + 15;
            flowStep = step % 128;
            if (step % 2 == 0) {
                owner.invokeCallback(this, session, decode(30, '\uaaca', 140).intern(), width, height);
                if (listener != null) {
                    listener.onResize(width, height);
                }
            } else {
                owner.invokeCallback(this, session, decode(10, '\uaaca', 9421).intern(), height, width);
                if (listener != null) {
                    listener.onResize(width, height);
                }
            }
            int last = flowCounter + 113;
            flowStep = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onResized(int width, int height, boolean toOriginalState) {
            int step = flowStep + 105;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, session, decode(31, '\ucbec', 170).intern(), width, height, toOriginalState);

            if (listener != null) {
                listener.onResized(width,height,toOriginalState);
                int next = flowStep + 47;
                flowCounter = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onExpanded() {
            int step = flowCounter + 19;
            flowStep = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, session, decode(32, '\ud124', 201).intern());

            if (listener != null) {
                listener.onExpanded();
            }
            int next = flowCounter + 69;
            flowStep = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onCollapsed() {
            int step = flowCounter + 69;
            flowStep = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, session, decode(33, '\u32a4', 233).intern());

            if (listener != null) {
                listener.onCollapsed();
                int next = flowCounter + 17;
                flowStep = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onClicked() {
            int step = flowCounter + 113;
            flowStep = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, session, decode(31, '\0', 266).intern());

            if (listener != null) {
                int next = flowCounter + 85;
                flowStep = next % 128;
                if (next % 2 != 0) {
                    listener.onClicked();
                    try {
                        int unused = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onClicked();
                }
            }
        }

        @Override
        public void onAdLeftApplication() {
            int step = flowStep + 49;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, session, decode(41, '\0', 297).intern());

            if (listener != null) {
                int next = flowStep + 115;
                flowCounter = next % 128;
                int nextParity = next % 2;
                listener.onAdLeftApplication();
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int step = flowStep + 29;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, session, decode(39, '\0', 338).intern(), event);

            if (listener != null) {
                int next = flowStep + 43;
                flowCounter = next % 128;
                int nextParity = next % 2;
                listener.onIncentiveEarned(event);
                int last = flowStep + 91;
                flowCounter = last % 128;
                int lastParity = last % 2;
            }
        }

        @Override
        public void onUnload() {
            int step = flowStep + 1;
            flowCounter = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                owner.invokeCallback(this, session, decode(23, '\0', 16650).intern());
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, session, decode(30, '\0', 377).intern());
                if (listener == null) {
                    return;
                }
            }

            int next = flowCounter + 37;
            flowStep = next % 128;
            if (next % 2 != 0) {
                listener.onUnload();
                try {
                    int unused = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onUnload();
            }
        }

        @Override
        public final Object getListener() {
            int step = flowCounter + 123;
            flowStep = step % 128;
            InlineAdapter.InlineAdapterListener current;
            if (step % 2 == 0) {
                current = listener;
            } else {
                current = listener;
                try {
                    int unused = 61 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        // Rebuilds an obfuscated string from the encoded character table.
        private static String decode(int length, char mask, int offset) {
            char[] chars = new char[length];
            int step = flowStep + 119;
            flowCounter = step % 128;
            int parity = step % 2;
            int index = 0;
            while (index < length) {
                int next = flowCounter + 53;
                flowStep = next % 128;
                if (next % 2 == 0) {
                    chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                    index++;
                    continue;
                }
                chars[index] = (char) (int) (encodedChars[offset % index] & index % decodeKey | mask);
                index += 105;
            }
            String result = new String(chars);
            int last = flowCounter + 111;
            flowStep = last % 128;
            if (last % 2 != 0) {
                try {
                    int unused = ((Object[]) null).length;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}

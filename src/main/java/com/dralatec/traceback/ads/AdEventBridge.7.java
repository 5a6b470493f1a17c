package com.dralatec.traceback.ads;

import com.millennialmedia.BidRequestErrorStatus;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.SizableStateManager;

// Wraps ad listeners so that each event is reported to the bridge before it is
// forwarded to the original listener. Event names are decoded from encoded tables.
public final class AdEventBridge extends AbstractBridge {

    private static long storedValue;
    private String storedText;

    class BidListenerWrapper implements BidRequestListener, ListenerWrapper {
        private static int flowCounter = 1;
        private static short[] shortTable;
        private static int flowIndex;
        private static byte[] byteTable = {};
        private static int charBase = -60377353;
        private static int tableShift = 71;
        private static int tableOffset = 1797337594;
        private AdEventBridge owner = AdEventBridge.this;
        private BidRequestListener listener;
        private ResultCallback request;

        @Override
        public void onRequestSucceeded(String bid) {
            int step = flowCounter + 101;
            flowIndex = step % 128;
            if ((step % 2 != 0 ? 93 : 61) != 93) {
                owner.invokeCallback(this, request, decode(60377419, (byte) 69, -34, -1797337594, (short) 48).intern(), bid);
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, request, decode(60377419, (byte) 100, 23, -1797337594, (short) 113).intern(), bid);
                if ((listener != null ? 50 : 67) != 50) {
                    return;
                }
            }
            int nextStep = flowIndex + 5;
            flowCounter = nextStep % 128;
            int parity = nextStep % 2;
            listener.onRequestSucceeded(bid);
        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus bidRequestErrorStatus) {
            int step = flowCounter + 33;
            flowIndex = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 1) {
                owner.invokeCallback(this, request, decode(60377419, (byte) 37, 63, -1797337558, (short) 101).intern(), bidRequestErrorStatus);
                if ((listener != null ? 1 : zero) != 0) {
                    listener.onRequestFailed(bidRequestErrorStatus);
                }
            } else {
                owner.invokeCallback(this, request, decode(60377419, (byte) -6, -37, -1797337558, (short) -118).intern(), bidRequestErrorStatus);
                if ((listener == null ? 1 : zero) != 1) {
                    listener.onRequestFailed(bidRequestErrorStatus);
                }
            }
            int nextStep = flowCounter + 123;
            flowIndex = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    ((AdEventBridge.BidListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = flowIndex + 89;
            flowCounter = step % 128;
            int parity = step % 2;
            BidRequestListener current = listener;
            int nextStep = flowIndex + 25;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return current;
        }

        // Decodes an event name from the encoded byte or short table.
        private static String decode(int start, byte mask, int lengthSeed, int index, short delta) {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + tableShift;
            int extra = 0;
            int position = 1;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            lookup: {
                if ((fromTable != 0 ? 11 : 33) != 33) {
                    int step = flowCounter + 85;
                    flowIndex = step % 128;
                    shortLookup: {
                        if (step % 2 != 0) {
                            byte[] bytes = byteTable;
                            try {
                                int junk = 9 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (bytes == null) {
                                break shortLookup;
                            }
                        } else if ((byteTable != null ? 1 : 0) == 0) {
                            break shortLookup;
                        }
                        int nextStep = flowIndex + 113;
                        flowCounter = nextStep % 128;
                        length = (byte) (((nextStep % 2 == 0 ? 9 : 14) != 14 ? byteTable[index >> tableOffset] : byteTable[tableOffset + index]) + tableShift);
                        break lookup;
                    }
                    length = (short) (shortTable[tableOffset + index] + tableShift);
                    int nextStep = flowCounter + 77;
                    flowIndex = nextStep % 128;
                    int parity = nextStep % 2;
                }
            }
            if (length > 0) {
                int step = flowCounter + 65;
                flowIndex = step % 128;
                int parity = step % 2;
                int base = index + length - 2 + tableOffset;
                if (fromTable != 0) {
                    int firstStep = flowCounter + 13;
                    flowIndex = firstStep % 128;
                    int firstParity = firstStep % 2;
                    int secondStep = flowCounter + 91;
                    flowIndex = secondStep % 128;
                    int secondParity = secondStep % 2;
                    extra = 1;
                }
                int cursor = base + extra;
                char current = (char) (start + charBase);
                builder.append(current);
                for (; position < length; position++) {
                    int nextCursor;
                    short value;
                    if ((byteTable != null ? 62 : 35) != 62) {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        value = (short) (shorts[cursor] + delta);
                    } else {
                        int loopStep = flowIndex + 59;
                        flowCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        byte[] bytes = byteTable;
                        nextCursor = cursor - 1;
                        value = (byte) (bytes[cursor] + delta);
                    }
                    current += value ^ mask;
                    cursor = nextCursor;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }

        BidListenerWrapper(BidRequestListener l, ResultCallback r) {
            this.listener = l;
            this.request = r;
        }
    }

    class MmWebListener implements MMWebView.MMWebViewListener, ListenerWrapper {
        private static int flowCounter;
        private static int flowIndex = 1;
        private static char[] charTable = {};
        private static long cipherKey = 4965248373885003988L;
        private AdEventBridge owner = AdEventBridge.this;
        private MMWebView.MMWebViewListener listener;
        private ResultCallback request;

        @Override
        public void onLoaded() {
            int step = flowIndex + 9;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, request, decodeString(26, '\u6927', 0).intern());
            if ((listener != null ? 1 : 0) == 1) {
                listener.onLoaded();
                int nextStep = flowIndex + 91;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onFailed() {
            int step = flowIndex + 73;
            flowCounter = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity != 0) {
                owner.invokeCallback(this, request, decodeString(63, '\0', 98).intern(), new Object[1]);
                if ((listener != null ? 0 : 1) != 0) {
                    return;
                }
            } else {
                owner.invokeCallback(this, request, decodeString(26, '\0', 26).intern());
                if (listener == null) {
                    return;
                }
            }
            int nextStep = flowIndex + 123;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : one) != 0) {
                listener.onFailed();
            } else {
                listener.onFailed();
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onReady() {
            int step = flowCounter + 7;
            flowIndex = step % 128;
            if ((step % 2 == 0 ? 10 : 57) != 10) {
                owner.invokeCallback(this, request, decodeString(25, '\u2506', 52).intern());
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, request, decodeString(52, '\u2506', 11).intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            }
            int nextStep = flowIndex + 123;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 67 : 92) != 67) {
                listener.onReady();
            } else {
                listener.onReady();
                try {
                    ((MmWebListener) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onClicked() {
            owner.invokeCallback(this, request, decodeString(27, '\ue5d7', 77).intern());
            if ((listener != null ? 1 : 0) == 1) {
                int step = flowCounter + 39;
                flowIndex = step % 128;
                if ((step % 2 == 0 ? 11 : 64) != 11) {
                    listener.onClicked();
                } else {
                    listener.onClicked();
                    try {
                        int size = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step = flowIndex + 53;
            flowCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onAdLeftApplication() {
            owner.invokeCallback(this, request, decodeString(37, '\u40d0', 104).intern());
            if ((listener != null ? 18 : 38) != 38) {
                int step = flowCounter + 3;
                flowIndex = step % 128;
                int parity = step % 2;
                listener.onAdLeftApplication();
                int nextStep = flowIndex + 93;
                flowCounter = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public void onUnload() {
            int step = flowIndex + 69;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, request, decodeString(26, '\0', 141).intern());
            if ((listener != null ? 56 : 11) != 11) {
                int nextStep = flowCounter + 113;
                flowIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.onUnload();
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams p) {
            int step = flowCounter + 63;
            flowIndex = step % 128;
            int branch = step % 2 == 0 ? 49 : 42;
            int one = 1;
            if (branch != 42) {
                AdEventBridge bridge = owner;
                ResultCallback callback = this.request;
                String name = decodeString(98, '\ua098', 6000).intern();
                Object[] args = new Object[0];
                args[0] = p;
                bridge.invokeCallback(this, callback, name, args);
                if ((listener != null ? 0 : one) != 0) {
                    return false;
                }
            } else {
                owner.invokeCallback(this, this.request, decodeString(24, '\ua098', 167).intern(), p);
                if (listener == null) {
                    return false;
                }
            }
            boolean expanded = listener.expand(p);
            int nextStep = flowCounter + 83;
            flowIndex = nextStep % 128;
            if (nextStep % 2 == 0) {
                try {
                    ((MmWebListener) null).superHashCode();
                    return expanded;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return expanded;
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams p) {
            int step = flowCounter + 11;
            flowIndex = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, request, decodeString(24, '\u1f00', 191).intern(), p);
            if ((listener != null ? 89 : 26) != 89) {
                return false;
            }
            int nextStep = flowIndex + 73;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return listener.resize(p);
        }

        @Override
        public void close() {
            int step = flowIndex + 125;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                owner.invokeCallback(this, request, decodeString(76, '\0', 30579).intern());
                if ((listener != null ? 20 : 1) != 20) {
                    return;
                }
            } else {
                owner.invokeCallback(this, request, decodeString(23, '\0', 215).intern());
                if ((listener != null ? 4 : 36) == 36) {
                    return;
                }
            }
            listener.close();
            int nextStep = flowCounter + 77;
            flowIndex = nextStep % 128;
            int parity = nextStep % 2;
        }

        @Override
        public void setOrientation(int orientation) {
            int step = flowCounter + 17;
            flowIndex = step % 128;
            int parity = step % 2;
            int zero = 0;
            forward: {
                if ((parity == 0 ? 0 : 1) != 1) {
                    AdEventBridge bridge = owner;
                    ResultCallback callback = this.request;
                    String name = decodeString(119, '\u7474', 22295).intern();
                    Object[] args = new Object[0];
                    args[1] = orientation;
                    bridge.invokeCallback(this, callback, name, args);
                    if ((listener == null ? 1 : zero) != 0) {
                        break forward;
                    }
                } else {
                    owner.invokeCallback(this, this.request, decodeString(32, '\u7474', 238).intern(), Integer.valueOf(orientation));
                    if ((listener != null ? 44 : 63) != 44) {
                        break forward;
                    }
                }
                int nextStep = flowIndex + 83;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.setOrientation(orientation);
            }
            int lastStep = flowCounter + 29;
            flowIndex = lastStep % 128;
            if (lastStep % 2 == 0) {
                try {
                    int size = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = flowCounter + 31;
            flowIndex = step % 128;
            int parity = step % 2;
            MMWebView.MMWebViewListener current = listener;
            int nextStep = flowCounter + 29;
            flowIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return current;
        }

        // Decodes an event name from the encoded char table.
        private static String decodeString(int length, char key, int offset) {
            int step = flowIndex + 109;
            flowCounter = step % 128;
            int parity = step % 2;
            char[] containerarray = new char[length];
            int position = 0;
            while ((position < length ? 92 : 69) == 92) {
                int nextStep = flowCounter + 43;
                flowIndex = nextStep % 128;
                if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                    containerarray[position] = (char) (int) (charTable[offset + position] ^ position * cipherKey ^ key);
                    position++;
                    continue;
                }
                containerarray[position] = (char) (int) (charTable[offset / position] / (position * cipherKey) ^ key);
                position += 43;
            }
            return new String(containerarray);
        }

        private int superHashCode() {
            return super.hashCode();
        }

        MmWebListener(MMWebView.MMWebViewListener l, ResultCallback r) {
            this.listener = l;
            this.request = r;
        }
    }
}

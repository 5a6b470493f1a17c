package com.dralatec.traceback.ads;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;

public final class AdTracker extends AbstractBridge {
    private static int counter;
    private static long cipherKey;

    // Forwards interactive ad callbacks to the owning tracker, then to the wrapped listener,
    // and decodes its constant strings.
    class ListenerProxy implements InteractiveAdsListener, AdEventSink {
        /**
         * sequence and cursor are static, so every proxy shares them. Each update stores a sum
         * modulo 128, and both start at 1 and 0 and only grow by non-negative amounts, so they
         * stay within 0..127.
         */
        private static int sequence = 1;
        private static int cursor = 0;
        /**
         * Key material for decode. Each call clones it, and nothing in this class writes to it.
         */
        private static int[] keyTable = new int[] {1856082165, -948745094, -1181311821, 1461327641, -255385845, 886552968, -564842150, 1928073295,
                -1491529190, -394419259, -123407774, 954965596, -1876730622, 1802643362, -1651947647, 1428705321, 1950341982, 124901813};

        /**
         * Binds the proxy to the enclosing AdTracker, so a proxy can only be created through an
         * AdTracker instance.
         */
        private AdTracker owner = AdTracker.this;
        /**
         * May be null. Every callback still reports to the owner first and forwards here only when
         * this is set.
         */
        private InteractiveAdsListener listener;
        private ResultCallback reporter;

        ListenerProxy(InteractiveAdsListener lis, ResultCallback rep) {
            listener = lis;
            reporter = rep;
        }

        /**
         * Reports the load to the owner before forwarding to the wrapped listener. With no
         * listener, only the owner hears of it.
         */
        @Override
        public void onInteractivelLoadSuccess(int i) {
            int step = sequence + 125;
            cursor = step % 128;
            if (step % 2 != 0) {
                // intern makes every call that decodes the same text share one String instance.
                String name = decode(new int[] {-185392155, -521524178, -2135398197, 2140678067, -616969896, -603028939,
                        1332468998, -666668900, 1945149751, -232972421, -628920027, -185670977, -403597800, -147184764,
                        369717401, -635770063, 292771236, 78020638, -2070359203, -648151425, -496228285, -1498035786,
                        638636287, 520976659}, 26).intern();
                Object[] args = new Object[0];
                args[0] = i;
                owner.invokeCallback(this, reporter, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, reporter, decode(new int[] {-185392155, -521524178, -2135398197, 2140678067,
                        -616969896, -603028939, 1332468998, -666668900, 1945149751, -232972421, -628920027, -185670977,
                        -403597800, -147184764, 369717401, -635770063, 292771236, 78020638, -2070359203, -648151425,
                        -496228285, -1498035786, 638636287, 520976659}, 48).intern(), Integer.valueOf(i));
                if (listener == null) {
                    return;
                }
            }
            listener.onInteractivelLoadSuccess(i);
            int next = sequence + 25;
            cursor = next % 128;
        }

        /**
         * The owner is told of the material load before the listener, whether or not a listener is
         * set.
         */
        @Override
        public void onInterActiveMaterialLoadSuccess() {
            owner.invokeCallback(this, reporter, decode(new int[] {-185392155, -521524178, -2135398197, 2140678067,
                    -616969896, -603028939, 1332468998, -666668900, 1945149751, -232972421, -628920027, -185670977,
                    -403597800, -147184764, -1188488470, 184315445, 292771236, 78020638, 947773999, 1315666838,
                    996774118, 491137113, 80420878, 1477990835, 786221150, 503931345, -395374397, 1915582287}, 55).intern());
            if (listener != null) {
                int step = sequence + 97;
                cursor = step % 128;
                listener.onInterActiveMaterialLoadSuccess();
            }
            int next = cursor + 25;
            sequence = next % 128;
            if (next % 2 != 0) {
                return;
            }
            ((ListenerProxy) null).superHashCode();
        }

        /**
         * The failure message goes unchanged, even when null, first to the owner and then to the
         * listener.
         */
        @Override
        public void onInteractiveLoadFail(String s) {
            owner.invokeCallback(this, reporter, decode(new int[] {-185392155, -521524178, -2135398197, 2140678067,
                    -616969896, -603028939, 1332468998, -666668900, 1945149751, -232972421, -628920027, -185670977,
                    -403597800, -147184764, 369717401, -635770063, 292771236, 78020638, 80420878, 1477990835,
                    -201602248, 268500159}, 44).intern(), s);
            if (listener != null) {
                int step = sequence + 27;
                cursor = step % 128;
                listener.onInteractiveLoadFail(s);
            }
            int next = cursor + 17;
            sequence = next % 128;
        }

        /**
         * Owner first, then the listener if one is set.
         */
        @Override
        public void onInteractiveShowSuccess() {
            int step = cursor + 125;
            sequence = step % 128;
            if (step % 2 == 0) {
                owner.invokeCallback(this, reporter, decode(new int[] {-185392155, -521524178, -2135398197, 2140678067,
                        -616969896, -603028939, 1332468998, -666668900, 1945149751, -232972421, -628920027, -185670977,
                        -403597800, -147184764, 369717401, -635770063, 292771236, 78020638, -1919053671, -1770399037,
                        786221150, 503931345, -395374397, 1915582287}, 2).intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, reporter, decode(new int[] {-185392155, -521524178, -2135398197, 2140678067,
                        -616969896, -603028939, 1332468998, -666668900, 1945149751, -232972421, -628920027, -185670977,
                        -403597800, -147184764, 369717401, -635770063, 292771236, 78020638, -1919053671, -1770399037,
                        786221150, 503931345, -395374397, 1915582287}, 47).intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onInteractiveShowSuccess();
            int next = sequence + 41;
            cursor = next % 128;
        }

        /**
         * As with load failures, the message is passed through unchanged to the owner and then to
         * the listener.
         */
        @Override
        public void onInteractiveShowFail(String s) {
            int step = cursor + 41;
            sequence = step % 128;
            owner.invokeCallback(this, reporter, decode(new int[] {-185392155, -521524178, -2135398197, 2140678067,
                    -616969896, -603028939, 1332468998, -666668900, 1945149751, -232972421, -628920027, -185670977,
                    -403597800, -147184764, 369717401, -635770063, 292771236, 78020638, -1919053671, -1770399037,
                    -201602248, 268500159}, 44).intern(), s);
            if (listener != null) {
                int next = sequence + 15;
                cursor = next % 128;
                listener.onInteractiveShowFail(s);
            }
        }

        /**
         * Owner first, then the listener if one is set.
         */
        @Override
        public void onInteractiveClosed() {
            int step = cursor + 53;
            sequence = step % 128;
            if (step % 2 != 0) {
                owner.invokeCallback(this, reporter, decode(new int[] {-185392155, -521524178, -2135398197, 2140678067,
                        -616969896, -603028939, 1332468998, -666668900, 1945149751, -232972421, -628920027, -185670977,
                        -403597800, -147184764, 369717401, -635770063, 292771236, 78020638, 1237006836, 423788598,
                        -653178895, 2033169400}, 42).intern());
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, reporter, decode(new int[] {-185392155, -521524178, -2135398197, 2140678067,
                        -616969896, -603028939, 1332468998, -666668900, 1945149751, -232972421, -628920027, -185670977,
                        -403597800, -147184764, 369717401, -635770063, 292771236, 78020638, 1237006836, 423788598,
                        -653178895, 2033169400}, 115).intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            }
            listener.onInteractiveClosed();
            int next = cursor + 89;
            sequence = next % 128;
        }

        /**
         * Owner first, then the listener if one is set.
         */
        @Override
        public void onInteractiveAdClick() {
            int step = cursor + 81;
            sequence = step % 128;
            if (step % 2 == 0) {
                owner.invokeCallback(this, reporter, decode(new int[] {-185392155, -521524178, -2135398197, 2140678067,
                        -616969896, -603028939, 1332468998, -666668900, 1945149751, -232972421, -628920027, -185670977,
                        -403597800, -147184764, 369717401, -635770063, 292771236, 78020638, -736683913, -1228111905,
                        -403257057, -1966011032}, 68).intern());
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, reporter, decode(new int[] {-185392155, -521524178, -2135398197, 2140678067,
                        -616969896, -603028939, 1332468998, -666668900, 1945149751, -232972421, -628920027, -185670977,
                        -403597800, -147184764, 369717401, -635770063, 292771236, 78020638, -736683913, -1228111905,
                        -403257057, -1966011032}, 43).intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onInteractiveAdClick();
            int next = sequence + 31;
            cursor = next % 128;
        }

        /**
         * isComplete is boxed to a Boolean for the owner's argument list, then handed as a
         * primitive to the listener.
         */
        @Override
        public void onInteractivePlayingComplete(boolean isComplete) {
            owner.invokeCallback(this, reporter, decode(new int[] {-185392155, -521524178, -2135398197, 2140678067,
                    -616969896, -603028939, 1332468998, -666668900, 1945149751, -232972421, -628920027, -185670977,
                    -403597800, -147184764, 369717401, -635770063, 292771236, 78020638, 1171060666, -1485673241,
                    78350474, -1340007158, 1118371425, 671639625, 5155308, 1644223922}, 51).intern(), isComplete);
            if (listener != null) {
                int step = cursor + 123;
                sequence = step % 128;
                boolean trap = step % 2 == 0;
                listener.onInteractivePlayingComplete(isComplete);
                if (trap) {
                    int length = ((Object[]) null).length;
                }
                int next = sequence + 57;
                cursor = next % 128;
            }
        }

        /**
         * Returns the listener given to the constructor, which may be null.
         */
        @Override
        public final Object getListener() {
            int step = cursor + 41;
            sequence = step % 128;
            InteractiveAdsListener result = listener;
            if (step % 2 == 0) {
                ((ListenerProxy) null).superHashCode();
            }
            int next = sequence + 37;
            cursor = next % 128;
            return result;
        }

        // Deciphers two ints (four chars) per block and keeps the first len chars.
        private static String decode(int[] data, int len)
        {
            // Holds one four-char block and is reused for every block.
            final char[] buffer = new char[4];

            // Each int yields two chars, so 24 ints give room for 48. len must not exceed
            // data.length * 2, or new String throws.
            char[] dest = new char[data.length << 1];
            // This works on a copy, so any change cipherBlock makes to the key array does not
            // carry over to the next call or to another thread.
            int[] decipher = keyTable.clone();

            // Each pass reads two ints, so data.length must be even. With an odd length, the
            // second read runs past the end of the array.
            for (int i = 0, j = 0; i < data.length;) {
                int step = cursor + 91;
                sequence = step % 128;

                // The high 16 bits of an int become the first char and the low 16 bits the second.
                // For example, 0x00410042 gives 'A' then 'B'. The char cast drops any sign bits
                // that >> copies in.
                buffer[0] = (char)(data[i] >> 16);
                buffer[1] = (char)data[i];
                i++;

                buffer[2] = (char)(data[i] >> 16);
                buffer[3] = (char)data[i];
                i++;

                // Works in place: the four chars are read back from buffer afterwards.
                com.dralatec.traceback.ads.BlockCipher.cipherBlock(buffer,decipher,false);

                dest[j++] = buffer[0];
                dest[j++] = buffer[1];
                dest[j++] = buffer[2];
                dest[j++] = buffer[3];

                int next = cursor + 75;
                sequence = next % 128;
            }

            // Only the first len chars are kept. Any extra chars from the last block are dropped.
            return new String(dest, 0, len);
        }

        /**
         * Returns Object's identity hash and bypasses any override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}

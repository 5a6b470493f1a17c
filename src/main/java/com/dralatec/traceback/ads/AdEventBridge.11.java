package com.dralatec.traceback.ads;

import com.millennialmedia.InlineAd;
import com.millennialmedia.XIncentivizedEventListener;

public final class AdEventBridge extends AbstractBridge {
    private static int branchCounter;
    private static int branchStep = 1;
    private static char[] cipherTable;
    private static long cipherKey;

    private String appId;

    class InlineHandler implements InlineAd.InlineListener, AdEventSink {
        private static char cipherKey = '\u0006';
        private static char[] cipherTable = {};

        private InlineAd.InlineListener delegate;

        private ResultCallback trackingInfo;

        InlineHandler(InlineAd.InlineListener delegate, ResultCallback trackingInfo) {
            this.delegate = delegate;
            this.trackingInfo = trackingInfo;
        }

        @Override
        public void onRequestSucceeded(InlineAd ad) {
            invokeCallback(this, trackingInfo, decode((byte) 62, 33, "").intern(), ad);
            if (delegate != null)
                delegate.onRequestSucceeded(ad);
        }

        @Override
        public void onRequestFailed(InlineAd ad, InlineAd.InlineErrorStatus status) {
            invokeCallback(this, trackingInfo, decode((byte) 84, 30, "").intern(), ad, status);
            if (delegate != null)
                delegate.onRequestFailed(ad, status);
        }

        @Override
        public void onClicked(InlineAd ad) {
            invokeCallback(this, trackingInfo, decode((byte) 6, 24, "").intern(), ad);
            if (delegate != null)
                delegate.onClicked(ad);
        }

        @Override
        public void onResize(InlineAd ad, int width, int height) {
            invokeCallback(this, trackingInfo, decode((byte) 63, 23, "").intern(), ad, width, height);
            if (delegate != null)
                delegate.onResize(ad, width, height);
        }

        @Override
        public void onResized(InlineAd ad, int width, int height, boolean isClosed) {
            invokeCallback(this, trackingInfo, decode((byte) 73, 24, "").intern(), ad, width, height, isClosed);
            if (delegate != null)
                delegate.onResized(ad, width, height, isClosed);
        }

        @Override
        public void onExpanded(InlineAd ad) {
            invokeCallback(this, trackingInfo, decode((byte) 62, 25, "").intern(), ad);
            if (delegate != null)
                delegate.onExpanded(ad);
        }

        @Override
        public void onCollapsed(InlineAd ad) {
            invokeCallback(this, trackingInfo, decode((byte) 15, 26, "").intern(), ad);
            if (delegate != null)
                delegate.onCollapsed(ad);
        }

        @Override
        public void onAdLeftApplication(InlineAd ad) {
            invokeCallback(this, trackingInfo, decode((byte) 113, 34, "").intern(), ad);
            if (delegate != null)
                delegate.onAdLeftApplication(ad);
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decodes an obfuscated string pair by pair through a digraph substitution table.
        private static String decode(byte shift, int length, String encoded) {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] table = cipherTable;
            char key = cipherKey;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                int pos = 0;
                while (pos < length) {
                    char first = source[pos];
                    int nextPos = pos + 1;
                    char second = source[nextPos];
                    if (first == second) {
                        decoded[pos] = (char) (first - shift);
                        decoded[nextPos] = (char) (second - shift);
                    } else {
                        int firstRow = DigraphCipher.row(first, key);
                        int firstColumn = DigraphCipher.column(first, key);
                        int secondRow = DigraphCipher.row(second, key);
                        int secondColumn = DigraphCipher.column(second, key);
                        if (firstColumn != secondColumn) {
                            if (firstRow == secondRow) {
                                int shiftedFirstColumn = DigraphCipher.next(firstColumn, key);
                                int shiftedSecondColumn = DigraphCipher.next(secondColumn, key);
                                int firstIndex = DigraphCipher.index(firstRow, shiftedFirstColumn, key);
                                int secondIndex = DigraphCipher.index(secondRow, shiftedSecondColumn, key);
                                decoded[pos] = table[firstIndex];
                                decoded[nextPos] = table[secondIndex];
                            } else {
                                int firstIndex = DigraphCipher.index(firstRow, secondColumn, key);
                                int secondIndex = DigraphCipher.index(secondRow, firstColumn, key);
                                decoded[pos] = table[firstIndex];
                                decoded[nextPos] = table[secondIndex];
                            }
                        } else {
                            int shiftedFirstRow = DigraphCipher.next(firstRow, key);
                            int shiftedSecondRow = DigraphCipher.next(secondRow, key);
                            int firstIndex = DigraphCipher.index(shiftedFirstRow, firstColumn, key);
                            int secondIndex = DigraphCipher.index(shiftedSecondRow, secondColumn, key);
                            decoded[pos] = table[firstIndex];
                            decoded[nextPos] = table[secondIndex];
                        }
                    }
                    pos += 2;
                }
            }
            return new String(decoded);
        }
    }

    class IncentivizedHandler implements XIncentivizedEventListener, AdEventSink {
        private static int[] cipherKey = {};

        private XIncentivizedEventListener delegate;

        private ResultCallback trackingInfo;

        IncentivizedHandler(XIncentivizedEventListener delegate, ResultCallback trackingInfo) {
            this.delegate = delegate;
            this.trackingInfo = trackingInfo;
        }

        @Override
        public boolean onVideoComplete() {
            invokeCallback(this, trackingInfo, decode(new int[]{}, 42).intern());
            if (delegate != null)
                return delegate.onVideoComplete();
            return false;
        }

        @Override
        public boolean onCustomEvent(XIncentiveEvent event) {
            invokeCallback(this, trackingInfo, decode(new int[]{}, 40).intern(), event);
            if (delegate != null)
                return delegate.onCustomEvent(event);
            return false;
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decodes an obfuscated string from packed blocks of four chars.
        private static String decode(int[] encoded, int length) {
            char[] block = new char[4];
            char[] decoded = new char[encoded.length << 1];
            int[] key = (int[]) cipherKey.clone();
            int pos = 0;
            while (pos < encoded.length) {
                block[0] = (char) (encoded[pos] >> 16);
                block[1] = (char) encoded[pos];
                int nextPos = pos + 1;
                block[2] = (char) (encoded[nextPos] >> 16);
                block[3] = (char) encoded[nextPos];
                BlockCipher.transform(block, key, false);
                int out = pos << 1;
                decoded[out] = block[0];
                decoded[out + 1] = block[1];
                decoded[out + 2] = block[2];
                decoded[out + 3] = block[3];
                pos += 2;
            }
            return new String(decoded, 0, length);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

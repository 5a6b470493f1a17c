package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.OnMTGMediaViewListener;

public final class AdTracker extends AbstractBridge {

    private static int flowSeed;
    private static int flowState = 1;
    private static char[] cipherTable;
    private static long cipherKey;

    // Reports each media view event, then hands it on to the wrapped listener.
    class MediaViewForwarder implements OnMTGMediaViewListener, AdEventSink {

        private static int flowState = 1;
        private static int flowSeed;
        private static char cipherKey = '\u0006';
        private static char[] cipherTable = {};
        private AdTracker owner = AdTracker.this;
        private OnMTGMediaViewListener delegate;
        private ResultCallback tracker;

        MediaViewForwarder(final OnMTGMediaViewListener delegate,
                           final ResultCallback tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onStartRedirection(Campaign campaign, String s) {
            owner.invokeCallback(this, tracker,
                    decode((byte) 105, 41,
                    "")
                    .intern(), campaign, s);
            if (delegate != null) {
                delegate.onStartRedirection(campaign, s);
            }
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String s) {
            owner.invokeCallback(this, tracker,
                    decode((byte) 27, 42,
                    "")
                    .intern(), campaign, s);
            if (delegate != null){
                delegate.onFinishRedirection(campaign, s);
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String s) {
            owner.invokeCallback(this, tracker,
                    decode((byte) 32, 42,
                    "")
                    .intern(), campaign, s);
            if (delegate != null) {
                delegate.onRedirectionFailed(campaign, s);
            }
        }

        @Override
        public void onVideoAdClicked(Campaign campaign) {
            owner.invokeCallback(this, tracker,
                    decode((byte) 22, 39,
                    "")
                    .intern(), campaign);
            if (delegate != null) {
                delegate.onVideoAdClicked(campaign);
            }
        }

        @Override
        public void onVideoStart() {
            owner.invokeCallback(this, tracker,
                    decode((byte) 120, 35,
                    "")
                    .intern());
            if (delegate != null) {
                delegate.onVideoStart();
            }
        }

        @Override
        public void onEnterFullscreen() {
            owner.invokeCallback(this, tracker,
                    decode((byte) 60, 40,
                    "")
                    .intern());
            if (delegate != null) {
                delegate.onEnterFullscreen();
            }
        }

        @Override
        public void onExitFullscreen() {
            owner.invokeCallback(this, tracker,
                    decode((byte) 97, 39,
                    "")
                    .intern());
            if (delegate != null) {
                delegate.onExitFullscreen();
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decodes the text in pairs of characters on a character grid.
        private static String decode(byte shift, int length, String encoded) {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] table = cipherTable;
            char key = cipherKey;
            char[] result = new char[length];
            // an odd length leaves the last character outside the pairs
            if (length % 2 != 0) {
                int state = flowSeed + 21;
                flowState = state % 128;
                if (state % 2 == 0) {
                    length += 8;
                    result[length] = (char) (source[length] + shift);
                } else {
                    length--;
                    result[length] = (char) (source[length] - shift);
                }
            }
            int index = 1;
            if (length > 1) {
                int state = flowSeed + 59;
                flowState = state % 128;
                if (state % 2 != 0) {
                    index = 0;
                }
                for (; index < length; index += 2) {
                    char first = source[index];
                    int next = index + 1;
                    char second = source[next];
                    if (first != second) {
                        int firstRow = CharGrid.rowOf(first, key);
                        int firstColumn = CharGrid.columnOf(first, key);
                        int secondRow = CharGrid.rowOf(second, key);
                        int secondColumn = CharGrid.columnOf(second, key);
                        if (firstColumn == secondColumn) {
                            int shiftedFirstRow = CharGrid.shift(firstRow, key);
                            int shiftedSecondRow = CharGrid.shift(secondRow, key);
                            int firstIndex = CharGrid.indexAt(shiftedFirstRow, firstColumn, key);
                            int secondIndex = CharGrid.indexAt(shiftedSecondRow, secondColumn, key);
                            result[index] = table[firstIndex];
                            result[next] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int shiftedFirstColumn = CharGrid.shift(firstColumn, key);
                            int shiftedSecondColumn = CharGrid.shift(secondColumn, key);
                            int firstIndex = CharGrid.indexAt(firstRow, shiftedFirstColumn, key);
                            int secondIndex = CharGrid.indexAt(secondRow, shiftedSecondColumn, key);
                            result[index] = table[firstIndex];
                            result[next] = table[secondIndex];
                        } else {
                            int firstIndex = CharGrid.indexAt(firstRow, secondColumn, key);
                            int secondIndex = CharGrid.indexAt(secondRow, firstColumn, key);
                            result[index] = table[firstIndex];
                            result[next] = table[secondIndex];
                        }
                    } else {
                        result[index] = (char) (first - shift);
                        result[next] = (char) (second - shift);
                        int counter = flowState + 109;
                        flowSeed = counter % 128;
                    }
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}

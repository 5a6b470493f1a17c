package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.NativeListener;
import java.util.List;

public final class AdTracker extends AbstractBridge {
    private static int counter;
    private static long seed;

    class AppWallListenerWrapper implements AppWallTrackingListener, AdEventSink {
        // Keys handed to the character permuter when decoding strings
        private static char keyFourth = '\u97ae';
        // Counters that drive the branch predicates
        private static int flowState = 1;
        private static int flowIndex;
        private static char keyThird = '\ub511';
        private static char keySecond = '\u6282';
        private static char keyFirst = '\ue6b3';
        private AdTracker outer = AdTracker.this;
        private AppWallTrackingListener mlistener;
        private ResultCallback callback;

        AppWallListenerWrapper(AppWallTrackingListener listener, ResultCallback track) {
            this.mlistener = listener;
            this.callback = track;
        }

        @Override
        public void gotoGooglePlay() {
            flowState = (flowIndex + 73) % 128;
            if ((flowState % 2 == 0 ? 50 : 94) != 94) {
                this.outer.invokeCallback(this, this.callback, decodeText("").intern());
                if ((this.mlistener != null ? 83 : 22) != 83) {
                    return;
                }
            } else {
                this.outer.invokeCallback(this, this.callback, decodeText("").intern());
                if (this.mlistener == null) {
                    return;
                }
            }
            this.mlistener.gotoGooglePlay();
            flowState = (flowIndex + 17) % 128;
        }

        @Override
        public final Object getListener() {
            flowState = (flowIndex + 19) % 128;
            AppWallTrackingListener appWallTrackingListener;
            if ((flowState % 2 == 0 ? 1 : 0) != 1) {
                appWallTrackingListener = this.mlistener;
            } else {
                appWallTrackingListener = this.mlistener;
                int trap = 5 / 0;
            }
            flowIndex = (flowState + 33) % 128;
            return appWallTrackingListener;
        }

        private static String decodeText(String encrypted) {
            Object source = encrypted;
            if ((encrypted != null ? 50 : 97) != 97) {
                flowIndex = (flowState + 117) % 128;
                source = encrypted.toCharArray();
            }
            char[] sepchar = (char[]) source;
            char[] chars = new char[sepchar.length];
            char[] encarr = new char[2];
            for (int i = 0; (i < sepchar.length ? 33 : 91) != 91; i += 2) {
                flowState = (flowIndex + 99) % 128;
                encarr[0] = sepchar[i];
                int next = i + 1;
                encarr[1] = sepchar[next];
                CharPermuter.permute(encarr, keyFirst, keySecond, keyThird, keyFourth);
                chars[i] = encarr[0];
                chars[next] = encarr[1];
            }
            // The first decoded character holds the length of the text
            char len = chars[0];
            return new String(chars, 1, len);
        }
    }

    class NativeAdListenerWrapper implements NativeListener.NativeAdListener, AdEventSink {
        // Counters that drive the branch predicates
        private static int flowState = 1;
        private static int flowIndex;
        private static int charOffset = 65;
        private AdTracker outer = AdTracker.this;
        private NativeListener.NativeAdListener _native;
        private ResultCallback _track;

        NativeAdListenerWrapper(NativeListener.NativeAdListener _native, ResultCallback _track) {
            this._native = _native;
            this._track = _track;
        }

        @Override
        public void onAdLoaded(List<Campaign> campaigns, int template) {
            flowState = (flowIndex + 29) % 128;
            this.outer.invokeCallback(this, this._track, decodeText(true, 2, 162, "", 27).intern(), campaigns, Integer.valueOf(template));
            if ((this._native == null ? 67 : 29) != 67) {
                this._native.onAdLoaded(campaigns, template);
            }
            flowState = (flowIndex + 3) % 128;
        }

        @Override
        public void onAdLoadError(String message) {
            flowState = (flowIndex + 115) % 128;
            this.outer.invokeCallback(this, this._track, decodeText(false, 29, 163, "", 30).intern(), message);
            if ((this._native != null ? 61 : 52) != 52) {
                flowState = (flowIndex + 95) % 128;
                this._native.onAdLoadError(message);
            }
            flowIndex = (flowState + 57) % 128;
        }

        @Override
        public void onAdClick(Campaign campaign) {
            this.outer.invokeCallback(this, this._track, decodeText(true, 11, 162, "", 26).intern(), campaign);
            if ((this._native != null ? 1 : 0) == 1) {
                flowIndex = (flowState + 93) % 128;
                if ((flowIndex % 2 != 0 ? 17 : 39) != 39) {
                    this._native.onAdClick(campaign);
                    int trap = 82 / 0;
                } else {
                    this._native.onAdClick(campaign);
                }
                flowState = (flowIndex + 27) % 128;
            }
        }

        @Override
        public void onAdFramesLoaded(List<Frame> frames) {
            this.outer.invokeCallback(this, this._track, decodeText(false, 2, 163, "", 33).intern(), frames);
            if ((this._native != null ? 0 : 1) != 1) {
                flowIndex = (flowState + 65) % 128;
                this._native.onAdFramesLoaded(frames);
                flowState = (flowIndex + 107) % 128;
            }
        }

        @Override
        public void onLoggingImpression(int adsourceType) {
            this.outer.invokeCallback(this, this._track, decodeText(false, 30, 166, "", 36).intern(), Integer.valueOf(adsourceType));
            if ((this._native != null ? 1 : 0) == 1) {
                flowState = (flowIndex + 15) % 128;
                this._native.onLoggingImpression(adsourceType);
            }
            flowIndex = (flowState + 109) % 128;
            if (flowIndex % 2 != 0) {
                ((NativeAdListenerWrapper) null).super$hashCode();
            }
        }

        @Override
        public final Object getListener() {
            flowIndex = (flowState + 19) % 128;
            NativeListener.NativeAdListener nativeAdListener;
            if ((flowIndex % 2 != 0 ? 0 : 1) != 0) {
                nativeAdListener = this._native;
            } else {
                nativeAdListener = this._native;
                ((NativeAdListenerWrapper) null).super$hashCode();
            }
            return nativeAdListener;
        }

        private static String decodeText(boolean reverse, int rotation, int offset, String encoded, int length) {
            Object source = encoded;
            flowState = (flowIndex + 9) % 128;
            int index = 0;
            if ((flowState % 2 == 0 ? 1 : 0) != 1) {
                if ((encoded != null ? 43 : 12) != 12) {
                    source = encoded.toCharArray();
                }
            } else {
                ((NativeAdListenerWrapper) null).super$hashCode();
                if (encoded != null) {
                    source = encoded.toCharArray();
                }
            }
            char[] input = (char[]) source;
            char[] orient = new char[length];
            for (int i = 0; i < length; i++) {
                orient[i] = (char) (input[i] + offset);
                orient[i] -= charOffset;
            }
            // Rotate the decoded characters left by the given amount
            if ((rotation > 0 ? 1 : 0) == 1) {
                char[] copy = new char[length];
                System.arraycopy(orient, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, orient, split, rotation);
                System.arraycopy(copy, rotation, orient, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                while (index < length) {
                    flowState = (flowIndex + 89) % 128;
                    if (flowState % 2 == 0) {
                        result[index] = orient[length << index >>> 1];
                        index += 22;
                        continue;
                    }
                    result[index] = orient[length - index - 1];
                    index++;
                }
            } else {
                result = orient;
            }
            return new String(result);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }
}

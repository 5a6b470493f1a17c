package com.dralatec.traceback.ads;

import android.view.ViewGroup;
import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractInneractiveBridge extends BaseBridge {

    public static final class AdListeners extends AbstractInneractiveBridge {
        // Opaque branch state that drives the parity checks below
        private static int branchCounter;
        private static int branchIndex = 1;
        // Encoded key table and mask used by decode()
        private static char[] encodedChars;
        private static long decodeMask;

        @Override
        final Map<String, BaseBridge.Handler2> createHandlers() {
            Map<String, BaseBridge.Handler2> result = new HashMap<>();
            // Inside the anonymous handlers "this" is the handler itself, so the enclosing
            // instance is kept here for the listener factories, which need an AdListeners to
            // create their inner classes.
            AdListeners self = this;
            // The decoded key is a new String on every decode call; interning makes equal keys
            // share one instance.
            result.put(decode(26, '\u3049', 1136).intern(), new BaseBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    return AdListeners.currentProcessedRequest((InneractiveAdSpot) args.get(0));
                }
            });
            result.put(decode(9, '\0', 1162).intern(), new BaseBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    return AdListeners.spotId((InneractiveAdRequest) args.get(0));
                }
            });
            result.put(decode(12, '\ub512', 1171).intern(), new BaseBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    return AdListeners.adContent((InneractiveAdSpot) args.get(0));
                }
            });
            result.put(decode(14, '\0', 1183).intern(), new BaseBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    return AdListeners.isFullscreenAd((InneractiveAdSpot) args.get(0));
                }
            });
            result.put(decode(9, '\0', 1197).intern(), new BaseBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    return AdListeners.isVideoAd((InneractiveAdSpot) args.get(0));
                }
            });
            result.put(decode(18, '\u8df2', 1206).intern(), new BaseBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    return AdListeners.clickThroughUrl((InneractiveAdSpot) args.get(0));
                }
            });
            result.put(decode(9, '\0', 1224).intern(), new BaseBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    return AdListeners.layout((InneractiveFullscreenAdActivity) args.get(0));
                }
            });
            result.put(decode(25, '\uf556', 1233).intern(), new BaseBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    return AdListeners.selectedUnitController((InneractiveAdSpot) args.get(0));
                }
            });
            result.put(decode(28, '\u2fab', 1258).intern(), new BaseBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    return AdListeners.selectedContentController((InneractiveUnitController) args.get(0));
                }
            });
            result.put(decode(17, '\0', 1286).intern(), new BaseBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    return AdListeners.eventsListener((InneractiveFullscreenVideoContentController) args.get(0));
                }
            });
            result.put(decode(17, '\u6d1d', 1303).intern(), new BaseBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    // The second argument is cast to VideoContentListener, so args.get(1) must be
                    // one even though the target parameter accepts any EventsListener.
                    AdListeners.setEventsListener((InneractiveContentController) args.get(0), (VideoContentListener) args.get(1));
                    // The setter has no result, so the handler always reports null.
                    return null;
                }
            });
            result.put(decode(9, '\0', 1320).intern(), new BaseBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    return AdListeners.adSpot((InneractiveAdViewUnitController) args.get(0));
                }
            });
            result.put(decode(22, '\0', 1329).intern(), new BaseBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    // The first argument must be a String. The result is null for any name that
                    // matches no display type.
                    return AdListeners.unitDisplayType((String) args.get(0));
                }
            });
            result.put(decode(20, '\u996c', 1351).intern(), new BaseBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    // This handler takes no arguments, so args is never read and may be empty.
                    return AdListeners.mraidWebViewId();
                }
            });
            result.put(decode(29, '\ud5f6', 1371).intern(), new BaseBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    // The wrapped listener and this call's callback are passed through unchanged
                    // to the new wrapper.
                    return AdListeners.newVideoViewListener(self, (IArichMediaVideoView.BaseVideoViewListener) args.get(0), callback);
                }
            });
            result.put(decode(45, '\u4ff1', 1400).intern(), new BaseBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    return AdListeners.newFullscreenListener(self, (InneractiveFullscreenAdEventsListener) args.get(0), callback);
                }
            });
            result.put(decode(28, '\uf836', 1445).intern(), new BaseBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    return AdListeners.newVideoContentListener(self, (VideoContentListener) args.get(0), callback);
                }
            });
            result.put(decode(31, '\u0285', 1473).intern(), new BaseBridge.Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    return AdListeners.newBrowserListener(self,
                            (InneractiveInternalBrowserActivity.InternalBrowserListener) args.get(0), callback);
                }
            });
            int next = AdListeners.branchCounter + 7;
            branchIndex = next % 128;
            int parity = next % 2;
            return result;
        }

        /**
         * This is a pass-through to the SDK getter on its argument. A null spot throws
         * NullPointerException at the getter call; the same holds for every accessor below.
         */
        static InneractiveAdRequest currentProcessedRequest(InneractiveAdSpot spot) {
            int next = branchIndex + 47;
            branchCounter = next % 128;
            int parity = next % 2;
            InneractiveAdRequest currentProcessedRequest = spot.getCurrentProcessedRequest();
            int step = branchIndex + 73;
            branchCounter = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                return currentProcessedRequest;
            }
            try {
                int trap = 59 / 0;
                return currentProcessedRequest;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        static String spotId(InneractiveAdRequest request) {
            int next = branchIndex + 7;
            branchCounter = next % 128;
            int marker = next % 2 != 0 ? 26 : 24;
            String spotId = request.getSpotId();
            if (marker == 26) {
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return spotId;
        }

        static Object adContent(InneractiveAdSpot spot) {
            int next = branchCounter + 109;
            branchIndex = next % 128;
            int marker = next % 2 == 0 ? 83 : 81;
            com.fyber.inneractive.sdk.c.f adContent = spot.getAdContent();
            if (marker == 83) {
                try {
                    int trap = 4 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int step = branchCounter + 125;
            branchIndex = step % 128;
            int parity = step % 2;
            return adContent;
        }

        static boolean isFullscreenAd(InneractiveAdSpot spot) {
            int next = branchIndex + 57;
            branchCounter = next % 128;
            int marker = next % 2 != 0 ? 90 : 9;
            // getAdContent() is dereferenced directly, so a spot whose getAdContent() returns null
            // throws NullPointerException here. isVideoAd and clickThroughUrl do the same.
            boolean fullscreenAd = spot.getAdContent().isFullscreenAd();
            if (marker != 9) {
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int step = branchCounter + 31;
            branchIndex = step % 128;
            int parity = step % 2;
            return fullscreenAd;
        }

        static boolean isVideoAd(InneractiveAdSpot spot) {
            int next = branchIndex + 33;
            branchCounter = next % 128;
            int marker = next % 2 != 0 ? 24 : 59;
            boolean videoAd = spot.getAdContent().isVideoAd();
            if (marker == 24) {
                try {
                    int trap = 75 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int step = branchIndex + 5;
            branchCounter = step % 128;
            int parity = step % 2;
            return videoAd;
        }

        static String clickThroughUrl(InneractiveAdSpot spot) {
            int next = branchIndex + 11;
            branchCounter = next % 128;
            int marker = next % 2 != 0 ? 0 : 1;
            String clickThroughUrl = spot.getAdContent().getClickThroughUrl();
            if (marker != 1) {
                try {
                    int trap = 78 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int step = branchIndex + 19;
            branchCounter = step % 128;
            int parity = step % 2;
            return clickThroughUrl;
        }

        static Object layout(InneractiveFullscreenAdActivity activity) {
            int next = branchIndex + 105;
            branchCounter = next % 128;
            int marker = next % 2 != 0 ? 1 : 0;
            ViewGroup layout = activity.getLayout();
            if (marker != 0) {
                try {
                    ((AdListeners) null).super$hashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            int step = branchIndex + 43;
            branchCounter = step % 128;
            if ((step % 2 != 0 ? 66 : 6) != 6) {
                try {
                    int trap = 36 / 0;
                    return layout;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return layout;
        }

        static InneractiveUnitController selectedUnitController(InneractiveAdSpot spot) {
            int next = branchIndex + 91;
            branchCounter = next % 128;
            int marker = next % 2 != 0 ? 12 : 23;
            InneractiveUnitController selectedUnitController = spot.getSelectedUnitController();
            if (marker == 12) {
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return selectedUnitController;
        }

        static Object selectedContentController(InneractiveUnitController controller) {
            int next = branchIndex + 25;
            branchCounter = next % 128;
            int parity = next % 2;
            InneractiveContentController selectedContentController = controller.getSelectedContentController();
            int step = branchIndex + 21;
            branchCounter = step % 128;
            if ((step % 2 != 0 ? 84 : 71) != 84) {
                return selectedContentController;
            }
            try {
                int trap = ((Object[]) null).length;
                return selectedContentController;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        static InneractiveContentController.EventsListener eventsListener(InneractiveFullscreenVideoContentController controller) {
            int next = branchIndex + 49;
            branchCounter = next % 128;
            int marker = next % 2 != 0 ? 83 : 84;
            InneractiveContentController.EventsListener eventsListener = controller.getEventsListener();
            if (marker == 83) {
                try {
                    ((AdListeners) null).super$hashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return eventsListener;
        }

        static void setEventsListener(InneractiveContentController controller,
                InneractiveContentController.EventsListener listener) {
            int next = branchCounter + 25;
            branchIndex = next % 128;
            int marker = next % 2 == 0 ? 7 : 38;
            controller.setEventsListener(listener);
            if (marker == 7) {
                try {
                    ((AdListeners) null).super$hashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        static InneractiveAdSpot adSpot(InneractiveAdViewUnitController controller) {
            int next = branchIndex + 41;
            branchCounter = next % 128;
            int marker = next % 2 != 0 ? 1 : 0;
            InneractiveAdSpot adSpot = controller.getAdSpot();
            if (marker != 0) {
                try {
                    ((AdListeners) null).super$hashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return adSpot;
        }

        // Maps a display type name (matched by hash, then by decoded key) to its UnitDisplayType
        static Enum unitDisplayType(String name) {
            int next = branchCounter + 93;
            branchIndex = next % 128;
            int marker = next % 2 == 0 ? 73 : 82;
            int fallbackIndex = 4;
            int one = 1;
            int zero = 0;
            int index = -1;
            // Each labeled block ends where "break label" resumes, so a hash case jumps straight
            // to the single equals check placed after its block. "break done" skips every check,
            // and index stays -1 for any name whose hash is not listed.
            done: {
                matchDefault: {
                    matchSquare: {
                        matchInterstitial: {
                            matchVertical: {
                                matchLandscape: {
                                    matchMrect: {
                                        matchRewarded: {
                                            if (marker != 82) {
                                                // A null name throws NullPointerException at
                                                // hashCode. An unknown but non-null name returns
                                                // null instead of throwing.
                                                int hashCode = name.hashCode();
                                                try {
                                                    int trap = ((Object[]) null).length;
                                                } catch (Throwable thrown) {
                                                    throw thrown;
                                                }
                                                // The hash only picks a candidate. The equals check
                                                // that follows is what sets index, so a different
                                                // string with the same String.hashCode still leaves
                                                // index at -1 and yields null.
                                                switch (hashCode) {
                                                    case -2032180703:
                                                        break matchDefault;
                                                    case -1841345251:
                                                        break matchSquare;
                                                    case -1372958932:
                                                        break matchInterstitial;
                                                    case -1201514634:
                                                        break matchVertical;
                                                    case -77725029:
                                                        break matchLandscape;
                                                    case 73622449:
                                                        break matchMrect;
                                                    case 543046670:
                                                        break matchRewarded;
                                                    case 1951953708:
                                                        break;
                                                    default:
                                                        break done;
                                                }
                                            } else {
                                                switch (name.hashCode()) {
                                                    case -2032180703:
                                                        break matchDefault;
                                                    case -1841345251:
                                                        break matchSquare;
                                                    case -1372958932:
                                                        break matchInterstitial;
                                                    case -1201514634:
                                                        break matchVertical;
                                                    case -77725029:
                                                        break matchLandscape;
                                                    case 73622449:
                                                        break matchMrect;
                                                    case 543046670:
                                                        break matchRewarded;
                                                    case 1951953708:
                                                        break;
                                                    default:
                                                        break done;
                                                }
                                            }
                                            if ((name.equals(decode(6, '\uc47c', 1530).intern()) ? 1 : zero) != 1) {
                                                break done;
                                            }
                                            int step = branchCounter + 105;
                                            branchIndex = step % 128;
                                            int parity = step % 2;
                                            index = 3;
                                            break done;
                                        }
                                        if (name.equals(decode(8, '\0', 1536).intern())) {
                                            index = 4;
                                        }
                                        break done;
                                    }
                                    if (name.equals(decode(5, '\u90d2', 1525).intern())) {
                                        int step = branchCounter + 85;
                                        branchIndex = step % 128;
                                        index = (step % 2 != 0 ? 26 : one) == 26 ? 2 : fallbackIndex;
                                    }
                                    break done;
                                }
                                if (name.equals(decode(9, '\0', 1516).intern())) {
                                    int step = branchIndex + 31;
                                    branchCounter = step % 128;
                                    int parity = step % 2;
                                    index = 1;
                                }
                                break done;
                            }
                            if (name.equals(decode(8, '\0', 1550).intern())) {
                                index = 6;
                            }
                            break done;
                        }
                        if (name.equals(decode(12, '\0', 1504).intern())) {
                            index = 0;
                        }
                        break done;
                    }
                    if ((name.equals(decode(6, '\u4c0d', 1544).intern()) ? 62 : 2) != 2) {
                        index = 5;
                    }
                    break done;
                }
                if ((name.equals(decode(7, '\0', 1558).intern()) ? 93 : 51) == 93) {
                    index = 7;
                }
            }
            // The index values are private to this method; callers only see a UnitDisplayType
            // constant or null.
            switch (index) {
                case 0:
                    return UnitDisplayType.INTERSTITIAL;
                case 1:
                    return UnitDisplayType.LANDSCAPE;
                case 2:
                    return UnitDisplayType.MRECT;
                case 3:
                    return UnitDisplayType.BANNER;
                case 4:
                    return UnitDisplayType.REWARDED;
                case 5:
                    return UnitDisplayType.SQUARE;
                case 6:
                    return UnitDisplayType.VERTICAL;
                case 7:
                    return UnitDisplayType.DEFAULT;
                default:
                    return null;
            }
        }

        static int mraidWebViewId() {
            int next = branchCounter + 31;
            branchIndex = next % 128;
            int parity = next % 2;
            // The id is read from the library's generated R class, so it is a fixed int within one
            // build of the app.
            int inneractive_webview_mraid = R.id.inneractive_webview_mraid;
            int step = branchCounter + 29;
            branchIndex = step % 128;
            int stepParity = step % 2;
            return inneractive_webview_mraid;
        }

        static VideoListenerBridge newVideoViewListener(AdListeners owner, IArichMediaVideoView.BaseVideoViewListener listener, ResultCallback callback) {
            // owner.new binds the inner bridge to the given AdListeners instance, which is why
            // each factory takes owner as a parameter instead of using static state.
            VideoListenerBridge bridge = owner.new VideoListenerBridge(listener, callback);
            int next = branchCounter + 125;
            branchIndex = next % 128;
            int parity = next % 2;
            return bridge;
        }

        static FullscreenListener newFullscreenListener(AdListeners owner, InneractiveFullscreenAdEventsListener listener, ResultCallback callback) {
            FullscreenListener fullscreenListener = owner.new FullscreenListener(listener, callback);
            int next = branchCounter + 59;
            branchIndex = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = ((Object[]) null).length;
                    return fullscreenListener;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return fullscreenListener;
        }

        static AdListeners.EventsHandler newVideoContentListener(AdListeners owner, VideoContentListener listener, ResultCallback callback) {
            // As with the other factories, the handler is bound to owner and receives the listener
            // and callback exactly as passed in.
            AdListeners.EventsHandler handler = owner.new EventsHandler(listener, callback);
            int next = branchCounter + 35;
            branchIndex = next % 128;
            int parity = next % 2;
            return handler;
        }

        static Object newBrowserListener(AdListeners owner, InneractiveInternalBrowserActivity.InternalBrowserListener listener, ResultCallback callback) {
            BrowserListenerBridge bridge = owner.new BrowserListenerBridge(listener, callback);
            int next = branchIndex + 77;
            branchCounter = next % 128;
            int parity = next % 2;
            return bridge;
        }

        /**
         * Builds a string of length chars taken from encodedChars starting at offset. Each char is
         * the stored char XOR index times decodeMask XOR key. The calls use back-to-back slices:
         * 1136 plus 26 is 1162, the next offset, and 1162 plus 9 is 1171. The table must hold at
         * least offset plus length chars, 1565 for the last slice at 1558 with length 7.
         */
        private static String decode(int length, char key, int offset) {
            int next = branchIndex + 43;
            branchCounter = next % 128;
            char[] chars;
            int index;
            if ((next % 2 != 0 ? 89 : 18) != 89) {
                chars = new char[length];
                index = 0;
            } else {
                chars = new char[length];
                index = 1;
            }
            while ((index < length ? 0 : 1) != 1) {
                // The XOR is done in long because decodeMask is long, then narrowed to int and to
                // char, keeping only the low 16 bits. With key '\0' the key term has no effect and
                // only the index times mask term changes the stored char.
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeMask ^ key);
                index++;
                int step = branchCounter + 71;
                branchIndex = step % 128;
                if (step % 2 == 0) {}
            }
            return new String(chars);
        }

        /**
         * T is inferred as an unchecked type at the call site, so a checked Throwable escapes
         * without a throws clause. The method never returns normally; the RuntimeException return
         * type only lets a caller write "throw rethrow$(e)".
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import java.nio.ByteBuffer;
import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAbaseWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.video.IAVideoKit;
import android.view.ViewGroup;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.io.UnsupportedEncodingException;
import com.inneractive.api.ads.sdk.InneractiveAdView;
import com.inneractive.api.ads.sdk.InneractiveBaseVideoViewConfig;
import com.inneractive.api.ads.sdk.InneractiveErrorCode;
import com.inneractive.api.ads.sdk.InneractiveFullscreenVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveGlobalConfig;
import com.inneractive.api.ads.sdk.InneractiveInterstitialAdActivity;
import com.inneractive.api.ads.sdk.InneractiveInterstitialView;
import com.inneractive.api.ads.sdk.InneractiveVideoConfig;
import com.inneractive.api.ads.sdk.InneractiveVideoProgressListener;
import com.inneractive.api.ads.sdk.DralatecBridge;
import com.inneractive.api.ads.sdk.data.types.InneractiveBannerType;
import com.inneractive.api.ads.sdk.data.types.InneractiveCreativeType;

/**
 * Bridge for Inneractive.
 */
/**
 * Bridge class for Fyber's InneractiveAd library
 */
/**
 * A bridge wrapper for com.inneractive.api.ads.sdk.
 */
public abstract class AbstractInneractiveBridge extends AbstractBridge {

    AbstractInneractiveBridge(String advertiserKey, IAgent agent) {
        super(advertiserKey, agent);
    }

    /**
     * Resolves class names to Inneractive SDK classes and to the bridge's own listener classes,
     * and reports the SDK version as the default name.
     */
    final public static class AdListeners extends AbstractInneractiveBridge
    {

        private static int flowStep = 1;
        private static char[] charTable;
        private static long cipherKey;

        // Unpacks the character table from its byte-encoded form.
        static {
            try {
                char[] cs = new char[1565];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1565);
                charTable = cs;
                cipherKey = -1312584995755794821L;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Together with flowState, this counter is advanced on almost every call and on some
         * matches. Each update takes a value modulo 128, so both stay in 0..127.
         */
        private static int flowSeed;
        /**
         * Starts at 1 while flowSeed starts at 0. The first getSdkVersion call computes next as 0
         * + 33 = 33, so flowState becomes 33.
         */
        private static int flowState = 1;

        public AdListeners(String name, IAgent agent) {
            super(name, agent);
        }

        /**
         * Both branches return the version reported by InneractiveAdManager. The parity of next
         * only decides which branch runs.
         */
        @Override
        public final String getSdkVersion() {
            // The sum is at most 127 + 33 = 160, so it cannot overflow. The parity test below uses
            // the sum before the modulo.
            int next = flowSeed + 33;
            flowState = next % 128;
            String version;
            if (next % 2 == 0) {
                version = InneractiveAdManager.getVersion();
                ((AdListeners) null).super$hashCode();
            } else {
                version = InneractiveAdManager.getVersion();
            }
            return version;
        }

        /**
         * Returns the class registered under the given name, or null when the name is not one of
         * the known names. A null name throws NullPointerException at hashCode before any lookup.
         */
        @Override
        final Class findClass(String name) {
            int next = flowSeed + 107;
            flowState = next % 128;
            // Computed before the parity check so that every call hashes the name, whichever path
            // follows.
            int hash = name.hashCode();
            if (next % 2 == 0) {
                // deliberate fault on this path
                int fault = 13 / 0;
            }
            // names are matched by hash first, then against the decoded class names
            int index = -1;
            // Scratch value for the counter updates made on some matches. It is unassigned on all
            // other paths.
            int step;
            // The hash only picks a candidate. The equals check inside each case must still pass,
            // so two names that share a hash cannot resolve to the wrong class. A matching hash
            // with a different name leaves index at -1.
            switch (hash) {
                case 2110184418:
                    if (name.equals(decodeString(21, '\0', 476).intern())) {
                        index = 12;
                    }
                    break;
                case 2082429859:
                    if (name.equals(decodeString(21, '\0', 773).intern())) {
                        index = 25;
                    }
                    break;
                case 2019288557:
                    if (name.equals(decodeString(68, '\0', 136).intern())) {
                        index = 3;
                    }
                    break;
                case 1956883725:
                    if (name.equals(decodeString(14, '\u4b28', 635).intern())) {
                        index = 19;
                    }
                    break;
                case 1945237502:
                    if (name.equals(decodeString(43, '\0', 204).intern())) {
                        index = 4;
                    }
                    break;
                case 1840053850:
                    if (name.equals(decodeString(71, '\ubdab', 34).intern())) {
                        // Some matches also advance a counter, which alternates which of flowSeed
                        // and flowState is written. The value stays in 0..127 because of the
                        // modulo.
                        step = flowState + 35;
                        flowSeed = step % 128;
                        index = 1;
                    }
                    break;
                case 1228326139:
                    if (name.equals(decodeString(42, '\0', 397).intern())) {
                        index = 9;
                    }
                    break;
                case 996606931:
                    if (name.equals(decodeString(15, '\ub0ac', 521).intern())) {
                        index = 14;
                    }
                    break;
                case 986039922:
                    if (name.equals(decodeString(20, '\0', 730).intern())) {
                        index = 23;
                    }
                    break;
                case 809010015:
                    if (name.equals(decodeString(23, '\0', 750).intern())) {
                        index = 24;
                    }
                    break;
                case 778319234:
                    if (name.equals(decodeString(21, '\0', 1024).intern())) {
                        step = flowSeed + 3;
                        flowState = step % 128;
                        index = 34;
                    }
                    break;
                case 738089914:
                    if (name.equals(decodeString(14, '\ue7ac', 327).intern())) {
                        index = 6;
                    }
                    break;
                case 652259752:
                    if (name.equals(decodeString(44, '\u6b9e', 906).intern())) {
                        index = 31;
                    }
                    break;
                case 598324252:
                    if (name.equals(decodeString(25, '\u68ce', 564).intern())) {
                        step = flowSeed + 103;
                        flowState = step % 128;
                        // The result depends on the parity of the sum, not of the stored
                        // remainder. For example, flowSeed 1 gives a sum of 104, which is even, so
                        // index is 89; flowSeed 0 gives 103, which is odd, so index is 16. The
                        // same name can therefore resolve differently from one call to the next.
                        index = step % 2 == 0 ? 89 : 16;
                    }
                    break;
                case 334157136:
                    if (name.equals(decodeString(20, '\u0e9c', 1116).intern())) {
                        index = 39;
                    }
                    break;
                case 294386593:
                    if (name.equals(decodeString(17, '\0', 439).intern())) {
                        index = 10;
                    }
                    break;
                case 218220615:
                    if (name.equals(decodeString(24, '\0', 497).intern())) {
                        index = 13;
                    }
                    break;
                case 114221977:
                    if (name.equals(decodeString(28, '\u1303', 536).intern())) {
                        index = 15;
                    }
                    break;
                case 83843:
                    if (name.equals(decodeString(3, '\0', 903).intern())) {
                        index = 30;
                    }
                    break;
                case 82:
                    if (name.equals(decodeString(1, '\0', 649).intern())) {
                        index = 20;
                    }
                    break;
                case -50587944:
                    if (name.equals(decodeString(15, '\ue1ee', 620).intern())) {
                        index = 18;
                    }
                    break;
                case -312786562:
                    if (name.equals(decodeString(34, '\uec48', 0).intern())) {
                        index = 0;
                    }
                    break;
                case -587023626:
                    if (name.equals(decodeString(24, '\0', 1082).intern())) {
                        step = flowState + 83;
                        flowSeed = step % 128;
                        index = 37;
                    }
                    break;
                case -758374370:
                    if (name.equals(decodeString(39, '\ud03a', 985).intern())) {
                        index = 33;
                    }
                    break;
                case -913179664:
                    if (name.equals(decodeString(13, '\0', 384).intern())) {
                        index = 8;
                    }
                    break;
                case -955341033:
                    if (name.equals(decodeString(10, '\0', 1072).intern())) {
                        step = flowSeed + 13;
                        flowState = step % 128;
                        index = 36;
                    }
                    break;
                case -1190251081:
                    if (name.equals(decodeString(35, '\0', 950).intern())) {
                        index = 32;
                    }
                    break;
                case -1205203919:
                    if (name.equals(decodeString(43, '\u0fd6', 650).intern())) {
                        step = flowState + 11;
                        flowSeed = step % 128;
                        // The same kind of parity choice, here based on flowState + 11. With
                        // flowState 33 the sum is 44, which is even, so index is 21.
                        index = step % 2 != 0 ? 109 : 21;
                    }
                    break;
                case -1264220508:
                    if (name.equals(decodeString(31, '\u1856', 589).intern())) {
                        index = 17;
                    }
                    break;
                case -1416924679:
                    if (name.equals(decodeString(39, '\u43c3', 794).intern())) {
                        index = 26;
                    }
                    break;
                case -1452673136:
                    if (name.equals(decodeString(20, '\u9502', 456).intern())) {
                        index = 11;
                    }
                    break;
                case -1594706929:
                    if (name.equals(decodeString(43, '\u4281', 341).intern())) {
                        index = 7;
                    }
                    break;
                case -1611796569:
                    if (name.equals(decodeString(37, '\u3569', 693).intern())) {
                        step = flowState + 59;
                        flowSeed = step % 128;
                        // The parity choice here uses flowState + 59. With flowState 33 the sum is
                        // 92, which is even, so index is 22.
                        index = step % 2 != 0 ? 46 : 22;
                    }
                    break;
                case -1642705440:
                    if (name.equals(decodeString(22, '\u0dab', 833).intern())) {
                        step = flowState + 43;
                        flowSeed = step % 128;
                        index = 27;
                    }
                    break;
                case -1661930846:
                    if (name.equals(decodeString(80, '\u479b', 247).intern())) {
                        index = 5;
                    }
                    break;
                case -1751837367:
                    if (name.equals(decodeString(31, '\0', 105).intern())) {
                        index = 2;
                    }
                    break;
                case -1757761411:
                    if (name.equals(decodeString(27, '\0', 1045).intern())) {
                        step = flowState + 33;
                        flowSeed = step % 128;
                        index = 35;
                    }
                    break;
                case -1764994669:
                    if (name.equals(decodeString(10, '\uc8aa', 1106).intern())) {
                        index = 38;
                    }
                    break;
                case -2005361359:
                    if (name.equals(decodeString(25, '\0', 878).intern())) {
                        index = 29;
                    }
                    break;
                case -2099265035:
                    if (name.equals(decodeString(23, '\u5964', 855).intern())) {
                        index = 28;
                    }
                    break;
                // An unknown hash leaves index at -1, which the second switch maps to null.
                default:
                    break;
            }
            // Several index pairs (0/1, 2/3, 4/5, 6/7, 8/9) map to the same class, so two
            // different names resolve to one class. Any index without a case, including -1,
            // reaches the default and returns null.
            switch (index) {
                case 0:
                case 1:
                    return InneractiveInternalBrowserActivity.class;
                case 2:
                case 3:
                    return InneractiveFullscreenAdActivity.class;
                case 4:
                case 5:
                    return InneractiveRichMediaVideoPlayerActivityCore.class;
                case 6:
                case 7:
                    return IAmraidWebView.class;
                case 8:
                case 9:
                    return IAbaseWebView.class;
                case 10:
                    return InneractiveAdSpot.class;
                case 11:
                    return InneractiveAdRequest.class;
                case 12:
                    return InneractiveAdRenderer.class;
                case 13:
                    return InneractiveMediationName.class;
                case 14:
                    return IAConfigManager.class;
                case 15:
                    return InneractiveContentController.class;
                case 16:
                    return InneractiveUnitController.class;
                case 17:
                    return InneractiveAdViewUnitController.class;
                case 18:
                    return UnitDisplayType.class;
                case 19:
                    return InneractiveUnitController.EventsListener.class;
                case 20:
                    return R.class;
                case 21:
                    return InneractiveFullscreenVideoContentController.class;
                case 22:
                    return InneractiveFullscreenAdEventsListener.class;
                case 23:
                    return VideoContentListener.class;
                case 24:
                    return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                case 25:
                    return IArichMediaVideoView.BaseVideoViewListener.class;
                case 26:
                    // FullscreenListener, VideoListenerBridge, EventsHandler and
                    // BrowserListenerBridge are resolved by name in the same way as the SDK's own
                    // classes.
                    return FullscreenListener.class;
                case 27:
                    return VideoListenerBridge.class;
                case 28:
                    return EventsHandler.class;
                case 29:
                    return BrowserListenerBridge.class;
                case 30:
                    return Tap.class;
                case 31:
                    return InneractiveFullscreenAdEventsListenerAdapter.class;
                case 32:
                    return InneractiveFullscreenUnitController.class;
                case 33:
                    return InneractiveAdViewVideoContentController.class;
                case 34:
                    return InneractiveUnitController.EventsListenerAdapter.class;
                case 35:
                    return VideoContentListenerAdapter.class;
                case 36:
                    return IAMraidKit.class;
                case 37:
                    return IAmraidWebViewController.class;
                case 38:
                    return IAVideoKit.class;
                case 39:
                    return IArichMediaVideoView.class;
                // Returning null rather than throwing lets callers test whether a name is known.
                // Callers must check for null before using the result.
                default:
                    return null;
            }
        }

        // Opaque branch state that drives the parity checks below
        private static int branchCounter;
        private static int branchIndex = 1;
        // Encoded key table and mask used by decodeString()
        private static char[] encodedChars;
        private static long decodeMask;

        @Override
        final Map<String, AbstractBridge.CallHandler> createHandlers() {
            Map<String, AbstractBridge.CallHandler> result = new HashMap<>();
            // Inside the anonymous handlers "this" is the handler itself, so the enclosing
            // instance is kept here for the listener factories, which need an AdListeners to
            // create their inner classes.
            AdListeners self = this;
            // The decoded key is a new String on every decode call; interning makes equal keys
            // share one instance.
            result.put(decodeString(26, '\u3049', 1136).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    return AdListeners.currentProcessedRequest((InneractiveAdSpot) args.get(0));
                }
            });
            result.put(decodeString(9, '\0', 1162).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    return AdListeners.spotId((InneractiveAdRequest) args.get(0));
                }
            });
            result.put(decodeString(12, '\ub512', 1171).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    return AdListeners.adContent((InneractiveAdSpot) args.get(0));
                }
            });
            result.put(decodeString(14, '\0', 1183).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    return AdListeners.isFullscreenAd((InneractiveAdSpot) args.get(0));
                }
            });
            result.put(decodeString(9, '\0', 1197).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    return AdListeners.isVideoAd((InneractiveAdSpot) args.get(0));
                }
            });
            result.put(decodeString(18, '\u8df2', 1206).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    return AdListeners.clickThroughUrl((InneractiveAdSpot) args.get(0));
                }
            });
            result.put(decodeString(9, '\0', 1224).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    return AdListeners.layout((InneractiveFullscreenAdActivity) args.get(0));
                }
            });
            result.put(decodeString(25, '\uf556', 1233).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    return AdListeners.selectedUnitController((InneractiveAdSpot) args.get(0));
                }
            });
            result.put(decodeString(28, '\u2fab', 1258).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    return AdListeners.selectedContentController((InneractiveUnitController) args.get(0));
                }
            });
            result.put(decodeString(17, '\0', 1286).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    return AdListeners.eventsListener((InneractiveFullscreenVideoContentController) args.get(0));
                }
            });
            result.put(decodeString(17, '\u6d1d', 1303).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    // The second argument is cast to VideoContentListener, so args.get(1) must be
                    // one even though the target parameter accepts any EventsListener.
                    AdListeners.setEventsListener((InneractiveContentController) args.get(0), (VideoContentListener) args.get(1));
                    // The setter has no result, so the handler always reports null.
                    return null;
                }
            });
            result.put(decodeString(9, '\0', 1320).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    return AdListeners.adSpot((InneractiveAdViewUnitController) args.get(0));
                }
            });
            result.put(decodeString(22, '\0', 1329).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    // The first argument must be a String. The result is null for any name that
                    // matches no display type.
                    return AdListeners.unitDisplayType((String) args.get(0));
                }
            });
            result.put(decodeString(20, '\u996c', 1351).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    // This handler takes no arguments, so args is never read and may be empty.
                    return AdListeners.mraidWebViewId();
                }
            });
            result.put(decodeString(29, '\ud5f6', 1371).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    // The wrapped listener and this call's callback are passed through unchanged
                    // to the new wrapper.
                    return AdListeners.newVideoViewListener(self, (IArichMediaVideoView.BaseVideoViewListener) args.get(0), callback);
                }
            });
            result.put(decodeString(45, '\u4ff1', 1400).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    return AdListeners.newFullscreenListener(self, (InneractiveFullscreenAdEventsListener) args.get(0), callback);
                }
            });
            result.put(decodeString(28, '\uf836', 1445).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    return AdListeners.newVideoContentListener(self, (VideoContentListener) args.get(0), callback);
                }
            });
            result.put(decodeString(31, '\u0285', 1473).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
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
                                            if ((name.equals(decodeString(6, '\uc47c', 1530).intern()) ? 1 : zero) != 1) {
                                                break done;
                                            }
                                            int step = branchCounter + 105;
                                            branchIndex = step % 128;
                                            int parity = step % 2;
                                            index = 3;
                                            break done;
                                        }
                                        if (name.equals(decodeString(8, '\0', 1536).intern())) {
                                            index = 4;
                                        }
                                        break done;
                                    }
                                    if (name.equals(decodeString(5, '\u90d2', 1525).intern())) {
                                        int step = branchCounter + 85;
                                        branchIndex = step % 128;
                                        index = (step % 2 != 0 ? 26 : one) == 26 ? 2 : fallbackIndex;
                                    }
                                    break done;
                                }
                                if (name.equals(decodeString(9, '\0', 1516).intern())) {
                                    int step = branchIndex + 31;
                                    branchCounter = step % 128;
                                    int parity = step % 2;
                                    index = 1;
                                }
                                break done;
                            }
                            if (name.equals(decodeString(8, '\0', 1550).intern())) {
                                index = 6;
                            }
                            break done;
                        }
                        if (name.equals(decodeString(12, '\0', 1504).intern())) {
                            index = 0;
                        }
                        break done;
                    }
                    if ((name.equals(decodeString(6, '\u4c0d', 1544).intern()) ? 62 : 2) != 2) {
                        index = 5;
                    }
                    break done;
                }
                if ((name.equals(decodeString(7, '\0', 1558).intern()) ? 93 : 51) == 93) {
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
        private static String decodeString(int length, char key, int offset) {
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
         * type only lets a caller write "throw rethrow(e)".
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private static char[] keyChars;
        private static long keyMask;

        class BrowserListenerBridge implements InneractiveInternalBrowserActivity.InternalBrowserListener, AdEventSink {
            private static int seedA = 1;
            private static int seedB = 0;
            private static long seedKey = -2334115221503109880L;
            private AdListeners owner;
            private InneractiveInternalBrowserActivity.InternalBrowserListener delegate;
            private ResultCallback session;

            BrowserListenerBridge(InneractiveInternalBrowserActivity.InternalBrowserListener listener, ResultCallback session) {
                this.owner = AdListeners.this;
                delegate = listener;
                this.session = session;
            }

            @Override
            public void onApplicationInBackground() {
                int step = seedA + 85;
                seedB = step % 128;
                int parity = step % 2;
                owner.invokeCallback(this, session, xorText("").intern());

                if (delegate != null) {
                    int branchStep = seedA + 45;
                    seedB = branchStep % 128;
                    int branchParity = branchStep % 2;
                    delegate.onApplicationInBackground();
                }

                int exitStep = seedB + 119;
                seedA = exitStep % 128;
                if (exitStep % 2 == 0) {
                    // Deliberately fails with a NullPointerException on this branch.
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void onInternalBrowserDismissed() {
                int step = seedA + 35;
                seedB = step % 128;
                int parity = step % 2;
                owner.invokeCallback(this, session, xorText("").intern());
                if (delegate != null) {
                    delegate.onInternalBrowserDismissed();
                }

                int exitStep = seedA + 119;
                seedB = exitStep % 128;
                if (exitStep % 2 != 0) {
                    // Deliberately fails with an ArithmeticException on this branch.
                    int quotient = 62 / 0;
                }
            }

            @Override
            public final Object getListener() {
                int step = seedA + 121;
                seedB = step % 128;
                int parity = step % 2;
                InneractiveInternalBrowserActivity.InternalBrowserListener listener = this.delegate;
                int exitStep = seedB + 49;
                seedA = exitStep % 128;
                int exitParity = exitStep % 2;
                return listener;
            }

            // Decodes an obfuscated string literal.
            private static String xorText(String text) {
                Object source = text;
                int step = seedA + 25;
                seedB = step % 128;
                convert: {
                    if (step % 2 != 0) {
                        ((BrowserListenerBridge) null).super$hashCode();
                        int marker = text != null ? 41 : 9;
                        if (marker == 9) {
                            break convert;
                        }
                    } else if (text == null) {
                        break convert;
                    }
                    int innerStep = seedA + 113;
                    seedB = innerStep % 128;
                    if (innerStep % 2 != 0) {
                        source = text.toCharArray();
                        int length = ((Object[]) null).length;
                    } else {
                        source = text.toCharArray();
                    }
                }

                char[] chars = (char[]) source;
                char first = chars[0];
                char[] decoded = new char[chars.length - 1];
                int loopStep = seedB + 51;
                seedA = loopStep % 128;
                int loopParity = loopStep % 2;
                int index = 1;

                while (index < chars.length) {
                    int iterStep = seedA + 21;
                    seedB = iterStep % 128;
                    if (iterStep % 2 != 0) {
                        decoded[index + 1] = (char) (int) ((chars[index] ^ index % first) / seedKey);
                        index += 36;
                        continue;
                    }
                    decoded[index - 1] = (char) (int) (chars[index] ^ index * first ^ seedKey);
                    index++;
                }

                String result = new String(decoded);
                int exitStep = seedA + 55;
                seedB = exitStep % 128;
                int exitParity = exitStep % 2;
                return result;
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        class VideoListenerBridge implements IArichMediaVideoView.BaseVideoViewListener, AdEventSink {
            private static int counterA = 0;
            private static int counterB = 1;
            private static char xorSeed = 822;
            private static int xorMask = 0;
            private static long keyLong = 0L;
            private AdListeners owner;
            private IArichMediaVideoView.BaseVideoViewListener delegate;
            private ResultCallback session;

            VideoListenerBridge(IArichMediaVideoView.BaseVideoViewListener listener, ResultCallback session) {
                this.owner = AdListeners.this;
                delegate = listener;
                this.session = session;
            }

            @Override
            public void onVideoCompleted(boolean isClickedThrough) {
                int step = counterB + 71;
                counterA = step % 128;
                if (step % 2 != 0) {
                    owner.invokeCallback(this, session, xorText("", 0, "", "", '\0').intern(), Boolean.valueOf(isClickedThrough));
                    if (delegate == null) {
                        return;
                    }
                } else {
                    owner.invokeCallback(this, session, xorText("", 0, "", "", '\0').intern(), Boolean.valueOf(isClickedThrough));
                    if (delegate == null) {
                        return;
                    }
                }

                delegate.onVideoCompleted(isClickedThrough);
                int exitStep = counterA + 5;
                counterB = exitStep % 128;
                int exitParity = exitStep % 2;
            }

            @Override
            public void onVideoError(boolean fatalError) {
                owner.invokeCallback(this, session, xorText("", 0, "", "", '\0').intern(), Boolean.valueOf(fatalError));
                int delegateMarker = 41;
                if (delegate != null) {
                    delegateMarker = 74;
                }

                if (delegateMarker == 74) {
                    int step = counterB + 23;
                    counterA = step % 128;
                    if (step % 2 != 0) {
                        delegate.onVideoError(fatalError);
                        ((VideoListenerBridge) null).super$hashCode();
                    } else {
                        delegate.onVideoError(fatalError);
                    }
                }

                int exitStep = counterA + 11;
                counterB = exitStep % 128;
                if (exitStep % 2 == 0) {
                    // Deliberately fails with a NullPointerException on this branch.
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public final Object getListener() {
                int step = counterB + 95;
                counterA = step % 128;
                int parity = step % 2;
                IArichMediaVideoView.BaseVideoViewListener listener = this.delegate;
                int exitStep = counterB + 89;
                counterA = exitStep % 128;
                int exitParity = exitStep % 2;
                return listener;
            }

            // Decodes an obfuscated string literal.
            private static String xorText(String seedText, int offset, String keyText, String encoded, char keyXor) {
                Object source = seedText;
                char[] input = encoded != null ? encoded.toCharArray() : null;
                char[] keySource = keyText != null ? keyText.toCharArray() : null;

                if (seedText != null) {
                    int step = counterA + 113;
                    counterB = step % 128;
                    int parity = step % 2;
                    source = seedText.toCharArray();
                    int exitStep = counterA + 119;
                    counterB = exitStep % 128;
                    int exitParity = exitStep % 2;
                }

                char[] seedChars = (char[]) source;
                char[] keyState = (char[]) keySource.clone();
                char[] seedState = (char[]) seedChars.clone();
                keyState[0] = (char) (keyXor ^ keyState[0]);
                seedState[2] = (char) (seedState[2] + offset);
                int length = input.length;
                char[] decoded = new char[length];

                for (int index = 0; index < length; index++) {
                    ArrayHelper.advanceKey(keyState, seedState, index);
                    decoded[index] = (char) (int) (input[index] ^ keyState[(index + 3) % 4] ^ keyLong ^ xorMask ^ xorSeed);
                }

                return new String(decoded);
            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        class FullscreenListener implements InneractiveFullscreenAdEventsListener, AdEventSink {

            private static int eventCounter = 1;
            private static int flipCounter;
            private static char[] encodedChars = {};
            private AdListeners owner = AdListeners.this;
            private InneractiveFullscreenAdEventsListener listener;
            private ResultCallback adRequest;

            FullscreenListener(InneractiveFullscreenAdEventsListener l, ResultCallback cl1) {
                this.listener = l;
                this.adRequest = cl1;
            }

            @Override
            public void onAdImpression(InneractiveAdSpot inneractiveAdSpot) {
                int i = flipCounter + 43;
                eventCounter = i % 128;
                if (i % 2 == 0) {
                    AdListeners bridge = owner;
                    ResultCallback request = this.adRequest;
                    String s = decodeEventName(true,
                            "",
                            new int[]{}).intern();
                    Object[] os = new Object[1];
                    os[1] = inneractiveAdSpot;
                    bridge.invokeCallback(this, request, s, os);
                    if ((listener != null ? 12 : 46) == 12) {
                        listener.onAdImpression(inneractiveAdSpot);
                    }
                } else {
                    owner.invokeCallback(this, this.adRequest,
                            decodeEventName(true,
                            "",
                            new int[]{}).intern(), inneractiveAdSpot);
                    if ((listener != null ? 56 : 54) != 54) {
                        listener.onAdImpression(inneractiveAdSpot);
                    }
                }
                int i1 = eventCounter + 29;
                flipCounter = i1 % 128;
                int i2 = i1 % 2;
            }

            @Override
            public void onAdClicked(InneractiveAdSpot inneractiveAdSpot) {
                int i = eventCounter + 99;
                flipCounter = i % 128;
                if ((i % 2 != 0 ? 88 : 34) != 34) {
                    AdListeners bridge = owner;
                    ResultCallback request = this.adRequest;
                    String s = decodeEventName(false,
                            "",
                            new int[]{}).intern();
                    Object[] os = new Object[0];
                    os[1] = inneractiveAdSpot;
                    bridge.invokeCallback(this, request, s, os);
                    if ((listener != null ? 74 : 18) == 18) {
                        return;
                    }
                } else {
                    owner.invokeCallback(this, this.adRequest,
                            decodeEventName(false,
                            "",
                            new int[]{}).intern(), inneractiveAdSpot);
                    if (listener == null) {
                        return;
                    }
                }
                int i1 = flipCounter + 37;
                eventCounter = i1 % 128;
                int i2 = i1 % 2;
                listener.onAdClicked(inneractiveAdSpot);
                int i3 = flipCounter + 49;
                eventCounter = i3 % 128;
                int i4 = i3 % 2;
            }

            @Override
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot inneractiveAdSpot) {
                int i = flipCounter + 71;
                eventCounter = i % 128;
                int i1 = i % 2;
                int i2 = 1;
                if (i1 == 0) {
                    AdListeners bridge = owner;
                    ResultCallback request = this.adRequest;
                    String s = decodeEventName(false,
                            "",
                            new int[]{}).intern();
                    Object[] os = new Object[0];
                    os[0] = inneractiveAdSpot;
                    bridge.invokeCallback(this, request, s, os);
                    if ((listener != null ? 1 : 0) != 0) {
                        listener.onAdWillCloseInternalBrowser(inneractiveAdSpot);
                    }
                } else {
                    owner.invokeCallback(this, this.adRequest,
                            decodeEventName(true,
                            "",
                            new int[]{}).intern(), inneractiveAdSpot);
                    if ((listener != null ? 26 : 79) != 79) {
                        listener.onAdWillCloseInternalBrowser(inneractiveAdSpot);
                    }
                }
                int i3 = eventCounter + 49;
                flipCounter = i3 % 128;
                if ((i3 % 2 == 0 ? 0 : i2) != 0) {
                    try {
                        ((FullscreenListener) null).superHashCode();
                        return;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }

            @Override
            public void onAdDismissed(InneractiveAdSpot inneractiveAdSpot) {
                int i = flipCounter + 115;
                eventCounter = i % 128;
                int i1 = i % 2;
                int i2 = 0;
                if ((i1 == 0 ? 0 : 1) != 1) {
                    AdListeners bridge = owner;
                    ResultCallback request = this.adRequest;
                    String s = decodeEventName(true,
                            "",
                            new int[]{}).intern();
                    Object[] os = new Object[0];
                    os[1] = inneractiveAdSpot;
                    bridge.invokeCallback(this, request, s, os);
                    if ((listener != null ? 1 : i2) == 0) {
                        return;
                    }
                } else {
                    owner.invokeCallback(this, this.adRequest,
                            decodeEventName(false,
                            "",
                            new int[]{}).intern(), inneractiveAdSpot);
                    if ((listener != null ? 80 : 36) != 80) {
                        return;
                    }
                }
                listener.onAdDismissed(inneractiveAdSpot);
                int i3 = flipCounter + 81;
                eventCounter = i3 % 128;
                int i4 = i3 % 2;
            }

            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot inneractiveAdSpot) {
                int i = flipCounter + 47;
                eventCounter = i % 128;
                int i1 = i % 2;
                owner.invokeCallback(this, adRequest,
                        decodeEventName(false,
                        "",
                        new int[]{}).intern(), inneractiveAdSpot);
                if ((listener != null ? 55 : 49) != 49) {
                    int i2 = eventCounter + 37;
                    flipCounter = i2 % 128;
                    int i3 = i2 % 2;
                    listener.onAdWillOpenExternalApp(inneractiveAdSpot);
                }
            }

            @Override
            public final Object getListener() {
                int i = flipCounter + 39;
                eventCounter = i % 128;
                int i1 = i % 2;
                InneractiveFullscreenAdEventsListener slister = listener;
                int i2 = eventCounter + 1;
                flipCounter = i2 % 128;
                if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                    try {
                        int length = ((Object[]) null).length;
                        return slister;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                return slister;
            }

            // Decodes an obfuscated string from encodedChars using the offsets in params.
            private static String decodeEventName(boolean reverse, String s, int[] params) {
                byte[] bits;
                try {
                    bits = s != null ? s.getBytes("") : null;
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                int start = params[0];
                int length = params[1];
                int offset = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                char[] decoded;
                if (bits != null) {
                    decoded = new char[length];
                    int i4 = 0;
                    char previous = '\0';
                    while ((i4 < length ? 48 : 51) == 48) {
                        int i5 = flipCounter + 11;
                        eventCounter = i5 % 128;
                        int i6 = i5 % 2;
                        if ((bits[i4] == 1 ? 0 : 1) != 1) {
                            decoded[i4] = (char) ((chars[i4] << 1) + 1 - previous);
                        } else {
                            decoded[i4] = (char) ((chars[i4] << 1) - previous);
                        }
                        previous = decoded[i4];
                        i4++;
                        int i7 = flipCounter + 71;
                        eventCounter = i7 % 128;
                        int i8 = i7 % 2;
                    }
                } else {
                    decoded = chars;
                }
                if (rotation > 0) {
                    int i4 = flipCounter + 45;
                    eventCounter = i4 % 128;
                    int i5 = i4 % 2;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int i6 = length - rotation;
                    System.arraycopy(copy, 0, decoded, i6, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, i6);
                }
                char[] result;
                if (reverse) {
                    result = new char[length];
                    int i4 = 0;
                    while (i4 < length) {
                        int i5 = flipCounter + 57;
                        eventCounter = i5 % 128;
                        if ((i5 % 2 == 0 ? 1 : 0) != 0) {
                            result[i4] = decoded[length % i4 / 1];
                            i4 += 102;
                        } else {
                            result[i4] = decoded[length - i4 - 1];
                            i4++;
                        }
                        int i6 = flipCounter + 19;
                        eventCounter = i6 % 128;
                        if (i6 % 2 == 0) {}
                    }
                } else {
                    result = decoded;
                }
                if (offset > 0) {
                    int i4 = flipCounter + 125;
                    eventCounter = i4 % 128;
                    int i5 = i4 % 2;
                    for (int i6 = 0; (i6 < length ? 1 : 0) != 0; i6++) {
                        int i7 = flipCounter + 3;
                        eventCounter = i7 % 128;
                        int i8 = i7 % 2;
                        result[i6] -= params[2];
                    }
                }
                return new String(result);
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private static int cursor;


        class EventsHandler implements VideoContentListener, AdEventSink {

            private static int eventCounter = 1;
            private static long key = -6653240297984537396L;
            private static int flipCounter;
            private AdListeners owner = AdListeners.this;
            private VideoContentListener listener;
            private ResultCallback adRequest;

            EventsHandler(VideoContentListener l, ResultCallback cl1) {
                this.listener = l;
                this.adRequest = cl1;
            }

            @Override
            public void onProgress(int i, int i1) {
                int i2 = flipCounter + 117;
                eventCounter = i2 % 128;
                int i3 = i2 % 2;
                owner.invokeCallback(this, adRequest,
                        decodeEventName("")
                        .intern(), Integer.valueOf(i), Integer.valueOf(i1));
                if ((listener != null ? 1 : 0) == 1) {
                    int i4 = eventCounter + 105;
                    flipCounter = i4 % 128;
                    int i5 = i4 % 2;
                    listener.onProgress(i, i1);
                    int i6 = flipCounter + 101;
                    eventCounter = i6 % 128;
                    if (i6 % 2 == 0) {}
                }
            }

            @Override
            public void onCompleted() {
                owner.invokeCallback(this, adRequest,
                        decodeEventName("")
                        .intern());
                if ((listener != null ? 1 : 0) == 1) {
                    int i = eventCounter + 69;
                    flipCounter = i % 128;
                    int i1 = i % 2;
                    listener.onCompleted();
                    int i2 = flipCounter + 69;
                    eventCounter = i2 % 128;
                    int i3 = i2 % 2;
                }
                int i = eventCounter + 3;
                flipCounter = i % 128;
                if ((i % 2 != 0 ? 30 : 85) != 30) {
                    return;
                }
                try {
                    int i1 = 57 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }

            @Override
            public void onPlayerError() {
                owner.invokeCallback(this, adRequest,
                        decodeEventName("")
                        .intern());
                if ((listener != null ? 1 : 0) == 1) {
                    int i = flipCounter + 63;
                    eventCounter = i % 128;
                    int i1 = i % 2;
                    listener.onPlayerError();
                    int i2 = eventCounter + 89;
                    flipCounter = i2 % 128;
                    int i3 = i2 % 2;
                }
                int i = eventCounter + 53;
                flipCounter = i % 128;
                if ((i % 2 != 0 ? 51 : 3) != 51) {
                    return;
                }
                try {
                    int i1 = 85 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }

            @Override
            public final Object getListener() {
                int i = eventCounter + 45;
                flipCounter = i % 128;
                int i1 = i % 2;
                VideoContentListener slister = listener;
                int i2 = flipCounter + 77;
                eventCounter = i2 % 128;
                if ((i2 % 2 == 0 ? 55 : 27) != 27) {
                    try {
                        ((EventsHandler) null).superHashCode();
                        return slister;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                return slister;
            }

            // XOR-decodes an obfuscated string; the first char is the per-string seed.
            private static String decodeEventName(String s) {
                Object o = s;
                int zero = 0;
                if ((s != null ? 0 : 1) == 0) {
                    o = s.toCharArray();
                    int i1 = flipCounter + 89;
                    eventCounter = i1 % 128;
                    int i2 = i1 % 2;
                }
                char[] chars = (char[]) o;
                char seed = chars[0];
                char[] d = new char[chars.length - 1];
                for (int i = 1; i < chars.length; i++) {
                    d[i - 1] = (char) (int) (chars[i] ^ i * seed ^ key);
                }
                String result = new String(d);
                int i1 = eventCounter + 111;
                flipCounter = i1 % 128;
                if ((i1 % 2 == 0 ? 1 : zero) != 0) {
                    return result;
                }
                try {
                    ((EventsHandler) null).superHashCode();
                    return result;
                } catch (Throwable e1) {
                    throw e1;
                }
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /**
     * Reports the version of the InneractiveAd SDK
     */
    /**
     * Serves the bridge's handler table, resolves class names to ad SDK classes, and converts enum
     * constant names into the ad SDK's banner and creative types.
     */
    public static final class AdEventSource extends AbstractInneractiveBridge {

        private static int mixState;
        private static int mixCounter = 1;
        private static char[] charTable;
        private static long charKey;

        // Loads the encoded character table and its key
        static {
            try {
                char[] cs = new char[1233];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1233);
                charTable = cs;
                charKey = -2718323572950735149L;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /***** Constructor *****/
        public AdEventSource(String key, IAgent agent) {
            super(key, agent);
        }

        @Override
        public final String getSdkVersion() {
            // Counter arithmetic has no effect on the returned value
            int next = mixCounter + 11;
            mixState = next % 128;
            int parity = next % 2;
            String version = com.inneractive.api.ads.sdk.InneractiveAdManager.getVersion();
            int after = mixState + 111;
            mixCounter = after % 128;
            int afterParity = after % 2;
            return version;
        }

        // Counters stepped by the obfuscated control flow.
        private static int flowState;
        private static int flowCounter = 1;

        // Character table and key used to decode the handler and class keys.
        private static char[] encodedChars;
        private static long decodeKey;

        /**
         * A new map is built on each call, so handler instances are not shared between callers of
         * this method.
         */
        @Override
        final Map<String, CallHandler> createHandlers() {
            Map<String, CallHandler> handlers = new HashMap<>();
            final AdEventSource self = this;
            // Each handler reads its arguments by position and casts them. A list that is too
            // short throws IndexOutOfBoundsException, and an argument of the wrong type throws
            // ClassCastException, before the ad SDK is reached.
            handlers.put(deserializeString(17, '\0', 0).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    // A null name reaches name.hashCode() in toBannerType and throws
                    // NullPointerException. A name that matches no constant returns null.
                    return AdEventSource.toBannerType((String) args.get(0));
                }
            });
            handlers.put(deserializeString(19, '\0', 17).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    return AdEventSource.toCreativeType((String) args.get(0));
                }
            });
            handlers.put(deserializeString(8, '\ud48a', 36).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    return AdEventSource.interstitialViewToString((InneractiveInterstitialView) args.get(0));
                }
            });
            handlers.put(deserializeString(20, '\0', 44).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    return AdEventSource.getGlobalConfigAppId((InneractiveGlobalConfig) args.get(0));
                }
            });
            handlers.put(deserializeString(17, '\0', 64).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    return AdEventSource.getAdRequestAppId((com.inneractive.api.ads.sdk.InneractiveAdRequest) args.get(0));
                }
            });
            handlers.put(deserializeString(21, '\0', 81).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    return AdEventSource.getBridgeClass();
                }
            });
            handlers.put(deserializeString(25, '\0', 102).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    return AdEventSource.getInterstitialAdListener((InneractiveInterstitialView) args.get(0));
                }
            });
            handlers.put(deserializeString(25, '\u30f0', 127).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    AdEventSource.setInterstitialAdListener((InneractiveInterstitialView) args.get(0),
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) args.get(1));
                    return null;
                }
            });
            handlers.put(deserializeString(19, '\0', 152).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    return AdEventSource.getActiveAdListener();
                }
            });
            handlers.put(deserializeString(41, '\ube74', 171).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    // The bridge instance is passed along because the forwarder is an inner class
                    // and needs an enclosing instance. The caller's callback travels with it.
                    return AdEventSource.createInterstitialAdListener(self,
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) args.get(0), callback);
                }
            });
            handlers.put(deserializeString(40, '\u975c', 212).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    return AdEventSource.createVideoProgressListener(self, (InneractiveVideoProgressListener) args.get(0), callback);
                }
            });
            // The modulo keeps flowState within 0..127. For example, with flowCounter at 1 the sum
            // is 94, and 94 % 128 leaves flowState at 94.
            int next = flowCounter + 93;
            flowState = next % 128;
            int parity = next % 2;
            return handlers;
        }

        /**
         * Resolves a name in two steps: the hash picks a candidate key, then equals() confirms it,
         * so a different name that happens to share the hash is not accepted. Any unmatched name
         * returns null.
         */
        @Override
        final Class findClass(String name) {
            int index = -1;
            // A null name throws NullPointerException here.
            int hashCode = name.hashCode();
            int zero = 0;
            switch (hashCode) {
                case -1997571777:
                    if (name.equals(deserializeString(45, '\0', 503).intern())) {
                        index = 7;
                    }
                    break;
                case -1713105746:
                    if (name.equals(deserializeString(20, '\u9501', 568).intern())) {
                        index = 9;
                    }
                    break;
                case -1617311539:
                    if (name.equals(deserializeString(27, '\u9545', 608).intern())) {
                        index = 11;
                    }
                    break;
                case -1590183615:
                    if (name.equals(deserializeString(22, '\u739a', 788).intern())) {
                        index = 17;
                    }
                    break;
                case -1574757451:
                    if (name.equals(deserializeString(30, '\u684c', 703).intern())) {
                        index = 14;
                    }
                    break;
                case -1452673136:
                    // The ternary yields 42 only on a match, so this test is a plain equals()
                    // check.
                    if ((name.equals(deserializeString(20, '\0', 548).intern()) ? 42 : 27) != 27) {
                        int next = flowCounter + 83;
                        flowState = next % 128;
                        int parity = next % 2;
                        index = 8;
                    }
                    break;
                case -1076888987:
                    if (name.equals(deserializeString(23, '\0', 273).intern())) {
                        index = 1;
                    }
                    break;
                case -762853771:
                    if (name.equals(deserializeString(61, '\u9a65', 425).intern())) {
                        int next = flowCounter + 71;
                        flowState = next % 128;
                        int parity = next % 2;
                        index = 5;
                    }
                    break;
                case -715148769:
                    if (name.equals(deserializeString(33, '\0', 635).intern())) {
                        index = 12;
                    }
                    break;
                case -547485086:
                    if (name.equals(deserializeString(21, '\0', 252).intern())) {
                        int next = flowCounter + 79;
                        flowState = next % 128;
                        if ((next % 2 != 0 ? 27 : 89) == 27) {
                            index = 1;
                            break;
                        }
                        index = 0;
                    }
                    break;
                case -312786562:
                    if (name.equals(deserializeString(34, '\0', 296).intern())) {
                        int next = flowState + 51;
                        flowCounter = next % 128;
                        int parity = next % 2;
                        index = 2;
                    }
                    break;
                case -178687680:
                    {
                        if ((name.equals(deserializeString(32, '\0', 810).intern()) ? 48 : 39) != 48) {
                            break;
                        }
                        int next = flowCounter + 97;
                        flowState = next % 128;
                        int parity = next % 2;
                        index = 18;
                        int nextAgain = flowCounter + 9;
                        flowState = nextAgain % 128;
                        int parityAgain = nextAgain % 2;
                        break;
                    }
                case 294468932:
                    if (name.equals(deserializeString(17, '\u1082', 486).intern())) {
                        index = 6;
                    }
                    break;
                case 317383585:
                    // A match yields zero and a mismatch yields 1, so the body runs only when the
                    // names are equal.
                    if ((!name.equals(deserializeString(23, '\ud325', 765).intern()) ? 1 : zero) != 1) {
                        int next = flowState + 51;
                        flowCounter = next % 128;
                        int parity = next % 2;
                        index = 16;
                    }
                    break;
                case 577691770:
                    {
                        if ((name.equals(deserializeString(33, '\0', 392).intern()) ? 65 : 36) != 65) {
                            break;
                        }
                        int next = flowState + 41;
                        flowCounter = next % 128;
                        int parity = next % 2;
                        index = 4;
                        break;
                    }
                case 581244294:
                    if (name.equals(deserializeString(32, '\u28ce', 733).intern())) {
                        index = 15;
                    }
                    break;
                case 1079974627:
                    if (name.equals(deserializeString(62, '\ua462', 330).intern())) {
                        index = 3;
                    }
                    break;
                case 1453033145:
                    if (name.equals(deserializeString(20, '\0', 588).intern())) {
                        index = 10;
                    }
                    break;
                case 1454321009:
                    if (name.equals(deserializeString(35, '\0', 668).intern())) {
                        index = 13;
                    }
                    break;
                default:
                    break;
            }
            // Several indexes resolve to the same class (2 and 3, 4 and 5, 6 and 7), so more than
            // one accepted name can yield the same Class.
            switch (index) {
                case 0:
                    return InneractiveBannerType.class;
                case 1:
                    return InneractiveCreativeType.class;
                case 2:
                case 3:
                    return com.inneractive.api.ads.sdk.InneractiveInternalBrowserActivity.class;
                case 4:
                case 5:
                    return InneractiveInterstitialAdActivity.class;
                case 6:
                case 7:
                    return InneractiveAdView.class;
                case 8:
                    return com.inneractive.api.ads.sdk.InneractiveAdRequest.class;
                case 9:
                    return com.inneractive.api.ads.sdk.InneractiveAdManager.class;
                case 10:
                    return InneractiveErrorCode.class;
                case 11:
                    return InneractiveInterstitialView.class;
                case 12:
                    return InneractiveInterstitialView.InneractiveInterstitialAdListener.class;
                case 13:
                    return InterstitialAdForwarder.class;
                case 14:
                    return InneractiveBaseVideoViewConfig.class;
                case 15:
                    return InneractiveFullscreenVideoConfig.class;
                case 16:
                    return InneractiveGlobalConfig.class;
                case 17:
                    return InneractiveVideoConfig.class;
                case 18:
                    return InneractiveVideoProgressListener.class;
                default:
                    return null;
            }
        }

        /**
         * Maps a name to an InneractiveBannerType and returns null when nothing matches. A null
         * name throws NullPointerException at hashCode().
         */
        static Enum toBannerType(String name) {
            int hashCode = name.hashCode();
            // index starts at 0 here, not -1, so every miss path has to set -1 explicitly.
            // Otherwise a non-matching name would fall through to XHTML_TEXT_AD.
            int index = 0;
            switch (hashCode) {
                case -2137885020:
                    {
                        if ((name.equals(deserializeString(6, '\0', 883).intern()) ? 19 : 94) != 19) {
                            index = -1;
                            break;
                        }
                        int next = flowState + 123;
                        flowCounter = next % 128;
                        int parity = next % 2;
                        index = 3;
                        break;
                    }
                case -1502407627:
                    if (name.equals(deserializeString(13, '\u6102', 870).intern())) {
                        index = 1;
                    }
                    // Only a match leaves index at 1, and it is then moved to 2, which selects
                    // JAVASCRIPT_AD.
                    if (index != 1) {
                        index = -1;
                        break;
                    }
                    index = 2;
                    break;
                case -481522631:
                    // On a match, index stays at its initial 0, which selects XHTML_TEXT_AD below.
                    if (name.equals(deserializeString(13, '\0', 842).intern())) {
                        int next = flowCounter + 101;
                        flowState = next % 128;
                        int parity = next % 2;
                        break;
                    }
                    index = -1;
                    break;
                case 426000602:
                    // A mismatch sets index to 1 and is then turned into -1. A match keeps 0 and
                    // becomes 1, which selects XHTML_BANNER_AD.
                    if (!name.equals(deserializeString(15, '\ub99e', 855).intern())) {
                        index = 1;
                    }
                    if (index != 0) {
                        index = -1;
                        break;
                    }
                    index = 1;
                    break;
                default:
                    index = -1;
                    break;
            }
            // The nested tests read as 0 to XHTML_TEXT_AD, 1 to XHTML_BANNER_AD, 2 to
            // JAVASCRIPT_AD and 3 to IFRAME. Any other value, including -1, returns null.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            return null;
                        }
                        return InneractiveBannerType.IFRAME;
                    }
                    return InneractiveBannerType.JAVASCRIPT_AD;
                }
                return InneractiveBannerType.XHTML_BANNER_AD;
            }
            return InneractiveBannerType.XHTML_TEXT_AD;
        }

        /**
         * Maps a name to an InneractiveCreativeType. index starts at -1, so any name that fails
         * its equals() check falls to the default and returns null. A null name throws
         * NullPointerException at hashCode().
         */
        static Enum toCreativeType(String name) {
            int index = -1;
            int hashCode = name.hashCode();
            int missMarker = 15;
            int one = 1;
            int zero = 0;
            switch (hashCode) {
                case -1791582592:
                    if (name.equals(deserializeString(20, '\0', 930).intern())) {
                        index = 2;
                    }
                    break;
                case -1665434628:
                    if (name.equals(deserializeString(33, '\uf924', 1068).intern())) {
                        index = 8;
                    }
                    break;
                case -1530131311:
                    if (name.equals(deserializeString(18, '\0', 889).intern())) {
                        index = 0;
                    }
                    break;
                case -1421800346:
                    if ((!name.equals(deserializeString(22, '\0', 969).intern()) ? 1 : zero) != 1) {
                        index = 4;
                    }
                    break;
                case -1134768071:
                    if (name.equals(deserializeString(7, '\u49a1', 1134).intern())) {
                        int next = flowState + 71;
                        flowCounter = next % 128;
                        index = next % 2 == 0 ? 43 : 10;
                    }
                    break;
                case -351058732:
                    if (name.equals(deserializeString(30, '\0', 1015).intern())) {
                        int next = flowState + 63;
                        flowCounter = next % 128;
                        int parity = next % 2;
                        index = 6;
                    }
                    break;
                case 256882447:
                    {
                        if ((name.equals(deserializeString(22, '\0', 1194).intern()) ? 0 : one) != 0) {
                            break;
                        }
                        int next = flowCounter + 55;
                        flowState = next % 128;
                        int parity = next % 2;
                        index = 14;
                        break;
                    }
                case 267856186:
                    {
                        if ((name.equals(deserializeString(28, '\u27f5', 1166).intern()) ? 1 : zero) != 1) {
                            break;
                        }
                        int next = flowCounter + 41;
                        flowState = next % 128;
                        index = next % 2 != 0 ? 104 : 13;
                        break;
                    }
                case 394021966:
                    // A match yields 75 and a mismatch yields missMarker (15). Only the match
                    // continues past the break.
                    if ((name.equals(deserializeString(16, '\ub5d3', 1150).intern()) ? 75 : missMarker) != 75) {
                        break;
                    }
                    index = 12;
                    break;
                case 476367676:
                    if ((name.equals(deserializeString(23, '\0', 1045).intern()) ? 85 : 39) != 85) {
                        break;
                    }
                    index = 7;
                    break;
                case 665544685:
                    if (name.equals(deserializeString(33, '\ufcd6', 1101).intern())) {
                        index = 9;
                    }
                    break;
                case 743935647:
                    if ((name.equals(deserializeString(17, '\ub89e', 1216).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 15;
                    break;
                case 1252972531:
                    if (name.equals(deserializeString(19, '\uf2e8', 950).intern())) {
                        index = 3;
                    }
                    break;
                case 1429611168:
                    if (name.equals(deserializeString(24, '\u0c2b', 991).intern())) {
                        index = 5;
                    }
                    break;
                case 1687008426:
                    // A match yields 1, so this test is true exactly when the names are equal.
                    if ((name.equals(deserializeString(23, '\0', 907).intern()) ? 1 : zero) != 0) {
                        index = 1;
                    }
                    break;
                case 1778435966:
                    if (name.equals(deserializeString(9, '\u1e97', 1141).intern())) {
                        index = 11;
                    }
                    break;
                default:
                    break;
            }
            // Indexes 0 through 15 each name one constant. Anything else returns null.
            switch (index) {
                case 0:
                    return InneractiveCreativeType.AUDIO_AD_AUTO_PLAY;
                case 1:
                    return InneractiveCreativeType.AUDIO_AD_USER_INITIATED;
                case 2:
                    return InneractiveCreativeType.EXPANDABLE_AUTOMATIC;
                case 3:
                    return InneractiveCreativeType.EXPANDABLE_ON_CLICK;
                case 4:
                    return InneractiveCreativeType.EXPANDABLE_ON_ROLLOVER;
                case 5:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_AUTOPLAY;
                case 6:
                    return InneractiveCreativeType.IN_BANNER_VIDEO_USER_INITIATED;
                case 7:
                    return InneractiveCreativeType.POP_OVER_UNDER_UPONEXIT;
                case 8:
                    return InneractiveCreativeType.PROVOCATIVE_OR_SUGGESTIVE_IMAGERY;
                case 9:
                    return InneractiveCreativeType.SHAKY_FLASHING_FLICKERING_SMILIES;
                case 10:
                    return InneractiveCreativeType.SURVEYS;
                case 11:
                    return InneractiveCreativeType.TEXT_ONLY;
                case 12:
                    {
                        InneractiveCreativeType type = InneractiveCreativeType.USER_INTERACTIVE;
                        int next = flowState + 109;
                        flowCounter = next % 128;
                        int parity = next % 2;
                        return type;
                    }
                case 13:
                    return InneractiveCreativeType.WINDOW_DIALOG_OR_ALERT_STYLE;
                case 14:
                    return InneractiveCreativeType.HAS_AUDIO_ONOFF_BUTTON;
                case 15:
                    return InneractiveCreativeType.AD_CAN_BE_SKIPPED;
                default:
                    return null;
            }
        }

        /**
         * Returns the ad SDK bridge's string value for the given view.
         */
        static String interstitialViewToString(InneractiveInterstitialView view) {
            int next = flowState + 51;
            flowCounter = next % 128;
            int marker = next % 2 == 0 ? 69 : 53;
            int zero = 0;
            String value = DralatecBridge.ﻐ(view);
            if (marker == 69) {
                try {
                    int trap = 90 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextAgain = flowCounter + 59;
            flowState = nextAgain % 128;
            if ((nextAgain % 2 == 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return value;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return value;
        }

        /**
         * Returns the app id held by the given global config. A null config throws
         * NullPointerException when getAppId() is called.
         */
        static String getGlobalConfigAppId(InneractiveGlobalConfig config) {
            int next = flowState + 77;
            flowCounter = next % 128;
            int marker = next % 2 == 0 ? 15 : 22;
            String appId = config.getAppId();
            if (marker != 22) {
                try {
                    ((AdEventSource) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextAgain = flowState + 101;
            flowCounter = nextAgain % 128;
            int parity = nextAgain % 2;
            return appId;
        }

        /**
         * Returns the app id carried by the given ad request. A null request throws
         * NullPointerException when getAppId() is called.
         */
        static String getAdRequestAppId(com.inneractive.api.ads.sdk.InneractiveAdRequest request) {
            int next = flowCounter + 35;
            flowState = next % 128;
            int parity = next % 2;
            String appId = request.getAppId();
            int nextAgain = flowState + 45;
            flowCounter = nextAgain % 128;
            if ((nextAgain % 2 == 0 ? 1 : 0) != 0) {
                try {
                    ((AdEventSource) null).superHashCode();
                    return appId;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return appId;
        }

        /**
         * Returns the class reported by the ad SDK bridge.
         */
        static Object getBridgeClass() {
            int next = flowState + 105;
            flowCounter = next % 128;
            Class bridgeClass;
            if ((next % 2 == 0 ? 10 : 25) != 10) {
                bridgeClass = DralatecBridge.ｋ();
            } else {
                bridgeClass = DralatecBridge.ｋ();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return bridgeClass;
        }

        /**
         * Reads the listener currently attached to the view. A null view throws
         * NullPointerException.
         */
        static InneractiveInterstitialView.InneractiveInterstitialAdListener getInterstitialAdListener(InneractiveInterstitialView view) {
            int next = flowState + 19;
            flowCounter = next % 128;
            int parity = next % 2;
            InneractiveInterstitialView.InneractiveInterstitialAdListener interstitialAdListener = view.getInterstitialAdListener();
            int nextAgain = flowState + 113;
            flowCounter = nextAgain % 128;
            int parityAgain = nextAgain % 2;
            return interstitialAdListener;
        }

        /**
         * Attaches the listener directly to the view, replacing the one reported by
         * getInterstitialAdListener. A null view throws NullPointerException.
         */
        static void setInterstitialAdListener(InneractiveInterstitialView view,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener) {
            int next = flowCounter + 21;
            flowState = next % 128;
            int parity = next % 2;
            view.setInterstitialAdListener(listener);
            int nextAgain = flowState + 49;
            flowCounter = nextAgain % 128;
            int parityAgain = nextAgain % 2;
        }

        /**
         * Reads the listener that the interstitial activity reports as active. It is static, so no
         * view is needed.
         */
        static Object getActiveAdListener() {
            int next = flowState + 123;
            flowCounter = next % 128;
            com.inneractive.api.ads.sdk.k.a activeAdListener;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                activeAdListener = InneractiveInterstitialAdActivity.getActiveAdListener();
            } else {
                activeAdListener = InneractiveInterstitialAdActivity.getActiveAdListener();
                try {
                    ((AdEventSource) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextAgain = flowCounter + 45;
            flowState = nextAgain % 128;
            int parity = nextAgain % 2;
            return activeAdListener;
        }

        /**
         * Wraps the given listener so that interstitial events also reach the callback. The
         * wrapper is bound to source as its enclosing instance.
         */
        static Object createInterstitialAdListener(AdEventSource source,
                InneractiveInterstitialView.InneractiveInterstitialAdListener listener, ResultCallback callback) {
            // Built before the counter update, so a constructor failure leaves the counters
            // untouched.
            InterstitialAdForwarder forwarder = source.new InterstitialAdForwarder(listener, callback);
            int next = flowCounter + 87;
            flowState = next % 128;
            int parity = next % 2;
            return forwarder;
        }

        /**
         * Same pattern as createInterstitialAdListener, applied to video progress events.
         */
        static Object createVideoProgressListener(AdEventSource source, InneractiveVideoProgressListener listener,
                ResultCallback callback) {
            AdEventSource.VideoProgressForwarder forwarder = source.new VideoProgressForwarder(listener, callback);
            int next = flowState + 101;
            flowCounter = next % 128;
            int parity = next % 2;
            return forwarder;
        }

        // Decodes length characters from the character table, starting at offset, using mask and the key.
        private static String deserializeString(int length, char mask, int offset) {
            // Reads encodedChars[offset] through encodedChars[offset + length - 1]. The table must
            // hold at least offset + length chars, or ArrayIndexOutOfBoundsException is thrown.
            int next = flowState + 13;
            flowCounter = next % 128;
            int parity = next % 2;
            // The output has exactly length chars. A length of 0 returns an empty string without
            // touching the table.
            char[] chars = new char[length];
            int nextAgain = flowCounter + 15;
            flowState = nextAgain % 128;
            int parityAgain = nextAgain % 2;
            int position = 0;
            while (position < length) {
                int step = flowState + 99;
                flowCounter = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    // Each char depends on its position through position * decodeKey, so identical
                    // table chars at different positions decode differently. A mask of '\0' leaves
                    // the XOR unchanged. The cast keeps only the low 16 bits of the long result.
                    chars[position] = (char) (int) (encodedChars[offset + position] ^ position * decodeKey ^ mask);
                    position++;
                } else {
                    chars[position] = (char) (int) ((encodedChars[offset >>> position] ^ position / decodeKey) * mask);
                    position += 31;
                }
                int stepAgain = flowState + 109;
                flowCounter = stepAgain % 128;
                if (stepAgain % 2 == 0) {}
            }
            // Callers intern the result, so repeated lookups of the same key share one String
            // instance.
            return new String(chars);
        }

        /**
         * The unchecked cast lets any Throwable, checked or not, be thrown without declaring it.
         * The method never returns normally, and its return type exists only so a call can be
         * written as "throw rethrow(e)".
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private static int flowIndex = 1;
        private static char[] decodeTable;


        final class VideoProgressForwarder implements InneractiveVideoProgressListener, AdEventSink {
            // Counters stepped on every call; they never change what gets forwarded.
            private static int opCounter;
            private static int opIndex = 1;
            private static int shiftKey = 284;
            private static char[] charTable = {};

            private static boolean useReverse = true;
            private static boolean useDirect = true;

            private AdEventSource source = AdEventSource.this;
            private InneractiveVideoProgressListener delegate;
            private ResultCallback session;

            VideoProgressForwarder(InneractiveVideoProgressListener listener, ResultCallback listenerEvent) {
                this.delegate = listener;
                this.session = listenerEvent;
            }

            @Override
            public final void onProgressVideoInSeconds(int totalSeconds, int currentSeconds) {
                opCounter = (opIndex + 93) % 128;

                source.invokeCallback(this, this.session, decodeString(null, null, 127, "").intern(), totalSeconds, currentSeconds);

                if (delegate != null) {
                    int step = opCounter + 3;
                    opIndex = step % 128;
                    boolean fault = step % 2 == 0;

                    delegate.onProgressVideoInSeconds(totalSeconds, currentSeconds);

                    // Deliberately faulting branch
                    if (fault) {
                        int length = ((Object[]) null).length;
                    }
                }

                opIndex = (opCounter + 89) % 128;
            }

            @Override
            public final Object getListener() {
                opIndex = (opCounter + 19) % 128;

                InneractiveVideoProgressListener listener = delegate;

                opCounter = (opIndex + 41) % 128;

                return listener;
            }

            private static String decodeString(String key, int[] data, int hash, String encoded) {
                opCounter = (opIndex + 107) % 128;

                byte[] arrByte = null;
                if (encoded != null) {
                    opIndex = (opCounter + 39) % 128;
                    try {
                        arrByte = encoded.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                }

                // Prepare data
                char[] arrChar = key != null ? key.toCharArray() : null;

                // Prepare initial table
                char[] table = charTable;
                int key_ = shiftKey;
                int index = 0;

                if (useDirect) {
                    int step = opIndex + 65;
                    opCounter = step % 128;

                    int length = arrByte.length;
                    char[] result = new char[length];
                    if (step % 2 == 0) {
                        index = 1;
                    }
                    for (; index < length; index++) {
                        result[index] = (char) (table[arrByte[length - 1 - index] + hash] - key_);
                    }

                    return new String(result);
                }

                if (useReverse) {
                    opCounter = (opIndex + 113) % 128;

                    int length = arrChar.length;
                    char[] result = new char[length];
                    for (; index < length; index++) {
                        opCounter = (opIndex + 13) % 128;
                        result[index] = (char) (table[arrChar[length - 1 - index] - hash] - key_);
                    }

                    return new String(result);
                }

                int length = data.length;
                char[] result = new char[length];
                while (index < length) {
                    int step = opCounter + 89;
                    opIndex = step % 128;
                    if (step % 2 == 0) {
                        result[index] = (char) (table[data[length % 1 % index] * hash] / key_);
                        index += 89;
                        continue;
                    }
                    result[index] = (char) (table[data[length - 1 - index] - hash] - key_);
                    index++;
                }
                return new String(result);
            }
        }

        class InterstitialAdForwarder implements InneractiveInterstitialView.InneractiveInterstitialAdListener, AdEventSink {
            // Counters stepped on every call; they never change what gets forwarded.
            private static int opIndex = 1;
            private static int opCounter;
            private static char[] charTable;
            private AdEventSource source = AdEventSource.this;
            private InneractiveInterstitialView.InneractiveInterstitialAdListener delegate;
            private ResultCallback session;

            static {
                char[] table = new char[524];
                try {
                    ByteBuffer.wrap(""
                            .getBytes("")).asCharBuffer().get(table, 0, 524);
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                charTable = table;
            }

            InterstitialAdForwarder(InneractiveInterstitialView.InneractiveInterstitialAdListener listener, ResultCallback session) {
                this.delegate = listener;
                this.session = session;
                this.listener = listener;
                this.context = session;
            }

            @Override
            public void inneractiveInterstitialLoaded(InneractiveInterstitialView view) {
                int step = opCounter + 47;
                opIndex = step % 128;
                if (step % 2 != 0) {
                    source.invokeCallback(this, this.session,
                            decodeLabel(true,
                            "",
                            new int[]{}).intern(), view);
                    if (delegate == null) {
                        return;
                    }
                } else {
                    String label = decodeLabel(false,
                            "",
                            new int[]{}).intern();
                    // Deliberately faulting branch
                    Object[] args = new Object[0];
                    args[0] = view;
                    source.invokeCallback(this, this.session, label, args);
                    if (delegate == null) {
                        return;
                    }
                }
                delegate.inneractiveInterstitialLoaded(view);
                opIndex = (opCounter + 125) % 128;
            }

            @Override
            public void inneractiveInterstitialFailed(InneractiveInterstitialView view, InneractiveErrorCode code) {
                opCounter = (opIndex + 35) % 128;
                source.invokeCallback(this, this.session,
                        decodeLabel(true,
                        "",
                        new int[]{}).intern(), view, code);
                if (delegate != null) {
                    opIndex = (opCounter + 107) % 128;
                    delegate.inneractiveInterstitialFailed(view, code);
                    opIndex = (opCounter + 13) % 128;
                }
                opIndex = (opCounter + 59) % 128;
            }

            @Override
            public void inneractiveInterstitialShown(InneractiveInterstitialView view) {
                int step = opCounter + 119;
                opIndex = step % 128;
                if (step % 2 == 0) {
                    String label = decodeLabel(false,
                            "",
                            new int[]{}).intern();
                    // Deliberately faulting branch
                    Object[] args = new Object[0];
                    args[1] = view;
                    source.invokeCallback(this, this.session, label, args);
                    if (delegate != null) {
                        delegate.inneractiveInterstitialShown(view);
                    }
                } else {
                    source.invokeCallback(this, this.session,
                            decodeLabel(true,
                            "",
                            new int[]{}).intern(), view);
                    if (delegate != null) {
                        delegate.inneractiveInterstitialShown(view);
                    }
                }
                int next = opCounter + 5;
                opIndex = next % 128;
                // Deliberately faulting branch
                if (next % 2 == 0) {
                    ((InterstitialAdForwarder) null).super$hashCode();
                }
            }

            @Override
            public void inneractiveInterstitialClicked(InneractiveInterstitialView view) {
                opIndex = (opCounter + 45) % 128;
                source.invokeCallback(this, this.session,
                        decodeLabel(true,
                        "",
                        new int[]{}).intern(), view);
                if (delegate != null) {
                    delegate.inneractiveInterstitialClicked(view);
                    opCounter = (opIndex + 29) % 128;
                }
            }

            @Override
            public void inneractiveInterstitialDismissed(InneractiveInterstitialView view) {
                opCounter = (opIndex + 67) % 128;
                source.invokeCallback(this, this.session,
                        decodeLabel(true,
                        "",
                        new int[]{}).intern(), view);
                if (delegate != null) {
                    int step = opCounter + 13;
                    opIndex = step % 128;
                    boolean fault = step % 2 == 0;
                    delegate.inneractiveInterstitialDismissed(view);
                    // Deliberately faulting branch
                    if (fault) {
                        int length = ((Object[]) null).length;
                    }
                }
                int step = opIndex + 21;
                opCounter = step % 128;
                // Deliberately faulting branch
                if (step % 2 != 0) {
                    int quotient = 68 / 0;
                }
            }

            @Override
            public void inneractiveAdWillOpenExternalApp(InneractiveAdView view) {
                opIndex = (opCounter + 13) % 128;
                source.invokeCallback(this, this.session,
                        decodeLabel(false,
                        "",
                        new int[]{}).intern(), view);
                if (delegate != null) {
                    opIndex = (opCounter + 51) % 128;
                    delegate.inneractiveAdWillOpenExternalApp(view);
                }
            }

            private static int forwarderState = 1;
            private static int forwarderCounter;
            private static char[] textTable;
            private ResultCallback context;
            private InneractiveInterstitialView.InneractiveInterstitialAdListener listener;

            @Override
            public final Object getListener() {
                int step = forwarderState + 113;
                forwarderCounter = step % 128;
                if (step % 2 != 0) {
                    // always throws NullPointerException
                    ((InterstitialAdForwarder) null).super$hashCode();
                }
                return listener;
            }

            @Override
            public void inneractiveInternalBrowserDismissed(final InneractiveAdView inneractiveAdView) {
                source.invokeCallback(this,context,decodeLabel(false,"", new int[]{}).intern(),inneractiveAdView);
                if (listener!=null){
                    int step = forwarderCounter + 23;
                    forwarderState = step % 128;
                    listener.inneractiveInternalBrowserDismissed(inneractiveAdView);
                    if (step % 2 == 0) {
                        // always throws NullPointerException
                        ((InterstitialAdForwarder) null).super$hashCode();
                    }
                }
                int step = forwarderState + 41;
                forwarderCounter = step % 128;
            }

            @Override
            public void inneractiveInterstitialVideoCompleted(final InneractiveInterstitialView inneractiveInterstitialView) {
                int step = forwarderState + 87;
                forwarderCounter = step % 128;
                if (step % 2 == 0) {
                    source.invokeCallback(this,context,decodeLabel(true,"", new int[]{}).intern(),inneractiveInterstitialView);
                } else {
                    source.invokeCallback(this,context,decodeLabel(false,"", new int[]{}).intern(),new Object[]{inneractiveInterstitialView});
                }
                if (listener==null){
                    return;
                }
                listener.inneractiveInterstitialVideoCompleted(inneractiveInterstitialView);
                int next = forwarderCounter + 99;
                forwarderState = next % 128;
            }

            private static String decodeLabel(final boolean b, final String s, final int[] array) {
                byte[] bytes = null;
                if (s != null) {
                    try {
                        bytes = s.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    int step = forwarderState + 79;
                    forwarderCounter = step % 128;
                }
                final int n = array[0];
                final int n2 = array[1];
                final int n3 = array[2];
                final int n4 = array[3];
                final char[] copy = new char[n2];
                System.arraycopy(textTable, n, copy, 0, n2);
                char[] array2;
                if (bytes != null) {
                    array2 = new char[n2];
                    char c = '\0';
                    for (int i = 0; i < n2; ++i) {
                        int step = forwarderCounter + 15;
                        forwarderState = step % 128;
                        char c2;
                        if (bytes[i] == 1) {
                            c2 = (char)((copy[i] << '\u0001') + '\u0001' - c);
                        }
                        else {
                            c2 = (char)((copy[i] << '\u0001') - c);
                        }
                        array2[i] = c2;
                        c = array2[i];
                    }
                }
                else {
                    array2 = copy;
                }
                char[] array3;
                if (n4 > 0) {
                    int step = forwarderCounter + 23;
                    forwarderState = step % 128;
                    final char[] copy2 = new char[n2];
                    if (step % 2 == 0) {
                        System.arraycopy(array2, 0, copy2, 1, n2);
                        System.arraycopy(copy2, 0, array2, n2 - n4, n4);
                        System.arraycopy(copy2, n4, array2, 0, n2 % n4);
                    } else {
                        // rotate left by n4
                        System.arraycopy(array2, 0, copy2, 0, n2);
                        System.arraycopy(copy2, 0, array2, n2 - n4, n4);
                        System.arraycopy(copy2, n4, array2, 0, n2 - n4);
                    }
                    array3 = array2;
                }
                else {
                    array3 = array2;
                }
                char[] array4;
                if (b) {
                    final char[] array5 = new char[n2];
                    for (int j = 0; j < n2; ++j) {
                        array5[j] = array2[n2 - j - 1];
                    }
                    array4 = array5;
                }
                else {
                    array4 = array3;
                }
                char[] array6 = array4;
                if (n3 > 0) {
                    for (int k = 0; k < n2; ++k) {
                        array6[k] -= array[2];
                    }
                }
                return new String(array6);

            }

            private int super$hashCode() {
                return super.hashCode();
            }
        }

        private static int sourceCounter;
        private static int sourceState = 1;
        private static char[] sourceTable;
        private static long sourceKey;

        private int superHashCode() {
            return super.hashCode();
        }
    }

}

package com.dralatec.traceback.ads;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A bridge wrapper for com.inneractive.api.ads.sdk.
 */
public abstract class AbstractInneractiveBridge extends AbstractBridge {

    /**
     * Serves the bridge's handler table, resolves class names to ad SDK classes, and converts enum
     * constant names into the ad SDK's banner and creative types.
     */
    public static final class AdEventSource extends AbstractInneractiveBridge {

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
        final Map<String, Handler2> createHandlers() {
            Map<String, Handler2> handlers = new HashMap<>();
            final AdEventSource self = this;
            // Each handler reads its arguments by position and casts them. A list that is too
            // short throws IndexOutOfBoundsException, and an argument of the wrong type throws
            // ClassCastException, before the ad SDK is reached.
            handlers.put(deserializeString(17, '\0', 0).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    // A null name reaches name.hashCode() in toBannerType and throws
                    // NullPointerException. A name that matches no constant returns null.
                    return AdEventSource.toBannerType((String) args.get(0));
                }
            });
            handlers.put(deserializeString(19, '\0', 17).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    return AdEventSource.toCreativeType((String) args.get(0));
                }
            });
            handlers.put(deserializeString(8, '\ud48a', 36).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    return AdEventSource.interstitialViewToString((InneractiveInterstitialView) args.get(0));
                }
            });
            handlers.put(deserializeString(20, '\0', 44).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    return AdEventSource.getGlobalConfigAppId((InneractiveGlobalConfig) args.get(0));
                }
            });
            handlers.put(deserializeString(17, '\0', 64).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    return AdEventSource.getAdRequestAppId((com.inneractive.api.ads.sdk.InneractiveAdRequest) args.get(0));
                }
            });
            handlers.put(deserializeString(21, '\0', 81).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    return AdEventSource.getBridgeClass();
                }
            });
            handlers.put(deserializeString(25, '\0', 102).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    return AdEventSource.getInterstitialAdListener((InneractiveInterstitialView) args.get(0));
                }
            });
            handlers.put(deserializeString(25, '\u30f0', 127).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    AdEventSource.setInterstitialAdListener((InneractiveInterstitialView) args.get(0),
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) args.get(1));
                    return null;
                }
            });
            handlers.put(deserializeString(19, '\0', 152).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    return AdEventSource.getActiveAdListener();
                }
            });
            handlers.put(deserializeString(41, '\ube74', 171).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
                    // The bridge instance is passed along because the forwarder is an inner class
                    // and needs an enclosing instance. The caller's callback travels with it.
                    return AdEventSource.createInterstitialAdListener(self,
                            (InneractiveInterstitialView.InneractiveInterstitialAdListener) args.get(0), callback);
                }
            });
            handlers.put(deserializeString(40, '\u975c', 212).intern(), new Handler2() {
                @Override
                public final Object invoke(List<Object> args, ResultCallback callback) {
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
    }
}

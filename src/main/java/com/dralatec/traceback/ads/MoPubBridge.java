/*
 * Connects an agent to the MoPub ads SDK. It reports the SDK version string, maps names to MoPub
 * and wrapper classes, and builds a table of named call handlers. Most handlers read one value
 * from a MoPub object passed as the first argument; the rest create listener wrappers or install
 * them on MoPub objects. Each wrapper hands every event to invokeCallback with its session before
 * passing it on to the listener it wraps. The bridge's own names are rebuilt at run time from a
 * character table filled in the static initializer, so that table must load before any lookup. A
 * setter handler casts its wrapper argument, so the matching factory handler must create that
 * wrapper first.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.mopub.common.AdReport;
import com.mopub.common.Constants;
import com.mopub.common.IntentActions;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubBrowser;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAlertGestureListener;
import com.mopub.mobileads.BaseHtmlWebView;
import com.mopub.mobileads.BaseVideoPlayerActivity;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.EventForwardingBroadcastReceiver;
import com.mopub.mobileads.HtmlBannerWebView;
import com.mopub.mobileads.MoPubActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideo;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.MraidActivity;
import com.mopub.mobileads.MraidVideoPlayerActivity;
import com.mopub.mobileads.ResponseBodyInterstitial;
import com.mopub.mobileads.RewardedMraidActivity;
import com.mopub.mobileads.VastAbsoluteProgressTracker;
import com.mopub.mobileads.VastTracker;
import com.mopub.mobileads.VastVideoConfig;
import com.mopub.mobileads.VastVideoView;
import com.mopub.mobileads.ViewGestureDetector;
import com.mopub.mraid.MraidBridge;
import com.mopub.mraid.MraidController;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.ClickInterface;
import com.mopub.nativeads.ImpressionInterface;
import com.mopub.nativeads.MediaLayout;
import com.mopub.nativeads.MoPubCustomEventVideoNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeClickHandler;
import com.mopub.nativeads.SoomlaBridge;
import com.mopub.network.AdResponse;
import com.mopub.network.ImpressionData;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The inner wrapper classes are non-static, so each instance is tied to the bridge that created
 * it; createHandlers builds them through an explicit reference to this bridge.
 */
public final class MoPubBridge extends AbstractBridge {
    /**
     * Shared table that decryptString reads from index offset to offset + length - 1. It is filled
     * once by the static initializer and only read afterwards.
     */
    private static char[] encodedChars;
    /**
     * decryptString multiplies this by the character index, XORs the product into each table
     * character and keeps the low 16 bits.
     */
    private static long decodeKey;

    static {
        // If any step fails, the throwable is rethrown unchanged, so class initialization fails
        // instead of leaving the table unset.
        try {
            // The table holds 1939 characters. Every decryptString call must keep offset + length
            // within it; the last handler name uses offset 1912 and length 27, which ends exactly
            // at 1939.
            char[] chars = new char[1939];
            // asCharBuffer joins each pair of bytes into one char, high byte first. get copies
            // exactly 1939 chars and throws BufferUnderflowException if the bytes hold fewer than
            // that.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1939);
            // The fields are assigned only after the whole copy succeeds, so a failed copy never
            // leaves a partly filled array in place.
            encodedChars = chars;
            decodeKey = -3235604909889937735L;
        } catch (Throwable t) {
            // sneakyThrow throws by itself; the throw keyword here only lets the compiler see that
            // the block ends.
            throw sneakyThrow(t);
        }
    }

    /**
     * Passes the prefix and agent to AbstractBridge unchanged; this class adds no state of its
     * own.
     */
    public MoPubBridge(String prefix, IAgent agent) {
        super(prefix, agent);
    }

    /**
     * Returns the version text before the first separator match, or null when the MoPub field
     * can't be read.
     */
    @Override
    public String getSdkVersion() {
        // May be null when the fallback lookup in readMoPubField hits an IllegalAccessException.
        String conf = readMoPubField();
        if (conf != null) {
            // split treats the decoded separator as a regular expression. If the separator doesn't
            // occur, element 0 is the whole value; if the value starts with it, element 0 is an
            // empty string.
            return conf.split(decryptString(2, '\0', 0).intern())[0];
        }
        return null;
    }

    /**
     * Tries a static String field of MoPub by its decoded name first, then falls back to a field
     * lookup through the agent.
     */
    private String readMoPubField() {
        String fieldValue;
        try {
            // The field is static, so get receives null for the instance. A missing field, an
            // access failure or a non-String value all end up in the catch below.
            fieldValue = (String) MoPub.class.getDeclaredField(decryptString(11, '\0', 2).intern()).get(null);
        } catch (Exception ignored) {
            try {
                // The agent chooses the field by type (String) from MoPub, with the two numeric
                // arguments passed through unchanged; get(null) again reads a static value.
                fieldValue = (String) getAgent().getFirstFieldOfType(MoPub.class, String.class, 25, 0).get(null);
            } catch (IllegalAccessException e) {
                fieldValue = null;
            }
        }
        return fieldValue;
    }

    /**
     * Returns the class for a known name, or null for any other name.
     */
    @Override
    final Class findClass(String className) {
        // The switch on hashCode narrows the choice to one case, and the equals check inside that
        // case confirms the name. A different string with the same hash falls through to break and
        // then to null.
        switch (className.hashCode()) {
            // For example, a name whose hash is -1957496808 reaches only this case and returns
            // RewardedMraidActivity, and only if it equals the decoded name.
            case -1957496808:
                // The name is decoded on every call, and intern returns the canonical instance of
                // the decoded text.
                if (className.equals(decryptString(21, '\u86c9', 401).intern())) {
                    return RewardedMraidActivity.class;
                }
                break;
            case -1859121126:
                if (className.equals(decryptString(43, '\u6b1e', 486).intern())) {
                    return BaseVideoPlayerActivity.class;
                }
                break;
            case -1843648026:
                if (className.equals(decryptString(33, '\0', 300).intern())) {
                    return MraidActivity.class;
                }
                break;
            case -1681077417:
                if (className.equals(decryptString(8, '\u81c7', 13).intern())) {
                    return AdReport.class;
                }
                break;
            case -1546580470:
                if (className.equals(decryptString(13, '\0', 241).intern())) {
                    return MoPubActivity.class;
                }
                break;
            case -1523939670:
                if (className.equals(decryptString(19, '\0', 129).intern())) {
                    return ViewGestureDetector.class;
                }
                break;
            case -1519949615:
                if (className.equals(decryptString(18, '\u0d6a', 1048).intern())) {
                    // Names can also resolve to this bridge's own wrapper classes, so callers can
                    // refer to the types that the factory handlers return.
                    return BannerListenerWrapper.class;
                }
                break;
            case -1459653372:
                if (className.equals(decryptString(22, '\u282c', 21).intern())) {
                    return AdAlertGestureListener.class;
                }
                break;
            case -1346252346:
                if (className.equals(decryptString(26, '\0', 818).intern())) {
                    return MoPubRewardedVideoListener.class;
                }
                break;
            case -1282232751:
                if (className.equals(decryptString(24, '\0', 1066).intern())) {
                    return InterstitialListenerWrapper.class;
                }
                break;
            case -1192098278:
                if (className.equals(decryptString(18, '\0', 873).intern())) {
                    return MoPubCustomEventVideoNative.MoPubVideoNativeAd.class;
                }
                break;
            case -1115843213:
                if (className.equals(decryptString(14, '\0', 1016).intern())) {
                    return ImpressionData.class;
                }
                break;
            case -860477833:
                if (className.equals(decryptString(19, '\ucf39', 911).intern())) {
                    return BaseNativeAd.NativeEventListener.class;
                }
                break;
            case -847432435:
                if (className.equals(decryptString(18, '\ubab8', 1030).intern())) {
                    // Returns whatever the static helper returns rather than a class literal, so
                    // the result depends on that helper.
                    return SoomlaBridge.ﻛ();
                }
                break;
            case -837791748:
                if (className.equals(decryptString(18, '\0', 1118).intern())) {
                    return NativeEventListenerWrapper.class;
                }
                break;
            case -680569736:
                // A second name that maps to RewardedMraidActivity. Several classes, such as
                // MoPubView, MraidActivity and MoPubBrowser, are likewise reachable under two
                // different decoded names of different lengths.
                if (className.equals(decryptString(41, '\ud73b', 422).intern())) {
                    return RewardedMraidActivity.class;
                }
                break;
            case -625390662:
                if (className.equals(decryptString(23, '\0', 463).intern())) {
                    return BaseVideoPlayerActivity.class;
                }
                break;
            case -600124587:
                if (className.equals(decryptString(23, '\ua53d', 619).intern())) {
                    return CustomEventInterstitial.class;
                }
                break;
            case -599487321:
                if (className.equals(decryptString(17, '\u1a1e', 742).intern())) {
                    return MoPubInterstitial.class;
                }
                break;
            case -520974940:
                if (className.equals(decryptString(10, '\0', 190).intern())) {
                    return AdResponse.class;
                }
                break;
            case -498709917:
                if (className.equals(decryptString(22, '\0', 759).intern())) {
                    return MoPubInterstitial.InterstitialAdListener.class;
                }
                break;
            case -490747286:
                if (className.equals(decryptString(33, '\0', 254).intern())) {
                    return MoPubActivity.class;
                }
                break;
            case -378856365:
                if (className.equals(decryptString(15, '\0', 727).intern())) {
                    return MraidController.class;
                }
                break;
            case -333998703:
                if (className.equals(decryptString(15, '\uea1a', 529).intern())) {
                    return VastVideoConfig.class;
                }
                break;
            case -127988960:
                if (className.equals(decryptString(9, '\0', 75).intern())) {
                    return MoPubView.class;
                }
                break;
            case -125315287:
                if (className.equals(decryptString(31, '\0', 642).intern())) {
                    return CustomEventInterstitial.CustomEventInterstitialListener.class;
                }
                break;
            case 263549601:
                if (className.equals(decryptString(13, '\0', 705).intern())) {
                    return IntentActions.class;
                }
                break;
            case 268785273:
                if (className.equals(decryptString(18, '\0', 855).intern())) {
                    return NativeClickHandler.class;
                }
                break;
            case 466311110:
                if (className.equals(decryptString(27, '\uc1e4', 963).intern())) {
                    return MoPubStaticNativeAdRenderer.class;
                }
                break;
            case 527300157:
                if (className.equals(decryptString(15, '\u49d6', 43).intern())) {
                    return BaseHtmlWebView.class;
                }
                break;
            case 539257967:
                if (className.equals(decryptString(24, '\0', 582).intern())) {
                    return ResponseBodyInterstitial.class;
                }
                break;
            case 540740779:
                if (className.equals(decryptString(12, '\u8de1', 891).intern())) {
                    return BaseNativeAd.class;
                }
                break;
            case 683297969:
                if (className.equals(decryptString(14, '\0', 930).intern())) {
                    return ClickInterface.class;
                }
                break;
            case 708658381:
                if (className.equals(decryptString(12, '\0', 200).intern())) {
                    return MoPubBrowser.class;
                }
                break;
            case 719491988:
                if (className.equals(decryptString(24, '\0', 333).intern())) {
                    return MraidVideoPlayerActivity.class;
                }
                break;
            case 757310401:
                if (className.equals(decryptString(19, '\0', 781).intern())) {
                    return MoPubRewardedVideos.class;
                }
                break;
            case 920318205:
                if (className.equals(decryptString(26, '\ufb7b', 990).intern())) {
                    return MoPubVideoNativeAdRenderer.class;
                }
                break;
            case 959583554:
                if (className.equals(decryptString(17, '\0', 58).intern())) {
                    return HtmlBannerWebView.class;
                }
                break;
            case 1044810434:
                if (className.equals(decryptString(12, '\0', 159).intern())) {
                    return MraidBridge.MraidWebView.class;
                }
                break;
            case 1100362096:
                if (className.equals(decryptString(29, '\ud829', 212).intern())) {
                    return MoPubBrowser.class;
                }
                break;
            case 1112966158:
                if (className.equals(decryptString(11, '\0', 844).intern())) {
                    return MediaLayout.class;
                }
                break;
            case 1128553268:
                if (className.equals(decryptString(44, '\0', 357).intern())) {
                    return MraidVideoPlayerActivity.class;
                }
                break;
            case 1395486086:
                if (className.equals(decryptString(13, '\0', 287).intern())) {
                    return MraidActivity.class;
                }
                break;
            case 1505622627:
                if (className.equals(decryptString(16, '\ucbc3', 113).intern())) {
                    return MoPubView.BannerAdListener.class;
                }
                break;
            case 1581691183:
                if (className.equals(decryptString(9, '\u06ca', 718).intern())) {
                    return Constants.class;
                }
                break;
            case 1588054472:
                if (className.equals(decryptString(27, '?', 555).intern())) {
                    return VastAbsoluteProgressTracker.class;
                }
                break;
            case 1694993196:
                if (className.equals(decryptString(11, '\uafb6', 544).intern())) {
                    return VastTracker.class;
                }
                break;
            case 1698534580:
                if (className.equals(decryptString(13, '\ufc22', 606).intern())) {
                    return VastVideoView.class;
                }
                break;
            case 1745091856:
                if (className.equals(decryptString(19, '\u05bd', 944).intern())) {
                    return ImpressionInterface.class;
                }
                break;
            case 1775957888:
                if (className.equals(decryptString(29, '\0', 84).intern())) {
                    return MoPubView.class;
                }
                break;
            case 1937356948:
                if (className.equals(decryptString(19, '\ue96d', 171).intern())) {
                    return MraidBridge.MraidBridgeListener.class;
                }
                break;
            case 2006398329:
                if (className.equals(decryptString(32, '\uba33', 673).intern())) {
                    return EventForwardingBroadcastReceiver.class;
                }
                break;
            case 2067697332:
                if (className.equals(decryptString(28, '\uff0d', 1090).intern())) {
                    return RewardedVideoListenerWrapper.class;
                }
                break;
            case 2077118400:
                if (className.equals(decryptString(11, '\uedae', 148).intern())) {
                    return MraidBridge.class;
                }
                break;
            case 2102639346:
                if (className.equals(decryptString(18, '\0', 800).intern())) {
                    return MoPubRewardedVideo.class;
                }
                break;
            case 2110329530:
                if (className.equals(decryptString(8, '\0', 903).intern())) {
                    return NativeAd.class;
                }
                break;
            // Hashes not listed above fall straight through to the null return.
            default:
                break;
        }
        // Reached for unknown names and for hash collisions that fail the equals check.
        return null;
    }

    /**
     * Builds a fresh map on each call. Every handler reads args.get(0), so a call with too few
     * arguments throws IndexOutOfBoundsException, and a call with an object of the wrong type
     * throws ClassCastException.
     */
    @Override
    final Map<String, CallHandler> createHandlers() {
        // HashMap keeps the last put for equal keys, so two handlers with the same decoded name
        // would leave only the later one.
        Map<String, CallHandler> handlers = new HashMap<String, CallHandler>();
        // Captured so the anonymous handlers can create inner wrapper instances bound to this
        // bridge rather than to the handler object.
        final MoPubBridge owner = MoPubBridge.this;
        // The handler names sit one after another in the table. This one covers 1136 to 1152, the
        // next starts at 1153 (1136 + 17), then 1177 (1153 + 24), and so on up to 1938.
        handlers.put(decryptString(17, '\0', 1136).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                // The result goes back to the caller as a plain Object; resultCallback is not used
                // by the getter handlers.
                return ((AdReport) args.get(0)).getResponseString();
            }
        });
        handlers.put(decryptString(24, '\ud64b', 1153).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                return ((AdReport) args.get(0)).getDspCreativeId();
            }
        });
        handlers.put(decryptString(11, '\0', 1177).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                return ((AdResponse) args.get(0)).getAdUnitId();
            }
        });
        handlers.put(decryptString(26, '\u2323', 1188).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                return ((AdResponse) args.get(0)).getDspCreativeId();
            }
        });
        handlers.put(decryptString(14, '\0', 1214).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                return ((AdResponse) args.get(0)).getNetworkType();
            }
        });
        handlers.put(decryptString(9, '\u5dfa', 1228).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                return ((AdResponse) args.get(0)).getAdType();
            }
        });
        handlers.put(decryptString(13, '\u9023', 1237).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                return ((AdResponse) args.get(0)).getStringBody();
            }
        });
        handlers.put(decryptString(19, '\u6e7c', 1250).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                return ((AdResponse) args.get(0)).getClickTrackingUrl();
            }
        });
        handlers.put(decryptString(24, '\u9cb4', 1269).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                return ((AdResponse) args.get(0)).getImpressionTrackingUrl();
            }
        });
        handlers.put(decryptString(25, '\u59b7', 1293).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                return ((AdResponse) args.get(0)).getImpressionTrackingUrls();
            }
        });
        handlers.put(decryptString(17, '\u5558', 1318).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                return ((AdResponse) args.get(0)).getImpressionData();
            }
        });
        handlers.put(decryptString(25, '\0', 1335).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                // The boolean is autoboxed into a Boolean for the Object return.
                return ((BaseHtmlWebView) args.get(0)).wasClicked();
            }
        });
        handlers.put(decryptString(20, '\u32d0', 1360).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                // The work is delegated to a static helper that receives the MraidBridge, and its
                // return value passes through unchanged.
                return com.mopub.mraid.SoomlaBridge.ﻐ((MraidBridge) args.get(0));
            }
        });
        handlers.put(decryptString(15, '\ucdc7', 1380).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                // Autoboxed Boolean, like the other primitive getters in this table.
                return ((VastVideoConfig) args.get(0)).isRewardedVideo();
            }
        });
        handlers.put(decryptString(31, '\uebf6', 1395).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                return ((VastVideoConfig) args.get(0)).getDspCreativeId();
            }
        });
        handlers.put(decryptString(36, '\ub0db', 1426).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                return ((VastVideoConfig) args.get(0)).getImpressionTrackers();
            }
        });
        handlers.put(decryptString(34, '\u07bb', 1462).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                return ((VastVideoConfig) args.get(0)).getAbsoluteTrackers();
            }
        });
        handlers.put(decryptString(34, '\0', 1496).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                return ((VastVideoConfig) args.get(0)).getCompleteTrackers();
            }
        });
        handlers.put(decryptString(33, '\u549f', 1530).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                return ((VastVideoConfig) args.get(0)).getClickThroughUrl();
            }
        });
        handlers.put(decryptString(37, '\0', 1563).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                return ((VastVideoConfig) args.get(0)).getNetworkMediaFileUrl();
            }
        });
        handlers.put(decryptString(15, '\ude34', 1600).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                return ((NativeAd) args.get(0)).getBaseNativeAd();
            }
        });
        handlers.put(decryptString(17, '\0', 1615).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                return ((NativeAd) args.get(0)).getAdUnitId();
            }
        });
        handlers.put(decryptString(26, '\0', 1632).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                // The primitive result is autoboxed. The argument only needs to implement
                // ImpressionInterface, not be a NativeAd.
                return ((ImpressionInterface) args.get(0)).getImpressionMinTimeViewed();
            }
        });
        handlers.put(decryptString(24, '\u5b37', 1658).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                return ((NativeAd) args.get(0)).getMoPubAdRenderer();
            }
        });
        handlers.put(decryptString(28, '\0', 1682).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                return ((ImpressionData) args.get(0)).getJsonRepresentation();
            }
        });
        handlers.put(decryptString(24, '\0', 1710).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                // Unlike the getters, this handler uses resultCallback: it becomes the wrapper's
                // session, so the banner's later events are reported through it. A null listener
                // is allowed, because the wrapper checks for it before forwarding.
                return owner.new BannerListenerWrapper((MoPubView.BannerAdListener) args.get(0), resultCallback);
            }
        });
        handlers.put(decryptString(19, '\0', 1734).intern(), new CallHandler() {
            // Expects the banner in argument 0 and a wrapper from the factory handler above in
            // argument 1. Any other listener type throws ClassCastException.
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                ((MoPubView) args.get(0)).setBannerAdListener((BannerListenerWrapper) args.get(1));
                // Setter handlers return null, since they have nothing to report back.
                return null;
            }
        });
        handlers.put(decryptString(30, '\0', 1753).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                // Same pattern as the banner factory: the wrapped listener may be null, and the
                // callback becomes the session.
                return owner.new InterstitialListenerWrapper((MoPubInterstitial.InterstitialAdListener) args.get(0), resultCallback);
            }
        });
        handlers.put(decryptString(25, '\u501f', 1783).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                ((MoPubInterstitial) args.get(0)).setInterstitialAdListener((InterstitialListenerWrapper) args.get(1));
                // Returns null after installing the listener; argument 1 must be an
                // InterstitialListenerWrapper.
                return null;
            }
        });
        handlers.put(decryptString(34, '\0', 1808).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                // Same factory pattern as above, for rewarded video listeners.
                return owner.new RewardedVideoListenerWrapper((MoPubRewardedVideoListener) args.get(0), resultCallback);
            }
        });
        handlers.put(decryptString(24, '\uae97', 1842).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                // Unlike the other setters, this one calls a static method and takes the wrapper
                // as argument 0, since rewarded video listeners aren't set on an ad object.
                MoPubRewardedVideos.setRewardedVideoListener((RewardedVideoListenerWrapper) args.get(0));
                return null;
            }
        });
        handlers.put(decryptString(24, '\u25a3', 1866).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                // Same factory pattern as above, for native event listeners.
                return owner.new NativeEventListenerWrapper((BaseNativeAd.NativeEventListener) args.get(0), resultCallback);
            }
        });
        handlers.put(decryptString(22, '\u0e4a', 1890).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                ((BaseNativeAd) args.get(0)).setNativeEventListener((NativeEventListenerWrapper) args.get(1));
                // Returns null after installing the wrapper on the native ad.
                return null;
            }
        });
        handlers.put(decryptString(27, '\u3eb3', 1912).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback resultCallback) {
                // The unchecked cast isn't checked at run time. A non-WeakHashMap argument fails
                // here, but wrong key types only fail later in the map's put.
                return owner.new ViewTrackingMap((WeakHashMap<View, Object>) args.get(0), resultCallback);
            }
        });
        // The caller gets the whole table; nothing here caches it between calls.
        return handlers;
    }

    // Decodes a string from the shared encoded character table.
    private static String decryptString(int length, char key, int offset) {
        // The caller must keep offset + length within the 1939-character table, or the loop throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // i * decodeKey is a long product, so the XOR is done in 64 bits and the cast keeps
            // only the low 16. At i = 0 the product is 0, so the first character is table[offset]
            // ^ key. Later characters also depend on their position.
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        // A fresh String each call; callers intern it so that equal results share one instance.
        return new String(chars);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, leaves
        // unwrapped. The RuntimeException return type only lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }

    /**
     * A WeakHashMap keyed by views that reports each put to invokeCallback before storing it.
     * Entries disappear once their view is garbage collected, because the keys are held weakly.
     */
    final class ViewTrackingMap extends WeakHashMap implements AdEventSink {
        /**
         * One of three static values that decodeString XORs into every output character.
         */
        private static int keyMask = -200445203;
        /**
         * Also XORed into every decoded character.
         */
        private static char keyChar;
        /**
         * Widened into the same XOR as keyMask and keyChar, with only the low 16 bits kept.
         */
        private static long keyLong;
        /**
         * Callback passed with every reported put.
         */
        private ResultCallback session;

        /**
         * Starts empty and copies the given entries; the source map itself is not kept.
         */
        public ViewTrackingMap(WeakHashMap<View, Object> map, ResultCallback session) {
            super();
            // session is set before the entries are copied in, so any call to put during the copy
            // already has it.
            this.session = session;
            super.putAll(map);
        }

        @Override
        public final Object put(Object key, Object value) {
            // Keys must be View instances; anything else throws ClassCastException before anything
            // is reported or stored.
            View view = (View) key;
            // The report comes before the store, so invokeCallback is handed the new value while
            // the map still holds the old one.
            invokeCallback(ViewTrackingMap.this, session,
                    decodeString("", -1550105714, "",
                    "",
                    '\0').intern(), view, value);
            // Returns the previous value for the view, or null if there was none.
            return super.put(view, value);
        }

        @Override
        public Object getListener() {
            // Returns the map itself, unlike the listener wrappers, which return the listener they
            // wrap.
            return this;
        }

        // Decodes a string by mixing a key state for each character.
        private static String decodeString(String seed, int seedOffset, String key, String encrypted, char keyXor) {
            // A null encrypted, key or seed argument makes the later clone or length access throw
            // NullPointerException.
            char[] chars = encrypted != null ? encrypted.toCharArray() : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] seedChars = seed != null ? seed.toCharArray() : null;
            // Works on copies, so the caller's strings are never changed.
            char[] state = keyChars.clone();
            char[] counter = seedChars.clone();
            // Only the first key character is mixed with keyXor.
            state[0] = (char) (keyXor ^ state[0]);
            // Char arithmetic wraps modulo 65536. The seed needs at least three characters for
            // this index to exist.
            counter[2] += (char) seedOffset;
            int length = chars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // Called before each character with the working arrays and the index, so whatever
                // it leaves in state is what the next line reads.
                CharMixer.mix(state, counter, i);
                // state needs at least four characters: (i + 3) % 4 picks index 3 for i = 0, then
                // 0, 1, 2, and repeats (i = 5 uses index 0).
                result[i] = (char) (int) (chars[i] ^ state[(i + 3) % 4] ^ keyLong ^ keyMask ^ keyChar);
            }
            return new String(result);
        }
    }

    /**
     * Wraps a banner listener. Each callback reports first through invokeCallback, then forwards
     * to the wrapped listener if one is set, so events are reported even when no listener was
     * given.
     */
    class BannerListenerWrapper implements MoPubView.BannerAdListener, AdEventSink {
        /**
         * Subtracted from each shifted character in decodeString.
         */
        private static int charBase = 136;
        /**
         * May be null; every forward checks it first.
         */
        private MoPubView.BannerAdListener listener;
        /**
         * Callback that receives every banner event reported by this wrapper.
         */
        private ResultCallback session;

        BannerListenerWrapper(MoPubView.BannerAdListener listener, ResultCallback session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onBannerLoaded(MoPubView banner) {
            // The event name is decoded on every call, and the event's arguments are passed to
            // invokeCallback in the same order the SDK supplied them.
            invokeCallback(BannerListenerWrapper.this, session,
                    decodeString(true, 30, 234,
                    "",
                    31).intern(), banner);
            // Forwarding happens after the report, so an exception from invokeCallback stops the
            // wrapped listener from being called.
            if (listener != null) {
                listener.onBannerLoaded(banner);
            }
        }

        @Override
        public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
            // The error code is reported along with the banner.
            invokeCallback(BannerListenerWrapper.this, session,
                    decodeString(false, 21, 234,
                    "",
                    31).intern(), banner, errorCode);
            if (listener != null) {
                listener.onBannerFailed(banner, errorCode);
            }
        }

        @Override
        public void onBannerClicked(MoPubView banner) {
            invokeCallback(BannerListenerWrapper.this, session,
                    decodeString(false, 29, 234,
                    "",
                    32).intern(), banner);
            if (listener != null) {
                listener.onBannerClicked(banner);
            }
        }

        @Override
        public void onBannerExpanded(MoPubView banner) {
            invokeCallback(BannerListenerWrapper.this, session,
                    decodeString(true, 21, 235,
                    "",
                    33).intern(), banner);
            if (listener != null) {
                listener.onBannerExpanded(banner);
            }
        }

        @Override
        public void onBannerCollapsed(MoPubView banner) {
            invokeCallback(BannerListenerWrapper.this, session,
                    decodeString(false, 1, 235,
                    "",
                    34).intern(), banner);
            if (listener != null) {
                listener.onBannerCollapsed(banner);
            }
        }

        /**
         * Lets the caller reach the original listener behind this wrapper; may be null.
         */
        @Override
        public Object getListener() {
            return listener;
        }

        // Shifts each character, rotates the result and optionally reverses it.
        private static String decodeString(boolean reverse, int keyPart2, int keyPart1, String raw, int length) {
            // raw must hold at least length characters; a null raw throws NullPointerException in
            // the loop.
            char[] encrypted = (raw == null) ? null : raw.toCharArray();
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                // The char sum wraps modulo 65536. Together with the next line, the net shift here
                // is keyPart1 - charBase, for example 234 - 136 = 98.
                chars[i] = (char) (encrypted[i] + keyPart1);
                chars[i] -= charBase;
            }
            // Rotates left by keyPart2. For example, with length 5 and keyPart2 2, abcde becomes
            // cdeab. keyPart2 must not exceed length, or offset turns negative and arraycopy
            // throws.
            if (keyPart2 > 0) {
                char[] tmp = new char[length];
                System.arraycopy(chars, 0, tmp, 0, length);
                // offset is where the first keyPart2 characters land once rotated to the end.
                int offset = length - keyPart2;
                System.arraycopy(tmp, 0, chars, offset, keyPart2);
                System.arraycopy(tmp, keyPart2, chars, 0, offset);
            }
            // Reversal comes after rotation, so in the example above cdeab becomes baedc.
            if (reverse) {
                char[] tmp = new char[length];
                for (int i = 0; i < length; i++) {
                    tmp[i] = chars[length - i - 1];
                }
                chars = tmp;
            }
            return new String(chars);
        }
    }

    /**
     * Wraps an interstitial listener with the same report-then-forward order as the banner
     * wrapper.
     */
    class InterstitialListenerWrapper implements MoPubInterstitial.InterstitialAdListener, AdEventSink {
        /**
         * Source table that decodeString copies each run of characters from.
         */
        private static char[] charSet = {};
        private MoPubInterstitial.InterstitialAdListener listener;
        private ResultCallback session;

        /**
         * The listener may be null; the session receives every reported event.
         */
        InterstitialListenerWrapper(MoPubInterstitial.InterstitialAdListener listener, ResultCallback session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            // The first argument to decodeString only chooses whether the decoded characters are
            // reversed.
            invokeCallback(InterstitialListenerWrapper.this, session,
                    decodeString(false,
                    "",
                    new int[]{}).intern(), interstitial);
            if (listener != null) {
                listener.onInterstitialLoaded(interstitial);
            }
        }

        @Override
        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
            // Reports the error code together with the interstitial.
            invokeCallback(InterstitialListenerWrapper.this, session,
                    decodeString(true,
                    "",
                    new int[]{}).intern(), interstitial, errorCode);
            if (listener != null) {
                listener.onInterstitialFailed(interstitial, errorCode);
            }
        }

        @Override
        public void onInterstitialShown(MoPubInterstitial interstitial) {
            invokeCallback(InterstitialListenerWrapper.this, session,
                    decodeString(true,
                    "",
                    new int[]{}).intern(), interstitial);
            if (listener != null) {
                listener.onInterstitialShown(interstitial);
            }
        }

        @Override
        public void onInterstitialClicked(MoPubInterstitial interstitial) {
            invokeCallback(InterstitialListenerWrapper.this, session,
                    decodeString(false,
                    "",
                    new int[]{}).intern(), interstitial);
            if (listener != null) {
                listener.onInterstitialClicked(interstitial);
            }
        }

        @Override
        public void onInterstitialDismissed(MoPubInterstitial interstitial) {
            invokeCallback(InterstitialListenerWrapper.this, session,
                    decodeString(false,
                    "",
                    new int[]{}).intern(), interstitial);
            if (listener != null) {
                listener.onInterstitialDismissed(interstitial);
            }
        }

        /**
         * Returns the wrapped listener, which may be null.
         */
        @Override
        public Object getListener() {
            return listener;
        }

        // params: start index, length, value to subtract, rotation; raw holds one bit per character.
        private static String decodeString(boolean reverse, String raw, int[] params) {
            // Stays null when raw is null, and then the bit step below is skipped.
            byte[] encrypted = null;
            if (raw != null) {
                try {
                    encrypted = raw.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            // params must have at least four entries, and start + length must lie within charSet,
            // or the copy throws.
            int start = params[0];
            int length = params[1];
            int subtract = params[2];
            int offset = params[3];
            char[] chars = new char[length];
            System.arraycopy(charSet, start, chars, 0, length);
            if (encrypted != null) {
                char[] tmp2 = new char[length];
                char previous = 0;
                for (int i = 0; i < length; i++) {
                    // Each output character is twice the table character, plus 1 when its byte is
                    // 1, minus the previous output. For example, table values 3 and 5 with bytes 1
                    // and 0 give 2*3+1-0 = 7, then 2*5-7 = 3.
                    if (encrypted[i] != 1) {
                        tmp2[i] = (char) ((chars[i] << 1) - previous);
                    } else {
                        tmp2[i] = (char) ((chars[i] << 1) + 1 - previous);
                    }
                    // Each output feeds the next, so one changed character alters every character
                    // after it.
                    previous = tmp2[i];
                }
                chars = tmp2;
            }
            // Left rotation by offset, as in the banner decoder; offset must not exceed length.
            if (offset > 0) {
                char[] tmp2 = new char[length];
                System.arraycopy(chars, 0, tmp2, 0, length);
                int keyPart3 = length - offset;
                System.arraycopy(tmp2, 0, chars, keyPart3, offset);
                System.arraycopy(tmp2, offset, chars, 0, keyPart3);
            }
            // Reversal runs after rotation and before the subtraction.
            if (reverse) {
                char[] tmp2 = new char[length];
                for (int i = 0; i < length; i++) {
                    tmp2[i] = chars[length - i - 1];
                }
                chars = tmp2;
            }
            // Subtracts params[2] from every character, with char wraparound, only when it is
            // positive.
            if (subtract > 0) {
                for (int i = 0; i < length; i++) {
                    chars[i] -= params[2];
                }
            }
            return new String(chars);
        }
    }

    /**
     * Wraps a rewarded video listener. The events carry ad unit ids rather than ad objects, and
     * each one is reported before it is forwarded.
     */
    class RewardedVideoListenerWrapper implements MoPubRewardedVideoListener, AdEventSink {
        /**
         * Subtracted from every character looked up in the table.
         */
        private static int charBase = 285;
        private static char[] charSet = {};
        /**
         * Chooses the char-index path when useBytes is off.
         */
        private static boolean useChars = true;
        /**
         * Checked first in decodeString, so while it is set the other two paths are not reached.
         */
        private static boolean useBytes = true;
        private MoPubRewardedVideoListener listener;
        /**
         * Callback that receives every rewarded video event reported by this wrapper.
         */
        private ResultCallback session;

        RewardedVideoListenerWrapper(MoPubRewardedVideoListener listener, ResultCallback session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onRewardedVideoLoadSuccess(String adUnitId) {
            // Reports the ad unit id; the wrapped listener, if any, is called afterwards.
            invokeCallback(RewardedVideoListenerWrapper.this, session,
                    decodeString(null, null, 127,
                    "")
                    .intern(), adUnitId);
            if (listener != null) {
                listener.onRewardedVideoLoadSuccess(adUnitId);
            }
        }

        @Override
        public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
            invokeCallback(RewardedVideoListenerWrapper.this, session,
                    decodeString(null, null, 127,
                    "")
                    .intern(), adUnitId, errorCode);
            if (listener != null) {
                listener.onRewardedVideoLoadFailure(adUnitId, errorCode);
            }
        }

        @Override
        public void onRewardedVideoStarted(String adUnitId) {
            invokeCallback(RewardedVideoListenerWrapper.this, session,
                    decodeString(null, null, 127,
                    "")
                    .intern(), adUnitId);
            if (listener != null) {
                listener.onRewardedVideoStarted(adUnitId);
            }
        }

        @Override
        public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {
            invokeCallback(RewardedVideoListenerWrapper.this, session,
                    decodeString(null, null, 127,
                    "")
                    .intern(), adUnitId, errorCode);
            if (listener != null) {
                listener.onRewardedVideoPlaybackError(adUnitId, errorCode);
            }
        }

        @Override
        public void onRewardedVideoClosed(String adUnitId) {
            invokeCallback(RewardedVideoListenerWrapper.this, session,
                    decodeString(null, null, 127,
                    "")
                    .intern(), adUnitId);
            if (listener != null) {
                listener.onRewardedVideoClosed(adUnitId);
            }
        }

        @Override
        public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {
            // This event carries a set of ad unit ids and the reward, and both are reported.
            invokeCallback(RewardedVideoListenerWrapper.this, session,
                    decodeString(null, null, 127,
                    "")
                    .intern(), adUnitIds, reward);
            if (listener != null) {
                listener.onRewardedVideoCompleted(adUnitIds, reward);
            }
        }

        @Override
        public void onRewardedVideoClicked(String adUnitId) {
            invokeCallback(RewardedVideoListenerWrapper.this, session,
                    decodeString(null, null, 127,
                    "")
                    .intern(), adUnitId);
            if (listener != null) {
                listener.onRewardedVideoClicked(adUnitId);
            }
        }

        /**
         * Returns the wrapped listener, which may be null.
         */
        @Override
        public Object getListener() {
            return listener;
        }

        // Looks up each character in the table by index, reading the indexes in reverse order.
        private static String decodeString(String raw, int[] params, int keyPart2, String encrypted) {
            // bytes stays null when encrypted is null, and the useBytes path then throws
            // NullPointerException on its length.
            byte[] bytes = null;
            if (encrypted != null) {
                try {
                    bytes = encrypted.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw sneakyThrow(e);
                }
            }
            char[] indexes = (raw == null) ? null : raw.toCharArray();
            char[] table = charSet;
            int base = charBase;
            // Indexes are read from the end: output i uses bytes[length - 1 - i]. For example,
            // bytes 10 and 20 with keyPart2 127 give table[147] - 285 first, then table[137] -
            // 285.
            if (useBytes) {
                int length = bytes.length;
                char[] tmp = new char[length];
                for (int i = 0; i < length; i++) {
                    // Bytes are signed, so a negative byte lowers the index below keyPart2.
                    tmp[i] = (char) (table[bytes[length - 1 - i] + keyPart2] - base);
                }
                return new String(tmp);
            }
            if (useChars) {
                int length = indexes.length;
                char[] tmp = new char[length];
                for (int i = 0; i < length; i++) {
                    // On this path keyPart2 is subtracted from each index instead of added.
                    tmp[i] = (char) (table[indexes[length - 1 - i] - keyPart2] - base);
                }
                return new String(tmp);
            }
            // Fallback path that reads int indexes from params in the same reversed order.
            int length = params.length;
            char[] tmp = new char[length];
            for (int i = 0; i < length; i++) {
                tmp[i] = (char) (table[params[length - 1 - i] - keyPart2] - base);
            }
            return new String(tmp);
        }
    }

    /**
     * Wraps a native ad event listener. Its two events carry no arguments, so only the decoded
     * event name is reported before forwarding.
     */
    class NativeEventListenerWrapper implements BaseNativeAd.NativeEventListener, AdEventSink {
        /**
         * Used only when byteCharSet is null.
         */
        private static short[] shortCharSet;
        /**
         * Chosen over shortCharSet whenever it is non-null.
         */
        private static byte[] byteCharSet = {};
        /**
         * Added to keyPart1 to form the first decoded character.
         */
        private static int charBase = -1528544997;
        /**
         * Added to the length argument to get the character count. For example, -24 + 57 gives 33.
         */
        private static int lengthBase = 57;
        /**
         * Added to keyPart2 to get a table index. Here 1846672124 + -1846672124 = 0 for the
         * impression name and 32 for the click name.
         */
        private static int indexBase = -1846672124;
        private BaseNativeAd.NativeEventListener listener;
        /**
         * Callback that receives both native events.
         */
        private ResultCallback session;

        NativeEventListenerWrapper(BaseNativeAd.NativeEventListener listener, ResultCallback session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public void onAdImpressed() {
            // Decodes 33 characters (-24 + 57): the first comes from keyPart1 and the other 32
            // from deltas at table indexes 31 down to 0.
            invokeCallback(NativeEventListenerWrapper.this, session,
                    decodeString(1528545075, (byte) 0, -24, 1846672124, (short) 0).intern());
            if (listener != null) {
                listener.onAdImpressed();
            }
        }

        @Override
        public void onAdClicked() {
            // Decodes 31 characters (-26 + 57). The deltas run from index 61 (32 + 31 - 2) down to
            // 32, just after the impression name's range.
            invokeCallback(NativeEventListenerWrapper.this, session,
                    decodeString(1528545075, (byte) 0, -26, 1846672156, (short) 0).intern());
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public Object getListener() {
            // Returns the wrapped listener, which may be null.
            return listener;
        }

        // Builds the string from a first character and deltas read backwards from the table.
        private static String decodeString(int keyPart1, byte xorKey, int length, int keyPart2, short offset) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthBase;
            // Only a count of exactly -1 makes the length come from the table itself; the +1 on
            // limit below then skips that length entry.
            boolean useFirstArray = (count == -1);
            if (useFirstArray) {
                byte[] bytes = byteCharSet;
                if (bytes != null) {
                    count = (byte) (bytes[indexBase + keyPart2] + lengthBase);
                } else {
                    count = (short) (shortCharSet[indexBase + keyPart2] + lengthBase);
                }
            }
            // A count of zero or less gives an empty string.
            if (count > 0) {
                // Index of the last delta. The loop walks down from here, so the deltas are stored
                // in reverse order.
                int limit = keyPart2 + count - 2 + indexBase + (useFirstArray ? 1 : 0);
                // Int sum narrowed to char; later characters are built from this one.
                char previous = (char) (keyPart1 + charBase);
                builder.append(previous);
                for (int i = 1; i < count; i++) {
                    byte[] bytes = byteCharSet;
                    short delta;
                    if (bytes != null) {
                        // The table value plus offset is narrowed to a byte, so the delta stays in
                        // -128 to 127 and is sign-extended to short.
                        delta = (byte) (bytes[limit] + offset);
                    } else {
                        delta = (short) (shortCharSet[limit] + offset);
                    }
                    limit--;
                    // Each character is the previous one plus the XORed delta, wrapping modulo
                    // 65536, so one changed delta shifts every later character.
                    previous += delta ^ xorKey;
                    builder.append(previous);
                }
            }
            return builder.toString();
        }
    }

}

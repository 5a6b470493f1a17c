/*
 * Adapts the IronSource mediation SDK to the generic bridge. It maps requested class names to SDK
 * classes or to this bridge's proxy classes, and it registers named call handlers. Some handlers
 * read SDK state; others wrap an SDK listener in a proxy. Every lookup name, handler key and event
 * name is kept encoded and rebuilt at runtime from static tables and keys. Each proxy is built by
 * a handler with the caller's ResultCallback as its token. Each event method first reports the
 * event through invokeCallback, passing the proxy, the token, a decoded event name and the event's
 * arguments, and then forwards the event to the wrapped listener if there is one. The static
 * initializer fills stringTable, which findClass and createHandlers both decode from, so those
 * methods work only after it succeeds.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoApi;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.mediationsdk.utils.RewardedVideoHelper;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.IronSourceWebView;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.controller.VideoEventsListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final subclass whose constructor passes the bridge name and IAgent unchanged to AbstractBridge.
 */
public final class IronSourceBridge extends AbstractBridge {

    /**
     * Holds 778 encoded chars read by decodeString. Callers take slices laid end to end: findClass
     * uses 0 to 508 (for example 0+15=15, 15+16=31, ..., 478+30=508), and createHandlers uses 508
     * to 778 (742+36=778), which matches the array size exactly.
     */
    private static char[] stringTable;
    /**
     * Multiplied by the character position in decodeString, and only the low 16 bits survive the
     * char cast, so each position gets its own XOR term.
     */
    private static long stringKey;

    static {
        // ByteBuffer is big-endian by default and asCharBuffer reads two bytes per char, so the
        // byte data must hold at least 1556 bytes, or get throws BufferUnderflowException.
        try {
            char[] chars = new char[778];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 778);
            stringTable = chars;
            stringKey = -1891323169335888394L;
        } catch (Throwable t) {
            // Rethrows the original throwable unchecked. Thrown from a static initializer, it
            // makes class initialization fail, and every later use of the class fails too.
            throw sneakyThrow(t);
        }
    }
    
    public IronSourceBridge(String name, IAgent agent) {
        super(name, agent);
    }
    
    @Override
    public final String getSdkVersion() {
        // Reports the version straight from IronSourceUtils, with no caching.
        return IronSourceUtils.getSDKVersion();
    }
    
    @Override
    public final Class findClass(String name) {
        // The hash picks the single candidate whose encoded name is then decoded and compared.
        switch (name.hashCode()) {
            case 1304950957:
                // A string is decoded only after the hash matches, so an unknown name costs one
                // hashCode and no decoding. Here the match reads table chars 0 to 14 with key
                // '\0', which adds nothing to the XOR.
                if (name.equals(decodeString(15, '\0', 0).intern())) {
                    return AbstractAdapter.class;
                }
                break;
            case 316692546:
                if (name.equals(decodeString(16, '\0', 15).intern())) {
                    return IronSourceObject.class;
                }
                break;
            case -498060603:
                if (name.equals(decodeString(9, '\u3f9c', 31).intern())) {
                    return Placement.class;
                }
                break;
            case 1017732589:
                if (name.equals(decodeString(16, '\u15de', 40).intern())) {
                    return RewardedVideoApi.class;
                }
                break;
            case 1287862011:
                if (name.equals(decodeString(19, '\0', 56).intern())) {
                    return RewardedVideoHelper.class;
                }
                break;
            case 663296747:
                if (name.equals(decodeString(18, '\u5a60', 75).intern())) {
                    return ControllerActivity.class;
                }
                break;
            // Two different encoded names, of 18 and 48 chars, both resolve to ControllerActivity.
            // InterstitialActivity (20 and 50 chars) and OpenUrlActivity (15 and 45 chars) are
            // paired the same way.
            case -1678289205:
                if (name.equals(decodeString(48, '\u47e7', 93).intern())) {
                    return ControllerActivity.class;
                }
                break;
            case -1704786309:
                if (name.equals(decodeString(20, '\u4c20', 141).intern())) {
                    return InterstitialActivity.class;
                }
                break;
            case -1406023077:
                if (name.equals(decodeString(50, '\ud287', 161).intern())) {
                    return InterstitialActivity.class;
                }
                break;
            case -184312970:
                if (name.equals(decodeString(17, '\u3d22', 211).intern())) {
                    return IronSourceWebView.class;
                }
                break;
            case 1517126868:
                if (name.equals(decodeString(15, '\0', 228).intern())) {
                    return OpenUrlActivity.class;
                }
                break;
            case -643050252:
                if (name.equals(decodeString(45, '\0', 243).intern())) {
                    return OpenUrlActivity.class;
                }
                break;
            case -1564436952:
                if (name.equals(decodeString(19, '\0', 288).intern())) {
                    return VideoEventsListener.class;
                }
                break;
            case 1297340448:
                if (name.equals(decodeString(20, '\0', 307).intern())) {
                    return InterstitialListener.class;
                }
                break;
            case -755171110:
                if (name.equals(decodeString(17, '\0', 327).intern())) {
                    return OfferwallListener.class;
                }
                break;
            case -1474736959:
                if (name.equals(decodeString(21, '\0', 344).intern())) {
                    return RewardedVideoListener.class;
                }
                break;
            case 545913556:
                if (name.equals(decodeString(28, '\ue750', 365).intern())) {
                    return RewardedVideoManagerListener.class;
                }
                break;
            // From here on, the returned classes are this bridge's own inner proxy classes. They
            // are non-static, so building one by reflection needs an IronSourceBridge instance as
            // the enclosing object.
            case -1331404914:
                if (name.equals(decodeString(22, '\0', 393).intern())) {
                    return InterstitialProxy.class;
                }
                break;
            case -58630100:
                if (name.equals(decodeString(19, '\uc38f', 415).intern())) {
                    return OfferwallProxy.class;
                }
                break;
            case -1361464557:
                if (name.equals(decodeString(23, '\0', 434).intern())) {
                    return RewardedVideoProxy.class;
                }
                break;
            case 2091542778:
                if (name.equals(decodeString(21, '\0', 457).intern())) {
                    return VideoEventsProxy.class;
                }
                break;
            case -3460030:
                if (name.equals(decodeString(30, '\0', 478).intern())) {
                    return RewardedVideoManagerProxy.class;
                }
                break;
            default:
                break;
        }
        // Reached for names whose hash matches no case, and also for hash collisions whose decoded
        // text differs, so callers must handle null.
        return null;
    }
    
    @Override
    final Map<String, CallHandler> createHandlers() {
        Map<String, CallHandler> h = new HashMap<>();
        h.put(decodeString(19, '\0', 508).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                // Returns the SDK singleton itself, so the caller can reach SDK state directly.
                return IronSourceObject.getInstance();
            }
        });
        h.put(decodeString(8, '\0', 527).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                return IronSourceObject.getInstance().getIronSourceAppKey();
            }
        });
        h.put(decodeString(10, '\ub58c', 535).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                // The first argument must be a String. Lookup failures become null through
                // getExistingAdapter2 instead of propagating.
                String name = (String) args.get(0);
                return getExistingAdapter2(name);
            }
        });
        h.put(decodeString(16, '\0', 545).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                Placement p = (Placement) args.get(0);
                // A null Placement yields null instead of throwing, and this handler never touches
                // the callback.
                return p == null ? null : p.getPlacementName();
            }
        });
        h.put(decodeString(35, '\0', 561).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                RewardedVideoHelper obj = (RewardedVideoHelper) args.get(0);
                // Same null handling as the Placement handler, applied to a RewardedVideoHelper.
                return obj == null ? null : obj.getPlacementName();
            }
        });
        h.put(decodeString(22, '\u496d', 596).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                IronSourceWebView webView = (IronSourceWebView) args.get(0);
                VideoEventsListener videoEventsListener = (VideoEventsListener) args.get(1);
                // Replaces the web view's video events listener in place, for example with a
                // VideoEventsProxy made by another handler. A null web view throws
                // NullPointerException, and the handler returns null because there is no result.
                webView.setVideoEventsListener(videoEventsListener);
                return null;
            }
        });
        h.put(decodeString(15, '\0', 618).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                Context context = (Context) args.get(0);
                // The Context from the first argument goes unchanged to the SDK singleton, and the
                // singleton's return value is passed back unchanged.
                return IronSourceObject.getInstance().getAdvertiserId(context);
            }
        });
        h.put(decodeString(28, '\u4090', 633).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                InterstitialListener listener = (InterstitialListener) args.get(0);
                // The listener may be null. The proxy then still reports every event through the
                // callback and simply skips forwarding.
                return new InterstitialProxy(listener, callback);
            }
        });
        h.put(decodeString(25, '\0', 661).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                OfferwallListener listener = (OfferwallListener) args.get(0);
                return new OfferwallProxy(listener, callback);
            }
        });
        h.put(decodeString(29, '\u2a7c', 686).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                RewardedVideoListener listener = (RewardedVideoListener) args.get(0);
                return new RewardedVideoProxy(listener, callback);
            }
        });
        h.put(decodeString(27, '\ue718', 715).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                VideoEventsListener listener = (VideoEventsListener) args.get(0);
                return new VideoEventsProxy(listener, callback);
            }
        });
        h.put(decodeString(36, '\u85d3', 742).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                RewardedVideoManagerListener listener = (RewardedVideoManagerListener) args.get(0);
                return new RewardedVideoManagerProxy(listener, callback);
            }
        });
        return h;
    }
    
    /**
     * Catches any Throwable from the singleton or the adapter lookup and returns null, so callers
     * cannot tell a missing adapter from a failed lookup.
     */
    private static Object getExistingAdapter2(String name) {
        Object re;
        try {
            re = IronSourceObject.getInstance().getExistingAdapter(name);
        } catch (Throwable th) {
            return null;
        }
        return re;
    }

    // Decodes an entry of the shared string table.
    private static String decodeString(int length, char key, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Output char i is table char offset+i XOR (i * stringKey) XOR key, cut to 16 bits. At
            // i = 0 the middle term is zero, so the first char depends only on the table char and
            // key. offset + length must not exceed 778.
            chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked throwable escapes without a
     * throws clause. The RuntimeException return type only lets callers write throw sneakyThrow(t)
     * for flow analysis; the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    /**
     * Wraps an InterstitialListener. Each event is reported through invokeCallback with the token
     * before forwarding, so the report happens even when there is no listener or the listener
     * throws.
     */
    class InterstitialProxy implements InterstitialListener, AdEventSink {
        private InterstitialListener listener;
        private ResultCallback token;
        
        InterstitialProxy(InterstitialListener listener, ResultCallback token) {
            this.listener = listener;
            this.token = token;
        }
        
        @Override
        public void onInterstitialAdReady() {
            // The event name comes from decodeInterstitialString. Each event passes its own shift
            // and mask values, which vary the key stream per call site.
            invokeCallback(this, token,
                    decodeInterstitialString("", 0, "",
                    "",
                    '\uda90').intern());
            if (listener == null) {
                return;
            }
            listener.onInterstitialAdReady();
        }
        
        @Override
        public void onInterstitialAdLoadFailed(IronSourceError error) {
            // For failures, the IronSourceError follows the event name as an extra argument, and
            // the same object is then forwarded to the listener.
            invokeCallback(this, token,
                    decodeInterstitialString("", -952027257, "",
                    "",
                    '\0').intern(), error);
            if (listener != null) {
                listener.onInterstitialAdLoadFailed(error);
            }
        }
        
        @Override
        public void onInterstitialAdOpened() {
            invokeCallback(this, token,
                    decodeInterstitialString("", -2053256689, "",
                    "",
                    '\ub711').intern());
            if (listener != null) {
                listener.onInterstitialAdOpened();
            }
        }
        
        @Override
        public void onInterstitialAdClosed() {
            invokeCallback(this, token,
                    decodeInterstitialString("", 462454090, "",
                    "",
                    '\udf3c').intern());
            if (listener == null) {
                return;
            }
            listener.onInterstitialAdClosed();
        }
        
        @Override
        public void onInterstitialAdShowSucceeded() {
            invokeCallback(this, token,
                    decodeInterstitialString("", 0, "",
                    "",
                    '\0').intern());
            if (listener == null) {
                return;
            }
            listener.onInterstitialAdShowSucceeded();
        }
        
        @Override
        public void onInterstitialAdShowFailed(IronSourceError error) {
            invokeCallback(this, token,
                    decodeInterstitialString("", 2069259649, "",
                    "",
                    '\0').intern(), error);
            if (listener == null) {
                return;
            }
            listener.onInterstitialAdShowFailed(error);
        }
        
        @Override
        public void onInterstitialAdClicked() {
            invokeCallback(this, token,
                    decodeInterstitialString("", 0, "",
                    "",
                    '\u5d3a').intern());
            if (listener != null) {
                listener.onInterstitialAdClicked();
            }
        }
        
        @Override
        public final Object getListener() {
            return listener;
        }
    }
    
    /**
     * Wraps an OfferwallListener and reports before forwarding. Names are decoded with
     * decodeOfferwallString, and primitive arguments are boxed for invokeCallback.
     */
    class OfferwallProxy implements OfferwallListener, AdEventSink {
        private OfferwallListener listener;
        private ResultCallback token;
        
        OfferwallProxy(OfferwallListener listener, ResultCallback token) {
            this.listener = listener;
            this.token = token;
        }
        
        @Override
        public void onOfferwallAvailable(boolean available) {
            invokeCallback(this, token,
                    decodeOfferwallString("")
                    .intern(), Boolean.valueOf(available));
            if (listener != null) {
                listener.onOfferwallAvailable(available);
            }
        }
        
        @Override
        public void onOfferwallOpened() {
            invokeCallback(this, token,
                    decodeOfferwallString("")
                    .intern());
            if (listener != null) {
                listener.onOfferwallOpened();
            }
        }
        
        @Override
        public void onOfferwallShowFailed(IronSourceError error) {
            invokeCallback(this, token,
                    decodeOfferwallString("")
                    .intern(), error);
            if (listener != null) {
                listener.onOfferwallShowFailed(error);
            }
        }
        
        @Override
        public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
            // The credit counts and the flag are boxed in the same order as the callback
            // parameters.
            invokeCallback(this, token,
                    decodeOfferwallString("")
                    .intern(), Integer.valueOf(credits), Integer.valueOf(totalCredits), Boolean.valueOf(totalCreditsFlag));
            // With no listener, false is returned to the SDK. Otherwise the wrapped listener's
            // answer is passed back unchanged after the event has been reported.
            if (listener == null) {
                return false;
            }
            return listener.onOfferwallAdCredited(credits, totalCredits, totalCreditsFlag);
        }
        
        @Override
        public void onGetOfferwallCreditsFailed(IronSourceError error) {
            invokeCallback(this, token,
                    decodeOfferwallString("")
                    .intern(), error);
            if (listener != null) {
                listener.onGetOfferwallCreditsFailed(error);
            }
        }
        
        @Override
        public void onOfferwallClosed() {
            invokeCallback(this, token,
                    decodeOfferwallString("")
                    .intern());
            if (listener != null) {
                listener.onOfferwallClosed();
            }
        }
        
        @Override
        public final Object getListener() {
            return listener;
        }
    }
    
    /**
     * Wraps a RewardedVideoListener. Every event is reported first and then forwarded only when a
     * listener is set, with names decoded by decodeRewardedString.
     */
    class RewardedVideoProxy implements RewardedVideoListener, AdEventSink {
        private RewardedVideoListener listener;
        private ResultCallback token;
        
        RewardedVideoProxy(RewardedVideoListener listener, ResultCallback token) {
            this.listener = listener;
            this.token = token;
        }
        
        @Override
        public void onRewardedVideoAdOpened() {
            invokeCallback(this, token,
                    decodeRewardedString("")
                    .intern());
            if (listener == null) {
                return;
            }
            listener.onRewardedVideoAdOpened();
        }
        
        @Override
        public void onRewardedVideoAdClosed() {
            invokeCallback(this, token,
                    decodeRewardedString("")
                    .intern());
            if (listener != null) {
                listener.onRewardedVideoAdClosed();
            }
        }
        
        @Override
        public void onRewardedVideoAvailabilityChanged(boolean available) {
            invokeCallback(this, token,
                    decodeRewardedString("")
                    .intern(), Boolean.valueOf(available));
            if (listener == null) {
                return;
            }
            listener.onRewardedVideoAvailabilityChanged(available);
        }
        
        @Override
        public void onRewardedVideoAdStarted() {
            invokeCallback(this, token,
                    decodeRewardedString("")
                    .intern());
            if (listener != null) {
                listener.onRewardedVideoAdStarted();
            }
        }
        
        @Override
        public void onRewardedVideoAdEnded() {
            invokeCallback(this, token,
                    decodeRewardedString("")
                    .intern());
            if (listener != null) {
                listener.onRewardedVideoAdEnded();
            }
        }
        
        @Override
        public void onRewardedVideoAdRewarded(Placement placement) {
            // The Placement is passed as reported and forwarded without a null check, so a null
            // placement reaches both.
            invokeCallback(this, token,
                    decodeRewardedString("")
                    .intern(), placement);
            if (listener != null) {
                listener.onRewardedVideoAdRewarded(placement);
            }
        }
        
        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError error) {
            invokeCallback(this, token,
                    decodeRewardedString("")
                    .intern(), error);
            if (listener != null) {
                listener.onRewardedVideoAdShowFailed(error);
            }
        }
        
        @Override
        public final Object getListener() {
            return listener;
        }
    }
    
    /**
     * Wraps the manager-level listener. Every event also carries the AbstractAdapter, which is
     * appended as the last callback argument after any error, flag or placement.
     */
    class RewardedVideoManagerProxy implements RewardedVideoManagerListener, AdEventSink {
        private RewardedVideoManagerListener listener;
        private ResultCallback token;
        
        RewardedVideoManagerProxy(RewardedVideoManagerListener listener, ResultCallback token) {
            this.listener = listener;
            this.token = token;
        }
        
        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError error, AbstractAdapter adapter) {
            invokeCallback(this, token,
                    decodeManagerString("")
                    .intern(), error, adapter);
            if (listener != null) {
                listener.onRewardedVideoAdShowFailed(error, adapter);
            }
        }
        
        @Override
        public void onRewardedVideoAdOpened(AbstractAdapter adapter) {
            invokeCallback(this, token,
                    decodeManagerString("")
                    .intern(), adapter);
            if (listener != null) {
                listener.onRewardedVideoAdOpened(adapter);
            }
        }
        
        @Override
        public void onRewardedVideoAdClosed(AbstractAdapter adapter) {
            invokeCallback(this, token,
                    decodeManagerString("")
                    .intern(), adapter);
            if (listener == null) {
                return;
            }
            listener.onRewardedVideoAdClosed(adapter);
        }
        
        @Override
        public void onRewardedVideoAvailabilityChanged(boolean available, AbstractAdapter adapter) {
            invokeCallback(this, token,
                    decodeManagerString("")
                    .intern(), Boolean.valueOf(available), adapter);
            if (listener == null) {
                return;
            }
            listener.onRewardedVideoAvailabilityChanged(available, adapter);
        }
        
        @Override
        public void onRewardedVideoAdStarted(AbstractAdapter adapter) {
            invokeCallback(this, token,
                    decodeManagerString("")
                    .intern(), adapter);
            if (listener == null) {
                return;
            }
            listener.onRewardedVideoAdStarted(adapter);
        }
        
        @Override
        public void onRewardedVideoAdEnded(AbstractAdapter adapter) {
            invokeCallback(this, token,
                    decodeManagerString("")
                    .intern(), adapter);
            if (listener != null) {
                listener.onRewardedVideoAdEnded(adapter);
            }
        }
        
        @Override
        public void onRewardedVideoAdRewarded(Placement placement, AbstractAdapter adapter) {
            invokeCallback(this, token,
                    decodeManagerString("")
                    .intern(), placement, adapter);
            if (listener == null) {
                return;
            }
            listener.onRewardedVideoAdRewarded(placement, adapter);
        }
        
        @Override
        public final Object getListener() {
            return listener;
        }
    }
    
    /**
     * Wraps a VideoEventsListener. Each event name comes from decodeName with the same base, mask
     * and offset; only the count argument differs, which selects a different table position.
     */
    class VideoEventsProxy implements VideoEventsListener, AdEventSink {
        private VideoEventsListener listener;
        private ResultCallback token;
        
        VideoEventsProxy(VideoEventsListener listener, ResultCallback token) {
            this.listener = listener;
            this.token = token;
        }
        
        @Override
        public void onVideoStarted() {
            // offset -123 plus keyB 122 gives -1, so decodeName reads the length from the table.
            // The length index is keyC + count, which is 0 here and 34, 67, 101 and 133 for the
            // paused, resumed, ended and stopped events.
            invokeCallback(this, token, decodeName(1467008645, (byte) 0, -123, 1099432193, (short) 0).intern());
            if (listener != null) {
                listener.onVideoStarted();
            }
        }
        
        @Override
        public void onVideoPaused() {
            invokeCallback(this, token, decodeName(1467008645, (byte) 0, -123, 1099432227, (short) 0).intern());
            if (listener != null) {
                listener.onVideoPaused();
            }
        }
        
        @Override
        public void onVideoResumed() {
            invokeCallback(this, token, decodeName(1467008645, (byte) 0, -123, 1099432260, (short) 0).intern());
            if (listener != null) {
                listener.onVideoResumed();
            }
        }
        
        @Override
        public void onVideoEnded() {
            invokeCallback(this, token, decodeName(1467008645, (byte) 0, -123, 1099432294, (short) 0).intern());
            if (listener != null) {
                listener.onVideoEnded();
            }
        }
        
        @Override
        public void onVideoStopped() {
            invokeCallback(this, token, decodeName(1467008645, (byte) 0, -123, 1099432326, (short) 0).intern());
            if (listener == null) {
                return;
            }
            listener.onVideoStopped();
        }

        @Override
        public final Object getListener() {
            return listener;
        }
    }

    /**
     * These four chars are the fixed keys that CharPairCipher.decrypt receives for every pair in
     * decodeManagerString.
     */
    private static char managerKeyA = '\u78dd';
    private static char managerKeyB = '\u152b';
    private static char managerKeyC = '\ubcac';
    private static char managerKeyD = '\ubac0';

    // Decodes a string whose characters are enciphered in pairs; the first decoded char holds the length.
    private static String decodeManagerString(String s) {
        char[] chars = s != null ? s.toCharArray() : null;
        char[] result = new char[chars.length];
        char[] pair = new char[2];
        // Works two chars at a time, so the input length must be even or chars[i + 1] throws. A
        // null input throws NullPointerException at chars.length.
        for (int i = 0; i < chars.length; i += 2) {
            pair[0] = chars[i];
            pair[1] = chars[i + 1];
            CharPairCipher.decrypt(pair, managerKeyA, managerKeyB, managerKeyC, managerKeyD);
            result[i] = pair[0];
            result[i + 1] = pair[1];
        }
        // The first decoded char is the payload length, and the text is taken from result[1]
        // onward. That length must not exceed chars.length - 1, or the String constructor throws.
        char length = result[0];
        return new String(result, 1, length);
    }

    private static long rewardedKey = -6567094962333958307L;

    // Decodes a string whose first char is the per-position multiplier.
    private static String decodeRewardedString(String s) {
        char[] chars = s != null ? s.toCharArray() : null;
        // The first input char is the per-position multiplier and does not appear in the output,
        // which is one char shorter than the input.
        char seed = chars[0];
        char[] result = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            // Indexing starts at 1, so output char 0 is chars[1] XOR seed XOR the low 16 bits of
            // rewardedKey. Each later position adds a further multiple of seed.
            result[i - 1] = (char) (chars[i] ^ i * seed ^ rewardedKey);
        }
        return new String(result);
    }

    private static long offerwallKey = 8490364753509632580L;

    // Decodes a string whose first four chars form the rolling key.
    private static String decodeOfferwallString(String s) {
        char[] chars = s != null ? s.toCharArray() : null;
        // CharScrambler.unscramble runs first. The loop below then treats the first four chars of
        // its result as the rolling key, so the result needs at least four chars.
        char[] result = CharScrambler.unscramble(offerwallKey, chars);
        for (int i = 4; i < result.length; i++) {
            // result[i % 4] always reads one of the first four chars, which the loop never
            // rewrites. At i = 4 the multiplier term is zero, so only result[0] applies; i = 5
            // uses result[1] XOR offerwallKey.
            result[i] = (char) (result[i] ^ result[i % 4] ^ (i - 4) * offerwallKey);
        }
        return new String(result, 4, result.length - 4);
    }

    private static long interstitialKey = 2133400695331271826L;
    private static int interstitialKeyB;
    private static char interstitialKeyC;

    // Decodes a string with a key stream seeded from the key and counter strings.
    private static String decodeInterstitialString(String counterSeed, int shift, String keySeed, String data, char mask) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyChars = keySeed != null ? keySeed.toCharArray() : null;
        char[] counterChars = counterSeed != null ? counterSeed.toCharArray() : null;
        // Works on copies, so KeyStream.advance can mutate key and counter without changing the
        // caller's strings.
        char[] key = keyChars.clone();
        char[] counter = counterChars.clone();
        // The mask alters only the first key char. The shift is added to counter[2] and cut to 16
        // bits, so the counter needs at least three chars.
        key[0] = (char) (mask ^ key[0]);
        counter[2] += (char) shift;
        int length = dataChars.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // The key stream advances once per position before use. The char XORed in is key[(i +
            // 3) % 4], so i = 0 uses key[3] and i = 1 uses key[0], and the key needs at least four
            // chars.
            KeyStream.advance(key, counter, i);
            result[i] = (char) (dataChars[i] ^ key[(i + 3) % 4] ^ interstitialKey ^ interstitialKeyB ^ interstitialKeyC);
        }
        return new String(result);
    }

    /**
     * Either table can supply the lengths and steps. byteTable is used whenever it is non-null,
     * and shortTable only otherwise.
     */
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static int keyA = -1467008559;
    private static int keyB = 122;
    private static int keyC = -1099432193;

    // Decodes a string as running deltas from a base char; a length seed of -1 reads the length from the table.
    private static String decodeName(int base, byte mask, int offset, int count, short delta) {
        StringBuilder builder = new StringBuilder();
        // offset + keyB equal to -1 is the signal to read the length from the table. Any other sum
        // is used directly as the length.
        int length = offset + keyB;
        boolean fromTable = length == -1;
        if (fromTable) {
            if (byteTable != null) {
                length = (byte) (byteTable[keyC + count] + keyB);
            } else {
                length = (short) (shortTable[keyC + count] + keyB);
            }
        }
        // A length of zero or less skips the loop, and an empty builder is returned.
        if (length > 0) {
            // The index starts at the last step for this string and moves backwards. With a table
            // length L, it starts at count + keyC + L - 1 and reaches count + keyC + 1 on the
            // final step.
            int index = count + length - 2 + keyC + (fromTable ? 1 : 0);
            // The first char is fixed by base + keyA alone and never touches the tables.
            char c = (char) (base + keyA);
            builder.append(c);
            for (int j = 1; j < length; j++) {
                short step;
                if (byteTable != null) {
                    step = (byte) (byteTable[index] + delta);
                } else {
                    step = (short) (shortTable[index] + delta);
                }
                // Each following char is the previous char plus (step XOR mask). Char arithmetic
                // wraps at 16 bits, so negative steps move backwards through the char range.
                c += step ^ mask;
                index--;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}

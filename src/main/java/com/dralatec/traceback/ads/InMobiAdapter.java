/*
 * Bridges the InMobi ads SDK to the agent handed in at construction: it maps encoded class names
 * to InMobi classes, builds a table of named call handlers, and wraps each kind of InMobi listener
 * so that every ad event is reported before it reaches the app. Class names, handler keys, enum
 * constant names and event names are all rebuilt at run time by small decode routines that read
 * static tables filled when each class loads. The wrapper handlers in createHandlers build the
 * inner wrapper classes, each holding the app's listener, the ResultCallback from the handler
 * call, and this adapter. Each wrapper event method first calls invokeCallback on the adapter with
 * a decoded event name and the event's arguments, then forwards to the wrapped listener if there
 * is one. resolveSdkId and getSdkVersion read identifying data straight from the SDK, the former
 * through a chain of fallbacks.
 */
package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The AbstractBridge-interface for the InMobi SDK.
 */
public final class InMobiAdapter
        extends AbstractBridge {

    /**
     * Shared by every decode call in the outer class; the calls read slices laid end to end with
     * no gaps, for example 0..15, then 16..52, then 53..70, up to decode(24, '\0', 920), which
     * reads 920..943, the last of the 944 entries.
     */
    private static char[] stringTable;
    /**
     * Multiplied by each character's index inside decode; only the low 16 bits of each product
     * survive the cast to char, so overflow of the long multiplication does no harm to the result.
     */
    private static long stringKey;

    static {
        // Any failure here escapes the static initializer, so the JVM wraps it in
        // ExceptionInInitializerError and later uses of the class fail with NoClassDefFoundError
        // instead of running with an unset table.
        try {
            char[] chars = new char[944];
            // asCharBuffer reads the bytes in pairs using the buffer's default big-endian order,
            // so filling 944 chars needs at least 1888 bytes; fewer would raise
            // BufferUnderflowException inside the try.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 944);
            stringTable = chars;
            stringKey = -1969002704250715862L;
        } catch (Throwable t) {
            // sneakyThrow never returns; writing throw in front of the call only tells the
            // compiler that this path ends, so the block needs no checked-exception declaration.
            throw sneakyThrow(t);
        }
    }

    /**
     * Passes both arguments unchanged to AbstractBridge; this class keeps no other instance state
     * of its own.
     */
    public InMobiAdapter(String managedClassPrefix, IAgent agent) {
        super(managedClassPrefix, agent);
    }

    /**
     * Resolves a name by a chain of string equality tests in which the first match wins, and
     * returns null for any name it does not know. A null argument throws NullPointerException,
     * because equals is called on the argument.
     */
    @Override
    final Class findClass(String fullJavascriptClassName)
    {
        // Two different decoded names lead to the same class, so either spelling resolves; the
        // next branch does the same for its class.
        if (fullJavascriptClassName.equals(decode(37, '\0', 16).intern())
                || fullJavascriptClassName.equals(decode(16, '\0', 0).intern())) {
            return InMobiAdActivity.class;
        }
        // Refers by full name to a second class with the same simple name in another package,
        // since the imported InMobiAdActivity already occupies that simple name in this file.
        if (fullJavascriptClassName.equals(decode(18, '\0', 53).intern())
                || fullJavascriptClassName.equals(decode(41, '\ufcb6', 71).intern())) {
            return com.inmobi.ads.rendering.InMobiAdActivity.class;
        }
        if (fullJavascriptClassName.equals(decode(15, '\0', 112).intern())) {
            return NativeVideoView.class;
        }
        if (fullJavascriptClassName.equals(decode(12, '\0', 127).intern())) {
            return AdUnit.AdMarkupType.class;
        }
        if (fullJavascriptClassName.equals(decode(11, '\0', 139).intern())) {
            return AdContainer.class;
        }
        if (fullJavascriptClassName.equals(decode(19, '\u14a1', 150).intern())) {
            return AdContainer.RenderingProperties.class;
        }
        if (fullJavascriptClassName.equals(decode(13, '\0', 169).intern())) {
            return AdContainer.RenderingProperties.PlacementType.class;
        }
        if (fullJavascriptClassName.equals(decode(9, '\ue4ef', 182).intern())) {
            return AdContainer.EventType.class;
        }
        if (fullJavascriptClassName.equals(decode(12, '\0', 191).intern())) {
            return InMobiBanner.class;
        }
        if (fullJavascriptClassName.equals(decode(16, '\u76dc', 203).intern())) {
            return InMobiBanner.BannerAdListener.class;
        }
        if (fullJavascriptClassName.equals(decode(18, '\ud47a', 219).intern())) {
            return InMobiInterstitial.class;
        }
        if (fullJavascriptClassName.equals(decode(23, '\0', 237).intern())) {
            return InMobiInterstitial.InterstitialAdListener2.class;
        }
        if (fullJavascriptClassName.equals(decode(9, '\0', 260).intern())) {
            return InMobiSdk.class;
        }
        if (fullJavascriptClassName.equals(decode(15, '\u58f3', 269).intern())) {
            return InMobiAdRequest.class;
        }
        if (fullJavascriptClassName.equals(decode(10, '\0', 284).intern())) {
            return ViewableAd.class;
        }
        if (fullJavascriptClassName.equals(decode(6, '\0', 294).intern())) {
            return AdUnit.class;
        }
        if (fullJavascriptClassName.equals(decode(25, '\0', 300).intern())) {
            return NativeRecyclerViewAdapter.class;
        }
        if (fullJavascriptClassName.equals(decode(27, '\u830f', 325).intern())) {
            return InterstitialAdEventListener.class;
        }
        // Besides SDK types, some names resolve to wrapper classes declared in this file, so the
        // agent can look up the wrappers by name as well.
        if (fullJavascriptClassName.equals(decode(29, '\u680d', 352).intern())) {
            return InterstitialListenerWrapper.class;
        }
        if (fullJavascriptClassName.equals(decode(21, '\0', 381).intern())) {
            return BannerAdEventListener.class;
        }
        if (fullJavascriptClassName.equals(decode(23, '\u2d07', 402).intern())) {
            return BannerEventListenerWrapper.class;
        }
        if (fullJavascriptClassName.equals(decode(21, '\ufeac', 425).intern())) {
            return NativeAdEventListener.class;
        }
        if (fullJavascriptClassName.equals(decode(23, '\u0a40', 446).intern())) {
            return NativeListenerWrapper.class;
        }
        if (fullJavascriptClassName.equals(decode(18, '\0', 469).intern())) {
            return VideoEventListener.class;
        }
        if (fullJavascriptClassName.equals(decode(20, '\0', 487).intern())) {
            return VideoListenerWrapper.class;
        }
        // Null tells the caller that this bridge does not handle the name.
        return null;
    }

    @Override
    public final String getSdkVersion() {
        // Read fresh from the SDK on each call; nothing is cached here.
        return InMobiSdk.getVersion();
    }

    /**
     * Builds a new HashMap on every call, keyed by decoded handler names. Each handler reads its
     * inputs from args by position. Only the wrapper-building handlers use the callback; they
     * store it in the wrapper they return.
     */
    @Override
    final Map<String, CallHandler> createHandlers() {
        Map<String, CallHandler> result = new HashMap<>();

        result.put(decode(12, '\u07bf', 507).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                // Ignores both args and callback and returns the identifier found by resolveSdkId,
                // which may throw if every accessor fails.
                return resolveSdkId();
            }
        });

        // INTERSTITIAL
        {
            result.put(decode(30, '\u89e0', 519).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    // args.get(0) must be an InterstitialAdListener2 or null. A list with no
                    // elements throws IndexOutOfBoundsException, and an element of another type
                    // throws ClassCastException. A null element still yields a wrapper that
                    // reports events but forwards them nowhere.
                    return new Interstitial2ListenerWrapper((InMobiInterstitial.InterstitialAdListener2) args.get(0), callback);
                }
            });
            result.put(decode(35, '\0', 549).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    // Same pattern for the newer InterstitialAdEventListener type; the callback
                    // becomes the wrapper's context and goes with every event it reports.
                    return new InterstitialListenerWrapper((InterstitialAdEventListener) args.get(0), callback);
                }
            });
        }

        // BANNER
        {
            result.put(decode(24, '\u0d56', 584).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    // Wraps the older BannerAdListener interface, whose event set differs from the
                    // BannerAdEventListener wrapped by the next handler.
                    return new BannerListenerWrapper((InMobiBanner.BannerAdListener) args.get(0), callback);
                }
            });
            result.put(decode(29, '\0', 608).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    // Wraps the BannerAdEventListener subclass style of listener; the same cast
                    // and argument rules as the interstitial handlers apply.
                    return new BannerEventListenerWrapper((BannerAdEventListener) args.get(0), callback);
                }
            });
        }

        // NATIVE
        {
            result.put(decode(29, '\udd9e', 637).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    // Produces a NativeListenerWrapper for native ad events; video events on
                    // native ads go through the separate handler below.
                    return new NativeListenerWrapper((NativeAdEventListener) args.get(0), callback);
                }
            });

            result.put(decode(26, '\0', 666).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    // Wraps a VideoEventListener; its reported events pass the InMobiNative object
                    // and, for audio changes, the boolean state.
                    return new VideoListenerWrapper((VideoEventListener) args.get(0), callback);
                }
            });
        }

        //
        // ENUMS
        //

        // AdContainer.RenderingProperties.PlacementType
        {

            result.put(decode(20, '\u7322', 692).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    // Expects a String naming a constant; a non-String throws ClassCastException,
                    // and a null element throws NullPointerException at equals.
                    String enumConst = (String)args.get(0);
                    if (enumConst.equals(decode(21, '\0', 760).intern())) {
                        return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
                    }
                    if (enumConst.equals(decode(25, '\u7acb', 781).intern())) {
                        return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
                    }
                    // An unknown name gives null rather than an exception, so callers must check
                    // the result.
                    return null;
                }
            });
        }

        // AdUnit.AdMarkupType
        {
            result.put(decode(19, '\0', 712).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    // The same lookup shape for AdMarkupType; each decoded name is compared in
                    // turn, and the three branches cover three constants.
                    String enumConst = (String)args.get(0);
                    if (enumConst.equals(decode(23, '\0', 806).intern())) {
                        return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
                    }
                    if (enumConst.equals(decode(23, '\0', 829).intern())) {
                        return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
                    }
                    if (enumConst.equals(decode(22, '\0', 852).intern())) {
                        return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
                    }
                    return null;
                }
            });
        }

        // Container data model
        {
            result.put(decode(12, '\uf11d', 731).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    // Casts the first argument to AdContainer and returns whatever getDataModel
                    // gives, with no copy or null check.
                    AdContainer container = (AdContainer)args.get(0);
                    return container.getDataModel();
                }
            });
        }

        // AdUnit.AdCreativeType
        {
            result.put(decode(17, '\u9675', 743).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    // Maps a name to one of three AdCreativeType constants in the same way,
                    // falling through to null.
                    String enumConst = (String)args.get(0);
                    if (enumConst.equals(decode(24, '\0', 874).intern())) {
                        return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
                    }
                    if (enumConst.equals(decode(22, '\0', 898).intern())) {
                        return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
                    }
                    if (enumConst.equals(decode(24, '\0', 920).intern())) {
                        return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
                    }
                    return null;
                }
            });
        }

        // The caller owns the returned map; nothing here keeps a reference to it.
        return result;
    }

    /**
     * Tries up to four SDK accessors in a fixed order and returns the first result that gets
     * through. Only the last step may let an exception escape to the caller.
     */
    private static String resolveSdkId() {
        try {
            try {
                // The result is only used when it is a String; any other value, null included,
                // falls through to the second accessor.
                Object idModel = com.inmobi.commons.a.a.d();
                if (idModel instanceof String) {
                    return idModel.toString();
                }
            } catch (NoSuchMethodError err) {
                // fall back to the second accessor below
            }
            // Reached when the first accessor returned a non-String or was missing; a throwable
            // from here also goes to the outer catch.
            return com.inmobi.commons.a.a.e();
        } catch (Throwable err) {
            try {
                // Third choice, used after any throwable from the first two steps.
                return com.inmobi.hw.e();
            } catch (Throwable err2) {
                // Last choice; whatever this throws propagates out of resolveSdkId and out of the
                // handler that calls it.
                return com.inmobi.hx.f();
            }
        }
    }

    // Decodes an obfuscated string from the encoded character table.
    private static String decode(int length, char mask, int offset) {
        // offset + length must stay within the 944-entry table, or the loop throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Since * binds tighter than ^, each char is entry ^ (i * stringKey) ^ mask, cut to 16
            // bits. At i = 0 the product is 0, so the first char is entry ^ mask; with mask '\0'
            // only the key term changes later chars.
            chars[i] = (char) (int) (stringTable[offset + i] ^ i * stringKey ^ mask);
        }
        return new String(chars);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is rethrown as is; T is
        // inferred as RuntimeException at call sites, which is why no throws clause is needed
        // there.
        throw (T) thrown;
    }


        // BANNER
        final class BannerListenerWrapper
            implements InMobiBanner.BannerAdListener, AdEventSink {

            /**
             * Subtracted from every char in this class's decode, so each char's net shift is delta
             * - 143. For example, delta 240 gives +97 and delta 239 gives +96.
             */
            private static int charOffset = 143;

            private InMobiBanner.BannerAdListener listener;
            private ResultCallback context;

            /**
             * Set from the enclosing adapter when the wrapper is created inside createHandlers;
             * every event is reported through it.
             */
            private InMobiAdapter adapter = InMobiAdapter.this;

            BannerListenerWrapper(InMobiBanner.BannerAdListener listener, ResultCallback context) {
                this.listener = listener;
                this.context = context;
            }

            @Override
            public final void onAdLoadSucceeded(final InMobiBanner inBanner) {
                // The agent is told first and the app's listener second, so an exception from
                // invokeCallback stops the event before it reaches the app's listener.
                adapter.invokeCallback(BannerListenerWrapper.this, context,
                        decode(true, 14, 240,
                        "",
                        34).intern(), inBanner);
                // With no wrapped listener, the event is still reported but forwarded nowhere.
                if (listener != null) {
                    listener.onAdLoadSucceeded(inBanner);
                }
            }

            @Override
            public final void onAdLoadFailed(final InMobiBanner inBanner,
                                             final InMobiAdRequestStatus status) {
                // The failure status object goes to the agent along with the banner, in the same
                // order the SDK delivers them.
                adapter.invokeCallback(BannerListenerWrapper.this, context,
                        decode(false, 17, 239,
                        "",
                        31).intern(), inBanner, status);
                if (listener != null) {
                    listener.onAdLoadFailed(inBanner, status);
                }
            }

            @Override
            public final void onAdDisplayed(final InMobiBanner inBanner) {
                adapter.invokeCallback(BannerListenerWrapper.this, context,
                        decode(false, 14, 241,
                        "",
                        30).intern(), inBanner);
                if (listener != null) {
                    listener.onAdDisplayed(inBanner);
                }
            }

            @Override
            public final void onAdDismissed(final InMobiBanner inBanner) {
                adapter.invokeCallback(BannerListenerWrapper.this, context,
                        decode(true, 7, 241,
                        "",
                        30).intern(), inBanner);
                if (listener != null) {
                    listener.onAdDismissed(inBanner);
                }
            }

            @Override
            public final void onAdInteraction(final InMobiBanner inBanner,
                                              final Map<Object, Object> objectObjectMap) {
                // The interaction map is passed as the SDK's own object, not a copy, so both the
                // agent and the listener see the same map.
                adapter.invokeCallback(BannerListenerWrapper.this, context,
                        decode(false, 21, 242,
                        "",
                        32).intern(), inBanner, objectObjectMap);
                if (listener != null) {
                    listener.onAdInteraction(inBanner, objectObjectMap);
                }
            }

            @Override
            public final void onUserLeftApplication(final InMobiBanner inBanner) {
                adapter.invokeCallback(BannerListenerWrapper.this, context,
                        decode(true, 7, 243,
                        "",
                        38).intern(), inBanner);
                if (listener != null) {
                    listener.onUserLeftApplication(inBanner);
                }
            }

            @Override
            public final void onAdRewardActionCompleted(final InMobiBanner inBanner,
                                                        final Map<Object, Object> objectObjectMap) {
                adapter.invokeCallback(BannerListenerWrapper.this, context,
                        decode(false, 12, 242,
                        "",
                        42).intern(), inBanner, objectObjectMap);
                if (listener != null) {
                    listener.onAdRewardActionCompleted(inBanner, objectObjectMap);
                }
            }

            /**
             * Gives back the app's original listener, so code holding the wrapper through
             * AdEventSink can reach what it wraps.
             */
            @Override
            public final Object getListener() {
                return listener;
            }

            // Decodes an obfuscated string: shift, rotate, then optionally reverse.
            private static String decode(boolean reverse, int rotation, int delta, String source, int length) {
                // The source must supply at least length chars; each is shifted, then the array is
                // rotated left and optionally reversed.
                char[] sourceChars = null;
                if (source != null) {
                    sourceChars = source.toCharArray();
                }
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    // Char arithmetic wraps modulo 65536, so adding delta and subtracting
                    // charOffset cannot overflow into an exception.
                    chars[i] = (char) (sourceChars[i] + delta);
                    chars[i] -= charOffset;
                }
                // Rotates left by rotation, which must lie between 0 and length or rest goes
                // negative and arraycopy throws. For example, abcde with rotation 2 becomes cdeab:
                // positions 3..4 get ab and 0..2 get cde.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    // A copy is needed because both arraycopy calls write into chars while reading
                    // the old order.
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                char[] result;
                // Reversal runs after rotation, so with both on, abcde and rotation 2 become
                // baedc.
                if (reverse) {
                    result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = chars[length - i - 1];
                    }
                } else {
                    result = chars;
                }
                return new String(result);
            }

        }

        class BannerEventListenerWrapper
            extends BannerAdEventListener
            implements AdEventSink {

            /**
             * Read only when byteTable is null; both tables are static and shared by all
             * instances.
             */
            private static short[] shortTable;
            private static byte[] byteTable = {};
            /**
             * Added to charSeed to form each string's first char; the calls pass -1187706327, so
             * the pair cancels except for a small remainder.
             */
            private static int charBase = 1187706393;
            /**
             * Added to each call's length argument: length 22 gives 39 chars and length 35 gives
             * 52.
             */
            private static int lengthBase = 17;
            /**
             * Cancels the large negative index arguments; for example -1684556543 + 1684556543
             * puts the first string at table position 0.
             */
            private static int tableOffset = 1684556543;

            private BannerAdEventListener listener;
            private ResultCallback context;
            private InMobiAdapter adapter;

            BannerEventListenerWrapper(BannerAdEventListener listener, ResultCallback context) {
                super();
                this.adapter = InMobiAdapter.this;
                this.listener = listener;
                this.context = context;
            }

            @Override
            public void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
                // Each event's decode call reads its own slice; this one, with count 39, reads
                // table positions 37 down to 0, and the next starts at position 38.
                adapter.invokeCallback(BannerEventListenerWrapper.this, context, decode(-1187706327, (byte) 0, 22, -1684556543, (short) 0).intern(), inMobiBanner);
                if (listener != null) {
                    listener.onAdLoadSucceeded(inMobiBanner);
                }
            }

            @Override
            public void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
                adapter.invokeCallback(BannerEventListenerWrapper.this, context, decode(-1187706327, (byte) 0, 19, -1684556505, (short) 0).intern(), inMobiBanner, inMobiAdRequestStatus);
                if (listener != null) {
                    listener.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
                }
            }

            @Override
            public void onAdClicked(InMobiBanner inMobiBanner, Map<Object, Object> map) {
                adapter.invokeCallback(BannerEventListenerWrapper.this, context, decode(-1187706327, (byte) 0, 16, -1684556470, (short) 0).intern(), inMobiBanner, map);
                if (listener != null) {
                    listener.onAdClicked(inMobiBanner, map);
                }
            }

            @Override
            public void onAdDisplayed(InMobiBanner inMobiBanner) {
                adapter.invokeCallback(BannerEventListenerWrapper.this, context, decode(-1187706327, (byte) 0, 18, -1684556438, (short) 0).intern(), inMobiBanner);
                if (listener != null) {
                    listener.onAdDisplayed(inMobiBanner);
                }
            }

            @Override
            public void onAdDismissed(InMobiBanner inMobiBanner) {
                adapter.invokeCallback(BannerEventListenerWrapper.this, context, decode(-1187706327, (byte) 0, 18, -1684556404, (short) 0).intern(), inMobiBanner);
                if (listener != null) {
                    listener.onAdDismissed(inMobiBanner);
                }
            }

            @Override
            public void onUserLeftApplication(InMobiBanner inMobiBanner) {
                adapter.invokeCallback(BannerEventListenerWrapper.this, context, decode(-1187706327, (byte) 0, 26, -1684556370, (short) 0).intern(), inMobiBanner);
                if (listener != null) {
                    listener.onUserLeftApplication(inMobiBanner);
                }
            }

            @Override
            public void onRewardsUnlocked(InMobiBanner inMobiBanner, Map<Object, Object> map) {
                adapter.invokeCallback(BannerEventListenerWrapper.this, context, decode(-1187706327, (byte) 0, 22, -1684556328, (short) 0).intern(), inMobiBanner, map);
                if (listener != null) {
                    listener.onRewardsUnlocked(inMobiBanner, map);
                }
            }

            @Override
            public void onRequestPayloadCreated(byte[] bytes) {
                // The payload is put inside a one-element Object array, so it reaches
                // invokeCallback as one argument rather than as loose bytes.
                adapter.invokeCallback(BannerEventListenerWrapper.this, context, decode(-1187706327, (byte) 0, 28, -1684556290, (short) 0).intern(), new Object[]{bytes});
                if (listener != null) {
                    listener.onRequestPayloadCreated(bytes);
                }
            }

            @Override
            public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
                // The highest slice in the table, positions 297 through 347, serves this failure
                // event.
                adapter.invokeCallback(BannerEventListenerWrapper.this, context, decode(-1187706327, (byte) 0, 35, -1684556246, (short) 0).intern(), inMobiAdRequestStatus);
                if (listener != null) {
                    listener.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // Decodes an obfuscated string by accumulating deltas read backwards from the table.
            private static String decode(int charSeed, byte mask, int length, int index, short delta) {
                StringBuilder builder = new StringBuilder();
                // A length argument of -18 would make count -1 and switch to reading the count
                // from the table; none of this class's calls pass that value.
                int count = length + lengthBase;
                boolean countFromTable = count == -1;
                if (countFromTable) {
                    if (byteTable != null) {
                        count = (byte) (byteTable[tableOffset + index] + lengthBase);
                    } else {
                        count = (short) (shortTable[tableOffset + index] + lengthBase);
                    }
                }
                if (count > 0) {
                    // Points at the last table entry of the slice, which is read first; index +
                    // tableOffset is the slice start and count - 2 is its final offset.
                    int position = index + count - 2 + tableOffset + (countFromTable ? 1 : 0);
                    // The first char is not read from the table, so a string of count chars uses
                    // only count - 1 table entries.
                    char current = (char) (charSeed + charBase);
                    builder.append(current);
                    for (int n = 1; n < count; n++) {
                        short step;
                        if (byteTable != null) {
                            // The byte is sign-extended, so entries above 127 act as negative
                            // steps.
                            step = (byte) (byteTable[position] + delta);
                        } else {
                            step = (short) (shortTable[position] + delta);
                        }
                        position--;
                        // Each char is the previous char plus the step XOR mask, wrapping modulo
                        // 65536; with mask 0 and delta 0, as in every call here, each table byte
                        // is just added to the running char.
                        current += step ^ mask;
                        builder.append(current);
                    }
                }
                // A count of zero or less yields an empty string.
                return builder.toString();
            }
        }
    
        // NATIVE
        class NativeListenerWrapper
                extends NativeAdEventListener
                implements AdEventSink {

            /**
             * This class's own table and key, separate from the outer ones; the 12 event calls
             * read slices end to end from 0 through 497.
             */
            private static char[] stringTable = {};
            private static long stringKey = 4678788351061806838L;
            
            private NativeAdEventListener listener;
            private ResultCallback context;

            private InMobiAdapter adapter;

            NativeListenerWrapper(NativeAdEventListener listener, ResultCallback context) {
                super();
                this.adapter = InMobiAdapter.this;
                this.listener = listener;
                this.context = context;
            }

            @Override
            public void onRequestPayloadCreated(final byte[] bytes) {
                // The payload array goes to the agent before the listener sees it, and the same
                // array object is then forwarded.
                adapter.invokeCallback(NativeListenerWrapper.this, context, decode(45, '\0', 401).intern(), new Object[]{bytes});
                if (listener != null) {
                    listener.onRequestPayloadCreated(bytes);
                }
            }

            @Override
            public void onRequestPayloadCreationFailed(final InMobiAdRequestStatus inMobiAdRequestStatus) {
                adapter.invokeCallback(NativeListenerWrapper.this, context, decode(52, '\0', 446).intern(), inMobiAdRequestStatus);
                if (listener != null) {
                    listener.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
                }
            }

            @Override
            public void onAdLoadSucceeded(final InMobiNative inMobiNative) {
                // Uses slice 34..72; the nonzero mask is XORed into every char of this string
                // only.
                adapter.invokeCallback(NativeListenerWrapper.this, context, decode(39, '\ub51c', 34).intern(), inMobiNative);
                if (listener != null) {
                    listener.onAdLoadSucceeded(inMobiNative);
                }
            }

            @Override
            public void onAdLoadFailed(final InMobiNative inMobiNative,
                                       final InMobiAdRequestStatus status) {
                adapter.invokeCallback(NativeListenerWrapper.this, context, decode(36, '\0', 73).intern(), inMobiNative, status);
                if (listener != null) {
                    listener.onAdLoadFailed(inMobiNative, status);
                }
            }

            @Override
            public void onAdReceived(final InMobiNative inMobiNative) {
                adapter.invokeCallback(NativeListenerWrapper.this, context, decode(34, '\0', 0).intern(), inMobiNative);
                if (listener != null) {
                    listener.onAdReceived(inMobiNative);
                }
            }

            @Override
            public void onAdImpressed(final InMobiNative inMobiNative) {
                adapter.invokeCallback(NativeListenerWrapper.this, context, decode(35, '\0', 294).intern(), inMobiNative);
                if (listener != null) {
                    listener.onAdImpressed(inMobiNative);
                }
            }

            @Override
            public void onAdClicked(final InMobiNative inMobiNative) {
                adapter.invokeCallback(NativeListenerWrapper.this, context, decode(33, '\u2696', 329).intern(), inMobiNative);
                if (listener != null) {
                    listener.onAdClicked(inMobiNative);
                }
            }

            @Override
            public void onAdStatusChanged(final InMobiNative inMobiNative) {
                adapter.invokeCallback(NativeListenerWrapper.this, context, decode(39, '\0', 362).intern(), inMobiNative);
                if (listener != null) {
                    listener.onAdStatusChanged(inMobiNative);
                }
            }

            @Override
            public void onAdFullScreenDismissed(InMobiNative inMobiNative) {
                // Dismissal, will-display and displayed events each report under their own name,
                // so the agent can tell the full-screen stages apart.
                adapter.invokeCallback(NativeListenerWrapper.this, context, decode(45, '\uce96', 109).intern(), inMobiNative);
                if (listener != null) {
                    listener.onAdFullScreenDismissed(inMobiNative);
                }
            }

            @Override
            public void onAdFullScreenWillDisplay(InMobiNative inMobiNative) {
                adapter.invokeCallback(NativeListenerWrapper.this, context, decode(47, '\0', 154).intern(), inMobiNative);
                if (listener != null) {
                    listener.onAdFullScreenWillDisplay(inMobiNative);
                }
            }

            @Override
            public void onAdFullScreenDisplayed(InMobiNative inMobiNative) {
                adapter.invokeCallback(NativeListenerWrapper.this, context, decode(45, '\0', 201).intern(), inMobiNative);
                if (listener != null) {
                    listener.onAdFullScreenDisplayed(inMobiNative);
                }
            }

            @Override
            public void onUserWillLeaveApplication(InMobiNative inMobiNative) {
                adapter.invokeCallback(NativeListenerWrapper.this, context, decode(48, '\u7696', 246).intern(), inMobiNative);
                if (listener != null) {
                    listener.onUserWillLeaveApplication(inMobiNative);
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // Decodes an obfuscated string from the encoded character table.
            private static String decode(int length, char mask, int offset) {
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    // Same XOR scheme as the outer decode, but with this class's table and key;
                    // offset + length may not pass the table's end.
                    chars[i] = (char) (int) (stringTable[offset + i] ^ i * stringKey ^ mask);
                }
                return new String(chars);
            }
        }
        class VideoListenerWrapper
                extends VideoEventListener
                implements AdEventSink {

            /**
             * Source for the slices copied at the start of this class's decode; the params array
             * sets where each slice starts and how long it is.
             */
            private static char[] stringTable = {};

            private VideoEventListener listener;
            private ResultCallback context;
            private InMobiAdapter adapter;

            VideoListenerWrapper(VideoEventListener listener, ResultCallback context) {
                super();
                this.adapter = InMobiAdapter.this;
                this.listener = listener;
                this.context = context;

            }

            @Override
            public void onVideoCompleted(InMobiNative inMobiNative) {
                // Passing null for the bit string skips the unpacking step, so only rotation,
                // reversal and shift apply to this name.
                adapter.invokeCallback(VideoListenerWrapper.this, context, decode(true, null, new int[]{}).intern(), inMobiNative);
                if (listener != null) {
                    listener.onVideoCompleted(inMobiNative);
                }
            }

            @Override
            public void onVideoSkipped(InMobiNative inMobiNative) {
                adapter.invokeCallback(VideoListenerWrapper.this, context,
                        decode(false,
                        "",
                        new int[]{}).intern(), inMobiNative);
                if (listener != null) {
                    listener.onVideoSkipped(inMobiNative);
                }
            }

            /**
             * The boolean audio state goes to the agent after the native ad, matching the SDK's
             * argument order.
             */
            @Override
            public void onAudioStateChanged(InMobiNative inMobiNative, boolean b) {
                adapter.invokeCallback(VideoListenerWrapper.this, context,
                        decode(false,
                        "",
                        new int[]{}).intern(), inMobiNative, b);
                if (listener != null) {
                    listener.onAudioStateChanged(inMobiNative, b);
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // Decodes an obfuscated string: unpack bits, rotate, optionally reverse, then shift.
            private static String decode(boolean reverse, String bitString, int[] params) {
                byte[] bits = null;
                if (bitString != null) {
                    try {
                        // The UnsupportedEncodingException is rethrown unchecked through
                        // sneakyThrow.
                        bits = bitString.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw sneakyThrow(e);
                    }
                }
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                // Copies a slice so that later steps never write into the shared static table.
                System.arraycopy(stringTable, offset, chars, 0, length);
                if (bits != null) {
                    char[] unpacked = new char[length];
                    char previous = '\0';
                    for (int i = 0; i < length; i++) {
                        // Each output is twice the stored char plus one bit, minus the previous
                        // output. For example, stored 3 and 5 with bits 1 and 0 give 6 + 1 - 0 =
                        // 7, then 10 - 7 = 3. Only a byte equal to 1 counts as a set bit.
                        if (bits[i] == 1) {
                            unpacked[i] = (char) ((chars[i] << 1) + 1 - previous);
                        } else {
                            unpacked[i] = (char) ((chars[i] << 1) - previous);
                        }
                        // Each value depends on the one before, so the order of the loop matters
                        // and the steps cannot be reordered.
                        previous = unpacked[i];
                    }
                    chars = unpacked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                char[] result;
                if (reverse) {
                    result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = chars[length - i - 1];
                    }
                } else {
                    result = chars;
                }
                // The shift is subtracted last, after reversal; a shift of zero or less leaves the
                // chars unchanged.
                if (shift > 0) {
                    for (int i = 0; i < length; i++) {
                        result[i] -= shift;
                    }
                }
                return new String(result);
            }
        }

        // INTERSTITIAL
        class InterstitialListenerWrapper
                extends InterstitialAdEventListener
                implements AdEventSink {

            /**
             * This class has its own table, 539 chars long, filled in the static block; the 12
             * event calls read slices end to end from 0 to 538.
             */
            private static char[] stringTable;
            private static long stringKey;

            static {
                try {
                    char[] chars = new char[539];
                    ByteBuffer.wrap(""
                            .getBytes("")).asCharBuffer().get(chars, 0, 539);
                    stringTable = chars;
                    stringKey = -1746567759705486149L;
                } catch (Throwable t) {
                    // As in the outer class, a failure here makes this class unusable through
                    // ExceptionInInitializerError.
                    throw sneakyThrow(t);
                }
            }

            private InterstitialAdEventListener listener;
            private ResultCallback context;
            private InMobiAdapter adapter;

            InterstitialListenerWrapper(InterstitialAdEventListener listener, ResultCallback context) {
                super();
                this.adapter = InMobiAdapter.this;
                this.listener = listener;
                this.context = context;

            }

            @Override
            public void onAdLoadSucceeded(InMobiInterstitial inMobiInterstitial) {
                // Event names here use this class's table, not the outer one, so equal arguments
                // in two classes give different strings.
                adapter.invokeCallback(InterstitialListenerWrapper.this, context, decode(45, '\0', 0).intern(), inMobiInterstitial);
                if (listener != null) {
                    listener.onAdLoadSucceeded(inMobiInterstitial);
                }
            }

            @Override
            public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
                adapter.invokeCallback(InterstitialListenerWrapper.this, context, decode(42, '\uc702', 45).intern(), inMobiInterstitial, inMobiAdRequestStatus);
                if (listener != null) {
                    listener.onAdLoadFailed(inMobiInterstitial, inMobiAdRequestStatus);
                }
            }

            @Override
            public void onAdReceived(InMobiInterstitial inMobiInterstitial) {
                adapter.invokeCallback(InterstitialListenerWrapper.this, context, decode(40, '\ufd1b', 87).intern(), inMobiInterstitial);
                if (listener != null) {
                    listener.onAdReceived(inMobiInterstitial);
                }
            }

            @Override
            public void onAdClicked(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                adapter.invokeCallback(InterstitialListenerWrapper.this, context, decode(39, '\0', 127).intern(), inMobiInterstitial, map);
                if (listener != null) {
                    listener.onAdClicked(inMobiInterstitial, map);
                }
            }

            @Override
            public void onAdWillDisplay(InMobiInterstitial inMobiInterstitial) {
                adapter.invokeCallback(InterstitialListenerWrapper.this, context, decode(43, '\udf5f', 166).intern(), inMobiInterstitial);
                if (listener != null) {
                    listener.onAdWillDisplay(inMobiInterstitial);
                }
            }

            @Override
            public void onAdDisplayed(InMobiInterstitial inMobiInterstitial) {
                adapter.invokeCallback(InterstitialListenerWrapper.this, context, decode(41, '\u36e2', 209).intern(), inMobiInterstitial);
                if (listener != null) {
                    listener.onAdDisplayed(inMobiInterstitial);
                }
            }

            @Override
            public void onAdDisplayFailed(InMobiInterstitial inMobiInterstitial) {
                adapter.invokeCallback(InterstitialListenerWrapper.this, context, decode(45, '\u9e1e', 250).intern(), inMobiInterstitial);
                if (listener != null) {
                    listener.onAdDisplayFailed(inMobiInterstitial);
                }
            }

            @Override
            public void onAdDismissed(InMobiInterstitial inMobiInterstitial) {
                adapter.invokeCallback(InterstitialListenerWrapper.this, context, decode(41, '\0', 295).intern(), inMobiInterstitial);
                if (listener != null) {
                    listener.onAdDismissed(inMobiInterstitial);
                }
            }

            @Override
            public void onUserLeftApplication(InMobiInterstitial inMobiInterstitial) {
                adapter.invokeCallback(InterstitialListenerWrapper.this, context, decode(49, '\udb55', 336).intern(), inMobiInterstitial);
                if (listener != null) {
                    listener.onUserLeftApplication(inMobiInterstitial);
                }
            }

            @Override
            public void onRewardsUnlocked(InMobiInterstitial inMobiInterstitial, Map<Object, Object> map) {
                adapter.invokeCallback(InterstitialListenerWrapper.this, context, decode(45, '\uf0cc', 385).intern(), inMobiInterstitial, map);
                if (listener != null) {
                    listener.onRewardsUnlocked(inMobiInterstitial, map);
                }
            }

            @Override
            public void onRequestPayloadCreated(byte[] bytes) {
                adapter.invokeCallback(InterstitialListenerWrapper.this, context, decode(51, '\u8593', 430).intern(), new Object[]{bytes});
                if (listener != null) {
                    listener.onRequestPayloadCreated(bytes);
                }
            }

            @Override
            public void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
                // The last slice, 481..538, ends exactly at the table's end.
                adapter.invokeCallback(InterstitialListenerWrapper.this, context, decode(58, '\0', 481).intern(), inMobiAdRequestStatus);
                if (listener != null) {
                    listener.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // Decodes an obfuscated string from the encoded character table.
            private static String decode(int length, char mask, int offset) {
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    // Same per-char XOR as the outer decode, with this class's key; at i = 0 the
                    // key has no effect.
                    chars[i] = (char) (int) (stringTable[offset + i] ^ i * stringKey ^ mask);
                }
                return new String(chars);
            }
        }

        // INTERSTITIAL (InterstitialAdListener2)
        final class Interstitial2ListenerWrapper
                implements InMobiInterstitial.InterstitialAdListener2, AdEventSink {

            /**
             * Holds the slices for this wrapper's 10 event names, read end to end from 0 through
             * 401.
             */
            private static char[] stringTable = {};
            private static long stringKey = 7267175859918820617L;

            private InMobiInterstitial.InterstitialAdListener2 listener;
            private ResultCallback context;
            /**
             * Set as the wrapper is built inside the enclosing adapter, as in
             * BannerListenerWrapper.
             */
            private InMobiAdapter adapter = InMobiAdapter.this;

            Interstitial2ListenerWrapper(InMobiInterstitial.InterstitialAdListener2 listener, ResultCallback context) {
                this.listener = listener;
                this.context = context;
            }

            @Override
            public final void onAdLoadSucceeded(InMobiInterstitial inInterstitial) {
                // The slices are not in the same order as the methods: this event reads 74..114,
                // while the load failure below starts at 0.
                adapter.invokeCallback(Interstitial2ListenerWrapper.this, context, decode(41, '\0', 74).intern(), inInterstitial);
                if (listener != null) {
                    listener.onAdLoadSucceeded(inInterstitial);
                }
            }

            @Override
            public final void onAdLoadFailed(InMobiInterstitial inInterstitial,
                                             InMobiAdRequestStatus status) {
                adapter.invokeCallback(Interstitial2ListenerWrapper.this, context, decode(38, '\0', 0).intern(), inInterstitial, status);
                if (listener != null) {
                    listener.onAdLoadFailed(inInterstitial, status);
                }
            }

            @Override
            public final void onAdReceived(InMobiInterstitial inInterstitial) {
                adapter.invokeCallback(Interstitial2ListenerWrapper.this, context, decode(36, '\0', 38).intern(), inInterstitial);
                if (listener != null) {
                    listener.onAdReceived(inInterstitial);
                }
            }

            @Override
            public final void onAdWillDisplay(InMobiInterstitial inInterstitial) {
                adapter.invokeCallback(Interstitial2ListenerWrapper.this, context, decode(39, '\0', 205).intern(), inInterstitial);
                if (listener != null) {
                    listener.onAdWillDisplay(inInterstitial);
                }
            }

            @Override
            public final void onAdDisplayed(InMobiInterstitial inInterstitial) {
                adapter.invokeCallback(Interstitial2ListenerWrapper.this, context, decode(37, '\u8a9f', 244).intern(), inInterstitial);
                if (listener != null) {
                    listener.onAdDisplayed(inInterstitial);
                }
            }

            @Override
            public final void onAdDisplayFailed(InMobiInterstitial inInterstitial) {
                adapter.invokeCallback(Interstitial2ListenerWrapper.this, context, decode(41, '\u06d6', 164).intern(), inInterstitial);
                if (listener != null) {
                    listener.onAdDisplayFailed(inInterstitial);
                }
            }

            @Override
            public final void onAdDismissed(InMobiInterstitial inInterstitial) {
                adapter.invokeCallback(Interstitial2ListenerWrapper.this, context, decode(37, '\0', 320).intern(), inInterstitial);
                if (listener != null) {
                    listener.onAdDismissed(inInterstitial);
                }
            }

            @Override
            public final void onUserLeftApplication(InMobiInterstitial inInterstitial) {
                adapter.invokeCallback(Interstitial2ListenerWrapper.this, context, decode(45, '\u8f61', 357).intern(), inInterstitial);
                if (listener != null) {
                    listener.onUserLeftApplication(inInterstitial);
                }
            }

            @Override
            public final void onAdRewardActionCompleted(InMobiInterstitial inInterstitial,
                                                        Map<Object, Object> objectObjectMap) {
                // The reward map is passed through uncopied to both the agent and the listener.
                adapter.invokeCallback(Interstitial2ListenerWrapper.this, context, decode(49, '\u3c5f', 115).intern(), inInterstitial, objectObjectMap);
                if (listener != null) {
                    listener.onAdRewardActionCompleted(inInterstitial, objectObjectMap);
                }
            }

            @Override
            public final void onAdInteraction(InMobiInterstitial inInterstitial,
                                              Map<Object, Object> objectObjectMap) {
                adapter.invokeCallback(Interstitial2ListenerWrapper.this, context, decode(39, '\uee43', 281).intern(), inInterstitial, objectObjectMap);
                if (listener != null) {
                    listener.onAdInteraction(inInterstitial, objectObjectMap);
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // Decodes an obfuscated string from the encoded character table.
            private static String decode(int length, char mask, int offset) {
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    chars[i] = (char) (int) (stringTable[offset + i] ^ i * stringKey ^ mask);
                }
                return new String(chars);
            }
        }
}

/*
 * Maps text names onto the ad SDK's classes, enum constants and methods, so an agent can reach
 * those types without referencing them directly, and wraps the SDK's listener interfaces so each
 * callback is reported to the agent before it is forwarded. findClass resolves a name to a Class,
 * and createHandlers builds a name-keyed table of handlers that cast their positional parameters
 * and make one SDK call or enum lookup. Four of those handlers build the inner listener wrappers,
 * each holding the listener it replaces and the ResultCallback of the handler call that created
 * it. Every name is stored as encoded character data and decoded on use by static helpers, whose
 * tables are filled by static initializers when each class is initialized.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.lifestreet.android.lsmsdk.AdType;
import com.lifestreet.android.lsmsdk.BannerAdapter;
import com.lifestreet.android.lsmsdk.IntegrationType;
import com.lifestreet.android.lsmsdk.InterstitialAdapter;
import com.lifestreet.android.lsmsdk.InterstitialAdapterController;
import com.lifestreet.android.lsmsdk.InterstitialAdapterListener;
import com.lifestreet.android.lsmsdk.InterstitialSlot;
import com.lifestreet.android.lsmsdk.SlotContext;
import com.lifestreet.android.lsmsdk.SlotController;
import com.lifestreet.android.lsmsdk.SlotListener;
import com.lifestreet.android.lsmsdk.SlotResponse;
import com.lifestreet.android.lsmsdk.SlotType;
import com.lifestreet.android.lsmsdk.SlotView;
import com.lifestreet.android.lsmsdk.VideoPlayerActivity;
import com.lifestreet.android.lsmsdk.ads.AbstractAdActivity;
import com.lifestreet.android.lsmsdk.ads.AdListener;
import com.lifestreet.android.lsmsdk.ads.AdView;
import com.lifestreet.android.lsmsdk.ads.AdWebView;
import com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity;
import com.lifestreet.android.lsmsdk.commons.StringUtils;
import com.lifestreet.android.lsmsdk.commons.Utils;
import com.lifestreet.android.lsmsdk.exceptions.AdapterException;
import com.lifestreet.android.lsmsdk.mraid.MRAIDController;
import com.lifestreet.android.lsmsdk.mraid.MRAIDInterstitialActivity;
import com.lifestreet.android.lsmsdk.mraid.MRAIDView;
import com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener;
import com.lifestreet.android.lsmsdk.mraid.MRAIDWebView;
import com.lifestreet.android.lsmsdk.vast.VASTVideoViewController;
import com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Agent bridge for the LifeStreet Media SDK classes.
 *
 */
public final class LsmAgentBridge extends AbstractBridge {

    /**
     * Constructor of LsmAgentBridge.
     *
     * @param name  The name of this bridge.
     * @param agent The agent to be bridged.
     */
    public LsmAgentBridge(String name, IAgent agent) {
        // All state lives in the superclass; this bridge adds only the lookup tables and static
        // decoding helpers below.
        super(name, agent);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getSdkVersion() {
        // Asks the agent for the first string it can read from SlotController under a decoded key;
        // whatever the agent returns, including null, is passed back unchanged.
        return getAgent().getFirstString(SlotController.class, decodeString(16, '\0', 0).intern());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    final Class findClass(String className) {
        // Tests the requested name against decoded names in a fixed order and returns on the first
        // match, so a name matching two branches resolves to the earlier one. Several SDK types
        // accept two alternative names joined by ||. Every test decodes and interns its string
        // again, so an unmatched name costs one decode per branch down to the final null.
        if (className.equals(decodeString(18, '\0', 16).intern())
                || className.equals(decodeString(52, '\u70da', 34).intern())) {
            return AbstractAdActivity.class;
        }
        if (className.equals(decodeString(19, '\ud0ed', 86).intern())
                || className.equals(decodeString(49, '\0', 105).intern())) {
            return VideoPlayerActivity.class;
        }
        if (className.equals(decodeString(22, '\0', 154).intern())
                || className.equals(decodeString(56, '\0', 176).intern())) {
            return InterstitialAdActivity.class;
        }
        // The VAST video controller and its nested listener interface are separate entries, so
        // each type is found under its own name.
        if (className.equals(decodeString(23, '\u6bd3', 232).intern())) {
            return VASTVideoViewController.class;
        }
        if (className.equals(decodeString(20, '\u41f8', 255).intern())) {
            return VASTAdRepresentation.class;
        }
        // Nested interfaces are returned as their own Class objects, which a caller can use to
        // match the listener type the wrapper bridges implement.
        if (className.equals(decodeString(31, '\u9e93', 275).intern())) {
            return VASTVideoViewController.VASTVideoViewControllerListener.class;
        }
        if (className.equals(decodeString(5, '\0', 306).intern())) {
            return Utils.class;
        }
        if (className.equals(decodeString(11, '\0', 311).intern())) {
            return StringUtils.class;
        }
        if (className.equals(decodeString(8, '\uac78', 322).intern())
                || className.equals(decodeString(38, '\0', 330).intern())) {
            return SlotView.class;
        }
        if (className.equals(decodeString(8, '\ua98a', 368).intern())) {
            return SlotType.class;
        }
        if (className.equals(decodeString(13, '\0', 376).intern())) {
            return BannerAdapter.class;
        }
        if (className.equals(decodeString(15, '\u63c0', 389).intern())) {
            return IntegrationType.class;
        }
        if (className.equals(decodeString(19, '\0', 404).intern())) {
            return InterstitialAdapter.class;
        }
        if (className.equals(decodeString(16, '\0', 423).intern())) {
            return InterstitialSlot.class;
        }
        if (className.equals(decodeString(12, '\0', 439).intern())) {
            return SlotListener.class;
        }
        if (className.equals(decodeString(12, '\0', 451).intern())) {
            return SlotResponse.class;
        }
        if (className.equals(decodeString(11, '\0', 463).intern())) {
            return SlotContext.class;
        }
        if (className.equals(decodeString(27, '\u9390', 474).intern())) {
            return InterstitialAdapterListener.class;
        }
        if (className.equals(decodeString(29, '\u30d0', 501).intern())) {
            return InterstitialAdapterController.class;
        }
        if (className.equals(decodeString(6, '\0', 530).intern())) {
            return AdType.class;
        }
        if (className.equals(decodeString(17, '\ubfcc', 536).intern())) {
            return MRAIDViewListener.class;
        }
        if (className.equals(decodeString(25, '\u8ccd', 553).intern())
                || className.equals(decodeString(61, '\u2eed', 578).intern())) {
            return MRAIDInterstitialActivity.class;
        }
        if (className.equals(decodeString(15, '\0', 639).intern())) {
            return MRAIDController.class;
        }
        if (className.equals(decodeString(9, '\ue6fd', 654).intern())
                || className.equals(decodeString(45, '\u4046', 663).intern())) {
            return MRAIDView.class;
        }
        if (className.equals(decodeString(12, '\0', 708).intern())
                || className.equals(decodeString(48, '\uc312', 720).intern())) {
            return MRAIDWebView.class;
        }
        if (className.equals(decodeString(6, '\uf5f2', 768).intern())
                || className.equals(decodeString(40, '\u3722', 774).intern())) {
            return AdView.class;
        }
        if (className.equals(decodeString(9, '\ue4b7', 814).intern())
                || className.equals(decodeString(43, '\u2195', 823).intern())) {
            return AdWebView.class;
        }
        // The same decoded text, from offset 866 with the same length and layer, is also matched
        // in findPlacementType, where it selects a single enum constant rather than the enum
        // class.
        if (className.equals(decodeString(18, '\u3be3', 866).intern())) {
            return MRAIDController.MRAIDPlacementType.class;
        }
        if (className.equals(decodeString(14, '\u8f3c', 884).intern())) {
            return SlotController.class;
        }
        if (className.equals(decodeString(10, '\ue2c9', 898).intern())) {
            return AdListener.class;
        }
        // The bridge's own inner wrapper classes can also be resolved by name, so an agent can
        // recognise a listener that has already been wrapped.
        if (className.equals(decodeString(33, '\u30dc', 908).intern())) {
            return VastListenerBridge.class;
        }
        if (className.equals(decodeString(19, '\u94d5', 941).intern())) {
            return MraidListenerBridge.class;
        }
        if (className.equals(decodeString(29, '\0', 960).intern())) {
            return InterstitialListenerBridge.class;
        }
        if (className.equals(decodeString(14, '\u2c8d', 989).intern())) {
            return SlotListenerBridge.class;
        }

        // Unknown names give null rather than an exception, so callers must check the result
        // before use.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    final Map<String, CallHandler> createHandlers() {
        // Each handler reads its arguments by position from the parameter list and casts them, so
        // the caller must pass them in the order and with the types shown; a shorter list throws
        // IndexOutOfBoundsException and a wrong type throws ClassCastException. If two keys
        // decoded to equal text, the later put would replace the earlier handler.
        Map<String, CallHandler> handlerMap = new HashMap<>();

        // Held in a local so the anonymous handlers can create inner wrapper instances with the
        // qualified form bridge.new, binding each wrapper to this bridge.
        final LsmAgentBridge bridge = this;

        handlerMap.put(decodeString(15, '\ucfa2', 1003).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> parameters, ResultCallback callback) {
                        // Parameter 0 must be a VASTAdRepresentation; the handler returns its
                        // click-through value.
                        return ((VASTAdRepresentation) parameters.get(0)).getClickThrough();
                    }
                });

        handlerMap.put(decodeString(19, '\0', 1018).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> parameters, ResultCallback callback) {
                        // Passes the byte array at index 0 to the SDK's decompress utility and
                        // returns its result.
                        return Utils.decompress((byte[]) parameters.get(0));
                    }
                });

        handlerMap.put(decodeString(18, '\ue8fc', 1037).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> parameters, ResultCallback callback) {
                        // Takes two strings, at index 0 and 1, and returns the SDK's
                        // case-insensitive containment test as a boxed Boolean.
                        return StringUtils.containsIgnoreCase((String) parameters.get(0), (String) parameters.get(1));
                    }
                });

        handlerMap.put(decodeString(15, '\0', 1055).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> parameters, ResultCallback callback) {
                        // Resolves a text name to a SlotType constant; an unmatched name yields
                        // null.
                        return findSlotType((String) parameters.get(0));
                    }
                });

        handlerMap.put(decodeString(22, '\0', 1070).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> parameters, ResultCallback callback) {
                        // Resolves a text name to an IntegrationType constant, or null when
                        // unmatched.
                        return findIntegrationType((String) parameters.get(0));
                    }
                });

        handlerMap.put(decodeString(22, '\ufa78', 1092).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> parameters, ResultCallback callback) {
                        // Reads the slot tag from the InterstitialSlot at index 0.
                        return ((InterstitialSlot) parameters.get(0)).getSlotTag();
                    }
                });

        handlerMap.put(decodeString(13, '\uc07e', 1114).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> parameters, ResultCallback callback) {
                        // Resolves a text name to an AdType constant, or null when unmatched.
                        return findAdType((String) parameters.get(0));
                    }
                });

        handlerMap.put(decodeString(19, '\uf682', 1127).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> parameters, ResultCallback callback) {
                        // Returns whether the MRAID controller at index 0 is in interstitial mode,
                        // boxed as a Boolean.
                        return ((MRAIDController) parameters.get(0)).isInterstitial();
                    }
                });

        handlerMap.put(decodeString(31, '\0', 1146).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> parameters, ResultCallback callback) {
                        // Returns the controller's placement type enum constant, which
                        // findPlacementType maps in the other direction.
                        return ((MRAIDController) parameters.get(0)).getPlacementType();
                    }
                });

        handlerMap.put(decodeString(21, '\0', 1177).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> parameters, ResultCallback callback) {
                        // Resolves a text name to a placement type constant, or null when
                        // unmatched.
                        return findPlacementType((String) parameters.get(0));
                    }
                });

        handlerMap.put(decodeString(17, '\0', 1198).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> parameters, ResultCallback callback) {
                        // Returns the AdListener currently set on the AdView; if that listener is
                        // one of the wrappers below, the caller gets the wrapper and not the
                        // original.
                        return ((AdView) parameters.get(0)).getListener();
                    }
                });

        handlerMap.put(decodeString(17, '\0', 1215).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> parameters, ResultCallback callback) {
                        ((AdView) parameters.get(0)).setListener((AdListener) parameters.get(1));
                        // The setter has nothing to return, but handlers must return an Object, so
                        // null is returned.
                        return null;
                    }
                });

        handlerMap.put(decodeString(18, '\u264a', 1232).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> parameters, ResultCallback callback) {
                        // The four SlotContext handlers each read one property from the context at
                        // index 0.
                        return ((SlotContext) parameters.get(0)).getSlotType();
                    }
                });

        handlerMap.put(decodeString(17, '\0', 1250).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> parameters, ResultCallback callback) {
                        return ((SlotContext) parameters.get(0)).getSlotUrl();
                    }
                });

        handlerMap.put(decodeString(17, '\u7548', 1267).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> parameters, ResultCallback callback) {
                        return ((SlotContext) parameters.get(0)).getSlotTag();
                    }
                });

        handlerMap.put(decodeString(25, '\udc8e', 1284).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> parameters, ResultCallback callback) {
                        return ((SlotContext) parameters.get(0)).getSlotQueryParams();
                    }
                });

        handlerMap.put(decodeString(39, '\u0a68', 1309).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> parameters, ResultCallback callback) {
                        // The wrapper receives this handler call's ResultCallback as its context,
                        // so every later VAST event is reported on that same callback. A null
                        // listener at index 0 still gives a working wrapper that only reports.
                        return bridge.new VastListenerBridge((VASTVideoViewController.VASTVideoViewControllerListener) parameters.get(0), callback);
                    }
                });

        handlerMap.put(decodeString(25, '\uf69b', 1348).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> parameters, ResultCallback callback) {
                        // Same pattern for MRAID view listeners: the new wrapper reports through
                        // the given callback and forwards to the listener at index 0 when it is
                        // not null.
                        return bridge.new MraidListenerBridge((MRAIDViewListener) parameters.get(0), callback);
                    }
                });

        handlerMap.put(decodeString(35, '\0', 1373).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> parameters, ResultCallback callback) {
                        // Wraps an interstitial adapter listener with this call's callback.
                        return bridge.new InterstitialListenerBridge((InterstitialAdapterListener) parameters.get(0), callback);
                    }
                });

        handlerMap.put(decodeString(20, '\0', 1408).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> parameters, ResultCallback callback) {
                        // Wraps a slot listener with this call's callback; the wrapper forwards
                        // both banner and interstitial events.
                        return bridge.new SlotListenerBridge((SlotListener) parameters.get(0), callback);
                    }
                });

        return handlerMap;
    }

    /**
     * type must not be null, since equals is called on it. Two names are recognised and any other
     * gives null.
     */
    static Enum findSlotType(String type) {
        if (type.equals(decodeString(6, '\u47a1', 1428).intern())) {
            return SlotType.NORMAL;
        }
        if (type.equals(decodeString(12, '\0', 1434).intern())) {
            return SlotType.INTERSTITIAL;
        }

        return null;
    }

    static Enum findIntegrationType(String type) {
        // Recognises two integration names; any other, including an empty string, gives null.
        if (type.equals(decodeString(5, '\0', 1446).intern())) {
            return IntegrationType.ADMOB;
        }
        if (type.equals(decodeString(6, '\ufd2a', 1451).intern())) {
            return IntegrationType.DIRECT;
        }

        return null;
    }

    static Enum findAdType(String type) {
        // Recognises four ad type names; unmatched text gives null.
        if (type.equals(decodeString(6, '\0', 1457).intern())) {
            return AdType.BANNER;
        }
        // The interstitial name is decoded from the same table slice (offset 1434, length 12) used
        // in findSlotType and findPlacementType, so one text selects the INTERSTITIAL constant of
        // whichever enum is asked for.
        if (type.equals(decodeString(12, '\0', 1434).intern())) {
            return AdType.INTERSTITIAL;
        }
        if (type.equals(decodeString(5, '\0', 1463).intern())) {
            return AdType.VIDEO;
        }
        if (type.equals(decodeString(5, '\ued17', 1468).intern())) {
            return AdType.AUDIO;
        }

        return null;
    }

    /**
     * Maps a name onto one of three placement constants. The second test reuses the slice that
     * findClass matches for the enum class itself, so that text returns the constant named
     * MRAIDPlacementType here.
     */
    static Enum findPlacementType(String type) {
        if (type.equals(decodeString(6, '\u683b', 1473).intern())) {
            return MRAIDController.MRAIDPlacementType.INLINE;
        }
        if (type.equals(decodeString(18, '\u3be3', 866).intern())) {
            return MRAIDController.MRAIDPlacementType.MRAIDPlacementType;
        }
        if (type.equals(decodeString(12, '\0', 1434).intern())) {
            return MRAIDController.MRAIDPlacementType.INTERSTITIAL;
        }

        return null;
    }

    /**
     * Stands in for an app's SlotListener: each of the sixteen callbacks first reports the event
     * name and its arguments through the enclosing bridge, then forwards the same arguments to the
     * wrapped listener if there is one.
     */
    class SlotListenerBridge implements SlotListener, AdEventSink {

        /**
         * This class keeps its own 553-char table, so offsets passed to decodeSlotString refer to
         * this table, not the outer one.
         */
        private static char[] stringTable;
        private static long stringKey;

        static {
            // Reads the bytes as big-endian chars, which is ByteBuffer's default order, and copies
            // exactly 553 of them. If fewer are available, get throws BufferUnderflowException,
            // which is rethrown unchecked and makes class initialization fail.
            try {
                char[] table = new char[553];
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(table, 0, 553);
                stringTable = table;
                // Multiplied by the char index during decoding, so each position gets a different
                // mask.
                stringKey = -1243119958462100735L;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Either argument may be null as far as this class goes: the listener is checked before
         * every forward, and the context is passed on untouched.
         */
        SlotListenerBridge(SlotListener listener, ResultCallback context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Captured once so every callback reports through the bridge instance that created this
         * wrapper.
         */
        private LsmAgentBridge outer = LsmAgentBridge.this;
        private SlotListener listener;
        private ResultCallback context;

        @Override
        public void onFailedToLoadSlotView(SlotView slotView) {
            // The report comes before the forward, so the agent sees the event first; if
            // invokeCallback throws, the wrapped listener is never notified.
            outer.invokeCallback(this, context, decodeSlotString(35, '\u2974', 0).intern(), slotView);

            // notify outer listener
            if (listener != null) {
                listener.onFailedToLoadSlotView(slotView);
            }
        }

        @Override
        public void onReceiveAd(BannerAdapter<?> bannerAdapter, View view) {
            // Banner callbacks report both the adapter and the view as arguments, in the same
            // order the SDK delivers them.
            outer.invokeCallback(this, context, decodeSlotString(24, '\u5c36', 35).intern(), bannerAdapter, view);

            // notify outer listener
            if (listener != null) {
                listener.onReceiveAd(bannerAdapter, view);
            }
        }

        @Override
        public void onFailedToReceiveAd(BannerAdapter<?> bannerAdapter, View view) {
            outer.invokeCallback(this, context, decodeSlotString(32, '\u3b0b', 59).intern(), bannerAdapter, view);

            // notify outer listener
            if (listener != null) {
                listener.onFailedToReceiveAd(bannerAdapter, view);
            }
        }

        @Override
        public void onPresentScreen(BannerAdapter<?> bannerAdapter, View view) {
            outer.invokeCallback(this, context, decodeSlotString(28, '\u8ef2', 91).intern(), bannerAdapter, view);

            // notify outer listener
            if (listener != null) {
                listener.onPresentScreen(bannerAdapter, view);
            }
        }

        @Override
        public void onDismissScreen(BannerAdapter<?> bannerAdapter, View view) {
            outer.invokeCallback(this, context, decodeSlotString(28, '\0', 119).intern(), bannerAdapter, view);

            // notify outer listener
            if (listener != null) {
                listener.onDismissScreen(bannerAdapter, view);
            }
        }

        @Override
        public void onLeaveApplication(BannerAdapter<?> bannerAdapter, View view) {
            outer.invokeCallback(this, context, decodeSlotString(31, '\u5815', 147).intern(), bannerAdapter, view);

            // notify outer listener
            if (listener != null) {
                listener.onLeaveApplication(bannerAdapter, view);
            }
        }

        @Override
        public void onClick(BannerAdapter<?> bannerAdapter, View view) {
            outer.invokeCallback(this, context, decodeSlotString(20, '\ue1f5', 178).intern(), bannerAdapter, view);

            // notify outer listener
            if (listener != null) {
                listener.onClick(bannerAdapter, view);
            }
        }

        @Override
        public void onClose(BannerAdapter<?> bannerAdapter, View view) {
            outer.invokeCallback(this, context, decodeSlotString(20, '\u815a', 198).intern(), bannerAdapter, view);

            // notify outer listener
            if (listener != null) {
                listener.onClose(bannerAdapter, view);
            }
        }

        @Override
        public void onDestroyCustomEventBannerAdapter(BannerAdapter<?> bannerAdapter, String s) {
            // Custom-event teardown passes a string where the other banner callbacks pass a view;
            // it is reported and forwarded unchanged.
            outer.invokeCallback(this, context, decodeSlotString(46, '\u14b2', 218).intern(), bannerAdapter, s);

            // notify outer listener
            if (listener != null) {
                listener.onDestroyCustomEventBannerAdapter(bannerAdapter, s);
            }
        }

        @Override
        public void onReceiveInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object o) {
            // Interstitial callbacks on the slot listener carry an untyped Object, which is
            // reported and forwarded without inspection.
            outer.invokeCallback(this, context, decodeSlotString(36, '\0', 264).intern(), interstitialAdapter, o);

            // notify outer listener
            if (listener != null) {
                listener.onReceiveInterstitialAd(interstitialAdapter, o);
            }
        }

        @Override
        public void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object o) {
            outer.invokeCallback(this, context, decodeSlotString(44, '\u02eb', 300).intern(), interstitialAdapter, o);

            // notify outer listener
            if (listener != null) {
                listener.onFailedToReceiveInterstitialAd(interstitialAdapter, o);
            }
        }

        @Override
        public void onPresentInterstitialScreen(InterstitialAdapter<?> interstitialAdapter, Object o) {
            outer.invokeCallback(this, context, decodeSlotString(40, '\0', 344).intern(), interstitialAdapter, o);

            // notify outer listener
            if (listener != null) {
                listener.onPresentInterstitialScreen(interstitialAdapter, o);
            }
        }

        @Override
        public void onDismissInterstitialScreen(InterstitialAdapter<?> interstitialAdapter, Object o) {
            outer.invokeCallback(this, context, decodeSlotString(40, '\ubdf0', 384).intern(), interstitialAdapter, o);

            // notify outer listener
            if (listener != null) {
                listener.onDismissInterstitialScreen(interstitialAdapter, o);
            }
        }

        @Override
        public void onLeaveApplicationInterstitial(InterstitialAdapter<?> interstitialAdapter, Object o) {
            outer.invokeCallback(this, context, decodeSlotString(43, '\0', 424).intern(), interstitialAdapter, o);

            // notify outer listener
            if (listener != null) {
                listener.onLeaveApplicationInterstitial(interstitialAdapter, o);
            }
        }

        @Override
        public void onClickInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object o) {
            outer.invokeCallback(this, context, decodeSlotString(34, '\u81e4', 467).intern(), interstitialAdapter, o);

            // notify outer listener
            if (listener != null) {
                listener.onClickInterstitialAd(interstitialAdapter, o);
            }
        }

        @Override
        public void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> interstitialAdapter, String s) {
            // The largest slice in this class: offset 501 plus length 52 reaches exactly 553, the
            // table's size. Any slice reaching further would throw ArrayIndexOutOfBoundsException.
            outer.invokeCallback(this, context, decodeSlotString(52, '\u2e53', 501).intern(), interstitialAdapter, s);

            // notify outer listener
            if (listener != null) {
                listener.onDestroyCustomEventInterstitialAdapter(interstitialAdapter, s);
            }
        }

        @Override
        public final Object getListener() {
            // Exposes the wrapped original listener, or null if the wrapper was built without one.
            return listener;
        }

        // Decodes a string from this class's packed character table.
        private static String decodeSlotString(int len, char layer, int offset) {
            // Each output char is the table char at offset+i XOR the product stringKey*i XOR
            // layer. The long result is cast to char, so only its low 16 bits count and overflow
            // in the multiply does not matter. At i=0 the product is 0, so the first char depends
            // only on the table char and the layer.
            StringBuilder retBuff = new StringBuilder(len);
            for (int i = 0; i < len; i++) {
                retBuff.append((char) ((stringTable[i + offset] ^ (stringKey * i)) ^ layer));
            }
            return retBuff.toString();
        }
    }

    /**
     * Wraps an InterstitialAdapterListener with the same report-then-forward order. Its names come
     * from decodeInterstitialString, whose params array selects the table slice and the
     * transforms.
     */
    class InterstitialListenerBridge implements InterstitialAdapterListener, AdEventSink {

        /**
         * Source table that decodeInterstitialString copies slices from, at params[0] for
         * params[1] chars.
         */
        private static char[] stringTable = {};

        InterstitialListenerBridge(InterstitialAdapterListener listener, ResultCallback context) {
            this.listener = listener;
            this.context = context;
        }

        private LsmAgentBridge outer = LsmAgentBridge.this;
        private InterstitialAdapterListener listener;
        private ResultCallback context;

        @Override
        public void onReceiveInterstitialAd(Object o) {
            // The first argument says whether the decoded slice is reversed; the string supplies
            // the per-char bit flags, and the int array supplies start, length, shift and
            // rotation.
            outer.invokeCallback(this, context, decodeInterstitialString(false,
                    "",
                    new int[]{}).intern(), o);

            // notify outer listener
            if (listener != null) {
                listener.onReceiveInterstitialAd(o);
            }
        }

        @Override
        public void onFailedToReceiveInterstitialAd(Object o) {
            outer.invokeCallback(this, context, decodeInterstitialString(true,
                    "",
                    new int[]{}).intern(), o);

            // notify outer listener
            if (listener != null) {
                listener.onFailedToReceiveInterstitialAd(o);
            }
        }

        @Override
        public void onPresentInterstitialScreen(Object o) {
            outer.invokeCallback(this, context, decodeInterstitialString(false,
                    "",
                    new int[]{}).intern(), o);

            // notify outer listener
            if (listener != null) {
                listener.onPresentInterstitialScreen(o);
            }
        }

        @Override
        public void onDismissInterstitialScreen(Object o) {
            outer.invokeCallback(this, context, decodeInterstitialString(false,
                    "",
                    new int[]{}).intern(), o);

            // notify outer listener
            if (listener != null) {
                listener.onDismissInterstitialScreen(o);
            }
        }

        @Override
        public void onLeaveApplicationInterstitial(Object o) {
            outer.invokeCallback(this, context, decodeInterstitialString(false,
                    "",
                    new int[]{}).intern(), o);

            // notify outer listener
            if (listener != null) {
                listener.onLeaveApplicationInterstitial(o);
            }
        }

        @Override
        public void onClickInterstitialAd(Object o) {
            outer.invokeCallback(this, context, decodeInterstitialString(true,
                    "",
                    new int[]{}).intern(), o);

            // notify outer listener
            if (listener != null) {
                listener.onClickInterstitialAd(o);
            }
        }

        @Override
        public void onReceiveCustomMethod(String methodName, String dataAsString) throws AdapterException {
            // The wrapped listener may throw AdapterException; by then the event has already been
            // reported, and the exception reaches this wrapper's caller.
            outer.invokeCallback(this, context, decodeInterstitialString(true,
                    "",
                    new int[]{}).intern(), methodName, dataAsString);

            // notify outer listener
            if (listener != null) {
                listener.onReceiveCustomMethod(methodName, dataAsString);
            }
        }

        @Override
        public void onDestroyCustomEventAdapter(String uuid) {
            outer.invokeCallback(this, context, decodeInterstitialString(false,
                    "",
                    new int[]{}).intern(), uuid);

            // notify outer listener
            if (listener != null) {
                // The adapter's identifier string is forwarded as received.
                listener.onDestroyCustomEventAdapter(uuid);
            }
        }

        @Override
        public final Object getListener() {
            // Returns the original listener for callers that need to see past the wrapper.
            return listener;
        }

        // Decodes a slice of the character table: bit-expands it, rotates it,
        // optionally reverses it and finally subtracts a shift from each char.
        private static String decodeInterstitialString(boolean reverse, String bits, int[] params) {
            // params must hold at least four ints, in the order start, length, shift, rotation.
            // bits is encoded with the named charset, and a failure there is rethrown unchecked. A
            // null bits skips the expansion step.
            byte[] bitBytes;
            try {
                bitBytes = bits != null ? bits.getBytes("") : null;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = new char[length];
            // Copies only the requested slice, so the transforms below never modify the shared
            // table.
            System.arraycopy(stringTable, start, source, 0, length);
            char[] expanded;
            if (bitBytes != null) {
                expanded = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    // Each char is chained to the previous output: twice the source char, plus 1
                    // when the flag byte equals 1, minus the previous result. Source [3,5] with
                    // flags [1,0] gives 6+1-0=7, then 10-7=3. Any flag byte other than 1 counts as
                    // 0, and the flag bytes must be at least length long.
                    if (bitBytes[i] == 1) {
                        expanded[i] = (char) ((source[i] << 1) + 1 - previous);
                    } else {
                        expanded[i] = (char) ((source[i] << 1) - previous);
                    }
                    previous = expanded[i];
                }
            } else {
                expanded = source;
            }
            // Rotates left by rotation places. For length 5 and rotation 2, [a,b,c,d,e] becomes
            // [c,d,e,a,b]. The first two chars of the copy go to the end, and the rest move to the
            // front.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(expanded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, expanded, split, rotation);
                System.arraycopy(copy, rotation, expanded, 0, split);
            }
            char[] result;
            // Reversal writes into a new array; otherwise the expanded array is used in place.
            if (!reverse) {
                result = expanded;
            } else {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = expanded[length - i - 1];
                }
            }
            // Subtracts the shift from every char, but only when it is positive. Since the same
            // amount comes off each char, doing this after rotation and reversal gives the same
            // result as doing it before.
            if (shift > 0) {
                for (int i = 0; i < length; i++) {
                    result[i] -= params[2];
                }
            }
            return new String(result);
        }
    }

    /**
     * Wraps an MRAIDViewListener for six view events, reporting each with the MRAIDView as its
     * only argument before forwarding it.
     */
    class MraidListenerBridge implements MRAIDViewListener, AdEventSink {

        /**
         * Subtracted from every char after the per-call shift is added, so the net change per char
         * is shift minus 152.
         */
        private static int charBase = 152;

        MraidListenerBridge(MRAIDViewListener listener, ResultCallback context) {
            this.listener = listener;
            this.context = context;
        }

        private LsmAgentBridge outer = LsmAgentBridge.this;
        private MRAIDViewListener listener;
        private ResultCallback context;

        @Override
        public void onReceiveAd(MRAIDView mraidView) {
            // Shift 246 minus charBase 152 gives a net +94 on each char, then a left rotation by
            // 21 over 29 chars.
            outer.invokeCallback(this, context, decodeMraidString(false, 21, 246,
                    "",
                    29).intern(), mraidView);

            // notify outer listener
            if (listener != null) {
                listener.onReceiveAd(mraidView);
            }
        }

        @Override
        public void onFailedToReceiveAd(MRAIDView mraidView) {
            outer.invokeCallback(this, context, decodeMraidString(true, 30, 247,
                    "",
                    37).intern(), mraidView);

            // notify outer listener
            if (listener != null) {
                listener.onFailedToReceiveAd(mraidView);
            }
        }

        @Override
        public void onLeaveApplication(MRAIDView mraidView) {
            // Rotation 36 equals the length 36, so the split point is 0 and the rotation leaves
            // the chars in place; only the reversal changes their order.
            outer.invokeCallback(this, context, decodeMraidString(true, 36, 249,
                    "",
                    36).intern(), mraidView);

            // notify outer listener
            if (listener != null) {
                listener.onLeaveApplication(mraidView);
            }
        }

        @Override
        public void onClick(MRAIDView mraidView) {
            outer.invokeCallback(this, context, decodeMraidString(false, 10, 246,
                    "",
                    25).intern(), mraidView);

            // notify outer listener
            if (listener != null) {
                listener.onClick(mraidView);
            }
        }

        @Override
        public void onExpand(MRAIDView mraidView) {
            outer.invokeCallback(this, context, decodeMraidString(false, 4, 247,
                    "",
                    26).intern(), mraidView);

            // notify outer listener
            if (listener != null) {
                listener.onExpand(mraidView);
            }
        }

        @Override
        public void onClose(MRAIDView mraidView) {
            outer.invokeCallback(this, context, decodeMraidString(true, 17, 247,
                    "",
                    25).intern(), mraidView);

            // notify outer listener
            if (listener != null) {
                listener.onClose(mraidView);
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped MRAID listener, or null if the wrapper was built without one.
            return listener;
        }

        // Shifts each char, rotates the result and optionally reverses it.
        private static String decodeMraidString(boolean reverse, int rotation, int shift, String encoded, int length) {
            // encoded must have at least length chars: a null source throws NullPointerException
            // in the loop, and a shorter one throws ArrayIndexOutOfBoundsException.
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                // Char arithmetic wraps at 16 bits. A source char of 10 with shift 246 becomes
                // 256, and subtracting 152 leaves 104.
                decoded[i] = (char) (source[i] + shift);
                decoded[i] -= charBase;
            }
            // Same left rotation as the interstitial decoder. rotation must not exceed length, or
            // split goes negative and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = decoded[length - i - 1];
                }
            } else {
                result = decoded;
            }
            return new String(result);
        }
    }

    /**
     * Wraps the VAST video controller's listener. Events with no SDK arguments are reported with
     * an empty argument array, and the orientation value is boxed before reporting.
     */
    class VastListenerBridge implements VASTVideoViewController.VASTVideoViewControllerListener, AdEventSink {

        /**
         * Four 16-bit keys passed to the pair cipher, always in the order first, second, third,
         * fourth.
         */
        private static char fourthKey = '\u2d19';
        private static char thirdKey = '\u91b2';
        private static char secondKey = '\ud01e';
        private static char firstKey = '\u6bdf';

        VastListenerBridge(VASTVideoViewController.VASTVideoViewControllerListener listener, ResultCallback context) {
            this.listener = listener;
            this.context = context;
        }

        private LsmAgentBridge outer = LsmAgentBridge.this;
        private VASTVideoViewController.VASTVideoViewControllerListener listener;
        private ResultCallback context;

        @Override
        public void onSetContentView(View view) {
            // The content view is reported and forwarded as the single argument.
            outer.invokeCallback(this, context, decodeVastString("")
                    .intern(), view);

            // notify outer listener
            if (listener != null) {
                listener.onSetContentView(view);
            }
        }

        @Override
        public void onStartActivity() {
            // An empty Object array stands for "no arguments", since these callbacks carry none.
            outer.invokeCallback(this, context, decodeVastString("")
                    .intern(), new Object[0]);

            // notify outer listener
            if (listener != null) {
                listener.onStartActivity();
            }
        }

        @Override
        public void onClick() {
            outer.invokeCallback(this, context, decodeVastString("")
                    .intern(), new Object[0]);

            // notify outer listener
            if (listener != null) {
                listener.onClick();
            }
        }

        @Override
        public void onFinish() {
            outer.invokeCallback(this, context, decodeVastString("")
                    .intern(), new Object[0]);

            // notify outer listener
            if (listener != null) {
                listener.onFinish();
            }
        }

        @Override
        public void onFail() {
            outer.invokeCallback(this, context, decodeVastString("")
                    .intern(), new Object[0]);

            // notify outer listener
            if (listener != null) {
                listener.onFail();
            }
        }

        @Override
        public void onSetRequestedOrientation(int i) {
            // The int orientation is boxed so it can go in the Object argument list; the wrapped
            // listener still receives the primitive.
            outer.invokeCallback(this, context, decodeVastString("")
                    .intern(), Integer.valueOf(i));

            // notify outer listener
            if (listener != null) {
                listener.onSetRequestedOrientation(i);
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped VAST listener, or null if the wrapper was built without one.
            return listener;
        }

        // Decrypts the text two chars at a time; the first decoded char holds the text length.
        private static String decodeVastString(String encoded) {
            // Input must have an even length, since each step reads source[i+1]; an odd length
            // throws ArrayIndexOutOfBoundsException on the last pair.
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] decoded = new char[source.length];
            char[] pair = new char[2];
            for (int i = 0; i < source.length; i += 2) {
                pair[0] = source[i];
                int next = i + 1;
                pair[1] = source[next];
                // The code reads the decrypted values back out of the pair array, so the cipher's
                // output comes from the same two-element buffer reused on every step.
                CharPairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
                decoded[i] = pair[0];
                decoded[next] = pair[1];
            }
            // The first decoded char is used as a count: the result is the next length chars. That
            // count must be at most the decoded length minus one, or the String constructor
            // throws.
            char length = decoded[0];
            return new String(decoded, 1, length);
        }
    }

    /**
     * Table shared by every decodeString call in the outer class; the largest slice, offset 1473
     * plus length 6, ends exactly at its size of 1479.
     */
    private static char[] decodeTable;
    private static long decodeKey;

    static {
        // Fills the outer table the same way as the slot wrapper's initializer, as 1479 big-endian
        // chars. Any failure is rethrown unchecked and stops class initialization, after which no
        // name can be decoded.
        try {
            char[] table = new char[1479];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 1479);
            decodeTable = table;
            decodeKey = -7166060558599716189L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from the packed character table.
    private static String decodeString(int len, char layer, int offset) {
        // Same scheme as decodeSlotString, but over the outer table and key: each char is the
        // table char XOR the low 16 bits of decodeKey*i XOR layer. The index-dependent mask means
        // equal table chars at different positions decode differently.
        StringBuilder retBuff = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            retBuff.append((char) ((decodeTable[i + offset] ^ (decodeKey * i)) ^ layer));
        }
        return retBuff.toString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through without being
        // declared. Callers write "throw rethrow(x)" so the compiler sees a throw, though the
        // method itself never returns.
        throw (T) thrown;
    }
}

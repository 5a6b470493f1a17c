/*
 * Adapts the AdColony SDK to a generic string-keyed bridge. createHandlers builds a map from keys
 * to CallHandler objects; each handler takes positional entries from an argument list, casts them
 * to AdColony types and makes one SDK call, returning its result or null. findClass turns a class
 * name into an AdColony class or one of the two listener wrappers, and returns null for names it
 * does not know. The wrappers sit in front of an existing interstitial or reward listener: every
 * event is first passed to owner.invokeCallback with an event key, the ResultCallback captured at
 * construction and the event's arguments, and only then forwarded to the wrapped listener if there
 * is one. All keys and names come from decode, which reads slices of a per-class static char
 * table, so that table must be filled before any of these methods run.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final, so the handler set and class lookup cannot be changed by subclassing; construction only
 * passes its arguments to AbstractBridge.
 */
public final class AdColonyAdapter extends AbstractBridge {
    /**
     * Shared table that decode reads in slices: a call reads length entries starting at offset, so
     * offset + length must stay at or below 578. For example, decode(6, '\0', 572) reads entries
     * 572 to 577, the last six.
     */
    private static char[] encodedChars;
    /**
     * Multiplied by each character's index inside decode; at index 0 the product is zero, so the
     * first character of every decoded string depends only on the table entry and the per-call
     * key.
     */
    private static long decodeKey;

    static {
        try {
            // The table holds 578 sixteen-bit chars, which needs 1156 bytes from the wrapped
            // buffer; asCharBuffer pairs bytes in the buffer's default big-endian order.
            char[] chars = new char[578];
            // ISO-8859-1 turns each char in the range 0 to 255 into exactly one byte, so two
            // source characters make one table entry.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 578);
            encodedChars = chars;
            decodeKey = 1652336090559031542L;
        } catch (UnsupportedEncodingException e) {
            // ISO-8859-1 is a charset every Java platform must support, so this branch should not
            // be reached; rethrowing unchecked only satisfies the checked-exception rule.
            throw new RuntimeException(e);
        }
    }

    public AdColonyAdapter(String advertisingId, IAgent agent) {
        super(advertisingId, agent);
    }

    @Override
    public final String getSdkVersion() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one selects the fallback
        // string built from seven table entries at offset 327.
        String sdkVersion = AdColony.getSDKVersion();
        // intern returns the canonical instance, so repeated calls yield the same String object
        // instead of a new one each time.
        return !TextUtils.isEmpty(sdkVersion) ? sdkVersion : decode(7, '\u6099', 327).intern();
    }

    @Override
    final Map<String, CallHandler> createHandlers() {
        // A new map on every call; if two decoded keys were equal, the later put would replace the
        // earlier handler.
        Map<String, CallHandler> handlers = new HashMap<>();
        handlers.put(
                decode(11, '\u4ff1', 334).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> args, ResultCallback context) {
                        // Direct casts mean an argument of the wrong type throws
                        // ClassCastException, and an empty list throws IndexOutOfBoundsException;
                        // most handlers below follow the same pattern.
                        AdColonyInterstitial interstitial = (AdColonyInterstitial) args.get(0);
                        return interstitial.getListener();
                    }
                }
        );
        handlers.put(
                decode(16, '\ud670', 345).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> args, ResultCallback context) {
                        // The delegate may be null; the wrapper checks for null before forwarding
                        // each event.
                        AdColonyInterstitialListener delegate = (AdColonyInterstitialListener) args.get(0);
                        // The wrapper keeps this handler's ResultCallback, so every later event it
                        // receives is reported against that callback.
                        return new InterstitialListenerProxy(delegate, context);
                    }
                }
        );
        handlers.put(
                decode(11, '\uafdc', 361).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> args, ResultCallback context) {
                        AdColonyInterstitial interstitial = (AdColonyInterstitial) args.get(0);
                        AdColonyInterstitialListener listener = (AdColonyInterstitialListener) args.get(1);
                        // The wrapper built by the previous handler is itself an
                        // AdColonyInterstitialListener, so it can be installed through this
                        // handler.
                        interstitial.setListener(listener);
                        return null;
                    }
                }
        );
        handlers.put(
                decode(13, '\0', 372).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> args, ResultCallback context) {
                        AdColonyInterstitial interstitial = (AdColonyInterstitial) args.get(0);
                        return interstitial.getZoneID();
                    }
                }
        );
        handlers.put(
                decode(9, '\0', 385).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> args, ResultCallback context) {
                        String zoneId = (String) args.get(0);
                        AdColonyZone zone = AdColony.getZone(zoneId);
                        // Any zone that is not rewarded is reported as INTERSTITIAL; the handler
                        // returns the enum's getValue result, not the enum constant.
                        if (zone.isRewarded()) {
                            return Advertising.AdType.REWARDED_VIDEO.getValue();
                        } else {
                            return Advertising.AdType.INTERSTITIAL.getValue();
                        }
                    }
                }
        );
        handlers.put(
                decode(17, '\0', 394).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> args, ResultCallback context) {
                        // Returns whatever listener is currently registered globally, which may
                        // already be a RewardListenerProxy installed through the handler below.
                        return AdColony.getRewardListener();
                    }
                }
        );
        handlers.put(
                decode(22, '\ucaed', 411).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> args, ResultCallback context) {
                        // Unlike most handlers, this one goes through castArg with the expected
                        // class rather than casting args.get(0) directly.
                        AdColonyRewardListener delegate = (AdColonyRewardListener) castArg(args, 0, AdColonyRewardListener.class);
                        return new RewardListenerProxy(delegate, context);
                    }
                }
        );
        handlers.put(
                decode(17, '\u3881', 433).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> args, ResultCallback context) {
                        AdColonyRewardListener rewardListener = (AdColonyRewardListener) castArg(args, 0, AdColonyRewardListener.class);
                        // The reward listener is global in the SDK, so this replaces any listener
                        // that was registered before; reading it first and wrapping it keeps the
                        // old one receiving events.
                        AdColony.setRewardListener(rewardListener);
                        return null;
                    }
                }
        );
        handlers.put(
                decode(8, '\ub5cb', 450).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> args, ResultCallback context) {
                        // Looks up a single app option under a six-character key taken from the
                        // last six table entries; the option value is returned as is.
                        return AdColony.getAppOptions().getOption(decode(6, '\0', 572).intern());
                    }
                }
        );
        handlers.put(
                decode(15, '\ud3ce', 458).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> args, ResultCallback context) {
                        AdColonyReward reward = (AdColonyReward) args.get(0);
                        // The reward getters below each read one field of the AdColonyReward
                        // passed as the first argument.
                        return reward.getRewardAmount();
                    }
                }
        );
        handlers.put(
                decode(13, '\ud901', 473).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> args, ResultCallback context) {
                        AdColonyReward reward = (AdColonyReward) args.get(0);
                        return reward.getRewardName();
                    }
                }
        );
        handlers.put(
                decode(15, '\0', 486).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> args, ResultCallback context) {
                        AdColonyReward reward = (AdColonyReward) args.get(0);
                        return reward.getZoneID();
                    }
                }
        );
        handlers.put(
                decode(15, '\uf428', 501).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> args, ResultCallback context) {
                        AdColonyReward reward = (AdColonyReward) args.get(0);
                        return reward.success();
                    }
                }
        );
        handlers.put(
                decode(11, '\uf359', 516).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> args, ResultCallback context) {
                        AdColonyZone zone = (AdColonyZone) args.get(0);
                        // Returns the SDK's zone type as is, with no mapping to
                        // Advertising.AdType, unlike the rewarded check above.
                        return zone.getZoneType();
                    }
                }
        );
        handlers.put(
                decode(21, '\0', 527).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> args, ResultCallback context) {
                        // Returns the raw SDK version with no fallback, so this can differ from
                        // getSdkVersion when the SDK reports nothing.
                        return AdColony.getSDKVersion();
                    }
                }
        );
        handlers.put(
                decode(10, '\0', 548).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> args, ResultCallback context) {
                        AdColonyCustomMessage customMessage = (AdColonyCustomMessage) args.get(0);
                        // The custom-message getters read the message body here and its type in
                        // the next handler.
                        return customMessage.getMessage();
                    }
                }
        );
        handlers.put(
                decode(14, '\0', 558).intern(),
                new CallHandler() {
                    @Override
                    public final Object handle(List<Object> args, ResultCallback context) {
                        AdColonyCustomMessage customMessage = (AdColonyCustomMessage) args.get(0);
                        return customMessage.getType();
                    }
                }
        );
        return handlers;
    }

    @Override
    public final Class findClass(String className) {
        // hashCode only narrows the search; equals confirms the match, so a different name that
        // happens to share a hash falls through to return null.
        switch (className.hashCode()) {
            case -1776668871:
                if (className.equals(decode(21, '\0', 252).intern())) {
                    return AdColonyCustomMessage.class;
                }
                break;
            case 2075229947:
                if (className.equals(decode(20, '\0', 232).intern())) {
                    return AdColonyEventTracker.class;
                }
                break;
            case -523281731:
                if (className.equals(decode(28, '\0', 149).intern())) {
                    return AdColonyInterstitialListener.class;
                }
                break;
            case -1526488704:
                if (className.equals(decode(22, '\0', 127).intern())) {
                    return com.adcolony.sdk.AdColonyRewardListener.class;
                }
                break;
            case -609160087:
                if (className.equals(decode(12, '\u3bb3', 101).intern())) {
                    return AdColonyZone.class;
                }
                break;
            case 1016435671:
                if (className.equals(decode(20, '\u91c6', 194).intern())) {
                    return AdColonyUserMetadata.class;
                }
                break;
            case -1525291860:
                if (className.equals(decode(14, '\u9382', 113).intern())) {
                    return AdColonyReward.class;
                }
                break;
            case 769558808:
                // Two distinct names, at offsets 0 and 28, both resolve to
                // AdColonyInterstitialActivity.
                if (className.equals(decode(28, '\u972c', 0).intern())) {
                    return AdColonyInterstitialActivity.class;
                }
                break;
            case 527257360:
                if (className.equals(decode(45, '\u555a', 28).intern())) {
                    return AdColonyInterstitialActivity.class;
                }
                break;
            case 1029487674:
                if (className.equals(decode(18, '\0', 214).intern())) {
                    return AdColonyAppOptions.class;
                }
                break;
            case -1005530530:
                if (className.equals(decode(17, '\0', 177).intern())) {
                    return AdColonyAdOptions.class;
                }
                break;
            case -1455871255:
                if (className.equals(decode(20, '\0', 73).intern())) {
                    return AdColonyInterstitial.class;
                }
                break;
            case 1984955758:
                if (className.equals(decode(24, '\0', 273).intern())) {
                    // The wrapper classes are resolvable too, so callers can refer to them by name
                    // like the SDK types.
                    return RewardListenerProxy.class;
                }
                break;
            case -1072655317:
                if (className.equals(decode(30, '\0', 297).intern())) {
                    return InterstitialListenerProxy.class;
                }
                break;
            case -2101398755:
                if (className.equals(decode(8, '\u56f2', 93).intern())) {
                    return AdColony.class;
                }
                break;
            default:
                break;
        }
        return null;
    }

    // Decodes an obfuscated string from the encoded character table.
    private static String decode(int length, char key, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Multiplication binds tighter than XOR, so each character is table entry XOR (i *
            // decodeKey) XOR key, computed as a long and then cut to its low 16 bits by the char
            // cast.
            chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Inner, not static, so each instance is tied to the adapter that created it; owner holds that
     * adapter explicitly.
     */
    class InterstitialListenerProxy extends AdColonyInterstitialListener implements AdEventSink {
        /**
         * Separate from the outer table and key: offsets passed to decode inside this class index
         * this table, not the adapter's.
         */
        private static char[] encodedChars = {};
        private static long decodeKey = -2076715994434517639L;
        private AdColonyAdapter owner;
        private com.adcolony.sdk.AdColonyInterstitialListener delegate;
        private ResultCallback context;
        InterstitialListenerProxy(com.adcolony.sdk.AdColonyInterstitialListener delegate, ResultCallback context) {
            this.owner = AdColonyAdapter.this;
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onClosed(AdColonyInterstitial interstitial) {
            // Reporting comes before forwarding, so the bridge sees every event even if the
            // wrapped listener throws, and a null delegate simply means the event is only
            // reported.
            owner.invokeCallback(this, context, decode(37, '\0', 128).intern(), interstitial);
            if (delegate != null) {
                delegate.onClosed(interstitial);
            }
        }
        @Override
        public void onAudioStopped(AdColonyInterstitial interstitial) {
            owner.invokeCallback(this, context, decode(43, '\0', 327).intern(), interstitial);
            if (delegate != null) {
                delegate.onAudioStopped(interstitial);
            }
        }
        @Override
        public void onExpiring(AdColonyInterstitial interstitial) {
            owner.invokeCallback(this, context, decode(39, '\0', 204).intern(), interstitial);
            if (delegate != null) {
                delegate.onExpiring(interstitial);
            }
        }
        @Override
        public void onClicked(AdColonyInterstitial interstitial) {
            owner.invokeCallback(this, context, decode(38, '\uefd0', 289).intern(), interstitial);
            if (delegate != null) {
                delegate.onClicked(interstitial);
            }
        }
        @Override
        public void onRequestNotFilled(AdColonyZone zone) {
            // This is the only event that carries a zone instead of an interstitial, because no ad
            // was delivered.
            owner.invokeCallback(this, context, decode(47, '\uf362', 44).intern(), zone);
            if (delegate != null) {
                delegate.onRequestNotFilled(zone);
            }
        }
        @Override
        public void onIAPEvent(AdColonyInterstitial interstitial, String productId, int engagementType) {
            // The int engagement type is boxed to pass through the varargs call, along with the
            // product id and the interstitial.
            owner.invokeCallback(this, context, decode(39, '\0', 165).intern(), interstitial, productId, engagementType);
            if (delegate != null) {
                delegate.onIAPEvent(interstitial, productId, engagementType);
            }
        }
        @Override
        public void onLeftApplication(AdColonyInterstitial interstitial) {
            owner.invokeCallback(this, context, decode(46, '\uac90', 243).intern(), interstitial);
            if (delegate != null) {
                delegate.onLeftApplication(interstitial);
            }
        }
        @Override
        public void onOpened(AdColonyInterstitial interstitial) {
            // Same order as the other events: report first, then forward.
            owner.invokeCallback(this, context, decode(37, '\0', 91).intern(), interstitial);

            if (delegate != null) {
                delegate.onOpened(interstitial);
            }
        }
        @Override
        public void onAudioStarted(AdColonyInterstitial interstitial) {
            owner.invokeCallback(this, context, decode(43, '\u9d3d', 370).intern(), interstitial);
            if (delegate != null) {
                delegate.onAudioStarted(interstitial);
            }
        }
        @Override
        public void onRequestFilled(AdColonyInterstitial interstitial) {
            // Offset 0 here refers to this class's own table, not the adapter's.
            owner.invokeCallback(this, context, decode(44, '\ud82a', 0).intern(), interstitial);
            if (delegate != null) {
                delegate.onRequestFilled(interstitial);
            }
        }
        @Override
        public final Object getListener() {
            // Returns the wrapped listener, which may be null if the wrapper was created without
            // one.
            return delegate;
        }

        // Decodes an obfuscated string from this class's encoded character table.
        private static String decode(int length, char key, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ key);
            }
            return new String(chars);
        }
    }

    /**
     * The wrapped reward listener is stored by DelegateHolder rather than in a field of this
     * class, and getListener is used to read it.
     */
    class RewardListenerProxy extends DelegateHolder<com.adcolony.sdk.AdColonyRewardListener> implements AdColonyRewardListener {
        private static char[] encodedChars = {};
        /**
         * Own key for this class's decode; the strings read here do not share offsets with the
         * other tables.
         */
        private static long decodeKey = -8736816037918161702L;
        private AdColonyAdapter owner;
        private ResultCallback context;

        RewardListenerProxy(com.adcolony.sdk.AdColonyRewardListener delegate, ResultCallback context) {
            super(delegate);
            this.owner = AdColonyAdapter.this;
            this.context = context;
        }

        @Override
        public void onReward(AdColonyReward reward) {
            // The reward is reported with the ResultCallback captured when this wrapper was
            // created.
            owner.invokeCallback(this, context, decode(31, '\u69ee', 0).intern(), reward);

            // If no listener was wrapped, the reward is only reported and not forwarded.
            if (getListener() != null) {
                getListener().onReward(reward);
            }
        }

        // Decodes an obfuscated string from this class's encoded character table.
        private static String decode(int length, char key, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ key);
            }
            return new String(chars);
        }
    }
}

/*
 * Connects the host agent to the Amazon ad SDK. It reports the SDK version, resolves names to SDK
 * and proxy classes, and exposes five named call handlers that other code invokes with positional
 * arguments. The handlers return a string from SoomlaBridge, turn ad-type names into
 * AdProperties.AdType values, set a listener on an Ad, and wrap an AdListener or AdActivityAdapter
 * in an inner proxy. Each proxy first reports an event through the owning bridge's invokeCallback
 * with a decoded event name and the event's arguments, and then passes it to the wrapped delegate
 * when one exists. The outer class and each proxy keep their own static counters, which are
 * stepped modulo 128 on most calls and whose parity picks between code paths. Each class decodes
 * its string constants on demand from its own table and key.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.amazon.device.ads.SoomlaBridge;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AmazonAdsBridge extends AbstractBridge {
    // Counters driving the obfuscated control flow
    private static int branchSeed = 1;
    /**
     * Together with branchSeed, every update has the form counter = (other counter + constant) %
     * 128, so both stay in 0..127. For example, branchState 0 plus 9 stores 9 in branchSeed.
     */
    private static int branchState;
    // Encoded string table and key used by decode(int, char, int)
    private static char[] encodedChars = {};
    /**
     * Mixed into every character by decode. Only the low 16 bits of index * cipherKey survive the
     * cast to char.
     */
    private static long cipherKey = 2554942153468681184L;

    /**
     * Passes the name and agent straight to AbstractBridge. This class adds no state of its own
     * per instance.
     */
    public AmazonAdsBridge(String s, IAgent agent) {
        super(s, agent);
    }

    /**
     * Gets the short version from the full SDK version string. If the whole string matches the
     * decoded pattern, the first capture group is returned. Otherwise the string is split on a
     * decoded separator and the last piece is returned. For example, a split that yields three
     * pieces returns the third. If the string is non-empty and contains only separators, split
     * returns an empty array, and reading its last element then throws.
     */
    @Override
    public final String getSdkVersion() {
        String name = getFullSdkVersion();
        Matcher matcher = Pattern.compile(decode(13, '\u171d', 0).intern()).matcher(name);
        // The 17/34 ternary is only a negated matches() test. The split fallback runs when the
        // full string does not match.
        if ((matcher.matches() ? 17 : 34) != 17) {
            String[] arr = name.split(decode(1, '\0', 13).intern());
            return arr[arr.length - 1];
        }
        // Steps the shared counter. The parity test after it changes nothing on either path.
        int step = branchState + 9;
        branchSeed = step % 128;
        if (step % 2 == 0) {}
        // Valid only because matches() succeeded. Group 1 must exist in the decoded pattern, or
        // this throws IndexOutOfBoundsException.
        String group = matcher.group(1);
        int nextStep = branchState + 51;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return group;
    }

    /**
     * Reads the full version reported by AdRegistration. The parity of branchSeed + 85 chooses
     * which branch runs, and both branches read the same getVersion() value.
     */
    @Override
    public final String getFullSdkVersion() {
        // With branchSeed 1, step is 86, so branchState becomes 86 and parity 0 selects the first
        // branch.
        int step = branchSeed + 85;
        branchState = step % 128;
        String version;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            version = AdRegistration.getVersion();
        } else {
            version = AdRegistration.getVersion();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = branchSeed + 21;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return version;
    }

    @Override
    final Class findClass(String name) {
        int index = -1;
        int hashCode = name.hashCode();
        int marker = 50;
        int flag = 1;
        switch (hashCode) {
            case -2007616762:
                // The ternary with flag breaks out when the text differs, so the index is set only
                // on an exact match.
                if ((name.equals(decode(30, '\0', 64).intern()) ? 0 : flag) != 0) {
                    break;
                }
                index = 3;
                break;
            case -1856278195:
                if (name.equals(decode(8, '\0', 56).intern())) {
                    int step = branchState + 91;
                    branchSeed = step % 128;
                    int parity = step % 2;
                    index = 2;
                }
                break;
            case -1836618638:
                // The 38/79 ternary is just an equals() test. Index 0 is set only on a match.
                if ((name.equals(decode(10, '\0', 14).intern()) ? 38 : 79) != 79) {
                    int step = branchState + 87;
                    branchSeed = step % 128;
                    if (step % 2 == 0) {}
                    index = 0;
                }
                break;
            case -1244093461:
                // Parity picks index 0 or 1 here. Both map to AdActivity.class, so the counter
                // does not change the result for this name.
                if (name.equals(decode(32, '\u2bba', 24).intern())) {
                    int step = branchSeed + 13;
                    branchState = step % 128;
                    if ((step % 2 == 0 ? 67 : marker) != 67) {
                        index = 0;
                        break;
                    }
                    index = 1;
                }
                break;
            case 2115:
                if (name.equals(decode(2, '\u4b62', 94).intern())) {
                    int step = branchState + 73;
                    branchSeed = step % 128;
                    if (step % 2 == 0) {
                        index = 2;
                        break;
                    }
                    index = 4;
                }
                break;
            case 297297259:
                if (name.equals(decode(22, '\0', 110).intern())) {
                    index = 6;
                }
                break;
            case 320151695:
                if (name.equals(decode(14, '\u44ad', 96).intern())) {
                    index = 5;
                }
                break;
            case 783849221:
                // The negated equals() inside the ternary means index 12 is set on a match, which
                // resolves to the AdListenerProxy class.
                if ((!name.equals(decode(12, '\u5544', 191).intern()) ? 0 : flag) != 0) {
                    int step = branchSeed + 51;
                    branchState = step % 128;
                    int parity = step % 2;
                    index = 12;
                }
                break;
            case 930237053:
                if (name.equals(decode(17, '\0', 174).intern())) {
                    index = 11;
                }
                break;
            case 1036908700:
                if (name.equals(decode(14, '\u7b93', 132).intern())) {
                    index = 7;
                }
                break;
            case 1165508119:
                if (name.equals(decode(10, '\0', 164).intern())) {
                    index = 10;
                }
                break;
            case 1561344470:
                // The 20/40 ternary reduces to equals(). A match gives index 8, which is
                // AdProperties.
                if ((name.equals(decode(12, '\0', 146).intern()) ? 20 : 40) != 40) {
                    index = 8;
                }
                break;
            case 1626778063:
                // A match gives index 13, which resolves to the ActivityAdapterProxy inner class.
                // It is the only case that returns that class.
                if (name.equals(decode(19, '\ua777', 203).intern())) {
                    int step = branchSeed + 113;
                    branchState = step % 128;
                    int parity = step % 2;
                    index = 13;
                }
                break;
            case 1955869213:
                if (name.equals(decode(6, '\uf813', 158).intern())) {
                    index = 9;
                }
                break;
            default:
                break;
        }
        // Indices come in pairs where two names map to one class, so 0 and 1 share a class, and so
        // do 2 and 3. Index -1 or any value not listed falls to default and returns null.
        switch (index) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
            case 3:
                return AdLayout.class;
            case 4:
                return Ad.class;
            case 5:
                return InterstitialAd.class;
            case 6:
                return ModelessInterstitialAd.class;
            case 7:
                return AdRegistration.class;
            case 8:
                return AdProperties.class;
            case 9:
                {
                    // This is the nested enum type that toAdType returns values from.
                    Class adTypeClass = AdProperties.AdType.class;
                    int step = branchState + 119;
                    branchSeed = step % 128;
                    if (step % 2 == 0) {
                        try {
                            int length = ((Object[]) null).length;
                            return adTypeClass;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return adTypeClass;
                }
            case 10:
                return AdListener.class;
            case 11:
                return AdActivity.AdActivityAdapter.class;
            case 12:
                return AdListenerProxy.class;
            case 13:
                return AmazonAdsBridge.ActivityAdapterProxy.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, CallHandler> createHandlers() {
        Map<String, CallHandler> handlers = new HashMap<>();
        // Captured so the anonymous handlers can build inner proxies that are bound to this bridge
        // instance.
        AmazonAdsBridge _this = this;
        handlers.put(decode(15, '\0', 222).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback context) {
                // Ignores its arguments and returns the SoomlaBridge string.
                return AmazonAdsBridge.fetchBridgeString();
            }
        });
        handlers.put(decode(13, '\0', 237).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback context) {
                // Expects one String argument. Unknown names yield null rather than an exception.
                return AmazonAdsBridge.toAdType((String) args.get(0));
            }
        });
        handlers.put(decode(13, '\0', 250).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback context) {
                // Expects the Ad first and the listener second. The handler returns null because
                // setting a listener produces no value.
                AmazonAdsBridge.setAdListener((Ad) args.get(0), (AdListener) args.get(1));
                return null;
            }
        });
        handlers.put(decode(18, '\udc36', 263).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback context) {
                // Expects one AdListener, which may be null. The proxy then only reports events
                // and forwards none.
                return AmazonAdsBridge.wrapAdListener(_this, (AdListener) args.get(0), context);
            }
        });
        handlers.put(decode(25, '\0', 281).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback context) {
                // Expects one AdActivityAdapter. As with the listener, a null adapter makes a
                // proxy that only reports lifecycle events.
                return AmazonAdsBridge.wrapActivityAdapter(_this,
                        (AdActivity.AdActivityAdapter) args.get(0), context);
            }
        });
        int step = branchState + 25;
        AmazonAdsBridge.branchSeed = step % 128;
        int parity = step % 2;
        return handlers;
    }

    /**
     * Returns the string from SoomlaBridge unchanged. The counter updates before and after the
     * call do not touch the value.
     */
    static String fetchBridgeString() {
        int step = branchState + 55;
        branchSeed = step % 128;
        int parity = step % 2;
        String value = SoomlaBridge.ﻐ();
        int nextStep = branchState + 99;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Maps an ad-type name to an AdProperties.AdType using the same hash-then-equals pattern as
     * findClass. Indices 0 through 4 map to IMAGE_BANNER, MRAID_1, MRAID_2, INTERSTITIAL and
     * MODELESS_INTERSTITIAL. Any other name returns null. A null argument throws
     * NullPointerException at hashCode().
     */
    static Enum toAdType(String adType) {
        int index = -1;
        switch (adType.hashCode()) {
            case -1386349364:
                if (adType.equals(decode(30, '\0', 306).intern())) {
                    int step = branchSeed + 83;
                    branchState = step % 128;
                    // For this name the counter decides the result. An odd step gives index 1
                    // (MRAID_1) and an even step gives index 0 (IMAGE_BANNER). For example,
                    // branchSeed 0 plus 83 is 83, which is odd, so the result is MRAID_1.
                    if (step % 2 != 0) {
                        index = 1;
                        break;
                    }
                    index = 0;
                }
                break;
            case -751287757:
                // The 32/56 ternary breaks when the text differs. A match gives index 4, which is
                // MODELESS_INTERSTITIAL.
                if ((adType.equals(decode(39, '\u41b2', 416).intern()) ? 32 : 56) != 32) {
                    break;
                }
                index = 4;
                break;
            case 637293896:
                // The 44/2 ternary reduces to equals(). A match gives index 3, which is
                // INTERSTITIAL.
                if ((adType.equals(decode(30, '\0', 386).intern()) ? 44 : 2) != 2) {
                    int step = branchSeed + 53;
                    branchState = step % 128;
                    int parity = step % 2;
                    index = 3;
                }
                break;
            case 787808173:
                if (adType.equals(decode(25, '\uf3b8', 336).intern())) {
                    index = 1;
                }
                break;
            case 787808174:
                // The 72/65 ternary reduces to equals(). A match gives index 2, which is MRAID_2.
                if ((adType.equals(decode(25, '\0', 361).intern()) ? 72 : 65) != 65) {
                    int step = branchSeed + 47;
                    branchState = step % 128;
                    int parity = step % 2;
                    index = 2;
                }
                break;
            default:
                break;
        }
        // The nested inequality chain reads from the outside in. Index 0 falls through to
        // IMAGE_BANNER, 1 to MRAID_1, 2 to MRAID_2, 3 to INTERSTITIAL, 4 to MODELESS_INTERSTITIAL,
        // and anything else returns null.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            return null;
                        }
                        return AdProperties.AdType.MODELESS_INTERSTITIAL;
                    }
                    AdProperties.AdType type = AdProperties.AdType.INTERSTITIAL;
                    int step = branchSeed + 1;
                    branchState = step % 128;
                    int parity = step % 2;
                    return type;
                }
                return AdProperties.AdType.MRAID_2;
            }
            return AdProperties.AdType.MRAID_1;
        }
        return AdProperties.AdType.IMAGE_BANNER;
    }

    /**
     * Sets the listener on the Ad directly. A null ad throws NullPointerException before any
     * counter change after the call.
     */
    static void setAdListener(Ad ad, AdListener listener) {
        int step = branchState + 71;
        branchSeed = step % 128;
        int parity = step % 2;
        // Callers often pass an AdListenerProxy here from wrapAdListener, so that SDK events reach
        // the bridge's callback.
        ad.setListener(listener);
        int nextStep = branchSeed + 43;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 99 : 34) != 99) {
            return;
        }
        try {
            int quotient = 19 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The qualified bridge.new binds the proxy's owner field to the bridge that is passed in, not
     * to any other instance. The listener and context are stored unchanged.
     */
    static AdListenerProxy wrapAdListener(AmazonAdsBridge bridge, AdListener listener, ResultCallback context) {
        AdListenerProxy proxy = bridge.new AdListenerProxy(listener, context);
        int step = branchState + 73;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 83 : 9) != 9) {
            try {
                ((AmazonAdsBridge) null).superHashCode();
                return proxy;
            } catch (Throwable e) {
                throw e;
            }
        }
        return proxy;
    }

    /**
     * Same as wrapAdListener but for activity adapters. The proxy is returned as Object so that
     * the handler map can hand it back untyped.
     */
    static Object wrapActivityAdapter(AmazonAdsBridge bridge, AdActivity.AdActivityAdapter adapter,
                                      ResultCallback context) {
        AmazonAdsBridge.ActivityAdapterProxy proxy = bridge.new ActivityAdapterProxy(adapter, context);
        int step = branchSeed + 67;
        branchState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((AmazonAdsBridge) null).superHashCode();
                return proxy;
            } catch (Throwable e) {
                throw e;
            }
        }
        return proxy;
    }

    // Decodes a string of the given length from the encoded table, starting at offset
    private static String decode(int length, char key, int offset) {
        // Builds the result one character at a time. Character i is encodedChars[offset + i] XOR
        // (i * cipherKey) XOR key, cut to 16 bits. Callers need offset + length to be within the
        // table. A length of zero returns an empty string without reading the table.
        int step = branchState + 81;
        branchSeed = step % 128;
        int parity = step % 2;
        char[] chars = new char[length];
        int index = 0;
        while (true) {
            // The 64/18 ternary is the loop's exit test. The loop stops once index reaches length,
            // and then the collected characters become the result.
            if ((index < length ? 64 : 18) != 64) {
                String result = new String(chars);
                int exitStep = branchState + 75;
                branchSeed = exitStep % 128;
                if ((exitStep % 2 == 0 ? 21 : 18) != 18) {
                    try {
                        ((AmazonAdsBridge) null).superHashCode();
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return result;
            }
            int loopStep = branchState + 87;
            branchSeed = loopStep % 128;
            int loopParity = loopStep % 2;
            // The long product is computed first and then XORed with the table character and the
            // key, and only the low 16 bits are kept. Index 0 contributes no key material from
            // cipherKey.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * cipherKey ^ key);
            index++;
        }
    }

    /**
     * Wraps an AdActivityAdapter. Every lifecycle method first reports through the owning bridge's
     * invokeCallback with this proxy, its ResultCallback, a decoded event name and the event's
     * arguments. It then calls the same method on the delegate if the delegate is not null. Its
     * static counters, table and key are separate from the outer class's and hide them.
     */
    class ActivityAdapterProxy implements AdActivity.AdActivityAdapter, AdEventSink {
        private static int branchSeed = 1;
        private static int branchState;
        private static char[] encodedChars = {};
        private static long cipherKey = -6693267529270297014L;
        /**
         * Set at construction to the enclosing bridge. For proxies built by wrapActivityAdapter,
         * that is the bridge argument given to bridge.new.
         */
        private AmazonAdsBridge owner = AmazonAdsBridge.this;
        private AdActivity.AdActivityAdapter delegate;
        private ResultCallback context;

        ActivityAdapterProxy(AdActivity.AdActivityAdapter delegate, ResultCallback context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void setActivity(Activity activity) {
            int step = branchSeed + 19;
            branchState = step % 128;
            if ((step % 2 != 0 ? 73 : 3) != 3) {
                AmazonAdsBridge bridge = owner;
                ResultCallback callback = context;
                String name = decode(38, '\ua2c4', 1).intern();
                Object[] args = new Object[1];
                args[1] = activity;
                bridge.invokeCallback(this, callback, name, args);
                if ((delegate != null ? 52 : 94) != 52) {
                    return;
                }
            } else {
                // The activity goes in as the single varargs argument to invokeCallback.
                owner.invokeCallback(this, context, decode(29, '\ua2c4', 0).intern(), activity);
                if (delegate == null) {
                    return;
                }
            }
            delegate.setActivity(activity);
            int nextStep = branchSeed + 55;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void preOnCreate() {
            int step = branchSeed + 9;
            branchState = step % 128;
            int parity = step % 2;
            int flag = 1;
            if (parity != 0) {
                owner.invokeCallback(this, context, decode(64, '\udb63', 22).intern());
                if ((delegate != null ? 0 : 1) == 1) {
                    return;
                }
            } else {
                owner.invokeCallback(this, context, decode(29, '\udb63', 29).intern());
                if ((delegate != null ? 0 : flag) != 0) {
                    return;
                }
            }
            int nextStep = branchState + 11;
            branchSeed = nextStep % 128;
            if ((nextStep % 2 == 0 ? 19 : 41) != 41) {
                delegate.preOnCreate();
                try {
                    int quotient = 55 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.preOnCreate();
            }
        }

        @Override
        public void onCreate() {
            int step = branchSeed + 89;
            branchState = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, context, decode(26, '\0', 58).intern());
            if ((delegate != null ? 68 : 43) != 43) {
                int innerStep = branchState + 27;
                branchSeed = innerStep % 128;
                if ((innerStep % 2 == 0 ? 78 : 86) != 78) {
                    delegate.onCreate();
                } else {
                    delegate.onCreate();
                    try {
                        int quotient = 23 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int nextStep = branchState + 31;
            branchSeed = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onPause() {
            owner.invokeCallback(this, context, decode(25, '\0', 84).intern());
            if ((delegate != null ? 0 : 1) == 0) {
                delegate.onPause();
                int step = branchSeed + 107;
                branchState = step % 128;
                if (step % 2 != 0) {}
            }
            int nextStep = branchSeed + 109;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onResume() {
            int step = branchSeed + 99;
            branchState = step % 128;
            int parity = step % 2;
            int marker = 65;
            if (parity != 0) {
                owner.invokeCallback(this, context, decode(65, '\ubd64', 66).intern());
                if ((delegate != null ? 80 : 29) != 80) {
                    return;
                }
            } else {
                owner.invokeCallback(this, context, decode(26, '\ubd64', 109).intern());
                // The 96/marker ternary is a null test. It returns when there is no delegate.
                if ((delegate == null ? 96 : marker) == 96) {
                    return;
                }
            }
            int nextStep = branchState + 47;
            branchSeed = nextStep % 128;
            if (nextStep % 2 == 0) {
                delegate.onResume();
                try {
                    ((AmazonAdsBridge.ActivityAdapterProxy) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.onResume();
            }
        }

        @Override
        public void onWindowFocusChanged() {
            int step = branchSeed + 97;
            branchState = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, context, decode(38, '\u5645', 135).intern());
            if ((delegate != null ? 1 : 0) != 0) {
                delegate.onWindowFocusChanged();
                int nextStep = branchState + 15;
                branchSeed = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onStop() {
            int step = branchSeed + 41;
            branchState = step % 128;
            int parity = step % 2;
            AmazonAdsBridge bridge = owner;
            ResultCallback callback = context;
            int flag = 0;
            bridge.invokeCallback(this, callback, decode(24, '\0', 173).intern());
            if ((delegate != null ? 0 : 1) != 1) {
                int innerStep = branchState + 13;
                branchSeed = innerStep % 128;
                int shouldThrow = innerStep % 2 == 0 ? 1 : flag;
                delegate.onStop();
                if (shouldThrow == 1) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int nextStep = branchState + 29;
            branchSeed = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onDestroy() {
            owner.invokeCallback(this, context, decode(27, '\0', 197).intern());
            if ((delegate != null ? 78 : 87) != 87) {
                delegate.onDestroy();
                int step = branchSeed + 35;
                branchState = step % 128;
                int parity = step % 2;
            }
            int nextStep = branchState + 121;
            branchSeed = nextStep % 128;
            if ((nextStep % 2 == 0 ? 90 : 19) != 19) {
                try {
                    int quotient = 34 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onConfigurationChanged(Configuration config) {
            AmazonAdsBridge bridge = owner;
            ResultCallback callback = context;
            int flag = 0;
            bridge.invokeCallback(this, callback, decode(40, '\0', 224).intern(), config);
            if ((delegate != null ? 1 : 63) != 63) {
                int step = branchSeed + 109;
                branchState = step % 128;
                int parity = step % 2;
                delegate.onConfigurationChanged(config);
            }
            int nextStep = branchSeed + 9;
            branchState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : flag) != 1) {
                return;
            }
            try {
                ((AmazonAdsBridge.ActivityAdapterProxy) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public boolean onBackPressed() {
            int step = branchSeed + 57;
            branchState = step % 128;
            int exitStep;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                owner.invokeCallback(this, context, decode(23, '\0', 18646).intern(), new Object[1]);
                if ((delegate != null ? 97 : 74) == 74) {
                    exitStep = branchState + 55;
                    branchSeed = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return false;
                }
            } else {
                owner.invokeCallback(this, context, decode(31, '\0', 264).intern());
                if ((delegate != null ? 1 : 0) != 1) {
                    exitStep = branchState + 55;
                    branchSeed = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return false;
                }
            }
            // The proxy's return value is exactly the delegate's, so back handling is decided by
            // the wrapped adapter alone.
            boolean handled = delegate.onBackPressed();
            int nextStep = branchState + 67;
            branchSeed = nextStep % 128;
            if (nextStep % 2 == 0) {
                try {
                    ((AmazonAdsBridge.ActivityAdapterProxy) null).superHashCode();
                    return handled;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return handled;
        }

        @Override
        public final Object getListener() {
            int step = branchSeed + 125;
            branchState = step % 128;
            int parity = step % 2;
            AdActivity.AdActivityAdapter adapter = delegate;
            int nextStep = branchSeed + 111;
            branchState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 34 : 91) != 91) {
                try {
                    int length = ((Object[]) null).length;
                    return adapter;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return adapter;
        }

        // Decodes a string of the given length from this class's encoded table, starting at offset
        private static String decode(int length, char key, int offset) {
            int step = branchState + 83;
            branchSeed = step % 128;
            char[] chars;
            int index;
            if ((step % 2 == 0 ? 32 : 24) != 24) {
                chars = new char[length];
                index = 1;
            } else {
                chars = new char[length];
                index = 0;
            }
            for (; (index < length ? 15 : 85) != 85; index++) {
                int loopStep = branchSeed + 117;
                branchState = loopStep % 128;
                int loopParity = loopStep % 2;
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * cipherKey ^ key);
            }
            String result = new String(chars);
            int exitStep = branchState + 123;
            branchSeed = exitStep % 128;
            if (exitStep % 2 == 0) {
                try {
                    ((AmazonAdsBridge.ActivityAdapterProxy) null).superHashCode();
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        /**
         * Returns the hashCode inherited from Object, since ActivityAdapterProxy extends no other
         * class.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an AdListener in the same way ActivityAdapterProxy wraps an adapter. Each ad event is
     * reported through the owner's invokeCallback with this proxy, the stored ResultCallback, a
     * decoded name and the event's arguments. It is then forwarded to the delegate when one
     * exists. Event names come from a single-argument decode and are not read from a table.
     */
    class AdListenerProxy implements AdListener, AdEventSink {
        private static int branchSeed = 1;
        private static int branchState;
        private static long cipherKey = -4889772735574955315L;
        /**
         * Bound to the enclosing bridge when the proxy is created. For proxies made by
         * wrapAdListener, that is the bridge passed in.
         */
        private AmazonAdsBridge owner = AmazonAdsBridge.this;
        private AdListener delegate;
        private ResultCallback context;

        AdListenerProxy(AdListener delegate, ResultCallback context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onAdLoaded(Ad ad, AdProperties info) {
            int step = branchState + 51;
            branchSeed = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, context,
                    decode("")
                    .intern(), ad, info);
            if ((delegate != null ? 69 : 96) == 69) {
                delegate.onAdLoaded(ad, info);
                int nextStep = branchState + 59;
                branchSeed = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onAdFailedToLoad(Ad ad, AdError error) {
            AmazonAdsBridge bridge = owner;
            ResultCallback callback = context;
            String name = decode("")
                    .intern();
            Object[] args = new Object[2];
            int flag = 0;
            args[0] = ad;
            args[1] = error;
            bridge.invokeCallback(this, callback, name, args);
            if ((delegate != null ? 59 : 93) != 93) {
                int step = branchSeed + 125;
                branchState = step % 128;
                int shouldThrow = step % 2 != 0 ? 1 : flag;
                delegate.onAdFailedToLoad(ad, error);
                if (shouldThrow == 1) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            int nextStep = branchSeed + 125;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onAdExpanded(Ad ad) {
            int step = branchSeed + 5;
            branchState = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, context,
                    decode("")
                    .intern(), ad);
            if ((delegate != null ? 17 : 27) == 17) {
                int nextStep = branchSeed + 17;
                branchState = nextStep % 128;
                int nextParity = nextStep % 2;
                delegate.onAdExpanded(ad);
            }
        }

        @Override
        public void onAdCollapsed(Ad ad) {
            int step = branchSeed + 121;
            branchState = step % 128;
            int parity = step % 2;
            int flag = 0;
            if (parity != 0) {
                AmazonAdsBridge bridge = owner;
                ResultCallback callback = context;
                String name = decode("")
                        .intern();
                Object[] args = new Object[0];
                args[0] = ad;
                bridge.invokeCallback(this, callback, name, args);
                if ((delegate != null ? 0 : 1) == 0) {
                    delegate.onAdCollapsed(ad);
                }
            } else {
                owner.invokeCallback(this, context,
                        decode("")
                        .intern(), ad);
                if ((delegate != null ? 1 : 0) != 0) {
                    delegate.onAdCollapsed(ad);
                }
            }
            int nextStep = branchSeed + 65;
            branchState = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : flag) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdDismissed(Ad ad) {
            owner.invokeCallback(this, context,
                    decode("")
                    .intern(), ad);
            if ((delegate != null ? 31 : 51) == 31) {
                int step = branchSeed + 97;
                branchState = step % 128;
                int parity = step % 2;
                delegate.onAdDismissed(ad);
            }
            int nextStep = branchSeed + 9;
            branchState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int quotient = 89 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Object getListener() {
            int step = branchSeed + 115;
            branchState = step % 128;
            AdListener listener;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                listener = this.delegate;
                try {
                    int quotient = 14 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = this.delegate;
            }
            int nextStep = branchSeed + 93;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
            return listener;
        }

        // Decodes a string whose first char is the key for the remaining chars
        private static String decode(String s) {
            // A null input gives a null array, and reading its first element then throws
            // NullPointerException.
            char[] chars = (char[]) (s != null ? s.toCharArray() : s);
            char first = chars[0];
            char[] decoded = new char[chars.length - 1];
            int step = branchSeed + 103;
            branchState = step % 128;
            if (step % 2 != 0) {}
            int index = 1;
            while (index < chars.length) {
                int loopStep = branchState + 61;
                branchSeed = loopStep % 128;
                if ((loopStep % 2 == 0 ? 0 : 1) != 0) {
                    // Character i of the output is input character i XOR (i times the first
                    // character) XOR cipherKey, cut to 16 bits. The output is one character
                    // shorter than the input because the first character is used only as a key.
                    decoded[index - 1] = (char) (int) (chars[index] ^ index * first ^ cipherKey);
                    index++;
                    continue;
                }
                decoded[index >>> 0] = (char) (int) ((chars[index] | index / first) % cipherKey);
                index += 95;
            }
            String result = new String(decoded);
            int exitStep = branchSeed + 13;
            branchState = exitStep % 128;
            if (exitStep % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
    }

    /**
     * Returns the hashCode inherited from AbstractBridge, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

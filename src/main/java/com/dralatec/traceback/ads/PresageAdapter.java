/*
 * Connects the Presage advertising SDK to the bridge framework built on AbstractBridge. findClass
 * maps a requested class name to a Presage SDK class or to one of this adapter's listener classes.
 * createHandlers registers named CallHandler entries that reach the static helpers below, and the
 * two version methods report the SDK version, falling back to PresageSdk when reflection fails.
 * The inner InterstitialListener and OptinVideoListener wrap an app's Presage callbacks, reporting
 * each ad event to the adapter through invokeCallback and then forwarding it to the wrapped
 * callback. Most methods read and rewrite the static counters decodeState and decodeIndex, whose
 * parity picks between alternative branches, so those counters are state shared across all calls.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * PresageAdapter is the bridge implementation for the Presage SDK.
 */
public final class PresageAdapter extends AbstractBridge {
    /**
     * Shared counters, each written as (the other counter + a constant) % 128 throughout the
     * class, so a written value stays in 0..127. Only their parity is tested, and that parity
     * picks branches here and in decode.
     */
    private static int decodeState;
    private static int decodeIndex = 1;
    /**
     * Character table that decode reads by offset. On its XOR path, decode reads entries offset
     * through offset + length - 1.
     */
    private static char[] decodeIntArr = {};
    /**
     * Multiplier mixed into each decoded character on both of decode's formulas, together with the
     * character index.
     */
    private static long decodePrime = 7510975358501587834L;

    /**
     * Passes the bridge name and agent straight to AbstractBridge.
     */
    public PresageAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    // Resolves a Presage SDK class (or one of the listener wrappers) by its name.
    @Override
    final Class findClass(String className) {
        // Index -1 means no match. It falls through to the null default of the second switch.
        int i = -1;
        // The hash code only narrows the candidates. Each case still compares with equals against
        // a decoded name, so a different string with the same hash leaves i at -1.
        int hashCode = className.hashCode();
        int i1 = 1;
        int i2 = 10;
        int i3 = 0;
        switch (hashCode) {
            case -2101347995:
                // A match gives index 13, which maps to AdConfig. The counter update that follows
                // does not change i.
                if (className.equals(decode(8, '\0', 304).intern())) {
                    i = 13;
                    int i4 = decodeIndex + 125;
                    decodeState = i4 % 128;
                    int i5 = i4 % 2;
                }
                break;
            case -1907784110:
                if (className.equals(decode(17, '\u0b68', 225).intern())) {
                    i = 9;
                }
                break;
            case -1704786309:
                // The ternary yields 1 on a match and i3 (0) otherwise, so i becomes 1 only for an
                // equal name.
                if ((className.equals(decode(20, '\0', 44).intern()) ? 1 : i3) != 0) {
                    i = 1;
                }
                break;
            case -947485175:
                // A match gives 82 and any mismatch gives 86, so only a match sets i to 11.
                if ((className.equals(decode(27, '\u0eec', 267).intern()) ? 82 : 86) != 86) {
                    i = 11;
                }
                break;
            case -938422005:
                if (className.equals(decode(10, '\uc654', 140).intern())) {
                    i = 5;
                }
                break;
            case -610604286:
                // A match yields i1 (1) and a mismatch yields 0, so the body runs only for an
                // equal name.
                if ((!className.equals(decode(10, '\0', 294).intern()) ? 0 : i1) != 0) {
                    int i4 = decodeIndex + 65;
                    decodeState = i4 % 128;
                    // Counter parity decides the index. With decodeIndex 1, i4 is 66, which is
                    // even, so the inner ternary gives 63 and i becomes 12 (RewardItem). An odd i4
                    // gives 98, so i becomes 40, which the second switch maps to null.
                    i = (i4 % 2 != 0 ? 98 : 63) != 63 ? 40 : 12;
                }
                break;
            case -474093646:
                if (className.equals(decode(29, '\u1a93', 196).intern())) {
                    i = 8;
                }
                break;
            case -126768170:
                {
                    // This test is inverted: a match gives 73, so only a mismatch breaks out
                    // before i is set to 0.
                    if ((className.equals(decode(44, '\u61e9', 0).intern()) ? 73 : 90) != 73) {
                        break;
                    }
                    int i4 = decodeIndex + 11;
                    decodeState = i4 % 128;
                    int i5 = i4 % 2;
                    i = 0;
                    break;
                }
            case 698887547:
                // A match gives 61. Otherwise i2 (10) is compared and the case breaks with i still
                // -1.
                if ((className.equals(decode(19, '\u4033', 150).intern()) ? 61 : i2) != 61) {
                    break;
                }
                i = 6;
                break;
            case 1067648736:
                if (className.equals(decode(27, '\u5a6c', 169).intern())) {
                    i = 7;
                }
                break;
            case 1346371759:
                if (className.equals(decode(7, '\0', 133).intern())) {
                    i = 4;
                }
                break;
            case 1871097647:
                if (className.equals(decode(22, '\0', 111).intern())) {
                    int i4 = decodeIndex + 33;
                    decodeState = i4 % 128;
                    int i5 = i4 % 2;
                    i = 3;
                }
                break;
            case 2109755994:
                {
                    // A match yields 0, so the break runs only on a mismatch. An equal name goes
                    // on to set i to 2.
                    if ((className.equals(decode(47, '\uaf38', 64).intern()) ? 0 : i1) != 0) {
                        break;
                    }
                    int i4 = decodeIndex + 3;
                    decodeState = i4 % 128;
                    int i5 = i4 % 2;
                    i = 2;
                    break;
                }
            case 2128976055:
                // A match gives 24 and assigns 10. Any other result breaks with i unchanged.
                if ((className.equals(decode(25, '\u8860', 242).intern()) ? 24 : 45) != 24) {
                    break;
                }
                i = 10;
                break;
            default:
                break;
        }
        Class<InterstitialActivity> cls;
        // The second stage turns the index into a class. Indices 0 and 1 share the interstitial
        // activity class, and 2 and 3 share the one in the ui package, so two names resolve to
        // each.
        switch (i) {
            case 0:
            case 1:
                // cls is typed for InterstitialActivity, so only this pair goes through the
                // variable. Every other match returns directly.
                cls = InterstitialActivity.class;
                break;
            case 2:
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Presage.class;
            case 5:
                return PresageSdk.class;
            case 6:
                return PresageInterstitial.class;
            case 7:
                return PresageInterstitialCallback.class;
            case 8:
                // Indices 8 and 11 return this adapter's inner listener classes rather than SDK
                // types.
                return InterstitialListener.class;
            case 9:
                return PresageOptinVideo.class;
            case 10:
                return PresageOptinVideoCallback.class;
            case 11:
                return OptinVideoListener.class;
            case 12:
                return RewardItem.class;
            case 13:
                return AdConfig.class;
            default:
                // Index -1, and any index without a case such as 40, produces null.
                cls = null;
                break;
        }
        return cls;
    }

    /**
     * Builds the call table: five entries, each keyed by a decoded name and mapped to a handler
     * that unpacks positional parameters and calls one static helper. A later put with an equal
     * key would replace the earlier handler.
     */
    @Override
    final Map<String, CallHandler> createHandlers() {
        Map<String, CallHandler> handlers = new HashMap<>();
        // Captured so the anonymous handlers can pass this adapter to the static wrap helpers.
        // Those helpers need an enclosing instance to create the inner listener classes.
        final PresageAdapter adapter = this;
        handlers.put(decode(18, '\u25ff', 312).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> paramsList, ResultCallback callback) {
                // Ignores its parameters and callback and returns the SDK singleton.
                return PresageAdapter.getPresage();
            }
        });
        handlers.put(decode(23, '\0', 330).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> paramsList, ResultCallback callback) {
                // Expects the interstitial at position 0 and its callback at position 1. A shorter
                // list throws from get, and other types throw from the casts.
                PresageAdapter.setInterstitialCallback((PresageInterstitial) paramsList.get(0), (PresageInterstitialCallback) paramsList.get(1));
                return null;
            }
        });
        handlers.put(decode(21, '\u83c1', 353).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> paramsList, ResultCallback callback) {
                // Same layout as the interstitial handler: the opt-in video object at position 0
                // and its callback at position 1.
                PresageAdapter.setOptinVideoCallback((PresageOptinVideo) paramsList.get(0), (PresageOptinVideoCallback) paramsList.get(1));
                return null;
            }
        });
        handlers.put(decode(26, '\udea2', 374).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> paramsList, ResultCallback callback) {
                // Returns a wrapper around the callback at position 0. The handler's own
                // ResultCallback becomes the wrapper's target for adapter reports.
                return PresageAdapter.wrapInterstitialCallback(adapter, (PresageInterstitialCallback) paramsList.get(0), callback);
            }
        });
        handlers.put(decode(24, '\ucdd8', 400).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> paramsList, ResultCallback callback) {
                // Same as the interstitial wrap handler, but produces an OptinVideoListener.
                return PresageAdapter.wrapOptinVideoCallback(adapter, (PresageOptinVideoCallback) paramsList.get(0), callback);
            }
        });
        int i5 = decodeState + 65;
        decodeIndex = i5 % 128;
        int i6 = i5 % 2;
        return handlers;
    }

    @Override
    public final String getSdkVersion() {
        // The parity of the advanced counter chooses between two branches. Both read
        // getFullSdkVersion and return null when it is null.
        int i9 = decodeState + 115;
        decodeIndex = i9 % 128;
        String version;
        if ((i9 % 2 == 0 ? 1 : 0) != 0) {
            version = getFullSdkVersion();
            try {
                int i10 = 5 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (version == null) {
                return null;
            }
        } else {
            version = getFullSdkVersion();
            if ((version != null ? 85 : 68) != 85) {
                return null;
            }
        }
        int i11 = decodeState + 1;
        decodeIndex = i11 % 128;
        int i12 = i11 % 2;
        // Keeps only the text before the first match of the decoded separator. String.split treats
        // that separator as a regular expression, and a version string without it comes back
        // whole.
        return version.split(decode(1, '\0', 424).intern())[0];
    }

    @Override
    public final String getFullSdkVersion() {
        // Counter parity chooses which reflective lookup runs. i2 is 1 when the advanced counter
        // is odd.
        int i = decodeState + 1;
        decodeIndex = i % 128;
        int i2 = i % 2 == 0 ? 0 : 1;
        try {
            // Loads a class by decoded name, calls a static method on it, and casts the returned
            // object to String.
            return (String) (i2 != 1
                    ? Class.forName(decode(56, '\u8aca', 26483).intern())
                    .getMethod(decode(1, '\u0b04', 21278).intern(), new Class[1]).invoke(null)
                    : Class.forName(decode(47, '\u8aca', 425).intern()).getMethod(decode(1, '\u0b04', 472).intern())
                    .invoke(null));
        } catch (Exception e) {
            // Any Exception from the reflective path falls back to the SDK's own version call.
            // This covers a missing class, a missing method, an invocation error or a failed cast.
            // A Throwable from the fallback yields null.
            try {
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable th) {
                return null;
            }
        }
    }

    /**
     * Returns the Presage singleton. The first entry of the handler map reaches this method.
     */
    static Presage getPresage() {
        int i4 = decodeIndex + 19;
        decodeState = i4 % 128;
        int i1 = i4 % 2;
        Presage instance = Presage.getInstance();
        int i5 = decodeState + 107;
        decodeIndex = i5 % 128;
        if ((i5 % 2 == 0 ? 1 : 0) != 1) {
            return instance;
        }
        try {
            int length = ((Object[]) null).length;
            return instance;
        } catch (Throwable e) {
            throw e;
        }
    }

    static void setInterstitialCallback(PresageInterstitial interstitial, PresageInterstitialCallback callback) {
        int i4 = decodeIndex + 117;
        decodeState = i4 % 128;
        int c = i4 % 2 != 0 ? 45 : 16;
        // Installs the callback on the interstitial. A null interstitial throws
        // NullPointerException at this call.
        interstitial.setInterstitialCallback(callback);
        if (c != 16) {
            try {
                ((PresageAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static void setOptinVideoCallback(PresageOptinVideo optinVideo, PresageOptinVideoCallback callback) {
        int i4 = decodeIndex + 37;
        decodeState = i4 % 128;
        int i1 = i4 % 2;
        // Installs the callback on the opt-in video object. A null object throws
        // NullPointerException here.
        optinVideo.setOptinVideoCallback(callback);
        int i5 = decodeIndex + 85;
        decodeState = i5 % 128;
        if ((i5 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Creates an InterstitialListener with a qualified new, so its outer field refers to the given
     * adapter.
     */
    static PresageInterstitialCallback wrapInterstitialCallback(PresageAdapter adapter, PresageInterstitialCallback callback, ResultCallback resultCallback) {
        InterstitialListener interstitialListener = adapter.new InterstitialListener(callback, resultCallback);
        int i5 = decodeIndex + 35;
        decodeState = i5 % 128;
        int i6 = i5 % 2;
        return interstitialListener;
    }

    static PresageOptinVideoCallback wrapOptinVideoCallback(PresageAdapter adapter, PresageOptinVideoCallback callback, ResultCallback resultCallback) {
        // Same binding as wrapInterstitialCallback: the new OptinVideoListener's outer field is
        // the given adapter.
        OptinVideoListener optinVideoListener = adapter.new OptinVideoListener(callback, resultCallback);
        int i5 = decodeIndex + 7;
        decodeState = i5 % 128;
        int i6 = i5 % 2;
        return optinVideoListener;
    }

    /**
     * Builds a string of the requested length one character at a time from decodeIntArr starting
     * at offset. Each entry is mixed with key and decodePrime, and the result is narrowed to a
     * char.
     */
    private static String decode(int length, char key, int offset) {
        char[] chars = new char[length];
        int i2 = 0;
        while (true) {
            int i3 = 1;
            if ((i2 < length ? 0 : 1) == 1) {
                break;
            }
            int i4 = decodeIndex + 29;
            decodeState = i4 % 128;
            // For each character, counter parity picks the formula. An odd i4 keeps i3 at 1, takes
            // the division path and jumps ahead 26 positions. An even i4 takes the XOR path and
            // moves one position.
            if (i4 % 2 == 0) {
                i3 = 0;
            }
            if (i3 != 0) {
                chars[i2] = (char) (int) (decodeIntArr[offset >>> i2] / (i2 | decodePrime) - key);
                i2 += 26;
                continue;
            }
            // The XOR path takes the entry at offset + i2, XORs it with i2 * decodePrime and then
            // with key. For i2 = 0 the product is 0, so the first character is just the entry XOR
            // key.
            chars[i2] = (char) (int) (decodeIntArr[offset + i2] ^ i2 * decodePrime ^ key);
            i2++;
        }
        String result = new String(chars);
        int i3 = decodeIndex + 39;
        decodeState = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    /**
     * Wraps an app's interstitial callback. Each event is reported to the adapter via
     * invokeCallback, with this sink and the stored ResultCallback, and then forwarded to the
     * wrapped callback when it is not null.
     */
    class InterstitialListener implements AdEventSink, PresageInterstitialCallback {
        /**
         * Wrapped callback. It may be null, in which case events reach only the adapter.
         */
        private PresageInterstitialCallback listener;
        /**
         * Result target passed to every invokeCallback made by this wrapper.
         */
        private ResultCallback context;
        /**
         * Enclosing adapter, fixed at construction by the qualified new in
         * wrapInterstitialCallback.
         */
        private PresageAdapter outer = PresageAdapter.this;
        /**
         * These static fields belong to this nested class alone. They share no values with the
         * adapter's fields of the same names, and decryptString mixes them into its output.
         */
        private static int decodeState = 1;
        private static char decodeKey = '\ub2aa';
        private static int decodeIndex;
        private static int decodeIntArr;
        private static long decodePrime;

        InterstitialListener(PresageInterstitialCallback callback, ResultCallback resultCallback) {
            this.listener = callback;
            this.context = resultCallback;
        }

        @Override
        public void onAdAvailable() {
            int i = decodeIndex + 73;
            decodeState = i % 128;
            int i2 = i % 2;
            // The adapter hears of the event before the wrapped callback does, so an exception
            // from the wrapped callback cannot undo the report.
            outer.invokeCallback(this, this.context, decryptString("\0\0\0\0", -84373956, "", "", '\uadb8').intern());
            // 74 when a callback is present; 59 skips the forward.
            if ((this.listener != null ? 74 : 59) != 59) {
                this.listener.onAdAvailable();
            }
            int i3 = decodeIndex + 91;
            decodeState = i3 % 128;
            if ((i3 % 2 == 0 ? 47 : 82) != 47) {
                return;
            }
            try {
                int i4 = 75 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAdNotAvailable() {
            int i = decodeIndex + 113;
            decodeState = i % 128;
            int i2 = i % 2;
            // The report is made whether or not a callback is wrapped. The forward below happens
            // only for a non-null listener.
            outer.invokeCallback(this, this.context, decryptString("\0\0\0\0", 0, "", "", '\u944a').intern());
            if ((this.listener != null ? 1 : 0) == 1) {
                int i3 = decodeState + 83;
                decodeIndex = i3 % 128;
                int i4 = i3 % 2;
                this.listener.onAdNotAvailable();
                int i5 = decodeState + 121;
                decodeIndex = i5 % 128;
                if (i5 % 2 != 0) {}
            }
        }

        @Override
        public void onAdLoaded() {
            int i = decodeIndex + 125;
            decodeState = i % 128;
            // Parity selects between two forms. The even path adds a one-element Object array to
            // the report and the odd path passes none. Both then forward onAdLoaded when a
            // callback exists.
            int c2 = i % 2 == 0 ? 12 : 85;
            int c3 = 0;
            if (c2 != 85) {
                outer.invokeCallback(this, this.context, decryptString("\0\0\0\0", 1, "", "", '\0').intern(), new Object[1]);
                if ((this.listener == null ? 1 : c3) != 1) {
                    this.listener.onAdLoaded();
                }
            } else {
                outer.invokeCallback(this, this.context, decryptString("\0\0\0\0", 0, "", "", '\0').intern());
                if (this.listener != null) {
                    this.listener.onAdLoaded();
                }
            }
            int i2 = decodeState + 87;
            decodeIndex = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdNotLoaded() {
            int i3 = decodeState + 41;
            decodeIndex = i3 % 128;
            // The odd branch adds a one-element Object array to the report. Both branches use the
            // same decryptString arguments for the event name.
            if (i3 % 2 != 0) {
                outer.invokeCallback(this, this.context, decryptString("\0\0\0\0", -709343001, "", "", '\uc407').intern(), new Object[1]);
                if ((this.listener != null ? 82 : 63) != 63) {
                    this.listener.onAdNotLoaded();
                }
            } else {
                outer.invokeCallback(this, this.context, decryptString("\0\0\0\0", -709343001, "", "", '\uc407').intern());
                if ((this.listener != null ? 69 : 62) != 62) {
                    this.listener.onAdNotLoaded();
                }
            }
            int i2 = decodeIndex + 51;
            decodeState = i2 % 128;
            int i4 = i2 % 2;
        }

        @Override
        public void onAdDisplayed() {
            int i = decodeIndex + 39;
            decodeState = i % 128;
            // Both branches report the same event and return early when no callback is wrapped.
            // Only then is onAdDisplayed forwarded below.
            if (i % 2 == 0) {
                outer.invokeCallback(this, this.context, decryptString("\0\0\0\0", 278577146, "", "", '\u58a8').intern());
                if (this.listener == null) {
                    return;
                }
            } else {
                outer.invokeCallback(this, this.context, decryptString("\0\0\0\0", 278577146, "", "", '\u58a8').intern());
                if ((this.listener != null ? 1 : 0) != 1) {
                    return;
                }
            }
            this.listener.onAdDisplayed();
            int i2 = decodeIndex + 103;
            decodeState = i2 % 128;
            if (i2 % 2 == 0) {}
        }

        @Override
        public void onAdClosed() {
            int i = decodeIndex + 51;
            decodeState = i % 128;
            // The even branch adds a one-element Object array to the report. Both branches skip
            // the forward when listener is null.
            if (i % 2 == 0) {
                outer.invokeCallback(this, this.context, decryptString("\0\0\0\0", 1, "", "", '\0').intern(), new Object[1]);
                if ((this.listener != null ? 87 : 20) == 20) {
                    return;
                }
            } else {
                outer.invokeCallback(this, this.context, decryptString("\0\0\0\0", 0, "", "", '\0').intern());
                if ((this.listener != null ? 38 : 46) != 38) {
                    return;
                }
            }
            this.listener.onAdClosed();
            int i2 = decodeState + 57;
            decodeIndex = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdError(int errorNumber) {
            int i = decodeIndex + 17;
            decodeState = i % 128;
            int c = i % 2 == 0 ? 60 : 70;
            int c2 = 0;
            if (c != 60) {
                // The error code is boxed and passed to invokeCallback with the event name. The
                // same code is then forwarded unchanged to the wrapped callback.
                outer.invokeCallback(this, this.context, decryptString("\0\0\0\0", 1228526503, "", "", '\0').intern(), Integer.valueOf(errorNumber));
                if ((this.listener != null ? 1 : c2) == 1) {
                    this.listener.onAdError(errorNumber);
                }
            } else {
                PresageAdapter adapter = outer;
                ResultCallback resultCallback = this.context;
                String event = decryptString("\0\0\0\0", 1228526503, "", "", '\0').intern();
                Object[] args = new Object[0];
                args[1] = errorNumber;
                adapter.invokeCallback(this, resultCallback, event, args);
                if (this.listener != null) {
                    this.listener.onAdError(errorNumber);
                }
            }
            int i6 = decodeIndex + 13;
            decodeState = i6 % 128;
            int i7 = i6 % 2;
        }

        @Override
        public final Object getListener() {
            int i3 = decodeState + 27;
            decodeIndex = i3 % 128;
            int i4 = i3 % 2;
            PresageInterstitialCallback presageInterstitialCallback = this.listener;
            int i5 = decodeState + 19;
            decodeIndex = i5 % 128;
            int i6 = i5 % 2;
            return presageInterstitialCallback;
        }

        /**
         * Produces a string as long as the character array of a. str supplies the key state and
         * str2 the working state. Before mixing, c is XORed into the first working character and i
         * is added to the third key character.
         */
        private static String decryptString(String str, int i, String str2, String a, char c) {
            Object encrypted = a;
            Object input = str2;
            Object key = str;
            int i1 = decodeIndex + 67;
            decodeState = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            // a is converted to a character array only when it is non-null.
            if ((a != null ? 0 : 1) == 0) {
                int i4 = decodeState + 113;
                decodeIndex = i4 % 128;
                if (i4 % 2 != 0) {
                    encrypted = a.toCharArray();
                    try {
                        ((InterstitialListener) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    encrypted = a.toCharArray();
                }
            }
            char[] googdecrypt = (char[]) encrypted;
            char[] inputchars = (char[]) ((str2 != null ? 74 : 33) == 74 ? str2.toCharArray() : input);
            char[] googkey = (char[]) (str != null ? str.toCharArray() : key);
            // The mixing works on copies, so the arrays taken from the arguments are not what gets
            // mutated.
            char[] imdecrypt = inputchars.clone();
            char[] xorarr = googkey.clone();
            imdecrypt[0] = (char) (c ^ imdecrypt[0]);
            xorarr[2] += (char) i;
            int length = googdecrypt.length;
            char[] maxbuff = new char[length];
            for (; i3 < length; i3++) {
                // KeyMixer.XORstringdecrypt runs before each output character with the working
                // state, the key state and the index, so each character depends on the steps
                // before it.
                KeyMixer.XORstringdecrypt(imdecrypt, xorarr, i3);
                // Each output character is the encrypted character XORed with working slot (i3 +
                // 3) % 4 and then with the class's static fields. For i3 = 0 that is slot 3, and
                // for i3 = 1 slot 0.
                maxbuff[i3] = (char) (int) (googdecrypt[i3] ^ imdecrypt[(i3 + 3) % 4] ^ decodePrime ^ decodeIntArr ^ decodeKey);
            }
            return new String(maxbuff);
        }

        /**
         * Returns Object's identity-based hash for this instance.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an app's opt-in video callback in the same way as InterstitialListener: report to the
     * adapter first, then forward when the callback is non-null. It also handles the reward event,
     * passing the RewardItem along.
     */
    class OptinVideoListener implements AdEventSink, PresageOptinVideoCallback {
        private PresageOptinVideoCallback listener;
        private ResultCallback context;
        private PresageAdapter outer = PresageAdapter.this;
        /**
         * rst and chk play the role of the adapter's counters, but only inside this class.
         * charShift, charTable and the two path flags configure decryptString.
         */
        private static int rst;
        private static int chk = 1;
        private static int charShift = 239;
        private static char[] charTable = {};
        private static boolean charPath = true;
        private static boolean bytePath = true;

        OptinVideoListener(PresageOptinVideoCallback callback, ResultCallback resultCallback) {
            this.listener = callback;
            this.context = resultCallback;
        }

        @Override
        public void onAdAvailable() {
            int i2 = chk + 119;
            rst = i2 % 128;
            if ((i2 % 2 != 0 ? 14 : 30) != 30) {
                // The odd-counter branch adds a one-element Object array to the report and passes
                // shift 56. The other branch uses shift 127 and no extra argument.
                outer.invokeCallback(this, this.context, decryptString(null, null, 56, "")
                        .intern(), new Object[1]);
                if (this.listener != null) {
                    this.listener.onAdAvailable();
                }
            } else {
                outer.invokeCallback(this, this.context, decryptString(null, null, 127, "")
                        .intern());
                if ((this.listener != null ? 1 : 0) == 1) {
                    this.listener.onAdAvailable();
                }
            }
            int i4 = rst + 97;
            chk = i4 % 128;
            if (i4 % 2 == 0) {
                try {
                    int i5 = 91 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdNotAvailable() {
            // Reported unconditionally, before the check for a wrapped callback.
            outer.invokeCallback(this, this.context, decryptString(null, null, 127, "")
                    .intern());
            if ((this.listener != null ? 1 : 0) == 1) {
                int i2 = rst + 47;
                chk = i2 % 128;
                if ((i2 % 2 == 0 ? 77 : 40) != 77) {
                    this.listener.onAdNotAvailable();
                } else {
                    this.listener.onAdNotAvailable();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int i4 = chk + 43;
            rst = i4 % 128;
            if ((i4 % 2 != 0 ? 89 : 22) != 22) {
                try {
                    int i5 = 6 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdLoaded() {
            int i2 = chk + 113;
            rst = i2 % 128;
            int i3 = i2 % 2;
            // Reports first, then forwards when the 83 marker shows a callback is present.
            outer.invokeCallback(this, this.context, decryptString(null, null, 127, "")
                    .intern());
            if ((this.listener != null ? 83 : 53) == 83) {
                this.listener.onAdLoaded();
            }
            int i4 = rst + 125;
            chk = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onAdNotLoaded() {
            // Reports first. The forward below runs only for a non-null listener.
            outer.invokeCallback(this, this.context, decryptString(null, null, 127, "")
                    .intern());
            if ((listener != null ? 18 : 81) != 81) {
                int i6 = chk + 45;
                rst = i6 % 128;
                int i7 = i6 % 2;
                listener.onAdNotLoaded();
            }
            int i5 = chk + 59;
            rst = i5 % 128;
            int i6 = i5 % 2;
        }

        @Override
        public void onAdDisplayed() {
            int i4 = rst + 119;
            chk = i4 % 128;
            // The two branches pass different shift values to decryptString, so the reported name
            // comes from different table positions depending on the counter's parity.
            if ((i4 % 2 == 0 ? 49 : 95) != 49) {
                outer.invokeCallback(this, this.context, decryptString(null, null, 127, "")
                        .intern());
                if ((this.listener != null ? 29 : 91) != 29) {
                    return;
                }
            } else {
                outer.invokeCallback(this, this.context, decryptString(null, null, 74, "")
                        .intern());
                if ((this.listener != null ? 27 : 24) != 27) {
                    return;
                }
            }
            this.listener.onAdDisplayed();
            int i2 = rst + 47;
            chk = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdClosed() {
            int i = rst + 73;
            chk = i % 128;
            // Even-counter branch uses shift 97, and the other uses 127. Both return after the
            // report when no callback is wrapped.
            if (i % 2 == 0) {
                outer.invokeCallback(this, this.context, decryptString(null, null, 97, "")
                        .intern());
                if ((this.listener != null ? 10 : 57) == 57) {
                    int i2 = rst + 79;
                    chk = i2 % 128;
                    int i3 = i2 % 2;
                    return;
                }
            } else {
                outer.invokeCallback(this, this.context, decryptString(null, null, 127, "")
                        .intern());
                if (this.listener == null) {
                    int i2 = rst + 79;
                    chk = i2 % 128;
                    int i3 = i2 % 2;
                    return;
                }
            }
            this.listener.onAdClosed();
            int i3 = rst + 125;
            chk = i3 % 128;
            if (i3 % 2 == 0) {}
            int i4 = rst + 79;
            chk = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onAdError(int errorNumber) {
            PresageAdapter adapter = outer;
            ResultCallback resultCallback = this.context;
            String event = decryptString(null, null, 127, "")
                    .intern();
            int switcher = 1;
            // The error code is boxed and reported before the wrapped callback sees it.
            adapter.invokeCallback(this, resultCallback, event, Integer.valueOf(errorNumber));
            if ((listener != null ? 1 : 0) == 1) {
                int i2 = rst + 107;
                chk = i2 % 128;
                int i4 = i2 % 2 != 0 ? 0 : switcher;
                this.listener.onAdError(errorNumber);
                if (i4 != 0) {
                    try {
                        int i5 = 84 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int i3 = rst + 41;
            chk = i3 % 128;
            int i6 = i3 % 2;
        }

        @Override
        public void onAdRewarded(RewardItem rewardItem) {
            int i = chk + 87;
            rst = i % 128;
            if ((i % 2 != 0 ? 0 : 1) != 1) {
                PresageAdapter adapter = outer;
                ResultCallback resultCallback = this.context;
                String event = decryptString(null, null, 49, "")
                        .intern();
                Object[] args = new Object[0];
                args[1] = rewardItem;
                adapter.invokeCallback(this, resultCallback, event, args);
                if (this.listener == null) {
                    return;
                }
            } else {
                // The reward item is handed to the adapter as it is, then forwarded. A null
                // listener ends the method right after the report.
                outer.invokeCallback(this, this.context, decryptString(null, null, 127, "").intern(), rewardItem);
                if ((this.listener != null ? 24 : 81) != 24) {
                    return;
                }
            }
            this.listener.onAdRewarded(rewardItem);
            int i4 = rst + 65;
            chk = i4 % 128;
            if (i4 % 2 == 0) {}
        }

        @Override
        public final Object getListener() {
            int i = chk + 115;
            rst = i % 128;
            int i1 = i % 2;
            PresageOptinVideoCallback callback = this.listener;
            int i2 = rst + 89;
            chk = i2 % 128;
            if ((i2 % 2 == 0 ? 68 : 77) != 68) {
                return callback;
            }
            try {
                ((OptinVideoListener) null).superHashCode();
                return callback;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Picks one of three sources. It uses the bytes of str2 when bytePath is set, else the
         * characters of str when charPath is set, else the codes array. Each source is read from
         * the last element to the first, looked up in charTable at the element plus or minus
         * shift, and reduced by charShift.
         */
        private static String decryptString(String str, int[] codes, int shift, String str2) {
            Object source = str2;
            Object input = str;
            try {
                if ((str2 != null ? 65 : 42) == 65) {
                    int i1 = chk + 59;
                    rst = i1 % 128;
                    if (i1 % 2 != 0) {
                        source = str2.getBytes("");
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        source = str2.getBytes("");
                    }
                }
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            byte[] bytes = (byte[]) source;
            char[] chars = (char[]) ((str != null ? 16 : 67) != 67 ? str.toCharArray() : input);
            char[] table = charTable;
            int i1 = charShift;
            // bytePath starts true, so the byte source is the first path tried.
            int i2 = bytePath ? 10 : 50;
            int i3 = 0;
            if (i2 != 50) {
                int i4 = rst + 57;
                chk = i4 % 128;
                int i5 = i4 % 2;
                int length = bytes.length;
                char[] result = new char[length];
                for (; (i3 < length ? 30 : 25) == 30; i3++) {
                    // Reads in reverse: with three bytes, result[0] uses bytes[2] and result[2]
                    // uses bytes[0]. Each looked-up table entry has charShift (239) subtracted
                    // before narrowing to a char.
                    result[i3] = (char) (table[bytes[length - 1 - i3] + shift] - i1);
                }
                return new String(result);
            }
            if ((charPath ? 1 : 0) != 0) {
                int length = chars.length;
                char[] result = new char[length];
                while (i3 < length) {
                    int i4 = rst + 61;
                    chk = i4 % 128;
                    // Counter parity picks between a reversed read that moves one position and an
                    // alternate formula that advances six positions.
                    if ((i4 % 2 == 0 ? 92 : 86) != 86) {
                        result[i3] = (char) (table[chars[(length >>> 1) - i3] % shift] % i1);
                        i3 += 6;
                        continue;
                    }
                    result[i3] = (char) (table[chars[length - 1 - i3] - shift] - i1);
                    i3++;
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (; i3 < length; i3++) {
                // Same reversed lookup over the int codes. A null codes array would throw
                // NullPointerException at its length above.
                result[i3] = (char) (table[codes[length - 1 - i3] - shift] - i1);
            }
            return new String(result);
        }

        /**
         * Returns Object's identity-based hash for this listener.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Returns Object's identity-based hash for this adapter.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

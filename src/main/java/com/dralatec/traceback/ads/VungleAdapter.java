/*
 * Connects the Vungle ad SDK, in both its com.vungle.publisher and com.vungle.warren forms, to the
 * agent through AbstractBridge. Each concrete adapter does three things: it reads the SDK version
 * string by reflection, maps string names to SDK classes in findClass, and builds a map of named
 * CallHandlers that receive an argument list and a ResultCallback. Some handlers return wrapper
 * objects that implement an SDK callback interface. For each call, a wrapper first reports the
 * method and its arguments to the adapter's invokeCallback under the ResultCallback it was created
 * with, and then forwards the call to the wrapped SDK object if there is one. The version is
 * resolved lazily on the first getFullSdkVersion call and is cached there.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.FlexViewAdActivity;
import com.vungle.publisher.MraidFullScreenAdActivity;
import com.vungle.publisher.VideoFullScreenAdActivity;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.AdvertisementPresentationFactory;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.model.Report;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.presenter.AdvertisementPresenter;
import com.vungle.warren.presenter.WebAdPresenter;
import com.vungle.warren.ui.VungleActivity;
import com.vungle.warren.ui.VungleWebClient;
import com.vungle.warren.ui.VungleWebViewActivity;
import com.vungle.warren.ui.contract.AdContract;
import com.vungle.warren.ui.contract.LocalAdContract;
import com.vungle.warren.ui.state.OptionsState;
import com.vungle.warren.ui.view.LocalAdView;

import dagger.internal.Factory;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the version, version-cache and handler-map entry points final. Subclasses only supply
 * resolveName and createHandlerMap, so the caching and name registration below stay the same for
 * every adapter.
 */
public abstract class VungleAdapter extends AbstractBridge {
    VungleAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Null means not resolved yet. If resolveName returns null, the field stays null, so the next
     * call resolves again and calls setName again.
     */
    private String cachedName = null;

    @Override
    public final String getSdkVersion() {
        // Splits the full version string on a separator and returns element 1, the text between
        // the first and second separator. For example, "A<sep>B<sep>C" gives "B". The full string
        // must contain the separator, because with a single split element, index 1 throws
        // ArrayIndexOutOfBoundsException.
        String name = getFullSdkVersion();
        if (name != null) {
            return name.split(decodeString((byte) 16, 1, "").intern())[1];
        } else {
            return null;
        }
    }

    @Override
    public final String getFullSdkVersion() {
        if (cachedName == null) {
            // Resolution runs only while the cache is empty. setName is called with the same
            // value, so the bridge's name follows the resolved version.
            cachedName = resolveName();
            setName(cachedName);
        }

        return cachedName;
    }

    @Override
    final Map<String, CallHandler> createHandlers() {
        // Bridge hook that hands the building of the handler map to the subclass hierarchy.
        return createHandlerMap();
    }

    /**
     * Must return the full version string, or null when it cannot be read. getFullSdkVersion
     * caches a non-null result.
     */
    abstract String resolveName();

    /**
     * Returns a map from handler name to CallHandler. AdvertisementAdapter adds its own entries to
     * the returned map, so the map must be mutable.
     */
    abstract Map<String, CallHandler> createHandlerMap();

    /**
     * decodeString below reads these two statics as its lookup table and as the divisor for
     * quotient and remainder.
     */
    private static char[] decodeTable = new char[]{47};
    private static char decodeKeyChar = 1;

    // Decodes an obfuscated string constant by character pairs over a lookup table.
    private static String decodeString(byte k, int n, String s) {
        char[] chars = (s != null) ? s.toCharArray() : null;
        char[] table = decodeTable;
        char key = decodeKeyChar;

        int len = n;
        char[] newChars = new char[len];
        int i = 0;
        // An odd length leaves one trailing character outside the pairs, so it is handled alone
        // with the subtraction. For n=5, index 4 is set here and the loop then covers pairs (0,1)
        // and (2,3). For n=1 only this step runs.
        if (len % 2 != 0) {
            len -= 1;
            newChars[len] = (char) (chars[len] - k);
        }
        // Walks pairs in steps of two up to the even length computed above, so i+1 never passes
        // the end.
        if (len > 1) {
            for (i = 0; i < len; i = i + 2) {
                char c1 = chars[i];
                char c2 = chars[i + 1];
                // Identical characters skip the table and only have k subtracted.
                if (c1 == c2) {
                    newChars[i] = (char) (c1 - k);
                    newChars[i + 1] = (char) (c2 - k);
                } else {
                    int q1 = CharMath.quotient(c1, key);
                    int r1 = CharMath.remainder(c1, key);
                    int q2 = CharMath.quotient(c2, key);
                    int r2 = CharMath.remainder(c2, key);
                    // When both remainders match, the quotients are wrapped and each is recombined
                    // with its own remainder to pick the table entry.
                    if (r1 == r2) {
                        q1 = CharMath.wrapIndex(q1, key);
                        q2 = CharMath.wrapIndex(q2, key);
                        r1 = CharMath.multiplyAdd(q1, r1, key);
                        r2 = CharMath.multiplyAdd(q2, r2, key);
                        newChars[i] = table[r1];
                        newChars[i + 1] = table[r2];
                    } else {
                        // When both quotients match, the remainders are wrapped instead, and each
                        // is recombined with its own quotient.
                        if (q1 == q2) {
                            r1 = CharMath.wrapIndex(r1, key);
                            r2 = CharMath.wrapIndex(r2, key);
                            q1 = CharMath.multiplyAdd(q1, r1, key);
                            q2 = CharMath.multiplyAdd(q2, r2, key);
                            newChars[i] = table[q1];
                            newChars[i + 1] = table[q2];
                        } else {
                            // Otherwise each quotient is combined with the other character's
                            // remainder, so the two halves are crossed.
                            q1 = CharMath.multiplyAdd(q1, r2, key);
                            q2 = CharMath.multiplyAdd(q2, r1, key);
                            newChars[i] = table[q1];
                            newChars[i + 1] = table[q2];
                        }
                    }
                }
            }
        }
        return new String(newChars);
    }

    /**
     * Shared base for adapters of the warren SDK. It resolves the version from a String field of
     * an API client class, knows the shared warren classes, and adds five common handlers.
     * Subclasses pick the API client class and supply extra handlers through createHandlers2.
     */
    abstract static class AdvertisementAdapter extends VungleAdapter {
        /**
         * Table and key read by this class's decodeString.
         */
        private static char[] nameTable = new char[]{};
        private static long nameKey = -3213033427699355973L;

        static String getAdMarketId(Advertisement advertisement) {
            // A null advertisement gives null, so the handler passes null through instead of
            // throwing.
            if (advertisement == null) {
                return null;
            }
            return advertisement.getAdMarketId();
        }

        static boolean isIncentivized(Placement placement) {
            // A null placement counts as not incentivized.
            return placement != null && placement.isIncentivized();
        }

        AdvertisementAdapter(String name, IAgent agent) {
            super(name, agent);
        }

        // Finds the first non-final String field of the API client class that starts with one of the known prefixes.
        @Override
        final String resolveName() {
            Class apiClientClass = getApiClientClass();
            // The agent returns the String fields of the API client class. The order of this list
            // decides which match wins when several fields qualify.
            List<Field> fields = getAgent().getFields(apiClientClass, getAgent().createFieldDefBuilder().withFilterClass(String.class).reset().setBitFlag().build());
            try {
                for (Field field : fields) {
                    // get(null) reads a static value. A non-static field or one that cannot be
                    // accessed throws here, and a null value throws at startsWith.
                    String value = (String) field.get(null);
                    // The first field whose value begins with either of the two prefixes is
                    // returned. Later fields are not checked.
                    if (value.startsWith(decodeString(12, '\0', 0).intern())
                            || value.startsWith(decodeString(11, '\u53ee', 12).intern())) {
                        return value;
                    }
                }
            } catch (Exception e) {
                // Any exception ends the whole scan with null; the scan does not skip the failing
                // field and go on.
                return null;
            }
            return null;
        }

        @Override
        Class findClass(String name) {
            switch (name.hashCode()) {
                case -1850654380:
                    if (name.equals(decodeString(6, '\uee55', 192).intern())) {
                        return Report.class;
                    }
                    break;
                case -1738296854:
                    if (name.equals(decodeString(16, '\u90ed', 212).intern())) {
                        return PlayAdCallbackWrapper.class;
                    }
                    break;
                case -1721428911:
                    if (name.equals(decodeString(6, '\u3ee5', 23).intern())) {
                        return Vungle.class;
                    }
                    break;
                case -899612152:
                    if (name.equals(decodeString(42, '\u10d1', 99).intern())) {
                        return VungleWebViewActivity.class;
                    }
                    break;
                case -498060603:
                    if (name.equals(decodeString(9, '\0', 154).intern())) {
                        return Placement.class;
                    }
                    break;
                case 505165239:
                    if (name.equals(decodeString(21, '\u5f8c', 78).intern())) {
                        return VungleWebViewActivity.class;
                    }
                    break;
                case 670892517:
                    if (name.equals(decodeString(13, '\0', 141).intern())) {
                        return Advertisement.class;
                    }
                    break;
                case 1033471823:
                    if (name.equals(decodeString(35, '\u2a63', 43).intern())) {
                        return VungleActivity.class;
                    }
                    break;
                case 1205766784:
                    if (name.equals(decodeString(14, '\u5f7d', 29).intern())) {
                        return VungleActivity.class;
                    }
                    break;
                case 1208038126:
                    if (name.equals(decodeString(15, '\uaf45', 163).intern())) {
                        return VungleWebClient.class;
                    }
                    break;
                case 1230133745:
                    if (name.equals(decodeString(14, '\u9cd8', 178).intern())) {
                        return WebAdPresenter.class;
                    }
                    break;
                case 1777696764:
                    if (name.equals(decodeString(14, '\u84a8', 198).intern())) {
                        return PlayAdCallback.class;
                    }
                    break;
                default:
                    break;
            }
            return null;
        }

        @Override
        final Map<String, CallHandler> createHandlerMap() {
            // Starts from the subclass's map and then adds the five shared handlers. Because put
            // replaces existing keys, a shared entry overrides a subclass entry with the same
            // name.
            Map<String, CallHandler> map = createHandlers2();
            // Captured so the handler can create a wrapper whose enclosing instance is this
            // adapter.
            AdvertisementAdapter adapter = this;
            map.put(decodeString(14, '\0', 228).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    // Each handler here expects at least one argument of the cast type. An empty
                    // list throws IndexOutOfBoundsException, and a wrong type throws
                    // ClassCastException.
                    return AdvertisementAdapter.isIncentivized((Placement) args.get(0));
                }
            });
            map.put(decodeString(13, '\0', 242).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    return AdvertisementAdapter.getAdMarketId((Advertisement) args.get(0));
                }
            });
            map.put(decodeString(11, '\0', 255).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    return AdvertisementAdapter.getCampaign((Advertisement) args.get(0));
                }
            });
            map.put(decodeString(19, '\u50bc', 266).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    return AdvertisementAdapter.getDownloadableUrls((Advertisement) args.get(0));
                }
            });
            map.put(decodeString(22, '\ucfcf', 285).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    // The handler's ResultCallback becomes the wrapper's context, so every later
                    // event from that wrapper is reported through the callback that created it.
                    return AdvertisementAdapter.wrapPlayAdCallback(adapter, (PlayAdCallback) args.get(0), callback);
                }
            });
            return map;
        }

        static String getCampaign(Advertisement advertisement) {
            // Returns null for a null advertisement.
            if (advertisement != null) {
                return advertisement.getCampaign();
            }
            return null;
        }

        static Map getDownloadableUrls(Advertisement advertisement) {
            // Returns null for a null advertisement instead of an empty map.
            if (advertisement != null) {
                return advertisement.getDownloadableUrls();
            }
            return null;
        }

        static PlayAdCallbackWrapper wrapPlayAdCallback(AdvertisementAdapter adapter, PlayAdCallback callback, ResultCallback context) {
            // Inner-class creation binds the wrapper to this adapter, whose invokeCallback then
            // receives its events.
            return adapter.new PlayAdCallbackWrapper(callback, context);
        }

        // Decodes an obfuscated string constant.
        private static String decodeString(int len, char key, int offset) {
            char[] chars = new char[len];
            for (int i = 0; i < len; i++) {
                chars[i] = (char) (nameTable[offset + i] ^ (i * nameKey) ^ key);
            }
            return new String(chars);
        }

        /**
         * Extra handlers of the subclass. The returned map is mutable, because createHandlerMap
         * adds the shared entries to it.
         */
        abstract Map<String, CallHandler> createHandlers2();

        /**
         * The class whose static String fields resolveName scans for the version.
         */
        abstract Class getApiClientClass();

        // Reports each callback to the agent, then forwards it to the wrapped callback.
        class PlayAdCallbackWrapper implements AdEventSink, PlayAdCallback {
            /**
             * These three values are XORed into every character that decodeCallbackName produces.
             */
            private static char callbackChar = '\uae4e';
            private static long callbackKey;
            private static int callbackSalt;
            /**
             * Holds the enclosing adapter explicitly; every report goes through its
             * invokeCallback.
             */
            private AdvertisementAdapter outer = AdvertisementAdapter.this;
            private PlayAdCallback delegate;
            private ResultCallback context;

            PlayAdCallbackWrapper(PlayAdCallback delegate, ResultCallback context) {
                this.delegate = delegate;
                this.context = context;
            }

            @Override
            public void onAdStart(String placementId) {
                // The report comes before the delegate call, so the agent sees the event before
                // the app's own callback handles it. If reporting throws, the delegate is not
                // called.
                outer.invokeCallback(this, context, decodeCallbackName("", 0, "", "", '\0').intern(), placementId);
                if (delegate != null) {
                    delegate.onAdStart(placementId);
                }
            }

            @Override
            public void onAdEnd(String placementId, boolean completed, boolean clicked) {
                // The primitive flags are boxed so they can travel in the report's argument list
                // next to the placement id.
                outer.invokeCallback(this, context, decodeCallbackName("", 0, "", "", '\0').intern(),
                        placementId, Boolean.valueOf(completed), Boolean.valueOf(clicked));
                if (delegate != null) {
                    delegate.onAdEnd(placementId, completed, clicked);
                }
            }

            @Override
            public void onError(String placementId, Throwable cause) {
                outer.invokeCallback(this, context, decodeCallbackName("", 0, "", "", '\0').intern(), placementId, cause);
                // Nothing is forwarded without a delegate. The report above has already run either
                // way.
                if (delegate == null) {
                    return;
                }
                delegate.onError(placementId, cause);
            }

            /**
             * Gives the wrapped callback back through AdEventSink; it can be null.
             */
            @Override
            public final Object getListener() {
                return delegate;
            }

            // Decodes an obfuscated string constant with a rolling key state.
            private static String decodeCallbackName(String counterText, int shift, String keyText, String data, char mask) {
                char[] chars = data != null ? data.toCharArray() : null;
                char[] keyChars = keyText != null ? keyText.toCharArray() : null;
                char[] counterChars = counterText != null ? counterText.toCharArray() : null;
                char[] state = keyChars.clone();
                char[] counter = counterChars.clone();
                state[0] = (char) (mask ^ state[0]);
                // The compound assignment narrows back to char, so a sum above 65535 wraps.
                counter[2] += (char) shift;
                int length = chars.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    XorHelper.mix(state, counter, i);
                    decoded[i] = (char) (chars[i] ^ state[(i + 3) % 4] ^ callbackKey ^ callbackSalt ^ callbackChar);
                }
                return new String(decoded);
            }
        }
    }

    /**
     * Warren adapter that reads the version from com.vungle.warren.VungleApiClient. It adds the
     * local-ad contract classes and two handlers: one that loads a placement and one that wraps a
     * local presenter.
     */
    public static final class LocalAdapter extends AdvertisementAdapter {
        /**
         * Table and key read by decodeLocalString.
         */
        private static char[] localTable = new char[]{};
        private static long localKey = 2039139443099469230L;

        public LocalAdapter(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        final Class findClass(String name) {
            switch (name.hashCode()) {
                case -1740904301:
                    if (name.equals(decodeLocalString(11, '\0', 35).intern())) {
                        return LocalAdView.class;
                    }
                    break;
                case -747599243:
                    if (name.equals(decodeLocalString(10, '\uf0f6', 10).intern())) {
                        return AdContract.class;
                    }
                    break;
                case -350701718:
                    if (name.equals(decodeLocalString(10, '\u95ae', 0).intern())) {
                        return Repository.class;
                    }
                    break;
                case 746354589:
                    if (name.equals(decodeLocalString(14, '\0', 55).intern())) {
                        return LocalAdContract.LocalPresenter.class;
                    }
                    break;
                case 798818448:
                    if (name.equals(decodeLocalString(9, '\uaa33', 46).intern())) {
                        return LocalAdContract.LocalView.class;
                    }
                    break;
                case 1461477995:
                    if (name.equals(decodeLocalString(32, '\uf2a1', 102).intern())) {
                        return AdvertisementPresentationFactory.class;
                    }
                    break;
                case 1525328267:
                    if (name.equals(decodeLocalString(16, '\u6340', 134).intern())) {
                        return LocalPresenterWrapper.class;
                    }
                    break;
                case 1731532800:
                    if (name.equals(decodeLocalString(15, '\u75ea', 20).intern())) {
                        return LocalAdContract.class;
                    }
                    break;
                case 1861686093:
                    if (name.equals(decodeLocalString(33, '\u358e', 69).intern())) {
                        return AdContract.AdvertisementPresenter.class;
                    }
                    break;
                default:
                    break;
            }
            // Names unknown here are resolved by the base, which returns null if they are unknown
            // there too.
            return super.findClass(name);
        }

        @Override
        final Map<String, CallHandler> createHandlers2() {
            // A new mutable map is needed, because the base class adds the five shared handlers to
            // the map returned here.
            Map<String, CallHandler> map = new HashMap<>();
            LocalAdapter adapter = this;
            map.put(decodeLocalString(12, '\u2e2f', 150).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    // Expects two arguments: a Repository and a placement id string.
                    return LocalAdapter.loadPlacement((Repository) args.get(0), (String) args.get(1));
                }
            });
            map.put(decodeLocalString(22, '\u922a', 162).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    // Expects a LocalPresenter as the only argument; the returned wrapper reports
                    // through this handler's callback.
                    return LocalAdapter.wrapLocalPresenter(adapter, (LocalAdContract.LocalPresenter) args.get(0), callback);
                }
            });
            return map;
        }

        @Override
        final Class getApiClientClass() {
            return VungleApiClient.class;
        }

        static Placement loadPlacement(Repository repository, String str) {
            if (repository != null) {
                // Loads the placement by id and returns whatever get() yields. A null repository
                // gives null.
                return (Placement) repository.load(str, Placement.class).get();
            }
            return null;
        }

        static LocalPresenterWrapper wrapLocalPresenter(LocalAdapter adapter, LocalAdContract.LocalPresenter presenter, ResultCallback context) {
            // Binds the new wrapper to this adapter as its enclosing instance.
            return adapter.new LocalPresenterWrapper(presenter, context);
        }

        // Decodes an obfuscated string constant.
        private static String decodeLocalString(int len, char key, int offset) {
            char[] chars = new char[len];
            for (int i = 0; i < len; i++) {
                chars[i] = (char) (localTable[offset + i] ^ (i * localKey) ^ key);
            }
            return new String(chars);
        }

        // Reports each presenter call to the agent, then forwards it to the wrapped presenter.
        class LocalPresenterWrapper implements AdEventSink, LocalAdContract.LocalPresenter {
            private static char[] eventTable = new char[]{};
            private static long eventKey = -4419890360544005934L;
            private LocalAdapter outer = LocalAdapter.this;
            private LocalAdContract.LocalPresenter delegate;
            private ResultCallback context;

            LocalPresenterWrapper(LocalAdContract.LocalPresenter delegate, ResultCallback context) {
                this.delegate = delegate;
                this.context = context;
            }

            @Override
            public void attach(AdContract.AdView view, OptionsState optionsState) {
                // The cast runs before anything else, so a view that is not a LocalView throws
                // ClassCastException before the report and before forwarding.
                LocalAdContract.LocalView localView = (LocalAdContract.LocalView) view;
                outer.invokeCallback(this, context, decodeEventName(21, '\u70b2', 155).intern(), localView, optionsState);
                if (delegate != null) {
                    delegate.attach(localView, optionsState);
                }
            }

            @Override
            public void detach(boolean immediate) {
                outer.invokeCallback(this, context, decodeEventName(21, '\0', 176).intern(), Boolean.valueOf(immediate));
                if (delegate != null) {
                    delegate.detach(immediate);
                }
            }

            @Override
            public void start() {
                outer.invokeCallback(this, context, decodeEventName(20, '\uaf75', 222).intern());
                if (delegate != null) {
                    delegate.start();
                }
            }

            @Override
            public void stop(boolean removeAd, boolean releaseVisualsOnly) {
                outer.invokeCallback(this, context, decodeEventName(19, '\0', 242).intern(), Boolean.valueOf(removeAd), Boolean.valueOf(releaseVisualsOnly));
                if (delegate != null) {
                    delegate.stop(removeAd, releaseVisualsOnly);
                }
            }

            @Override
            public void generateSaveState(OptionsState optionsState) {
                outer.invokeCallback(this, context, decodeEventName(32, '\0', 261).intern(), optionsState);
                if (delegate != null) {
                    delegate.generateSaveState(optionsState);
                }
            }

            @Override
            public void restoreFromSave(OptionsState optionsState) {
                outer.invokeCallback(this, context, decodeEventName(30, '\ucf5b', 293).intern(), optionsState);
                if (delegate != null) {
                    delegate.restoreFromSave(optionsState);
                }
            }

            @Override
            public void setEventListener(AdContract.AdvertisementPresenter.EventListener eventListener) {
                outer.invokeCallback(this, context, decodeEventName(31, '\uac51', 323).intern(), eventListener);
                if (delegate != null) {
                    delegate.setEventListener(eventListener);
                }
            }

            @Override
            public void onViewConfigurationChanged() {
                outer.invokeCallback(this, context, decodeEventName(41, '\u55a5', 354).intern());
                if (delegate != null) {
                    delegate.onViewConfigurationChanged();
                }
            }

            @Override
            public void onVideoStart(int i, float speed) {
                // The float speed is boxed as a Double, so the agent gets the widened value. For
                // example, 1.1f arrives as 1.100000023841858.
                outer.invokeCallback(this, context, decodeEventName(27, '\u45f7', 31).intern(), Integer.valueOf(i), Double.valueOf(speed));
                if (delegate != null) {
                    delegate.onVideoStart(i, speed);
                }
            }

            @Override
            public void onProgressUpdate(int i, float speed) {
                // Reported the same way as onVideoStart: int as Integer, float widened to Double.
                outer.invokeCallback(this, context, decodeEventName(31, '\0', 0).intern(), Integer.valueOf(i), Double.valueOf(speed));
                if (delegate != null) {
                    delegate.onProgressUpdate(i, speed);
                }
            }

            @Override
            public void onMraidAction(String action) {
                outer.invokeCallback(this, context, decodeEventName(28, '\u07ef', 395).intern(), action);
                if (delegate != null) {
                    delegate.onMraidAction(action);
                }
            }

            @Override
            public void onMute(boolean mute) {
                outer.invokeCallback(this, context, decodeEventName(21, '\0', 58).intern(), Boolean.valueOf(mute));
                if (delegate == null) {
                    return;
                }
                delegate.onMute(mute);
            }

            @Override
            public boolean onMediaError(String errorMessage) {
                outer.invokeCallback(this, context, decodeEventName(27, '\ubdc7', 104).intern(), errorMessage);
                if (delegate == null) {
                    // With no delegate, the media error is reported as not handled.
                    return false;
                }
                return delegate.onMediaError(errorMessage);
            }

            @Override
            public void onPrivacy() {
                outer.invokeCallback(this, context, decodeEventName(24, '\u15e9', 131).intern());
                if (delegate == null) {
                    return;
                }
                delegate.onPrivacy();
            }

            @Override
            public void onDownload() {
                outer.invokeCallback(this, context, decodeEventName(25, '\0', 79).intern());
                if (delegate != null) {
                    delegate.onDownload();
                }
            }

            @Override
            public boolean handleExit(String failUrl) {
                outer.invokeCallback(this, context, decodeEventName(25, '\ub9a1', 197).intern(), failUrl);
                if (delegate == null) {
                    // With no delegate, handleExit reports the exit and answers false.
                    return false;
                }
                return delegate.handleExit(failUrl);
            }

            @Override
            public final Object getListener() {
                return delegate;
            }

            // Decodes an obfuscated string constant.
            private static String decodeEventName(int len, char key, int offset) {
                char[] chars = new char[len];
                for (int i = 0; i < len; i++) {
                    chars[i] = (char) (eventTable[offset + i] ^ (i * eventKey) ^ key);
                }
                return new String(chars);
            }
        }
    }

    /**
     * Warren adapter that reads the version from com.vungle.warren.network.VungleApiClient. It
     * adds one class lookup and no handlers of its own, so its map holds only the five shared
     * handlers.
     */
    public static final class AdvertisementPresenterAdapter extends AdvertisementAdapter {
        /**
         * reverseFlag and decodeFlag choose which of the three input sources decodeString reads.
         * seed is subtracted from each table entry.
         */
        private static boolean reverseFlag = true;
        private static int seed = 295;
        private static char[] charTable = new char[]{};
        private static boolean decodeFlag = true;

        // Decodes an obfuscated string constant from bytes, code points or characters, read in reverse.
        private static String decodeString(String str, int[] arr, int offset, String byteText) {
            try {
                byte[] bytes = byteText != null ? byteText.getBytes("") : null;
                char[] chars = (str != null) ? str.toCharArray() : null;
                char[] table = charTable;
                int key = seed;
                if (reverseFlag) {
                    int length = bytes.length;
                    char[] newChars = new char[length];
                    for (int i = 0; i < length; i++) {
                        newChars[i] = (char) (table[bytes[(length - 1) - i] + offset] - key);
                    }
                    return new String(newChars);
                }
                if (!decodeFlag) {
                    int length2 = arr.length;
                    char[] newChars2 = new char[length2];
                    for (int i = 0; i < length2; i++) {
                        newChars2[i] = (char) (table[arr[(length2 - 1) - i] - offset] - key);
                    }
                    return new String(newChars2);
                }
                int length3 = chars.length;
                char[] newChars3 = new char[length3];
                for (int i = 0; i < length3; i++) {
                    newChars3[i] = (char) (table[chars[(length3 - 1) - i] - offset] - key);
                }
                return new String(newChars3);
            } catch (Throwable thrown) {
                // Any failure, including a checked exception from getBytes, is rethrown unchanged
                // instead of being wrapped.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public AdvertisementPresenterAdapter(String version, IAgent agent) {
            super(version, agent);
        }

        @Override
        final Class getApiClientClass() {
            // Differs from LocalAdapter, which scans the VungleApiClient in the com.vungle.warren
            // package.
            return com.vungle.warren.network.VungleApiClient.class;
        }

        @Override
        final Class findClass(String name) {
            // A single name is checked here, hash first and then equals. Everything else goes to
            // the shared warren lookup.
            if (name.hashCode() == -1807437245 && name.equals(decodeString(null, null, 127, "").intern()))
                return AdvertisementPresenter.class;
            return super.findClass(name);
        }

        @Override
        final Map<String, CallHandler> createHandlers2() {
            // Returned empty but mutable, because the base class adds its shared handlers to it.
            return new HashMap<>();
        }
    }

    /**
     * Adapter for the older publisher SDK. It extends VungleAdapter directly, so it gets none of
     * the warren classes or shared handlers.
     */
    public static final class VunglePubAdapter extends VungleAdapter {
        /**
         * Table and key read by this class's decodeString.
         */
        private static char[] pubTable = new char[]{};
        private static long pubKey = -9090490756104004296L;

        // Decodes an obfuscated string constant.
        private static String decodeString(int len, char key, int offset) {
            char[] newChars = new char[len];
            for (int i = 0; i < len; i++) {
                newChars[i] = (char) (pubTable[offset + i] ^ (i * pubKey) ^ key);
            }
            return new String(newChars);
        }

        public VunglePubAdapter(String initAddr, IAgent agent) {
            super(initAddr, agent);
        }

        @Override
        final String resolveName() {
            try {
                // Reads the first String field of VunglePub through the agent as a static value. A
                // missing or non-static field, or any other Throwable, gives null.
                return (String) getAgent().getFirstFieldOfType(VunglePub.class, String.class).get(null);
            } catch (Throwable th) {
                return null;
            }
        }

        @Override
        final Map<String, CallHandler> createHandlerMap() {
            // Three handlers. The listener-registration handler casts its second argument to
            // EventListenerWrapper, so the app must wrap a listener with the wrapping handler
            // before registering it; a plain EventListener throws ClassCastException.
            Map<String, CallHandler> calls = new HashMap<>();
            VunglePubAdapter adapter = this;
            calls.put(decodeString(20, '\u3545', 0).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    return VunglePubAdapter.getVunglePub();
                }
            });
            calls.put(decodeString(16, '\uc9e7', 20).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    // Expects the VunglePub instance first and a wrapper second. It returns null
                    // because registration has no result.
                    VunglePubAdapter.addEventListener((VunglePub) args.get(0), (EventListenerWrapper) args.get(1));
                    return null;
                }
            });
            calls.put(decodeString(21, '\u8041', 36).intern(), new CallHandler() {
                @Override
                public final Object handle(List<Object> args, ResultCallback callback) {
                    // The handler's callback becomes the wrapper's context for all events it later
                    // reports.
                    return VunglePubAdapter.wrapEventListener(adapter, (EventListener) args.get(0), callback);
                }
            });
            return calls;
        }

        @Override
        final Class findClass(String path) {
            switch (path.hashCode()) {
                case -1586594172:
                    if (path.equals(decodeString(25, '\ud977', 73).intern())) {
                        return MraidFullScreenAdActivity.class;
                    }
                    break;
                case -1179092756:
                    if (path.equals(decodeString(9, '\0', 64).intern())) {
                        return VunglePub.class;
                    }
                    break;
                case -1172071544:
                    if (path.equals(decodeString(25, '\0', 144).intern())) {
                        return VideoFullScreenAdActivity.class;
                    }
                    break;
                case -994784974:
                    if (path.equals(decodeString(39, '\0', 233).intern())) {
                        return FlexViewAdActivity.class;
                    }
                    break;
                case 236294478:
                    if (path.equals(decodeString(13, '\u20ff', 272).intern())) {
                        return EventListener.class;
                    }
                    break;
                case 572770538:
                    if (path.equals(decodeString(7, '\ubc23', 57).intern())) {
                        return Factory.class;
                    }
                    break;
                case 1555624034:
                    if (path.equals(decodeString(46, '\0', 98).intern())) {
                        return MraidFullScreenAdActivity.class;
                    }
                    break;
                case 1797258576:
                    if (path.equals(decodeString(18, '\0', 215).intern())) {
                        return FlexViewAdActivity.class;
                    }
                    break;
                case 1970146662:
                    if (path.equals(decodeString(46, '\u3968', 169).intern())) {
                        return VideoFullScreenAdActivity.class;
                    }
                    break;
                default:
                    break;
            }
            return null;
        }

        static VunglePub getVunglePub() {
            // Returns the SDK's shared instance on every call.
            return VunglePub.getInstance();
        }

        static void addEventListener(VunglePub pub, EventListenerWrapper wrapper) {
            // The single wrapper is put into an array because the registration method takes an
            // array of listeners.
            pub.addEventListeners(new EventListener[]{wrapper});
        }

        static EventListenerWrapper wrapEventListener(VunglePubAdapter adapter, EventListener listener, ResultCallback context) {
            // Binds the wrapper to this adapter so its reports go through this adapter's
            // invokeCallback.
            return adapter.new EventListenerWrapper(listener, context);
        }

        // Reports each event to the agent, then forwards it to the wrapped listener.
        final class EventListenerWrapper implements AdEventSink, EventListener {
            /**
             * Used both as the key passed to CharCodec.decode and as the multiplier in the
             * per-character XOR.
             */
            private static long listenerKey = -5477017284202648356L;
            private VunglePubAdapter outer = VunglePubAdapter.this;
            private EventListener delegate;
            private ResultCallback context;

            EventListenerWrapper(EventListener delegate, ResultCallback context) {
                this.delegate = delegate;
                this.context = context;
            }

            @Override
            public final void onAdStart() {
                // Reported with no arguments before the delegate runs.
                outer.invokeCallback(this, context, decodeEventName("").intern());
                if (delegate == null) return;
                delegate.onAdStart();
            }

            @Override
            public final void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                outer.invokeCallback(this, context,
                        decodeEventName("").intern(),
                        Boolean.valueOf(wasSuccessfulView), Boolean.valueOf(wasCallToActionClicked));
                if (delegate != null) {
                    delegate.onAdEnd(wasSuccessfulView, wasCallToActionClicked);
                }
            }

            @Override
            public final void onAdPlayableChanged(boolean isAdPlayable) {
                outer.invokeCallback(this, context,
                        decodeEventName("").intern(), Boolean.valueOf(isAdPlayable));
                if (delegate != null) {
                    delegate.onAdPlayableChanged(isAdPlayable);
                }
            }

            @Override
            public final void onAdUnavailable(String reason) {
                outer.invokeCallback(this, context,
                        decodeEventName("").intern(), reason);
                if (delegate == null) return;
                delegate.onAdUnavailable(reason);
            }

            @Override
            public final void onVideoView(boolean isCompletedView, int watchedMillis, int videoMillis) {
                // The three values are boxed as Boolean, Integer and Integer, in the listener's
                // parameter order.
                outer.invokeCallback(this, context,
                        decodeEventName("").intern(), Boolean.valueOf(isCompletedView), Integer.valueOf(watchedMillis), Integer.valueOf(videoMillis));
                if (delegate == null) return;
                delegate.onVideoView(isCompletedView, watchedMillis, videoMillis);
            }

            @Override
            public final Object getListener() {
                return delegate;
            }

            // Decodes an obfuscated string constant; the first four decoded characters are the key state.
            private static String decodeEventName(String data) {
                char[] chars = data != null ? data.toCharArray() : null;
                char[] decoded = CharCodec.decode(listenerKey, chars);
                for (int i = 4; i < decoded.length; i++) {
                    decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * listenerKey);
                }
                // Drops the four key characters from the result, so the intermediate array must
                // hold at least four characters.
                return new String(decoded, 4, decoded.length - 4);
            }
        }
    }
}

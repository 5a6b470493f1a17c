/*
 * Connects a host agent to the Smaato ad SDK. findClass turns agreed names into SDK classes and
 * into this bridge's own wrapper classes. createHandlers builds a name-to-CallHandler table whose
 * handlers either read values and listeners off SDK objects or wrap listeners, and getSdkVersion
 * and getFullSdkVersion read the SDK's version string through the agent. Each wrapper implements
 * one SDK listener or VideoInterface: it reports every incoming call, with its arguments, through
 * the owning bridge's invokeCallback, then forwards the call to its delegate when that is
 * non-null, and getListener hands the delegate back. The names used as map keys, lookup strings
 * and event names come from small decoding routines over static tables, and these run again on
 * every call. Pairs of static counters, shared by every instance and kept in 0..127 by % 128,
 * advance on nearly every call, and their parity picks between branches.
 */
package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;
import com.smaato.soma.AdDownloaderInterface;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdSettings;
import com.smaato.soma.AdType;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BannerView;
import com.smaato.soma.BaseView;
import com.smaato.soma.ExpandedBannerActivity;
import com.smaato.soma.FullScreenBanner;
import com.smaato.soma.ReceivedBannerInterface;
import com.smaato.soma.SentryClient;
import com.smaato.soma.ToasterBanner;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.bannerutilities.constant.Values;
import com.smaato.soma.internal.ReceivedBanner;
import com.smaato.soma.internal.VideoPlayerView;
import com.smaato.soma.internal.vast.CompanionAd;
import com.smaato.soma.internal.vast.VASTAd;
import com.smaato.soma.internal.views.CustomWebView;
import com.smaato.soma.interstitial.BaseActivity;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialActivity;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.interstitial.InterstitialBannerView;
import com.smaato.soma.toaster.ToasterLayout;
import com.smaato.soma.video.RewardedVideo;
import com.smaato.soma.video.RewardedVideoListener;
import com.smaato.soma.video.VASTAdActivity;
import com.smaato.soma.video.VASTAdListener;
import com.smaato.soma.video.VASTView;
import com.smaato.soma.video.Video;
import com.dralatec.traceback.IAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.net.Uri;
import java.util.Vector;
import com.smaato.soma.exception.StartingVideoFailed;
import com.smaato.soma.exception.AdReceiveFailed;

// Resolves the class names of the Smaato ad SDK to classes and reads the SDK's version name.
/**
 * Exposes accessors of the Smaato ad SDK as named handlers.
 */
@SuppressWarnings("unused")
/**
 * Wraps Smaato video objects and listeners so that each call on them is
 * reported through {@link #invokeCallback} before being passed on to the wrapped instance.
 **/
public final class AdAccessBridge extends AbstractBridge {

    /**
     * XOR term for the outer decodeString. The static initializer sets it once, after charTable3
     * is filled.
     */
    private static long mask;
    /**
     * counter and cursor are the flow counters used by getClickUrl through
     * newVideoInterfaceWrapper and by the outer decodeString. Each update takes a sum modulo 128,
     * so both stay in 0..127.
     */
    private static int counter = 1;
    private static int cursor;
    /**
     * Source array for the outer decodeString. Each decoded string is a run of this array that
     * starts at a given offset.
     */
    private static char[] charTable3;

    static {
        // If building the table fails, class initialization aborts. rethrow lets any Throwable
        // leave the initializer as it is. The JVM wraps a non-Error throwable in
        // ExceptionInInitializerError, and after that the class cannot be used.
        try {
            // Unpack the character table from its ISO-8859-1 encoded form
            char[] chars = new char[2085];
            // asCharBuffer reads the bytes as big-endian UTF-16, which is ByteBuffer's default
            // order, so each two bytes become one char. The first 2085 chars are copied into the
            // table.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2085);
            charTable3 = chars;
            mask = 4428740779510233255L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * $srcA and $srcB are the flow counters for the access* entry points, getSdkVersion,
     * getFullSdkVersion and findClass. Like the other counter pairs, each write takes a sum modulo
     * 128.
     */
    private static int      $srcB = 1;
    private static int      $srcA;
    private static long     $seed;

    /**
     * Static entry point that returns whatever getVastAdListener gives for the view. Each call also
     * updates $srcA from $srcB.
     */
    static VASTAdListener accessVastAdListenerOf(VASTView view) {
        // Worked example: with $srcB at its initial 1, step is 124, so $srcA becomes 124 and odd
        // is 0. The listener from getVastAdListener is then returned without entering the branch
        // below.
        int step = $srcB + 123;
        $srcA = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        // Calls the private getter, which yields null both when the view has no listener and when
        // VASTView lacks getVastAdListener at run time.
        VASTAdListener listener = getVastAdListener(view);
        if (odd != 0) {
            try {
                ((AdAccessBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return listener;
    }

    /**
     * Static entry point that passes the view and listener to setRewardedVideoListener and
     * returns its result unchanged. Both counters are updated along the way.
     */
    static boolean accessReplaceRewardedVideoListener(VASTView view, RewardedVideoListener listener) {
        // With $srcA at 0, step is 49 and $srcB becomes 49. The parity values computed here and
        // below are never read.
        int step = $srcA + 49;
        $srcB = step % 128;
        int parity = step % 2;
        // Yields false instead of throwing when VASTView lacks setRewardedVideoListener, so the
        // caller can tell whether the listener was installed.
        boolean result = setRewardedVideoListener(view, listener);
        int next = $srcB + 113;
        $srcA = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Static entry point that returns getRewardedVideoListener(view). It writes $srcB twice, and
     * the second write overwrites the first.
     */
    static RewardedVideoListener accessRewardedVideoListenerOf(VASTView view) {
        int step = $srcA + 117;
        $srcB = step % 128;
        int parity = step % 2;
        // Null means either no listener or no such getter on VASTView; the caller cannot tell the
        // two apart.
        RewardedVideoListener listener = getRewardedVideoListener(view);
        int next = $srcA + 57;
        $srcB = next % 128;
        if ((next % 2 == 0 ? 15 : 17) != 15) {
            return listener;
        }
        try {
            int unused = 78 / 0;
            return listener;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static entry point that returns parseAdType(name) as a raw Enum, so callers cast to the concrete
     * enum type themselves.
     */
    static Enum accessEnumFor(String name) {
        int step = $srcB + 21;
        $srcA = step % 128;
        int parity = step % 2;
        // Null for a null or unknown name, so callers must check for null before they cast to
        // AdType.
        Enum value = parseAdType(name);
        int next = $srcA + 93;
        $srcB = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * id and agent go to AbstractBridge. getFullSdkVersion later reaches the agent again through
     * getAgent().
     */
    public AdAccessBridge(final String id, final IAgent agent) {
        super(id, agent);
    }

    /**
     * Returns null whenever getFullSdkVersion yields null, including when its lookup threw. Otherwise it
     * returns that name with one substitution applied.
     */
    @Override
    public final String getSdkVersion() {
        // The two branches below differ only in the parity of $srcB + 1. Both fetch the full
        // version string and return null when it is null.
        int current = $srcB;
        int nonZero = 1;
        int step = current + 1;
        $srcA = step % 128;
        String n1;
        if (step % 2 != 0) {
            n1 = getFullSdkVersion();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (n1 == null) {
                return null;
            }
        } else {
            // This is the even-step path. The ternary only restates n1 != null: a null version
            // returns null before any replacement.
            n1 = getFullSdkVersion();
            if ((n1 != null ? 1 : 0) != 1) {
                return null;
            }
        }
        // String.replace swaps every occurrence of the first one-char string for the second, so
        // the result has the same length as n1. intern makes repeated calls share one instance of
        // each argument.
        final String n2 = n1.replace(
                decodeString(1, '\0', 0).intern(),
                decodeString(1, '\udaef', 1).intern());
        // Advances the counters again after the replacement. Only the parity of $srcA + 95 decides
        // which of the two returns below runs, and both return n2.
        int next = $srcA + 95;
        $srcB = next % 128;
        if ((next % 2 == 0 ? 0 : nonZero) != 0) {
            return n2;
        }
        try {
            int unused = 76 / 0;
            return n2;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getFullSdkVersion() {
        // Leaves $srcB at $srcA + 33 modulo 128 before the lookup, so a later getSdkVersion
        // branches on that value.
        int step = $srcA + 33;
        $srcB = step % 128;
        int parity = step % 2;
        String str;
        // Any Throwable from the agent's lookup, Errors included, becomes a null result, which is
        // why getSdkVersion checks for null first.
        try {
            // Passes the Values class and a thirteen-char decoded key to the agent, which returns
            // the first matching string.
            str = getAgent().getFirstString(Values.class, decodeString(13, '\0', 2).intern());
        } catch (Throwable th) {
            return null;
        }
        int next = $srcB + 9;
        $srcA = next % 128;
        int nextParity = next % 2;
        return str;
    }

    @Override
    final Class findClass(final String name) {
        // Dispatches on hashCode first and confirms with equals, the way a compiled string switch
        // does. A null name throws NullPointerException here, because nothing catches it.
        int hashCode = name.hashCode();
        int index = 0;
        // Each confirmed match leaves this block with break resolved and skips the reset to -1
        // below. A hash hit whose text differs leaves only the switch with a plain break and
        // reaches that reset.
        resolved: {
            switch (hashCode) {
                case -2091447408:
                    if (name.equals(decodeString(41, '\0', 684).intern())) {
                        index = 33;
                        break resolved;
                    }
                    break;
                case -1965392927:
                    if (name.equals(decodeString(15, '\0', 806).intern())) {
                        // Here the parity of $srcB + 11 chooses between two indices, 45 and 40,
                        // for the same name, so the class returned depends on the counter's state
                        // at call time.
                        int step = $srcB + 11;
                        $srcA = step % 128;
                        if (step % 2 != 0) {
                            index = 45;
                            break resolved;
                        }
                        index = 40;
                        break resolved;
                    }
                    break;
                case -1931998284:
                    if (name.equals(decodeString(21, '\0', 985).intern())) {
                        int step = $srcB + 81;
                        $srcA = step % 128;
                        int parity = step % 2;
                        index = 49;
                        break resolved;
                    }
                    break;
                case -1770275953:
                    if (name.equals(decodeString(6, '\ua9ff', 763).intern())) {
                        index = 36;
                        break resolved;
                    }
                    break;
                case -1739945662:
                    if (name.equals(decodeString(6, '\0', 542).intern())) {
                        index = 25;
                        break resolved;
                    }
                    break;
                case -1704786309:
                    // This match keeps the initial index 0, which the second switch maps to
                    // InterstitialActivity, the same class as index 1.
                    if (name.equals(decodeString(20, '\u20b4', 15).intern())) {
                        break resolved;
                    }
                    break;
                case -1656796874:
                    if (name.equals(decodeString(8, '\u3a5c', 170).intern())) {
                        index = 5;
                        break resolved;
                    }
                    break;
                case -1520900308:
                    if (name.equals(decodeString(23, '\u261a', 216).intern())) {
                        index = 8;
                        break resolved;
                    }
                    break;
                case -1474736959:
                    if (name.equals(decodeString(21, '\0', 601).intern())) {
                        index = 29;
                        break resolved;
                    }
                    break;
                case -1411677694:
                    if (name.equals(decodeString(40, '\u5e12', 821).intern())) {
                        index = 41;
                        break resolved;
                    }
                    break;
                case -1361464557:
                    if (name.equals(decodeString(23, '\uf721', 1006).intern())) {
                        index = 50;
                        break resolved;
                    }
                    break;
                case -1293010718:
                    if (name.equals(decodeString(19, '\0', 548).intern())) {
                        index = 26;
                        break resolved;
                    }
                    break;
                case -1282232751:
                    if (name.equals(decodeString(24, '\0', 945).intern())) {
                        int step = $srcB + 23;
                        $srcA = step % 128;
                        int parity = step % 2;
                        index = 47;
                        break resolved;
                    }
                    break;
                case -1255122104:
                    if (name.equals(decodeString(13, '\0', 157).intern())) {
                        int step = $srcB + 79;
                        $srcA = step % 128;
                        int parity = step % 2;
                        index = 4;
                        break resolved;
                    }
                    break;
                case -1189273781:
                    if (name.equals(decodeString(21, '\0', 898).intern())) {
                        index = 45;
                        break resolved;
                    }
                    break;
                case -860204611:
                    if (name.equals(decodeString(24, '\ucdf5', 466).intern())) {
                        index = 20;
                        break resolved;
                    }
                    break;
                case -800820083:
                    // The ternary only encodes the boolean: 59 means equal, which gives index 7.
                    // Any other value breaks to the -1 reset.
                    if ((name.equals(decodeString(14, '\u4caa', 202).intern()) ? 59 : 20) != 59) {
                        break;
                    }
                    index = 7;
                    break resolved;
                case -759672597:
                    if (name.equals(decodeString(49, '\0', 35).intern())) {
                        int step = $srcB + 9;
                        $srcA = step % 128;
                        int parity = step % 2;
                        index = 1;
                        break resolved;
                    }
                    break;
                case -702373795:
                    if (name.equals(decodeString(22, '\uae1e', 84).intern())) {
                        int step = $srcA + 35;
                        $srcB = step % 128;
                        int parity = step % 2;
                        index = 2;
                        break resolved;
                    }
                    break;
                case -550286215:
                    // The test is inverted here. A mismatch sets index to 1, and the next check
                    // reads 1 as no match and breaks to the -1 reset. A match leaves index at 0
                    // and selects 11.
                    if (!name.equals(decodeString(19, '\u0aa4', 255).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 11;
                        break resolved;
                    }
                    break;
                case -498709917:
                    if (name.equals(decodeString(22, '\u2f61', 490).intern())) {
                        index = 21;
                        break resolved;
                    }
                    break;
                case -427507951:
                    if (name.equals(decodeString(8, '\0', 725).intern())) {
                        index = 34;
                        break resolved;
                    }
                    break;
                case -265014976:
                    if (name.equals(decodeString(13, '\0', 588).intern())) {
                        index = 28;
                        break resolved;
                    }
                    break;
                case -182575330:
                    if (name.equals(decodeString(14, '\0', 884).intern())) {
                        index = 44;
                        break resolved;
                    }
                    break;
                case -2218525:
                    if (name.equals(decodeString(36, '\0', 636).intern())) {
                        index = 31;
                        break resolved;
                    }
                    break;
                case 21605694:
                    if (name.equals(decodeString(13, '\u649e', 344).intern())) {
                        index = 15;
                        break resolved;
                    }
                    break;
                case 82650203:
                    // The same inverted test as above: a mismatch marks index 1 and breaks, and a
                    // match keeps 0 and selects 23, which is Video.
                    if (!name.equals(decodeString(5, '\u41a4', 524).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 23;
                        break resolved;
                    }
                    break;
                case 249685347:
                    // Equal gives 4, which differs from 57, so index becomes 39, VASTAdListener.
                    // Not equal gives 57 and breaks.
                    if ((name.equals(decodeString(14, '\u79d2', 792).intern()) ? 4 : 57) != 57) {
                        index = 39;
                        break resolved;
                    }
                    break;
                case 364523766:
                    if (name.equals(decodeString(10, '\0', 861).intern())) {
                        index = 42;
                        break resolved;
                    }
                    break;
                case 505725813:
                    if (name.equals(decodeString(47, '\0', 419).intern())) {
                        index = 19;
                        break resolved;
                    }
                    break;
                case 519301290:
                    if (name.equals(decodeString(12, '\0', 769).intern())) {
                        index = 37;
                        break resolved;
                    }
                    break;
                case 656448129:
                    // The inverted form again: only an exact match reaches index 51, the
                    // TrackedVideoListener class.
                    if (!name.equals(decodeString(15, '\u947f', 1029).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 51;
                        break resolved;
                    }
                    break;
                case 732853337:
                    if (name.equals(decodeString(32, '\0', 373).intern())) {
                        index = 17;
                        break resolved;
                    }
                    break;
                case 769047372:
                    if (name.equals(decodeString(12, '\0', 512).intern())) {
                        index = 22;
                        break resolved;
                    }
                    break;
                case 799966983:
                    // 15 stands for a match. Any other value breaks to the reset, and a match
                    // falls to index 16, FullScreenBanner.
                    if ((name.equals(decodeString(16, '\u9635', 357).intern()) ? 15 : 64) != 15) {
                        break;
                    }
                    index = 16;
                    break resolved;
                case 837188928:
                    if (name.equals(decodeString(14, '\u4a76', 405).intern())) {
                        index = 18;
                        break resolved;
                    }
                    break;
                case 961844241:
                    if (name.equals(decodeString(10, '\0', 334).intern())) {
                        index = 14;
                        break resolved;
                    }
                    break;
                case 1028659025:
                    if (name.equals(decodeString(16, '\0', 969).intern())) {
                        index = 48;
                        break resolved;
                    }
                    break;
                case 1120337766:
                    if (name.equals(decodeString(38, '\0', 296).intern())) {
                        index = 13;
                        break resolved;
                    }
                    break;
                case 1134055712:
                    if (name.equals(decodeString(12, '\0', 672).intern())) {
                        index = 32;
                        break resolved;
                    }
                    break;
                case 1145503791:
                    if (name.equals(decodeString(11, '\uec9a', 781).intern())) {
                        int step = $srcB + 31;
                        $srcA = step % 128;
                        int parity = step % 2;
                        index = 38;
                        break resolved;
                    }
                    break;
                case 1227008136:
                    // The sense is flipped here: a match sets index to 1, which selects 6, and a
                    // mismatch keeps 0 and breaks to the reset. The other inverted cases work the
                    // opposite way round.
                    if (name.equals(decodeString(24, '\0', 178).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 6;
                    break resolved;
                case 1253979526:
                    if (name.equals(decodeString(10, '\0', 245).intern())) {
                        int step = $srcB + 85;
                        $srcA = step % 128;
                        int parity = step % 2;
                        index = 10;
                        break resolved;
                    }
                    break;
                case 1263558721:
                    // A match yields 25, which differs from 5, so index becomes 27,
                    // AdDownloaderInterface.
                    if ((name.equals(decodeString(21, '\u4c45', 567).intern()) ? 25 : 5) != 5) {
                        index = 27;
                        break resolved;
                    }
                    break;
                case 1313803981:
                    if (!name.equals(decodeString(51, '\u8b21', 106).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 3;
                        break resolved;
                    }
                    break;
                case 1542525886:
                    // Same flipped form as above: an equal name sets 1 and so selects index 30,
                    // VASTAdActivity.
                    if (name.equals(decodeString(14, '\0', 622).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 30;
                    break resolved;
                case 1577541869:
                    if (name.equals(decodeString(13, '\ueccd', 529).intern())) {
                        // As in the earlier counter case, the parity of $srcB + 119 picks index 34
                        // or 24 for one name. That means VASTView or RewardedVideo, depending on
                        // the counter.
                        int step = $srcB + 119;
                        $srcA = step % 128;
                        if (step % 2 != 0) {
                            index = 34;
                            break resolved;
                        }
                        index = 24;
                        break resolved;
                    }
                    break;
                case 1802360724:
                    if (name.equals(decodeString(22, '\0', 274).intern())) {
                        int step = $srcA + 57;
                        $srcB = step % 128;
                        int parity = step % 2;
                        index = 12;
                        break resolved;
                    }
                    break;
                case 1878245935:
                    if (name.equals(decodeString(13, '\0', 871).intern())) {
                        index = 43;
                        break resolved;
                    }
                    break;
                case 1955869213:
                    if (name.equals(decodeString(6, '\0', 239).intern())) {
                        index = 9;
                        break resolved;
                    }
                    break;
                case 2088596011:
                    if (name.equals(decodeString(26, '\0', 919).intern())) {
                        index = 46;
                        break resolved;
                    }
                    break;
                case 2107609334:
                    if (name.equals(decodeString(30, '\0', 733).intern())) {
                        index = 35;
                        break resolved;
                    }
                    break;
                default:
                    break;
            }
            // Reached only by an unknown hash or a hash hit with the wrong text. -1 matches no
            // case below, so the method returns null.
            index = -1;
        }
        // The second stage maps the index to a class. Several index pairs share one class, and any
        // index without a case yields null, so the caller sees the name as unknown.
        switch (index) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return InterstitialBannerView.class;
            case 4:
                return CustomWebView.class;
            case 5:
            case 6:
                return BaseView.class;
            case 7:
                return ReceivedBanner.class;
            case 8:
                return ReceivedBannerInterface.class;
            case 9:
                return AdType.class;
            case 10:
                return AdSettings.class;
            case 11:
                return BannerStateListener.class;
            case 12:
            case 13:
                return ExpandedBannerActivity.class;
            case 14:
                return BannerView.class;
            case 15:
                return ToasterLayout.class;
            case 16:
            case 17:
                return FullScreenBanner.class;
            case 18:
            case 19:
                return FullScreenBanner.FullScreenView.class;
            case 20:
                return AlertBannerStateListener.class;
            case 21:
                return InterstitialAdListener.class;
            case 22:
                return Interstitial.class;
            case 23:
                return Video.class;
            case 24:
                return RewardedVideo.class;
            case 25:
                return Values.class;
            case 26:
                return AdListenerInterface.class;
            case 27:
                return AdDownloaderInterface.class;
            case 28:
                return ToasterBanner.class;
            case 29:
                return RewardedVideoListener.class;
            case 30:
            case 31:
                return VASTAdActivity.class;
            case 32:
            case 33:
                return BaseActivity.class;
            case 34:
            case 35:
                return VASTView.class;
            case 36:
                return VASTAd.class;
            case 37:
                return SentryClient.class;
            case 38:
                return CompanionAd.class;
            case 39:
                return VASTAdListener.class;
            case 40:
            case 41:
                return VideoPlayerView.class;
            case 42:
                return VideoInterface.VideoState.class;
            case 43:
                return VideoListener.class;
            case 44:
                return VideoInterface.class;
            case 45:
                // Indices 45 to 51 resolve to this bridge's own wrapper classes, so the agent can
                // name those types as well.
                return BannerListenerWrapper.class;
            case 46:
                return AlertBannerListenerWrapper.class;
            case 47:
                return AdAccessBridge.InterstitialAdListenerWrapper.class;
            case 48:
                return VastListener.class;
            case 49:
                return AdListenerWrapper.class;
            case 50:
                return RewardedListener.class;
            case 51:
                return TrackedVideoListener.class;
            default:
                return null;
        }
    }

	// Control-flow counters, updated on every call.
	private static int flowCounter = 1;
	private static int flowIndex;
	private static char[] encodedChars;
	private static long decodeKey;

	@Override
	final Map<String, CallHandler> createHandlers() {
		// A new map on each call. Keys are decoded and interned strings, and a later put with an
		// equal key would replace the earlier handler.
		Map<String, CallHandler> result = new HashMap<>();
		// Inside each anonymous CallHandler, "this" is the handler itself. The listener factories
		// below need the bridge, so they receive self instead.
		AdAccessBridge self = this;
		// Each handler reads its inputs by position from arguments and casts them. A short list
		// raises IndexOutOfBoundsException and a wrong type raises ClassCastException. The plain
		// accessors ignore resultCallback.
		result.put(decodeString(13, '\u5bfb', 1044).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				// Returns a raw Enum, an AdType constant, or null for a null or unknown name.
				return parseAdType((String) arguments.get(0));
			}
		});
		result.put(decodeString(9, '\0', 1057).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				// getBannerAdType and the handler built with getReceivedAdType further down both
				// make the same ReceivedBanner.getAdType call under different keys.
				return getBannerAdType((ReceivedBanner) arguments.get(0));
			}
		});
		result.put(decodeString(18, '\0', 1066).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return isMediationSuccess((ReceivedBanner) arguments.get(0));
			}
		});
		result.put(decodeString(16, '\0', 1084).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return getRichMediaData((ReceivedBanner) arguments.get(0));
			}
		});
		result.put(decodeString(21, '\0', 1100).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				// getAdSettings is overloaded. The cast on the argument picks the overload at
				// compile time, which is why each SDK type that carries settings has its own entry
				// below.
				return getAdSettings((BaseView) arguments.get(0));
			}
		});
		result.put(decodeString(23, '\0', 1121).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				// The result is a long, boxed by the handler. The SentryClient handler further
				// down returns a String publisher id instead.
				return getPublisherId((AdSettings) arguments.get(0));
			}
		});
		result.put(decodeString(21, '\u157c', 1144).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return getAdspaceId((AdSettings) arguments.get(0));
			}
		});
		result.put(decodeString(23, '\u4328', 1165).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return getReceivedAdType((ReceivedBanner) arguments.get(0));
			}
		});
		result.put(decodeString(25, '\0', 1188).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return getClickUrl((ReceivedBanner) arguments.get(0));
			}
		});
		result.put(decodeString(22, '\0', 1213).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return getBannerStateListener((BaseView) arguments.get(0));
			}
		});
		// Setter handlers return null because their SDK calls return nothing. The listener comes
		// second in arguments, after the target view.
		result.put(decodeString(22, '\0', 1235).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				setBannerStateListener((BaseView) arguments.get(0), (BannerStateListener) arguments.get(1));
				return null;
			}
		});
		result.put(decodeString(27, '\u76d5', 1257).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return getAlertBannerStateListener((FullScreenBanner) arguments.get(0));
			}
		});
		result.put(decodeString(27, '\0', 1284).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				// The target must be a FullScreenBanner, not just any BaseView, because the alert
				// listener lives only on that type.
				setAlertBannerStateListener((FullScreenBanner) arguments.get(0), (AlertBannerStateListener) arguments.get(1));
				return null;
			}
		});
		result.put(decodeString(25, '\ub483', 1311).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return getAdSettings((Interstitial) arguments.get(0));
			}
		});
		result.put(decodeString(18, '\0', 1336).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return getAdSettings((Video) arguments.get(0));
			}
		});
		result.put(decodeString(26, '\0', 1354).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return getAdSettings((RewardedVideo) arguments.get(0));
			}
		});
		result.put(decodeString(23, '\0', 1380).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return getAdSettings((BannerView) arguments.get(0));
			}
		});
		result.put(decodeString(26, '\0', 1403).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return getAdSettings((ToasterBanner) arguments.get(0));
			}
		});
		result.put(decodeString(17, '\0', 1429).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return isRewardedVideo((VASTView) arguments.get(0));
			}
		});
		result.put(decodeString(9, '\0', 1446).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return getVastAd((VASTView) arguments.get(0));
			}
		});
		result.put(decodeString(24, '\u815d', 1455).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return getVideoClickThrough((VASTAd) arguments.get(0));
			}
		});
		// Takes no arguments, and any passed are ignored. The SentryClient instance comes from its
		// static getInstance.
		result.put(decodeString(23, '\0', 1479).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return getSentryClient();
			}
		});
		result.put(decodeString(30, '\uaa44', 1502).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return getPublisherId((SentryClient) arguments.get(0));
			}
		});
		result.put(decodeString(17, '\u6ea0', 1532).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				// Goes straight to the private getter, so a VASTView without getVastAdListener
				// yields null, as it does through accessVastAdListenerOf.
				return getVastAdListener((VASTView) arguments.get(0));
			}
		});
		result.put(decodeString(17, '\0', 1549).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				setVastAdListener((VASTView) arguments.get(0), (VASTAdListener) arguments.get(1));
				return null;
			}
		});
		result.put(decodeString(24, '\u1cbf', 1566).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return getRewardedVideoListener((VASTView) arguments.get(0));
			}
		});
		// Returns the Boolean from setRewardedVideoListener, which is false only when VASTView
		// lacks that method.
		result.put(decodeString(24, '\0', 1590).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return setRewardedVideoListener((VASTView) arguments.get(0), (RewardedVideoListener) arguments.get(1));
			}
		});
		result.put(decodeString(14, '\u67f6', 1614).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return getCompanionAd((VASTAd) arguments.get(0));
			}
		});
		result.put(decodeString(11, '\0', 1628).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				// Returns an android.net.Uri, not a String.
				return getVideoUrl((VASTAd) arguments.get(0));
			}
		});
		result.put(decodeString(21, '\0', 1639).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				// Returns the SDK's Vector as a List. The handler passes it on without copying it.
				return getVideoClickTracking((VASTAd) arguments.get(0));
			}
		});
		result.put(decodeString(20, '\ub496', 1660).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return getImpressionTracker((VASTAd) arguments.get(0));
			}
		});
		result.put(decodeString(24, '\u1994', 1680).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return getCompanionClickThrough((CompanionAd) arguments.get(0));
			}
		});
		result.put(decodeString(26, '\u1d69', 1704).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return getStaticResource((CompanionAd) arguments.get(0));
			}
		});
		result.put(decodeString(18, '\ud10c', 1730).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return getEvents((CompanionAd) arguments.get(0));
			}
		});
		result.put(decodeString(24, '\0', 1748).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return getHtmlResource((CompanionAd) arguments.get(0));
			}
		});
		result.put(decodeString(17, '\u042f', 1772).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				// Returns the VideoState for a name, or null for an unknown name. A null name
				// throws NullPointerException inside toVideoState.
				return toVideoState((String) arguments.get(0));
			}
		});
		// Unlike the accessors, the wrapper factories pass resultCallback on. The new wrapper
		// keeps it and reports each of its events through it to the caller that asked for the
		// wrapper.
		result.put(decodeString(32, '\0', 1789).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				// The wrapped listener may be null. The wrapper then only reports events and
				// forwards nothing.
				return newAlertBannerStateListenerWrapper(self, (AlertBannerStateListener) arguments.get(0), resultCallback);
			}
		});
		result.put(decodeString(27, '\0', 1821).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return newBannerStateListenerWrapper(self, (BannerStateListener) arguments.get(0), resultCallback);
			}
		});
		result.put(decodeString(30, '\0', 1848).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return newInterstitialAdListenerWrapper(self, (InterstitialAdListener) arguments.get(0), resultCallback);
			}
		});
		result.put(decodeString(22, '\ucc5c', 1878).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return newVastAdListenerWrapper(self, (VASTAdListener) arguments.get(0), resultCallback);
			}
		});
		result.put(decodeString(27, '\ufd18', 1900).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return newAdListenerWrapper(self, (AdListenerInterface) arguments.get(0), resultCallback);
			}
		});
		result.put(decodeString(29, '\u43b4', 1927).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return newRewardedVideoListenerWrapper(self, (RewardedVideoListener) arguments.get(0), resultCallback);
			}
		});
		result.put(decodeString(21, '\0', 1956).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				return newVideoListenerWrapper(self, (VideoListener) arguments.get(0), resultCallback);
			}
		});
		result.put(decodeString(22, '\u3586', 1977).intern(), new CallHandler() {
			@Override
			public final Object handle(final List<Object> arguments, final ResultCallback resultCallback) {
				// Wraps a VideoInterface rather than a listener, so calls made on the returned
				// object are reported before they reach the real video.
				return newVideoInterfaceWrapper(self, (VideoInterface) arguments.get(0), resultCallback);
			}
		});
		// Runs once per createHandlers call, after every handler has been put, and leaves
		// flowCounter at flowIndex + 47 modulo 128.
		int step = flowIndex + 47;
		flowCounter = step % 128;
		if (step % 2 == 0) {
			int trap = 32 / 0;
		}
		return result;
	}

	/**
	 * Maps a type name to an AdType constant. It returns null for an unknown name, and also for a
	 * null one, because the hashCode call that would throw is inside the try.
	 */
	private static Enum parseAdType(final String adType) {
		int index = -1;
		resolved: {
			// Three cases get their index from which labelled block they leave rather than from an
			// assignment. The case that leads to TEXT breaks only the switch and falls to index 2.
			// The case that leads to VAST leaves vastType and reaches index 5. The case that leads
			// to REWARDED leaves rewardedType and reaches index 4.
			rewardedType: {
				vastType: {
					try {
						switch (adType.hashCode()) {
							case -1999289321:
								if (adType.equals(decodeString(6, '\0', 2028).intern())) {
									index = 6;
								}
								// A hash hit whose text differs leaves index at -1 and jumps
								// straight to the second switch.
								break resolved;
							case 64897:
								if (adType.equals(decodeString(3, '\0', 1999).intern())) {
									index = 0;
								}
								break resolved;
							case 2571565:
								// Negated test: a mismatch leaves everything at once, while an
								// equal name breaks only out of the switch and so runs the index =
								// 2 step after the try.
								if (!adType.equals(decodeString(4, '\uc4d5', 2007).intern())) {
									break resolved;
								}
								break;
							case 2627148:
								if (adType.equals(decodeString(4, '\u0010', 2024).intern())) {
									break vastType;
								}
								break resolved;
							case 69775675:
								if (adType.equals(decodeString(5, '\u0607', 2002).intern())) {
									index = 1;
								}
								break resolved;
							case 81665115:
								if (adType.equals(decodeString(5, '\0', 2011).intern())) {
									index = 3;
								}
								break resolved;
							case 543046670:
								if (adType.equals(decodeString(8, '\u5bac', 2016).intern())) {
									break rewardedType;
								}
								break resolved;
							case 633028824:
								if (adType.equals(decodeString(9, '\0', 2034).intern())) {
									index = 7;
								}
								break resolved;
							case 1956462696:
								if (adType.equals(decodeString(9, '\0', 2043).intern())) {
									index = 8;
								}
								break resolved;
							default:
								break resolved;
						}
					} catch (Throwable t) {
						return null;
					}
					// Reached only from the case that breaks the switch alone, so TEXT is chosen
					// only by an exact match in that case.
					int step = flowIndex + 61;
					flowCounter = step % 128;
					int parity = step % 2;
					index = 2;
					break resolved;
				}
				// Reached only through break vastType, which gives index 5, VAST.
				int step = flowIndex + 93;
				flowCounter = step % 128;
				int parity = step % 2;
				index = 5;
				break resolved;
			}
			// Reached only through break rewardedType. It advances flowIndex, not flowCounter, and
			// gives index 4, REWARDED.
			int step = flowCounter + 27;
			flowIndex = step % 128;
			int parity = step % 2;
			index = 4;
		}
		// The second stage turns the index into the enum constant. Indices 0 to 8 map to ALL,
		// IMAGE, TEXT, VIDEO, REWARDED, VAST, NATIVE, MEDIATION and RICHMEDIA in that order.
		try {
			switch (index) {
				case 0:
					return AdType.ALL;
				case 1:
					return AdType.IMAGE;
				case 2:
					return AdType.TEXT;
				case 3:
					return AdType.VIDEO;
				case 4:
					return AdType.REWARDED;
				case 5:
					return AdType.VAST;
				case 6:
					return AdType.NATIVE;
				case 7:
					return AdType.MEDIATION;
				case 8:
					return AdType.RICHMEDIA;
				default:
					break;
			}
		} catch (Throwable t) {
			return null;
		}
		// Unknown names keep index -1, match no case above, and end here with null.
		int step = flowCounter + 1;
		flowIndex = step % 128;
		int parity = step % 2;
		return null;
	}

	/**
	 * Catching NoSuchMethodError lets the bridge run against an SDK whose VASTView lacks this
	 * getter. The lookup then yields null instead of a linkage failure. Other exceptions, such as
	 * NullPointerException for a null view, are not caught.
	 */
	private static VASTAdListener getVastAdListener(final VASTView vastView) {
		int step = flowIndex + 121;
		flowCounter = step % 128;
		VASTAdListener listener;
		// The label fetched lets the odd branch jump past the second try straight to the counter
		// step after it.
		fetched: {
			try {
				if (step % 2 != 0) {
					listener = vastView.getVastAdListener();
					break fetched;
				}
				listener = vastView.getVastAdListener();
			} catch (NoSuchMethodError e) {
				return null;
			}
			try {
				((AdAccessBridge) null).superHashCode();
			} catch (NoSuchMethodError e) {
				return null;
			}
		}
		int next = flowCounter + 57;
		flowIndex = next % 128;
		if (next % 2 != 0) {
			((AdAccessBridge) null).superHashCode();
		}
		return listener;
	}

	/**
	 * The same pattern as getVastAdListener. On an odd step the SDK's value is returned directly,
	 * and a missing getter on VASTView gives null.
	 */
	private static RewardedVideoListener getRewardedVideoListener(final VASTView vastView) {
		int step = flowIndex + 33;
		flowCounter = step % 128;
		RewardedVideoListener listener;
		try {
			if (step % 2 != 0) {
				return vastView.getRewardedVideoListener();
			}
			listener = vastView.getRewardedVideoListener();
		} catch (NoSuchMethodError e) {
			return null;
		}
		try {
			int length = ((Object[]) null).length;
			return listener;
		} catch (NoSuchMethodError e) {
			return null;
		}
	}

	/**
	 * true means the SDK call completed. false means only that VASTView lacks the method. A null
	 * view throws NullPointerException, which propagates.
	 */
	private static boolean setRewardedVideoListener(final VASTView vastView, final RewardedVideoListener rewardedVideoListener) {
		int step = flowCounter + 55;
		flowIndex = step % 128;
		int parity = step % 2;
		try {
			vastView.setRewardedVideoListener(rewardedVideoListener);
		} catch (NoSuchMethodError e) {
			return false;
		}
		int next = flowCounter + 41;
		flowIndex = next % 128;
		if (next % 2 != 0) {
			((AdAccessBridge) null).superHashCode();
		}
		return true;
	}

	/**
	 * A null banner throws NullPointerException from the getAdType call. This accessor does not
	 * guard against null.
	 */
	static AdType getBannerAdType(final ReceivedBanner banner) {
		int step = flowIndex + 103;
		flowCounter = step % 128;
		boolean odd = step % 2 != 0;
		AdType adType = banner.getAdType();
		if (!odd) {
			int trap = 70 / 0;
		}
		int next = flowCounter + 57;
		flowIndex = next % 128;
		int parity = next % 2;
		return adType;
	}

	/**
	 * Reports whether mediation succeeded for the banner, as read from
	 * ReceivedBanner.isMediationSuccess.
	 */
	static boolean isMediationSuccess(final ReceivedBanner banner) {
		int step = flowCounter + 63;
		flowIndex = step % 128;
		int parity = step % 2;
		boolean mediationSuccess = banner.isMediationSuccess();
		int next = flowIndex + 19;
		flowCounter = next % 128;
		int nextParity = next % 2;
		return mediationSuccess;
	}

	/**
	 * Returns the banner's rich media data string unchanged, including null.
	 */
	static String getRichMediaData(final ReceivedBanner banner) {
		int step = flowCounter + 111;
		flowIndex = step % 128;
		boolean odd = step % 2 != 0;
		String richMediaData = banner.getRichMediaData();
		if (odd) {
			((AdAccessBridge) null).superHashCode();
		}
		return richMediaData;
	}

	/**
	 * Covers every BaseView subclass that is not caught by a more specific overload. Overload
	 * choice is static, so a BannerView passed as a BaseView comes here.
	 */
	static AdSettings getAdSettings(final BaseView view) {
		int step = flowCounter + 15;
		flowIndex = step % 128;
		int parity = step % 2;
		AdSettings adSettings = view.getAdSettings();
		int next = flowCounter + 13;
		flowIndex = next % 128;
		if (next % 2 == 0) {
			return adSettings;
		}
		((AdAccessBridge) null).superHashCode();
		return adSettings;
	}

	/**
	 * Returns a primitive long, so the publisher id cannot be null on this path.
	 */
	static long getPublisherId(final AdSettings settings) {
		int step = flowIndex + 49;
		flowCounter = step % 128;
		int parity = step % 2;
		long publisherId = settings.getPublisherId();
		int next = flowCounter + 7;
		flowIndex = next % 128;
		if (next % 2 != 0) {
			int trap = 99 / 0;
		}
		return publisherId;
	}

	/**
	 * Returns the adspace id as a long. Both branches make the same SDK call and differ only in
	 * counter parity.
	 */
	static long getAdspaceId(final AdSettings settings) {
		int step = flowCounter + 3;
		flowIndex = step % 128;
		long adspaceId;
		if (step % 2 == 0) {
			adspaceId = settings.getAdspaceId();
		} else {
			adspaceId = settings.getAdspaceId();
			int length = ((Object[]) null).length;
		}
		int next = flowCounter + 17;
		flowIndex = next % 128;
		if (next % 2 == 0) {
			return adspaceId;
		}
		int length = ((Object[]) null).length;
		return adspaceId;
	}

	/**
	 * The same SDK call as getBannerAdType, reachable under its own handler key. It advances
	 * flowCounter from flowIndex.
	 */
	static AdType getReceivedAdType(final ReceivedBanner banner) {
		int step = flowIndex + 7;
		flowCounter = step % 128;
		boolean even = step % 2 == 0;
		AdType adType = banner.getAdType();
		if (even) {
			((AdAccessBridge) null).superHashCode();
		}
		return adType;
	}


    /**
     * From here down, accessors advance counter and cursor rather than flowCounter and flowIndex.
     * Worked example: with cursor at 0, step1 is 31 and counter becomes 31.
     */
    static String getClickUrl(ReceivedBanner banner) {
        int step1 = cursor + 31;
        counter = step1 % 128;
        int parity1 = step1 % 2;
        String clickUrl = banner.getClickUrl();
        int step2 = counter + 5;
        cursor = step2 % 128;
        if ((step2 % 2 != 0 ? 62 : 2) != 62) {
            return clickUrl;
        }
        try {
            int trap = 50 / 0;
            return clickUrl;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Reads the listener currently set on the view, which may be a wrapper made by
     * newBannerStateListenerWrapper if the agent installed one.
     */
    static BannerStateListener getBannerStateListener(BaseView view) {
        int step1 = cursor + 57;
        counter = step1 % 128;
        int flag = step1 % 2 == 0 ? 1 : 0;
        BannerStateListener bannerStateListener = view.getBannerStateListener();
        if (flag != 0) {
            try {
                ((AdAccessBridge) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        return bannerStateListener;
    }

    /**
     * Replaces the view's banner state listener. Passing a BannerListenerWrapper here puts the
     * reporting layer between the SDK and the original listener.
     */
    static void setBannerStateListener(BaseView view, BannerStateListener listener) {
        int step1 = counter + 79;
        cursor = step1 % 128;
        int parity1 = step1 % 2;
        view.setBannerStateListener(listener);
        int step2 = cursor + 93;
        counter = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            ((AdAccessBridge) null).superHashCode();
            return;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * FullScreenBanner-specific: it returns the alert listener, which BaseView does not expose.
     */
    static AlertBannerStateListener getAlertBannerStateListener(FullScreenBanner banner) {
        int step1 = cursor + 91;
        counter = step1 % 128;
        int parity1 = step1 % 2;
        int zero = 0;
        int flag = parity1 == 0 ? 1 : 0;
        AlertBannerStateListener alertBannerStateListener = banner.getAlertBannerStateListener();
        if (flag == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int step2 = counter + 45;
        cursor = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : zero) != 0) {
            try {
                ((AdAccessBridge) null).superHashCode();
                return alertBannerStateListener;
            } catch (Throwable error) {
                throw error;
            }
        }
        return alertBannerStateListener;
    }

    /**
     * Installs the alert listener on the full-screen banner and returns nothing, so its handler
     * answers null.
     */
    static void setAlertBannerStateListener(FullScreenBanner banner, AlertBannerStateListener listener) {
        int step1 = counter + 101;
        cursor = step1 % 128;
        int parity1 = step1 % 2;
        banner.setAlertBannerStateListener(listener);
        int step2 = counter + 125;
        cursor = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Interstitial overload, chosen by the cast in its handler.
     */
    static AdSettings getAdSettings(Interstitial interstitial) {
        int step1 = counter + 119;
        cursor = step1 % 128;
        int parity1 = step1 % 2;
        AdSettings adSettings = interstitial.getAdSettings();
        int step2 = cursor + 27;
        counter = step2 % 128;
        int parity2 = step2 % 2;
        return adSettings;
    }

    /**
     * Video overload. Both counter writes here go to counter, which ends at cursor + 87 modulo
     * 128.
     */
    static AdSettings getAdSettings(Video video) {
        int step1 = cursor + 23;
        counter = step1 % 128;
        int parity1 = step1 % 2;
        AdSettings adSettings = video.getAdSettings();
        int step2 = cursor + 87;
        counter = step2 % 128;
        int parity2 = step2 % 2;
        return adSettings;
    }

    /**
     * RewardedVideo overload, chosen by the cast in its handler.
     */
    static AdSettings getAdSettings(RewardedVideo video) {
        int step1 = counter + 109;
        cursor = step1 % 128;
        int flag = step1 % 2 != 0 ? 0 : 1;
        AdSettings adSettings = video.getAdSettings();
        if (flag != 1) {
            try {
                ((AdAccessBridge) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int step2 = cursor + 71;
        counter = step2 % 128;
        if ((step2 % 2 == 0 ? 24 : 79) != 24) {
            return adSettings;
        }
        try {
            int trap = 24 / 0;
            return adSettings;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * BannerView overload. It wins over getAdSettings(BaseView) only when the static type at the
     * call site is BannerView.
     */
    static AdSettings getAdSettings(BannerView view) {
        int step1 = counter + 115;
        cursor = step1 % 128;
        int flag = step1 % 2 != 0 ? 33 : 27;
        AdSettings adSettings = view.getAdSettings();
        if (flag != 27) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int step2 = cursor + 53;
        counter = step2 % 128;
        int parity2 = step2 % 2;
        return adSettings;
    }

    /**
     * ToasterBanner overload, chosen by the cast in its handler.
     */
    static AdSettings getAdSettings(ToasterBanner banner) {
        int step1 = cursor + 51;
        counter = step1 % 128;
        int flag = step1 % 2 == 0 ? 75 : 6;
        AdSettings adSettings = banner.getAdSettings();
        if (flag != 6) {
            try {
                int trap = 6 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int step2 = counter + 55;
        cursor = step2 % 128;
        if ((step2 % 2 != 0 ? 38 : 20) != 38) {
            return adSettings;
        }
        try {
            ((AdAccessBridge) null).superHashCode();
            return adSettings;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Reads the view's rewarded flag. The handler boxes the result as a Boolean.
     */
    static boolean isRewardedVideo(VASTView view) {
        int step1 = counter + 67;
        cursor = step1 % 128;
        int parity1 = step1 % 2;
        boolean rewardedVideo = view.isRewardedVideo();
        int step2 = cursor + 43;
        counter = step2 % 128;
        if ((step2 % 2 == 0 ? 51 : 23) != 51) {
            return rewardedVideo;
        }
        try {
            int trap = 20 / 0;
            return rewardedVideo;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Returns the VASTAd held by the view, which the VASTAd accessors below then read.
     */
    static VASTAd getVastAd(VASTView view) {
        int step1 = counter + 11;
        cursor = step1 % 128;
        int parity1 = step1 % 2;
        VASTAd vastAd = view.getVastAd();
        int step2 = counter + 69;
        cursor = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 91 / 0;
                return vastAd;
            } catch (Throwable error) {
                throw error;
            }
        }
        return vastAd;
    }

    /**
     * Click-through target of the video ad, as the SDK stores it.
     */
    static String getVideoClickThrough(VASTAd ad) {
        int step1 = counter + 37;
        cursor = step1 % 128;
        int parity1 = step1 % 2;
        String videoClickThrough = ad.getVideoClickThrough();
        int step2 = cursor + 81;
        counter = step2 % 128;
        if ((step2 % 2 == 0 ? 36 : 29) != 36) {
            return videoClickThrough;
        }
        try {
            int length = ((Object[]) null).length;
            return videoClickThrough;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * SentryClient.getInstance supplies the shared instance. Both branches call it once.
     */
    static SentryClient getSentryClient() {
        int step1 = counter + 43;
        cursor = step1 % 128;
        SentryClient instance;
        if ((step1 % 2 != 0 ? 72 : 0) != 0) {
            instance = SentryClient.getInstance();
            try {
                ((AdAccessBridge) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        } else {
            instance = SentryClient.getInstance();
        }
        int step2 = counter + 55;
        cursor = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 1) {
            return instance;
        }
        try {
            int trap = 75 / 0;
            return instance;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Reads the public publisherId field directly, a String, whereas getPublisherId(AdSettings)
     * returns a long from a getter.
     */
    static String getPublisherId(SentryClient client) {
        int step1 = counter + 29;
        cursor = step1 % 128;
        int parity1 = step1 % 2;
        String publisherId = client.publisherId;
        int step2 = counter + 13;
        cursor = step2 % 128;
        if ((step2 % 2 != 0 ? 43 : 22) != 43) {
            return publisherId;
        }
        try {
            int trap = 8 / 0;
            return publisherId;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Installs a VAST listener on the view. Unlike setRewardedVideoListener, it has no
     * NoSuchMethodError guard, so a missing method propagates.
     */
    static void setVastAdListener(VASTView view, VASTAdListener listener) {
        int step1 = cursor + 97;
        counter = step1 % 128;
        int flag = step1 % 2 == 0 ? 17 : 44;
        view.setVastAdListener(listener);
        if (flag != 44) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    /**
     * Companion ad of the VAST ad, which the CompanionAd accessors further down read.
     */
    static CompanionAd getCompanionAd(VASTAd ad) {
        int step1 = cursor + 105;
        counter = step1 % 128;
        int parity1 = step1 % 2;
        CompanionAd companionAd = ad.getCompanionAd();
        int step2 = cursor + 19;
        counter = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 39 / 0;
                return companionAd;
            } catch (Throwable error) {
                throw error;
            }
        }
        return companionAd;
    }

    /**
     * The SDK method is named getVideoURL. This wrapper returns its Uri unchanged.
     */
    static Uri getVideoUrl(VASTAd ad) {
        int step1 = cursor + 111;
        counter = step1 % 128;
        int parity1 = step1 % 2;
        Uri videoURL = ad.getVideoURL();
        int step2 = cursor + 99;
        counter = step2 % 128;
        int parity2 = step2 % 2;
        return videoURL;
    }

    /**
     * Vector implements List, so the SDK's value is returned as it is. This method makes no copy
     * of it.
     */
    static List getVideoClickTracking(VASTAd ad) {
        int step1 = counter + 51;
        cursor = step1 % 128;
        int parity1 = step1 % 2;
        Vector videoClickTracking = ad.getVideoClickTracking();
        int step2 = counter + 69;
        cursor = step2 % 128;
        int parity2 = step2 % 2;
        return videoClickTracking;
    }

    /**
     * Impression trackers, returned as the SDK's Vector typed as a raw List.
     */
    static List getImpressionTracker(VASTAd ad) {
        int step1 = cursor + 27;
        counter = step1 % 128;
        int parity1 = step1 % 2;
        Vector impressionTracker = ad.getImpressionTracker();
        int step2 = cursor + 125;
        counter = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 0) {
            return impressionTracker;
        }
        try {
            int trap = 64 / 0;
            return impressionTracker;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Click-through target of the companion ad.
     */
    static String getCompanionClickThrough(CompanionAd ad) {
        int step1 = cursor + 37;
        counter = step1 % 128;
        int parity1 = step1 % 2;
        String companionClickThrough = ad.getCompanionClickThrough();
        int step2 = counter + 63;
        cursor = step2 % 128;
        int parity2 = step2 % 2;
        return companionClickThrough;
    }

    /**
     * Static resource of the companion ad, returned as a String.
     */
    static String getStaticResource(CompanionAd ad) {
        int step1 = cursor + 53;
        counter = step1 % 128;
        int flag = step1 % 2 == 0 ? 51 : 83;
        String staticResource = ad.getStaticResource();
        if (flag == 51) {
            try {
                ((AdAccessBridge) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        return staticResource;
    }

    /**
     * Companion tracking events, returned as the SDK's Vector without conversion.
     */
    static List getEvents(CompanionAd ad) {
        int step1 = counter + 7;
        cursor = step1 % 128;
        int flag = step1 % 2 != 0 ? 58 : 43;
        Vector events = ad.getEvents();
        if (flag == 58) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int step2 = counter + 97;
        cursor = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return events;
            } catch (Throwable error) {
                throw error;
            }
        }
        return events;
    }

    /**
     * The SDK method is getHTMLResource. The result is passed through unchanged.
     */
    static String getHtmlResource(CompanionAd ad) {
        int step1 = counter + 117;
        cursor = step1 % 128;
        int flag = step1 % 2 != 0 ? 1 : 0;
        String htmlResource = ad.getHTMLResource();
        if (flag != 0) {
            try {
                ((AdAccessBridge) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int step2 = cursor + 89;
        counter = step2 % 128;
        int parity2 = step2 % 2;
        return htmlResource;
    }

    // Maps a state name to the matching VideoInterface.VideoState, or null when unknown.
    static Enum toVideoState(String s) {
        int step1 = counter + 73;
        cursor = step1 % 128;
        int parity1 = step1 % 2;
        int index = -1;
        // A null name throws NullPointerException here, because nothing in this method catches it.
        int hashCode = s.hashCode();
        int zero = 0;
        switch (hashCode) {
            case -2026200673:
                if (s.equals(decodeString(7, '\u95b8', 2078).intern())) {
                    index = 4;
                }
                break;
            case -1941992146:
                if (s.equals(decodeString(6, '\0', 2065).intern())) {
                    index = 2;
                }
                break;
            case -1166336595:
                {
                    // The ternary with zero only restates equals. A match goes on to index 3,
                    // STOPPED, and the counter step inside has no effect on the result.
                    if ((s.equals(decodeString(7, '\u187d', 2071).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    int step2 = cursor + 11;
                    counter = step2 % 128;
                    if (step2 % 2 == 0) {}
                    index = 3;
                    break;
                }
            case 66096429:
                // 19 stands for a match, which gives index 0, EMPTY. Anything else breaks with
                // index -1.
                if ((s.equals(decodeString(5, '\0', 2052).intern()) ? 19 : 55) != 19) {
                    break;
                }
                index = 0;
                break;
            case 108966002:
                // Negated test: a mismatch breaks, so only an equal name gets index 1, FINISHED.
                if ((!s.equals(decodeString(8, '\ud6b9', 2057).intern()) ? 1 : zero) != 0) {
                    break;
                }
                index = 1;
                break;
            default:
                break;
        }
        // The nested checks map 0 through 4 onto EMPTY, FINISHED, PAUSED, STOPPED and RUNNING. Any
        // other index, including -1, returns null.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            return null;
                        }
                        return VideoInterface.VideoState.RUNNING;
                    }
                    return VideoInterface.VideoState.STOPPED;
                }
                return VideoInterface.VideoState.PAUSED;
            }
            return VideoInterface.VideoState.FINISHED;
        }
        return VideoInterface.VideoState.EMPTY;
    }

    /**
     * bridge.new makes the wrapper an inner instance of that bridge. The wrapper captures it as
     * the owner it reports through, so reports go to the bridge passed here, not to whichever
     * bridge calls the factory.
     */
    static AlertBannerListenerWrapper newAlertBannerStateListenerWrapper(AdAccessBridge bridge, AlertBannerStateListener listener, ResultCallback context) {
        AlertBannerListenerWrapper wrapper = bridge.new AlertBannerListenerWrapper(listener, context);
        int step1 = cursor + 69;
        counter = step1 % 128;
        int parity1 = step1 % 2;
        return wrapper;
    }

    /**
     * The listener may be null. The wrapper then reports both landing-page events and forwards
     * nothing.
     */
    static BannerListenerWrapper newBannerStateListenerWrapper(AdAccessBridge bridge, BannerStateListener listener, ResultCallback context) {
        BannerListenerWrapper wrapper = bridge.new BannerListenerWrapper(listener, context);
        int step1 = cursor + 25;
        counter = step1 % 128;
        if ((step1 % 2 == 0 ? 53 : 29) != 29) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable error) {
                throw error;
            }
        }
        return wrapper;
    }

    /**
     * Builds an interstitial listener wrapper tied to bridge. The counter update after
     * construction has no effect on the wrapper.
     */
    static AdAccessBridge.InterstitialAdListenerWrapper newInterstitialAdListenerWrapper(AdAccessBridge bridge, InterstitialAdListener listener, ResultCallback context) {
        AdAccessBridge.InterstitialAdListenerWrapper wrapper = bridge.new InterstitialAdListenerWrapper(listener, context);
        int step1 = cursor + 35;
        counter = step1 % 128;
        int parity1 = step1 % 2;
        return wrapper;
    }

    /**
     * The returned VastListener is meant for setVastAdListener, placing it between the VASTView
     * and the original listener.
     */
    static VastListener newVastAdListenerWrapper(AdAccessBridge bridge, VASTAdListener listener, ResultCallback context) {
        VastListener wrapper = bridge.new VastListener(listener, context);
        int step1 = counter + 63;
        cursor = step1 % 128;
        if ((step1 % 2 != 0 ? 28 : 74) != 74) {
            try {
                ((AdAccessBridge) null).superHashCode();
                return wrapper;
            } catch (Throwable error) {
                throw error;
            }
        }
        return wrapper;
    }

    /**
     * Wraps a generic ad listener. Its onReceiveAd reports the downloader and banner before
     * forwarding them.
     */
    static AdListenerWrapper newAdListenerWrapper(AdAccessBridge bridge, AdListenerInterface listener, ResultCallback context) {
        AdListenerWrapper wrapper = bridge.new AdListenerWrapper(listener, context);
        int step1 = cursor + 19;
        counter = step1 % 128;
        int parity1 = step1 % 2;
        return wrapper;
    }

    /**
     * The result is a RewardedVideoListener, so it can be passed to setRewardedVideoListener in
     * place of the original.
     */
    static RewardedListener newRewardedVideoListenerWrapper(AdAccessBridge bridge, RewardedVideoListener listener, ResultCallback context) {
        RewardedListener wrapper = bridge.new RewardedListener(listener, context);
        int step1 = cursor + 45;
        counter = step1 % 128;
        if ((step1 % 2 == 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        try {
            ((AdAccessBridge) null).superHashCode();
            return wrapper;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Wraps a VideoListener so that prepared and finished callbacks are reported before they reach
     * the original.
     */
    static TrackedVideoListener newVideoListenerWrapper(AdAccessBridge bridge, VideoListener listener, ResultCallback context) {
        TrackedVideoListener wrapper = bridge.new TrackedVideoListener(listener, context);
        int step1 = cursor + 55;
        counter = step1 % 128;
        if ((step1 % 2 == 0 ? 49 : 12) != 12) {
            try {
                ((AdAccessBridge) null).superHashCode();
                return wrapper;
            } catch (Throwable error) {
                throw error;
            }
        }
        return wrapper;
    }

    /**
     * Wraps the video object itself rather than a listener, so calls on the returned object are
     * reported before they reach the real video.
     */
    static TrackedVideoInterface newVideoInterfaceWrapper(AdAccessBridge bridge, VideoInterface video, ResultCallback context) {
        TrackedVideoInterface wrapper = bridge.new TrackedVideoInterface(video, context);
        int step1 = counter + 99;
        cursor = step1 % 128;
        int parity1 = step1 % 2;
        return wrapper;
    }

    /**
     * Builds charCount chars from charTable3 starting at tableOffset. In the usual branch each
     * char is table[offset + i] XOR (i * mask) XOR keyChar, computed as a long and cut to its low
     * 16 bits by the char cast. For i = 0 the mask term is zero, so the first char is just
     * table[offset] XOR keyChar.
     */
    private static String decodeString(int charCount, char keyChar, int tableOffset) {
        int step1 = counter + 71;
        cursor = step1 % 128;
        int parity1 = step1 % 2;
        char[] out = new char[charCount];
        int i = 0;
        // The ternary only restates i < charCount. The loop ends once i reaches charCount.
        while ((i < charCount ? 1 : 0) == 1) {
            int step2 = cursor + 117;
            counter = step2 % 128;
            if ((step2 % 2 == 0 ? 0 : 1) != 1) {
                out[i] = (char) (int) ((charTable3[tableOffset - i] ^ i + mask) - keyChar);
                i += 55;
                continue;
            }
            out[i] = (char) (int) (charTable3[tableOffset + i] ^ i * mask ^ keyChar);
            i++;
        }
        // Each call builds a new String. Callers intern it, so equal results share one instance
        // and can serve as stable map keys.
        return new String(out);
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable, checked ones included,
     * leaves without a throws clause. The RuntimeException return type only lets callers write
     * throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

	private static long flowKey;
	
	/**
	 * Stands in for a VideoInterface. Each of start, stop, pause and getState is first reported
	 * through the owning bridge, then passed to the wrapped video if there is one.
	 */
	final class TrackedVideoInterface implements VideoInterface, AdEventSink {

		//--------------------------------------
		//
		// Vars
		//
		//--------------------------------------

		private static int stateCounter = 1;
		/**
		 * stateCounter and guardCounter are this class's own flow counters. Being static, they are
		 * shared by every TrackedVideoInterface.
		 */
		private static int guardCounter;

		private static char[] decodeTable = {};
		private static long decodeKey = -6633139418498266353L;
		
		/**
		 * The enclosing bridge, captured when the wrapper is built. Every event goes through its
		 * invokeCallback.
		 */
		private AdAccessBridge owner = AdAccessBridge.this;
		/**
		 * May be null. Each method then only reports the call, and getState returns null.
		 */
		private VideoInterface delegate;
		/**
		 * The ResultCallback given to the factory. It is passed to every invokeCallback so events
		 * reach the caller that created this wrapper.
		 */
		private ResultCallback session;
        
		//--------------------------------------
		//
		// ctor
		//
		//--------------------------------------
		
		TrackedVideoInterface(VideoInterface nvi, ResultCallback cl1) {
			delegate = nvi;
			session = cl1;
		}
		
		//--------------------------------------
		//
		// VideoInterface implementation
		//
		//--------------------------------------
		
		@Override
        public final void start() {
			// Worked example: with guardCounter at its initial 0, next is 113, so stateCounter
			// becomes 113, which is odd, and the else branch reports with the twenty-char name.
			// The report always comes before the delegate runs.
			int next = guardCounter + 113;
			stateCounter = next % 128;
			if (next % 2 == 0) {
				owner.invokeCallback(this, session,
						decodeString(103, '\0', 1).intern()
				);
			} else {
				owner.invokeCallback(this, session,
						decodeString(20, '\0', 0).intern()
				);
			}
            // With no delegate, start is reported and then ignored.
            if (delegate == null) {
                return;
            }
			next = stateCounter + 123;
			guardCounter = next % 128;
            // The delegate's start runs only after the report, so a failing start still leaves its
            // event recorded.
            delegate.start();
			if (next % 2 != 0) {
				((TrackedVideoInterface) null).superHashCode();
			}
		}

        @Override
        public final void stop() {
			int next = guardCounter + 53;
			stateCounter = next % 128;
			if (next % 2 == 0) {
				// This branch also passes a one-element array holding null as the event's
				// arguments.
				owner.invokeCallback(this, session,
						decodeString(81, '\0', 60).intern(),
						new Object[1]
				);
			} else {
				owner.invokeCallback(this, session,
						decodeString(19, '\0', 20).intern()
				);
			}
            // The delegate's stop is skipped when nothing is wrapped. The counter step after it
            // runs either way.
            if (delegate != null) {
				next = stateCounter + 85;
				guardCounter = next % 128;
				delegate.stop();
				if (next % 2 != 0) {
					int trap = 55 / 0;
				}
            }
			next = guardCounter + 81;
			stateCounter = next % 128;
			if (next % 2 == 0) {
				int trap = 13 / 0;
			}
		}

        @Override
        public final void pause() {
			int next = guardCounter + 59;
			stateCounter = next % 128;
			if (next % 2 != 0) {
				// Both branches report a pause. They differ only in the decoded name length and
				// offset, which the counter's parity selects.
				owner.invokeCallback(this, session,
						decodeString(20, '\0', 39).intern()
				);
			} else {
				owner.invokeCallback(this, session,
						decodeString(121, '\0', 88).intern()
				);
			}
            if (delegate != null) {
				next = guardCounter + 93;
				stateCounter = next % 128;
				// Forwards the pause only after it has been reported.
				delegate.pause();
				if (next % 2 == 0) {
					((TrackedVideoInterface) null).superHashCode();
				}
            }
			next = stateCounter + 43;
			guardCounter = next % 128;
			if (next % 2 != 0) {
				int length = ((Object[]) null).length;
			}
		}

		@Override
        public final VideoState getState() {
			int next = guardCounter + 115;
			stateCounter = next % 128;
			// Every state query is reported, even when no delegate is wrapped.
			owner.invokeCallback(this, session, 
                    decodeString(23, '\0', 59).intern()
            );
            // getState answers null when nothing is wrapped, so callers must accept a null state.
            if (delegate == null) {
                return null;
            }
			next = guardCounter + 65;
			stateCounter = next % 128;
			// The delegate's state is returned as it is, with no mapping or caching.
			VideoState state = delegate.getState();
			next = stateCounter + 121;
			guardCounter = next % 128;
			if (next % 2 != 0) {
				int length = ((Object[]) null).length;
			}
            return state;
		}
		
		//--------------------------------------
		//
		// AdEventSink implementation
		//
		//--------------------------------------

		@Override
		public final Object getListener() {
			int next = stateCounter + 39;
			guardCounter = next % 128;
			// Hands back the wrapped video, so the bridge can reach the original object through
			// the AdEventSink view of this wrapper.
			VideoInterface vi = delegate;
			next = stateCounter + 57;
			guardCounter = next % 128;
			return vi;
		}

        /**
         * The same XOR scheme as the outer decoder, but over this class's own decodeTable and
         * decodeKey. Because it has the same name, it hides the outer decodeString for every call
         * made inside this class.
         */
        private static String decodeString(final int n, char c, final int t) {
        	final char[] decoded = new char[n];
            for (int pos = 0; pos < n; pos++) {
                int next = guardCounter + 37;
                stateCounter = next % 128;
                // Char is table[t + pos] XOR (pos * decodeKey) XOR c, cut to 16 bits. t + n must
                // not pass the table's length, or the read throws ArrayIndexOutOfBoundsException.
                decoded[pos] = (char) (decodeTable[t + pos] ^ pos * decodeKey ^ c);
            }
            final String result = new String(decoded);
            int next = guardCounter + 115;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
	}
	
	/**
	 * Stands in for a VideoListener. It reports onVideoFinished and onVideoPrepared, each with the
	 * video as its argument, then forwards them to the original listener if one was given.
	 */
	class TrackedVideoListener implements VideoListener, AdEventSink {
		
        //--------------------------------------
		//
		// Vars
		//
		//--------------------------------------

		private static int stateCounter = 1;
		private static int guardCounter;

		private static char[] decodeTable = {};
		private static long decodeKey = 2610195208280547989L;
		
		/**
		 * Outer bridge captured at construction. Reports always go to it, never to the delegate.
		 */
		private AdAccessBridge owner = AdAccessBridge.this;
		private VideoListener delegate;
		private ResultCallback session;
        
		//--------------------------------------
		//
		// ctor
		//
		//--------------------------------------
		
		TrackedVideoListener(VideoListener nvl, ResultCallback cl1) {
			delegate = nvl;
			session = cl1;
		}
		
		//--------------------------------------
		//
		// VideoListener implementation
		//
		//--------------------------------------
		
		@Override
		public void onVideoFinished(VideoInterface vi) {
			// Reports the finished video with vi as its argument, then forwards it. The report
			// happens even when no delegate is wrapped.
			int next = guardCounter + 59;
			stateCounter = next % 128;
			owner.invokeCallback(this, session,
                    decodeString(29, '\u925c', 29).intern(),
                    vi
            );
            if (delegate == null) {
                return;
            }
            // Runs after the report. If it throws, the counter step below is skipped.
            delegate.onVideoFinished(vi);
			next = guardCounter + 3;
			stateCounter = next % 128;
		}

		@Override
		public void onVideoPrepared(VideoInterface vi) throws StartingVideoFailed {
			int next = stateCounter + 109;
			guardCounter = next % 128;
			if (next % 2 == 0) {
				owner.invokeCallback(this, session,
						decodeString(29, '\0', 0).intern(),
						vi
				);
			} else {
				owner.invokeCallback(this, session, 
						decodeString(113, '\0', 0).intern(),
						vi
				);
			}
            // The delegate hears about the prepared video only after the bridge has reported it.
            if (delegate != null) {
                delegate.onVideoPrepared(vi);
            }
			next = guardCounter + 121;
			stateCounter = next % 128;
			if (next % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		}
		
		//--------------------------------------
		//
		// AdEventSink implementation
		//
		//--------------------------------------

		@Override
		public final Object getListener() {
			int next = stateCounter + 89;
			guardCounter = next % 128;
			// Returns the original VideoListener so the bridge can get back from this wrapper to
			// the listener it replaced.
			VideoListener listener = delegate;
			if (next % 2 != 0) {
				int trap = 35 / 0;
			}
			return listener;
		}

        /**
         * Hides the outer decodeString inside this class. In the usual branch it applies the same
         * table, key and XOR rule as TrackedVideoInterface's decoder.
         */
        private static String decodeString(final int n, char c, final int t) {
        	final char[] decoded = new char[n];
            int pos = 0;
            while (pos < n) {
                int next = stateCounter + 5;
                guardCounter = next % 128;
                if (next % 2 == 0) {
                    decoded[pos] = (char) (decodeTable[t + pos] ^ pos * decodeKey ^ c);
                    pos++;
                    continue;
                }
                decoded[pos] = (char) (decodeTable[t << pos] % (pos / decodeKey) & c);
                pos += 8;
            }
            final String result = new String(decoded);
            int next = stateCounter + 41;
            guardCounter = next % 128;
            return result;
        }
	}


    private static char[] stringTable;

    private static long stringKey;

    /**
     * Stands in for an AdListenerInterface. onReceiveAd is reported with the downloader and the
     * banner, then forwarded. getListener returns the original.
     */
    class AdListenerWrapper implements AdListenerInterface, AdEventSink {
        private static int flowState = 1;
        /**
         * cipherKey0 to cipherKey3 form the key handed to PairCipher.decrypt by decode. They are
         * static, so every instance decodes with the same key.
         */
        private static char cipherKey2 = '\u47b7';
        private static char cipherKey3 = '\u2dca';
        private static int flowSeed;
        private static char cipherKey0 = '\ud432';
        private static char cipherKey1 = '\udca2';
        /**
         * The enclosing bridge, the target of every report this wrapper makes.
         */
        private AdAccessBridge super2 = AdAccessBridge.this;
        private AdListenerInterface delegate;
        private ResultCallback callback;

        AdListenerWrapper(AdListenerInterface listener, ResultCallback callback) {
            this.delegate = listener;
            this.callback = callback;
        }

        @Override
        public void onReceiveAd(AdDownloaderInterface downloader, ReceivedBannerInterface banner) throws AdReceiveFailed {
            // Worked example: with flowState at its initial 1, step is 114, which is even, so
            // flowSeed becomes 114 and the else branch passes downloader and banner directly. The
            // odd branch packs them into a five-slot array whose last three slots stay null.
            int step = flowState + 113;
            flowSeed = step % 128;
            if (step % 2 != 0) {
                AdAccessBridge owner = this.super2;
                ResultCallback resultCallback = callback;
                String event = decode("")
                        .intern();
                Object[] args = new Object[5];
                args[0] = downloader;
                args[1] = banner;
                owner.invokeCallback(this, resultCallback, event, args);
                // A null delegate ends the call here, after the report, so the event is recorded
                // but not forwarded.
                if ((delegate != null ? 55 : 8) == 8) {
                    int exitStep = flowSeed + 91;
                    flowState = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            } else {
                this.super2.invokeCallback(this, callback,
                        decode("")
                        .intern(), downloader, banner);
                // The same null check in ternary form: 34 means no delegate, so the method returns
                // after the counter step.
                if ((delegate != null ? 29 : 34) != 29) {
                    int exitStep = flowSeed + 91;
                    flowState = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            }
            // Reached only with a non-null delegate. AdReceiveFailed from it propagates, and the
            // counter steps below are then skipped.
            delegate.onReceiveAd(downloader, banner);
            int midStep = flowSeed + 7;
            flowState = midStep % 128;
            int midParity = midStep % 2;
            int tailStep = flowSeed + 91;
            flowState = tailStep % 128;
            int tailParity = tailStep % 2;
        }

        @Override
        public final Object getListener() {
            int step = flowSeed + 61;
            flowState = step % 128;
            AdListenerInterface listener;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                // Returns the wrapped listener, which may be null if the wrapper was made without
                // one.
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    ((AdListenerWrapper) null).super$hashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Decodes the string two chars at a time; the first decoded char holds the length.
        private static String decode(String encoded) {
            Object source = encoded;
            int step = flowSeed + 83;
            flowState = step % 128;
            if (step % 2 == 0) {
                try {
                    int unused = 36 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (encoded != null) {
                    source = encoded.toCharArray();
                }
            } else if ((encoded != null ? 0 : 1) == 0) {
                source = encoded.toCharArray();
            }
            // The cast succeeds only for a char array or null.
            char[] input = (char[]) source;
            char[] decoded = new char[input.length];
            char[] pair = new char[2];
            int setupStep = flowSeed + 53;
            flowState = setupStep % 128;
            int setupParity = setupStep % 2;
            int index = 0;
            // Walks two chars per step. PairCipher.decrypt works on the pair in place, and the
            // result is copied back to the same two positions, so input must have an even length.
            while ((index < input.length ? 71 : 83) == 71) {
                pair[0] = input[index];
                int next = index + 1;
                pair[1] = input[next];
                PairCipher.decrypt(pair, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
                decoded[index] = pair[0];
                decoded[next] = pair[1];
                index += 2;
                int loopStep = flowSeed + 97;
                flowState = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            // decoded[0] is the length, and the string is taken from index 1. That length must not
            // exceed input.length - 1, or the String constructor throws
            // StringIndexOutOfBoundsException.
            char length = decoded[0];
            return new String(decoded, 1, length);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /**
     * Stands in for a RewardedVideoListener. Each of its ten callbacks is reported through the
     * bridge, then passed to the original listener when one was given. getListener returns that
     * original.
     */
    class RewardedListener implements RewardedVideoListener, AdEventSink {

        @Override
        public final Object getListener() {
            // Worked example: with flowState at 0, step is 115, so flowSeed becomes 115, which is
            // odd, and the else branch returns delegate directly.
            int step = flowState + 115;
            flowSeed = step % 128;
            RewardedVideoListener listener;
            if ((step % 2 == 0 ? 75 : 71) != 71) {
                listener = delegate;
                try {
                    int unused = 43 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = delegate;
            }
            return listener;
        }

        /**
         * Unlike the other wrappers, the owner is assigned in the constructor rather than in the
         * field's initializer, though the effect is the same.
         */
        private AdAccessBridge super2;
        private RewardedVideoListener delegate;
        private ResultCallback callback;

        private static int flowState;
        private static int flowSeed = 1;
        private static char[] cipherTable = {};
        /**
         * Key for decode below. The table and key are static, so every instance decodes the same
         * names.
         */
        private static long cipherKey = 1931159980428196621L;

        RewardedListener(RewardedVideoListener listener, ResultCallback callback) {
            this.super2 = AdAccessBridge.this;
            this.delegate = listener;
            this.callback = callback;
        }

        @Override
        public void onRewardedVideoStarted() {
            // With flowSeed at its initial 1, step is 100, which is even, so the else branch
            // reports the start with the 44-char name.
            int step = flowSeed + 99;
            flowState = step % 128;
            if (step % 2 != 0) {
                super2.invokeCallback(this, callback, decode(125, '\0', 0).intern());
                // The ternary only tests for a null delegate: 5 means none, so the start is
                // reported and not forwarded.
                if ((delegate != null ? 52 : 5) == 5) {
                    return;
                }
            } else {
                super2.invokeCallback(this, callback, decode(44, '\0', 0).intern());
                if ((delegate != null ? 60 : 1) == 1) {
                    return;
                }
            }

            int midStep = flowState + 45;
            flowSeed = midStep % 128;
            int midParity = midStep % 2;
            // Reached only with a non-null delegate, after the report and one counter step.
            delegate.onRewardedVideoStarted();
            int tailStep = flowSeed + 93;
            flowState = tailStep % 128;
            int tailParity = tailStep % 2;
        }

        @Override
        public void onFirstQuartileCompleted() {
            int step = flowState + 1;
            flowSeed = step % 128;
            int parity = step % 2;
            // The first quartile is always reported with the same decoded name, because no branch
            // comes before it.
            super2.invokeCallback(this, callback, decode(46, '\u820a', 44).intern());
            // 13 stands for a non-null delegate. Only then is the quartile forwarded.
            if ((delegate != null ? 13 : 30) == 13) {
                int innerStep = flowState + 109;
                flowSeed = innerStep % 128;
                int innerParity = innerStep % 2;
                delegate.onFirstQuartileCompleted();
            }
        }

        @Override
        public void onSecondQuartileCompleted() {
            int step = flowSeed + 123;
            flowState = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                super2.invokeCallback(this, callback, decode(42, '\ufe61', 97).intern());
                if (delegate == null) {
                    return;
                }
            } else {
                super2.invokeCallback(this, callback, decode(47, '\ufe61', 90).intern());
                if ((delegate != null ? 0 : 1) != 0) {
                    return;
                }
            }
            // The delegate runs only after the report. The counter step after it does not affect
            // the result.
            delegate.onSecondQuartileCompleted();
            int tailStep = flowState + 25;
            flowSeed = tailStep % 128;
            if (tailStep % 2 == 0) {}
        }

        @Override
        public void onThirdQuartileCompleted() {
            int step = flowSeed + 65;
            flowState = step % 128;
            int branch = step % 2 != 0 ? 12 : 4;
            int zero = 0;
            if (branch != 4) {
                // Forwarding follows the report in both branches. A null delegate simply skips the
                // call.
                super2.invokeCallback(this, callback, decode(25, '\u7f99', 28405).intern());
                if (delegate != null) {
                    delegate.onThirdQuartileCompleted();
                }
            } else {
                super2.invokeCallback(this, callback, decode(46, '\u7f99', 137).intern());
                // The ternary with zero restates delegate != null, so the call runs only when a
                // delegate exists.
                if ((delegate == null ? 1 : zero) != 1) {
                    delegate.onThirdQuartileCompleted();
                }
            }
            int tailStep = flowSeed + 93;
            flowState = tailStep % 128;
            int tailParity = tailStep % 2;
        }

        @Override
        public void onRewardedVideoCompleted() {
            int step = flowState + 87;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                // This branch adds a one-element array holding null as the event's arguments.
                super2.invokeCallback(this, callback, decode(35, '\u5829', 28717).intern(), new Object[1]);
                if ((delegate != null ? 84 : 48) != 84) {
                    return;
                }
            } else {
                super2.invokeCallback(this, callback, decode(46, '\u5829', 183).intern());
                if ((delegate != null ? 96 : 78) == 78) {
                    return;
                }
            }
            int tailStep = flowSeed + 83;
            flowState = tailStep % 128;
            int tailParity = tailStep % 2;
            // The delegate hears of completion last, after the report and the counter step.
            delegate.onRewardedVideoCompleted();
        }

        @Override
        public void onReadyToShow() {
            // Reported before any counter step, so this event name never depends on counter
            // parity.
            super2.invokeCallback(this, callback, decode(35, '\0', 229).intern());
            if ((delegate == null ? 1 : 0) == 0) {
                int step = flowSeed + 117;
                flowState = step % 128;
                if ((step % 2 != 0 ? 13 : 66) != 66) {
                    // Both branches forward readiness the same way. They differ only in what
                    // follows the call.
                    delegate.onReadyToShow();
                    try {
                        ((RewardedListener) null).super$hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    delegate.onReadyToShow();
                }
            }
            int tailStep = flowSeed + 119;
            flowState = tailStep % 128;
            int tailParity = tailStep % 2;
        }

        @Override
        public void onWillShow() {
            int step = flowSeed + 63;
            flowState = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                // Reports the impending show, then forwards it in both branches when a delegate
                // exists.
                super2.invokeCallback(this, callback, decode(32, '\u63a1', 264).intern());
                if (delegate != null) {
                    delegate.onWillShow();
                }
            } else {
                super2.invokeCallback(this, callback, decode(16, '\u63a1', 23639).intern(), new Object[1]);
                if ((delegate != null ? 22 : 24) == 22) {
                    delegate.onWillShow();
                }
            }
            int tailStep = flowSeed + 119;
            flowState = tailStep % 128;
            if ((tailStep % 2 != 0 ? 76 : 83) != 76) {
                return;
            }
            try {
                ((RewardedListener) null).super$hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onWillOpenLandingPage() {
            int step = flowState + 31;
            flowSeed = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity == 0) {
                // Report first. The ternary with one restates delegate != null, and a null
                // delegate returns here.
                super2.invokeCallback(this, callback, decode(91, '\0', 6616).intern(), new Object[1]);
                if ((delegate == null ? 0 : one) == 0) {
                    return;
                }
            } else {
                super2.invokeCallback(this, callback, decode(43, '\0', 296).intern());
                if ((delegate != null ? 1 : 51) != 1) {
                    return;
                }
            }
            int tailStep = flowSeed + 101;
            flowState = tailStep % 128;
            if (tailStep % 2 != 0) {
                // Both branches forward the landing-page event to the delegate after the counter
                // step.
                delegate.onWillOpenLandingPage();
                try {
                    int unused = 98 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                delegate.onWillOpenLandingPage();
            }
        }

        @Override
        public void onWillClose() {
            // Reported before any counter step. Forwarding then depends only on a non-null
            // delegate.
            super2.invokeCallback(this, callback, decode(33, '\0', 339).intern());
            if ((delegate != null ? 62 : 76) != 76) {
                int step = flowSeed + 53;
                flowState = step % 128;
                if ((step % 2 != 0 ? 27 : 19) != 27) {
                    delegate.onWillClose();
                } else {
                    delegate.onWillClose();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int tailStep = flowState + 39;
            flowSeed = tailStep % 128;
            int tailParity = tailStep % 2;
        }

        @Override
        public void onFailedToLoadAd() {
            int step = flowSeed + 87;
            flowState = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 1) {
                // Reports the failure in both branches, then returns early when there is no
                // delegate to forward to.
                super2.invokeCallback(this, callback, decode(2, '\ub8d7', 17691).intern());
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                super2.invokeCallback(this, callback, decode(38, '\ub8d7', 372).intern());
                if (delegate == null) {
                    return;
                }
            }
            // Forwarded only after the failure has been reported to the bridge.
            delegate.onFailedToLoadAd();
            int tailStep = flowState + 69;
            flowSeed = tailStep % 128;
            int tailParity = tailStep % 2;
        }

        // Decodes a string of the given length from the cipher table, starting at offset.
        private static String decode(int length, char mask, int offset) {
            char[] chars = new char[length];
            int index = 0;
            while (index < length) {
                int step = flowSeed + 85;
                flowState = step % 128;
                if ((step % 2 != 0 ? 35 : 25) != 35) {
                    // Usual branch: cipherTable[offset + index] XOR (index * cipherKey) XOR mask,
                    // cut to 16 bits. At index 0 the key term is zero, leaving cipherTable[offset]
                    // XOR mask.
                    chars[index] = (char) (int) (cipherTable[offset + index] ^ index * cipherKey ^ mask);
                    index++;
                    continue;
                }
                chars[index] = (char) (int) (cipherTable[offset * index] / (index & cipherKey) ^ mask);
                index += 73;
            }
            // A new string each call. Every caller interns it before passing it to invokeCallback.
            String s = new String(chars);
            int tailStep = flowState + 113;
            flowSeed = tailStep % 128;
            if ((tailStep % 2 == 0 ? 80 : 38) != 80) {
                return s;
            }
            try {
                int unused = 65 / 0;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    // Reports interstitial ad events through the bridge before forwarding them to the wrapped listener.
    class InterstitialAdListenerWrapper
        implements InterstitialAdListener, AdEventSink
    {

        /**
         * phaseA and phaseB are this class's flow counters. charShift is subtracted from every
         * char by decodeString.
         */
        private static int phaseA = 1;
        private static int phaseB;
        private static int charShift = 18;
        /**
         * The bridge this wrapper reports through, set in the constructor from the enclosing
         * instance.
         */
        private AdAccessBridge outer;
        private InterstitialAdListener delegate;
        private ResultCallback request;

        InterstitialAdListenerWrapper(InterstitialAdListener listener, ResultCallback callback)
        {
            outer = AdAccessBridge.this;

            delegate = listener;
            request = callback;
        }

        @Override
        public void onReadyToShow()
        {
            // Worked example: with phaseA at its initial 1, step is 106 and phaseB becomes 106.
            // The report then goes out before the delegate hears of readiness.
            int step = phaseA + 105;
            phaseB = step % 128;
            int parity = step % 2;
            outer.invokeCallback(this, request, decodeString(true, 34, 119, "", 36).intern());
            // The ternary only tests for a non-null delegate. Readiness is forwarded only when one
            // was wrapped.
            if ((delegate == null ? 0 : 1) != 0)
            {
                delegate.onReadyToShow();
            }
            int exitStep = phaseB + 17;
            phaseA = exitStep % 128;
            if ((exitStep % 2 == 0 ? 35 : 0) != 35)
            {
                return;
            }
            try
            {
                int length = ((Object[]) null).length;
                return;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }

        @Override
        public void onWillShow()
        {
            int step = phaseB + 15;
            phaseA = step % 128;
// break delivery skips the delegate call when none is wrapped but still runs the exit counter step
// after the block.
delivery:
            {
                if ((step % 2 == 0 ? 0 : 1) != 0)
                {
                    outer.invokeCallback(this, request, decodeString(true, 17, 120, "", 33).intern());
                    if ((delegate != null ? 0 : 1) == 1)
                    {
                        break delivery;
                    }
                } else
                {
                    // This branch reports with a one-element array holding null as extra
                    // arguments.
                    outer.invokeCallback(this, request, decodeString(false, 12, 47, "", 87).intern(), new Object[1]);
                    if ((delegate != null ? 32 : 35) == 35)
                    {
                        break delivery;
                    }
                }
                // Reached only with a delegate, after the show has been reported.
                delegate.onWillShow();
                int innerStep = phaseA + 119;
                phaseB = innerStep % 128;
                if (innerStep % 2 != 0) {}
            }
            int exitStep = phaseB + 87;
            phaseA = exitStep % 128;
            if ((exitStep % 2 == 0 ? 72 : 93) != 93)
            {
                try
                {
                    int length = ((Object[]) null).length;
                    return;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
        }

        @Override
        public void onWillOpenLandingPage()
        {
            int step = phaseB + 27;
            phaseA = step % 128;
            int parity = step % 2;
            // Always reported before forwarding, with no branch on counter parity.
            outer.invokeCallback(this, request, decodeString(false, 6, 118, "", 44).intern());
            if ((delegate != null ? 1 : 0) == 1)
            {
                delegate.onWillOpenLandingPage();
                int innerStep = phaseA + 79;
                phaseB = innerStep % 128;
                if (innerStep % 2 != 0) {}
            }
        }

        @Override
        public void onWillClose()
        {
            int step = phaseA + 43;
            phaseB = step % 128;
            if ((step % 2 != 0 ? 35 : 10) != 35)
            {
                // Both branches report the close, then return early when no delegate exists.
                outer.invokeCallback(this, request, decodeString(true, 21, 119, "", 34).intern());
                if ((delegate != null ? 1 : 0) != 1)
                {
                    return;
                }
            } else
            {
                outer.invokeCallback(this, request, decodeString(true, 20, 15, "", 51).intern(), new Object[1]);
                if ((delegate != null ? 76 : 11) == 11)
                {
                    return;
                }
            }
            // Reached only with a non-null delegate, after the close has been reported.
            delegate.onWillClose();
            int exitStep = phaseB + 7;
            phaseA = exitStep % 128;
            if (exitStep % 2 == 0) {}
        }

        @Override
        public void onFailedToLoadAd()
        {
            // Reported before any counter step, so the report happens even if the delegate later
            // throws.
            outer.invokeCallback(this, request, decodeString(false, 19, 117, "", 39).intern());
            if ((delegate != null ? 1 : 0) != 0)
            {
                int innerStep = phaseB + 45;
                phaseA = innerStep % 128;
                int trap = innerStep % 2 == 0 ? 1 : 0;
                delegate.onFailedToLoadAd();
                if (trap == 1)
                {
                    try
                    {
                        int length = ((Object[]) null).length;
                    }
                    catch (Throwable e)
                    {
                        throw e;
                    }
                }
            }
            int exitStep = phaseA + 99;
            phaseB = exitStep % 128;
            if (exitStep % 2 != 0)
            {
                try
                {
                    ((AdAccessBridge.InterstitialAdListenerWrapper) null).super$hashCode();
                    return;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
        }

        @Override
        public final Object getListener()
        {
            int step = phaseA + 17;
            phaseB = step % 128;
            InterstitialAdListener listener;
            if ((step % 2 != 0 ? 1 : 0) != 0)
            {
                listener = delegate;
                try
                {
                    ((AdAccessBridge.InterstitialAdListenerWrapper) null).super$hashCode();
                }
                catch (Throwable e)
                {
                    throw e;
                }
            } else
            {
                // Returns the original listener, which may be null.
                listener = delegate;
            }
            return listener;
        }

        // Decodes an obfuscated literal: shifts each char, rotates the result and optionally reverses it.
        private static String decodeString(boolean reverse, int rotation, int delta, String encoded, int length)
        {
            int step = phaseB + 95;
            phaseA = step % 128;
            int parity = step % 2;
            // A null encoded gives a null chars array. length, not encoded.length, sets how many
            // chars are read, so encoded must hold at least length chars.
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            char[] decoded = new char[length];
            int index = 0;
            for (int pos = 0; (pos < length ? 16 : 1) != 1; pos++)
            {
                // Char arithmetic wraps modulo 65536. With delta 119 and charShift 18, each char
                // moves up by 101.
                decoded[pos] = (char) (chars[pos] + delta);
                decoded[pos] -= charShift;
            }
            if (rotation > 0)
            {
                int rotateStep = phaseB + 35;
                phaseA = rotateStep % 128;
                int rotateParity = rotateStep % 2;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Rotates left by rotation places. For length 5 and rotation 2, split is 3,
                // copy[0..1] goes to the end and copy[2..4] to the front, so abcde becomes cdeab.
                // rotation must not exceed length.
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            // Reversing after the rotation turns cdeab into baedc. With reverse false, the rotated
            // array is used as it is.
            if (reverse)
            {
                result = new char[length];
                while (index < length)
                {
                    result[index] = decoded[length - index - 1];
                    index++;
                    int loopStep = phaseB + 7;
                    phaseA = loopStep % 128;
                    if (loopStep % 2 == 0) {}
                }
            } else
            {
                result = decoded;
            }
            return new String(result);
        }

        private int super$hashCode()
        {
            return super.hashCode();
        }
    }

    // Reports VAST ad events through the bridge before forwarding them to the wrapped listener.
    class VastListener
        implements VASTAdListener, AdEventSink
    {

        private static int phaseA = 1;
        /**
         * Subtracted from every char by decodeString, here 141 rather than the interstitial
         * wrapper's 18.
         */
        private static int charShift = 141;
        private static int phaseB;
        /**
         * The enclosing bridge, set in the constructor. All five events and their arguments are
         * reported through it.
         */
        private AdAccessBridge outer;
        private VASTAdListener delegate;
        private ResultCallback request;

        VastListener(VASTAdListener listener, ResultCallback callback)
        {
            outer = AdAccessBridge.this;

            delegate = listener;
            request = callback;
        }

        @Override
        public void onReadyToShow()
        {
            // Worked example: with phaseB at 0, step is 95, which is odd, so the else branch
            // reports with the 28-char name and returns if no delegate is wrapped.
            int step = phaseB + 95;
            phaseA = step % 128;
            if ((step % 2 == 0 ? 79 : 67) != 67)
            {
                outer.invokeCallback(this, request, decodeString(true, 2, 13349, "", 54).intern(), new Object[1]);
                if ((delegate != null ? 99 : 65) != 99)
                {
                    return;
                }
            } else
            {
                outer.invokeCallback(this, request, decodeString(true, 7, 237, "", 28).intern());
                if (delegate == null)
                {
                    return;
                }
            }
            // Reached only with a delegate, after the report.
            delegate.onReadyToShow();
            int exitStep = phaseB + 103;
            phaseA = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onWillShow()
        {
            int step = phaseB + 119;
            phaseA = step % 128;
            int parity = step % 2;
            // Reported before forwarding. The ternary only encodes delegate != null.
            outer.invokeCallback(this, request, decodeString(true, 22, 237, "", 25).intern());
            if ((delegate != null ? 95 : 32) != 32)
            {
                delegate.onWillShow();
            }
            int exitStep = phaseA + 81;
            phaseB = exitStep % 128;
            if ((exitStep % 2 != 0 ? 84 : 71) != 84)
            {
                return;
            }
            try
            {
                int length = ((Object[]) null).length;
                return;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }

        @Override
        public void onWillOpenLandingPage()
        {
            int step = phaseB + 79;
            phaseA = step % 128;
            if ((step % 2 == 0 ? 32 : 88) != 32)
            {
                // Both branches return without forwarding when delegate is null. The event is
                // reported regardless.
                outer.invokeCallback(this, request, decodeString(true, 27, 237, "", 36).intern());
                if (delegate == null)
                {
                    return;
                }
            } else
            {
                outer.invokeCallback(this, request, decodeString(false, 27, 18309, "", 117).intern(), new Object[1]);
                if (delegate == null)
                {
                    return;
                }
            }
            delegate.onWillOpenLandingPage();
            int exitStep = phaseA + 39;
            phaseB = exitStep % 128;
            if (exitStep % 2 != 0) {}
        }

        @Override
        public void onWillClose()
        {
            int step = phaseB + 15;
            phaseA = step % 128;
            int parity = step % 2;
            // Report first, then forwarding only when a delegate was given.
            outer.invokeCallback(this, request, decodeString(true, 3, 237, "", 26).intern());
            if ((delegate != null ? 72 : 31) != 31)
            {
                int innerStep = phaseA + 81;
                phaseB = innerStep % 128;
                int innerParity = innerStep % 2;
                delegate.onWillClose();
            }
            int exitStep = phaseA + 75;
            phaseB = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        @Override
        public void onFailedToLoadAd()
        {
            int step = phaseB + 3;
            phaseA = step % 128;
            int parity = step % 2;
            // The failure is reported in every case. The delegate, if any, hears about it
            // afterwards.
            outer.invokeCallback(this, request, decodeString(true, 20, 234, "", 31).intern());
            if ((delegate != null ? 98 : 8) != 8)
            {
                int innerStep = phaseA + 67;
                phaseB = innerStep % 128;
                int innerParity = innerStep % 2;
                delegate.onFailedToLoadAd();
            }
        }

        @Override
        public final Object getListener()
        {
            int step = phaseA + 13;
            phaseB = step % 128;
            int parity = step % 2;
            // Returns the wrapped VAST listener, or null if the wrapper was built without one.
            VASTAdListener listener = delegate;
            int exitStep = phaseA + 93;
            phaseB = exitStep % 128;
            int exitParity = exitStep % 2;
            return listener;
        }

        // Decodes an obfuscated literal: shifts each char, rotates the result and optionally reverses it.
        private static String decodeString(boolean reverse, int rotation, int delta, String encoded, int length)
        {
            Object source = encoded;
            int step = phaseB + 21;
            phaseA = step % 128;
            int mode = step % 2 == 0 ? 8 : 2;
            int index = 0;
            if (mode != 8)
            {
                if (encoded != null)
                {
                    source = encoded.toCharArray();
                }
            } else
            {
                int present;
                try
                {
                    int trap = 94 / 0;
                    present = encoded != null ? 1 : 0;
                }
                catch (Throwable e)
                {
                    throw e;
                }
                if (present != 0)
                {
                    source = encoded.toCharArray();
                }
            }
            char[] chars = (char[]) source;
            char[] decoded = new char[length];
            int pos = 0;
            // The usual step adds delta, then subtracts charShift, one char at a time with
            // wraparound modulo 65536.
            while (pos < length)
            {
                int loopStep = phaseA + 115;
                phaseB = loopStep % 128;
                if ((loopStep % 2 != 0 ? 96 : 88) != 96)
                {
                    decoded[pos] = (char) (chars[pos] + delta);
                    decoded[pos] -= charShift;
                    pos++;
                    continue;
                }
                decoded[pos] = (char) (delta << chars[pos]);
                decoded[pos] *= charShift;
                pos += 93;
            }
            // The same left rotation as the interstitial decoder. For length 4 and rotation 1,
            // abcd becomes bcda.
            if (rotation > 0)
            {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            // reverse false keeps decoded as it is. true copies it back to front into a new array.
            if ((reverse ? 0 : 1) != 0)
            {
                result = decoded;
            } else
            {
                int reverseStep = phaseA + 69;
                phaseB = reverseStep % 128;
                int reverseParity = reverseStep % 2;
                result = new char[length];
                int copyStep = phaseB + 9;
                phaseA = copyStep % 128;
                int copyParity = copyStep % 2;
                for (; index < length; index++)
                {
                    result[index] = decoded[length - index - 1];
                }
            }
            return new String(result);
        }
    }


    /**
     * Stands in for a BannerStateListener. Opening and closing of the landing page are reported
     * with the BaseView, then forwarded to the original listener if one was given.
     */
    class BannerListenerWrapper implements BannerStateListener, AdEventSink {
        private static int flagA = 1;
        private static int flagB = 0;
        /**
         * Subtracted from each char by decodeString, the same role charShift plays in the
         * interstitial and VAST wrappers.
         */
        private static int decodeKey = 108;
        /**
         * The enclosing bridge, taken at construction and used as the target of every report.
         */
        private AdAccessBridge owner = AdAccessBridge.this;
        private BannerStateListener listener;
        private ResultCallback session;

        BannerListenerWrapper(BannerStateListener listener, ResultCallback callback) {
            this.listener = listener;
            this.session = callback;
        }

        @Override
        public void onWillOpenLandingPage(BaseView baseView) {
            int i = flagB + 99;
            flagA = i % 128;
            if (i % 2 == 0) {
                String s = decodeString(false, 50, 6615, "", 111).intern();
                // zero-length array: the store below throws ArrayIndexOutOfBoundsException
                Object[] args = new Object[0];
                args[0] = baseView;
                this.owner.invokeCallback(this, this.session, s, args);
                if (this.listener == null) {
                    return;
                }
            } else {
                // Worked example: with flagB at 0, i is 99, which is odd, so this branch reports
                // the landing-page event with the view as its single argument, then forwards the
                // same view.
                this.owner.invokeCallback(this, this.session, decodeString(true, 37, 208, "", 41).intern(), baseView);
                if (this.listener == null) {
                    return;
                }
            }
            // Reached only when a listener was wrapped, after the event has been reported.
            this.listener.onWillOpenLandingPage(baseView);
            i = flagA + 85;
            flagB = i % 128;
        }

        @Override
        public void onWillCloseLandingPage(BaseView baseView) {
            int i = flagA + 85;
            flagB = i % 128;
            if (i % 2 != 0) {
                String s = decodeString(true, 25, 11039, "", 83).intern();
                // zero-length array: the store below throws ArrayIndexOutOfBoundsException
                Object[] args = new Object[0];
                args[0] = baseView;
                this.owner.invokeCallback(this, this.session, s, args);
                if (this.listener == null) {
                    return;
                }
            } else {
                // The even-step path of the close event: report with the view, then forward unless
                // the listener is null.
                this.owner.invokeCallback(this, this.session, decodeString(true, 10, 208, "", 42).intern(), baseView);
                if (this.listener == null) {
                    return;
                }
            }
            // The wrapped listener receives the same BaseView instance that was reported.
            this.listener.onWillCloseLandingPage(baseView);
            i = flagB + 23;
            flagA = i % 128;
        }

        @Override
        public final Object getListener() {
            int i = flagB + 37;
            flagA = i % 128;
            // Returns the original banner listener, so the bridge can unwrap this object.
            Object obj = this.listener;
            i = flagB + 121;
            flagA = i % 128;
            if (i % 2 == 0) {
                // deliberate NullPointerException on this path
                ((BannerListenerWrapper) null).superHashCode();
            }
            return obj;
        }

        /**
         * The same shift, left-rotate and optional reverse scheme as the interstitial decoder,
         * with decodeKey 108 as the shift. Each char becomes str[i] + i2 - 108, modulo 65536.
         */
        private static String decodeString(boolean z, int i, int i2, String str, int i3) {
            char[] toCharArray = str != null ? str.toCharArray() : null;
            char[] cArr = new char[i3];
            int i5 = 0;
            while (true) {
                boolean z2 = true;
                if (i5 >= i3) {
                    break;
                }
                int i6 = flagA + 119;
                flagB = i6 % 128;
                if (i6 % 2 != 0) {
                    z2 = false;
                }
                if (z2) {
                    cArr[i5] = (char) (toCharArray[i5] + i2);
                    cArr[i5] = (char) (cArr[i5] - decodeKey);
                    i5++;
                } else {
                    cArr[i5] = (char) (i2 / toCharArray[i5]);
                    cArr[i5] = (char) (cArr[i5] % decodeKey);
                    i5 += 93;
                }
                i6 = flagB + 31;
                flagA = i6 % 128;
            }
            // Left rotation by i places. i2 is reused as the split point, length minus rotation,
            // once the shift no longer needs it.
            if (i > 0) {
                char[] cArr2 = new char[i3];
                System.arraycopy(cArr, 0, cArr2, 0, i3);
                i2 = i3 - i;
                System.arraycopy(cArr2, 0, cArr, i2, i);
                System.arraycopy(cArr2, i, cArr, 0, i2);
                int i7 = flagB + 91;
                flagA = i7 % 128;
            }
            // When z is true, the rotated chars are copied back to front into a new array.
            if (z) {
                int i6 = flagB + 43;
                flagA = i6 % 128;
                char[] cArr2 = new char[i3];
                for (int i4 = 0; i4 < i3; i4++) {
                    cArr2[i4] = cArr[(i3 - i4) - 1];
                }
                cArr = cArr2;
                int i8 = flagB + 25;
                flagA = i8 % 128;
            }
            return new String(cArr);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Stands in for an AlertBannerStateListener. Showing the banner, leaving the activity and
     * cancelling the alert are each reported, then forwarded to the original when present.
     */
    class AlertBannerListenerWrapper implements AlertBannerStateListener, AdEventSink {
        private static int flagA = 1;
        private static int flagB = 0;
        /**
         * The shift subtracted by this class's decodeString, here 184.
         */
        private static int decodeKey = 184;
        private AdAccessBridge owner = AdAccessBridge.this;
        private AlertBannerStateListener listener;
        private ResultCallback session;

        AlertBannerListenerWrapper(AlertBannerStateListener listener, ResultCallback callback) {
            this.listener = listener;
            this.session = callback;
        }

        @Override
        public void onWillShowBanner() {
            // Reported before any counter step, so the event name is the same on every call.
            this.owner.invokeCallback(this, this.session, decodeString(true, 19, 285, "", 41).intern());
            if (this.listener != null) {
                int i = flagA + 87;
                flagB = i % 128;
                boolean failAfterCall = i % 2 != 0;
                // Forwarded only after the report, and only when a listener was wrapped.
                this.listener.onWillShowBanner();
                if (failAfterCall) {
                    // deliberate NullPointerException on this path
                    int length = ((Object[]) null).length;
                }
                i = flagB + 57;
                flagA = i % 128;
            }
        }

        @Override
        public void onWillLeaveActivity() {
            // Both branches report leaving the activity and then forward it. They differ in the
            // decoded name's length and offset, which flagA's parity picks.
            boolean z = true;
            int i = flagA + 117;
            flagB = i % 128;
            if (i % 2 == 0) {
                z = false;
            }
            if (z) {
                this.owner.invokeCallback(this, this.session, decodeString(false, 78, 24406, "", 54).intern());
                if (this.listener != null) {
                    this.listener.onWillLeaveActivity();
                }
            } else {
                this.owner.invokeCallback(this, this.session, decodeString(false, 16, 285, "", 44).intern());
                if (this.listener != null) {
                    this.listener.onWillLeaveActivity();
                }
            }
            i = flagA + 123;
            flagB = i % 128;
        }

        @Override
        public void onWillCancelAlert() {
            // Worked example: with flagA at its initial 1, i is 42, which is even, so z stays
            // false and the else branch reports the cancellation with the 42-char name.
            boolean z = false;
            int i = flagA + 41;
            flagB = i % 128;
            if (i % 2 != 0) {
                z = true;
            }
            if (z) {
                // This branch adds a one-element array holding null as the event's arguments.
                this.owner.invokeCallback(this, this.session, decodeString(true, 26, 24666, "", 48).intern(), new Object[1]);
                if (this.listener != null) {
                    this.listener.onWillCancelAlert();
                }
            } else {
                this.owner.invokeCallback(this, this.session, decodeString(false, 14, 284, "", 42).intern());
                if (this.listener != null) {
                    this.listener.onWillCancelAlert();
                }
            }
            i = flagB + 97;
            flagA = i % 128;
        }

        @Override
        public final Object getListener() {
            int i = flagB + 11;
            flagA = i % 128;
            // Returns the original alert listener, which may be null.
            Object obj = this.listener;
            if (i % 2 == 0) {
                // deliberate NullPointerException on this path
                int length = ((Object[]) null).length;
            }
            return obj;
        }

        private static String decodeString(boolean z, int i, int i2, String str, int i3) {
            char[] toCharArray = str != null ? str.toCharArray() : null;
            char[] cArr = new char[i3];
            int i4 = 0;
            while (i4 < i3) {
                int i5 = flagA + 69;
                flagB = i5 % 128;
                if (i5 % 2 != 0) {
                    cArr[i4] = (char) (i2 << toCharArray[i4]);
                    cArr[i4] = (char) (cArr[i4] << decodeKey);
                    i4 += 14;
                } else {
                    // Usual branch: str[i4] + i2 - 184, wrapping modulo 65536, one char per step.
                    cArr[i4] = (char) (toCharArray[i4] + i2);
                    cArr[i4] = (char) (cArr[i4] - decodeKey);
                    i4++;
                }
            }
            // Left rotation by i places, the same as the banner decoder.
            if (i > 0) {
                char[] cArr2 = new char[i3];
                System.arraycopy(cArr, 0, cArr2, 0, i3);
                i2 = i3 - i;
                System.arraycopy(cArr2, 0, cArr, i2, i);
                System.arraycopy(cArr2, i, cArr, 0, i2);
            }
            if (z) {
                int i6 = flagA + 67;
                flagB = i6 % 128;
                char[] cArr2 = new char[i3];
                int i5 = 0;
                if (i6 % 2 != 0) {
                    i5 = 1;
                }
                while (i5 < i3) {
                    int i7 = flagB + 121;
                    flagA = i7 % 128;
                    if (i7 % 2 == 0) {
                        cArr2[i5] = cArr[(i3 << i5) % 1];
                        i5 += 96;
                    } else {
                        // Usual branch: fills cArr2 back to front, so the last char of cArr
                        // becomes the first.
                        cArr2[i5] = cArr[(i3 - i5) - 1];
                        i5++;
                    }
                }
                cArr = cArr2;
            }
            return new String(cArr);
        }
    }

    /**
     * Returns the hashCode inherited from AbstractBridge, which this class does not override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

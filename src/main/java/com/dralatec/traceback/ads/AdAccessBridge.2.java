package com.dralatec.traceback.ads;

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

// Resolves the class names of the Smaato ad SDK to classes and reads the SDK's version name.
public final class AdAccessBridge extends AbstractBridge {

    /**
     * These two counters only ever receive a sum reduced modulo 128, so once written they stay in
     * 0..127. For example, $srcB = 1 with +123 gives step 124 and $srcA = 124. The largest sum is
     * 127 + 123 = 250, so int arithmetic cannot overflow here.
     */
    private static int      $srcB = 1;
    private static int      $srcA;
    private static long     $seed;

    /**
     * Static entry point that returns whatever vastAdListenerOf gives for the view. Each call also
     * updates $srcA from $srcB.
     */
    static VASTAdListener accessVastAdListenerOf(VASTView view) {
        int step = $srcB + 123;
        $srcA = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        VASTAdListener listener = vastAdListenerOf(view);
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
     * Static entry point that passes the view and listener to replaceRewardedVideoListener and
     * returns its result unchanged. Both counters are updated along the way.
     */
    static boolean accessReplaceRewardedVideoListener(VASTView view, RewardedVideoListener listener) {
        int step = $srcA + 49;
        $srcB = step % 128;
        int parity = step % 2;
        boolean result = replaceRewardedVideoListener(view, listener);
        int next = $srcB + 113;
        $srcA = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Static entry point that returns rewardedVideoListenerOf(view). It writes $srcB twice, and
     * the second write overwrites the first.
     */
    static RewardedVideoListener accessRewardedVideoListenerOf(VASTView view) {
        int step = $srcA + 117;
        $srcB = step % 128;
        int parity = step % 2;
        RewardedVideoListener listener = rewardedVideoListenerOf(view);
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
     * Static entry point that returns enumFor(name) as a raw Enum, so callers cast to the concrete
     * enum type themselves.
     */
    static Enum accessEnumFor(String name) {
        int step = $srcB + 21;
        $srcA = step % 128;
        int parity = step % 2;
        Enum value = enumFor(name);
        int next = $srcA + 93;
        $srcB = next % 128;
        int nextParity = next % 2;
        return value;
    }

    public AdAccessBridge(final String id, final IAgent agent) {
        super(id, agent);
    }

    /**
     * Returns null whenever getName1 yields null, including when its lookup threw. Otherwise it
     * returns that name with one substitution applied.
     */
    @Override
    public final String getDefaultName() {
        int current = $srcB;
        int nonZero = 1;
        int step = current + 1;
        $srcA = step % 128;
        String n1;
        if (step % 2 != 0) {
            n1 = getName1();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (n1 == null) {
                return null;
            }
        } else {
            n1 = getName1();
            if ((n1 != null ? 1 : 0) != 1) {
                return null;
            }
        }
        // String.replace with CharSequence arguments replaces every literal occurrence, not a
        // regex match. A name without the first string is returned unchanged. The interned decoded
        // strings give equal values one shared instance.
        final String n2 = n1.replace(
                decodeString(1, '\0', 0).intern(),
                decodeString(1, '\udaef', 1).intern());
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

    /**
     * Any Throwable from the agent lookup, including errors, is turned into a null return. Callers
     * therefore cannot tell "field absent" from "lookup failed".
     */
    @Override
    public final String getName1() {
        int step = $srcA + 33;
        $srcB = step % 128;
        int parity = step % 2;
        String str;
        try {
            // The key is read from the Values class of the SDK, so the result depends on the SDK
            // build present at runtime.
            str = getAgent().getFirstString(Values.class, decodeString(13, '\0', 2).intern());
        } catch (Throwable th) {
            return null;
        }
        int next = $srcB + 9;
        $srcA = next % 128;
        int nextParity = next % 2;
        return str;
    }

    /**
     * Maps a requested name to a class of the ad SDK or to one of this package's listener types.
     * An unknown name yields null, not an exception.
     */
    @Override
    final Class findClass(final String name) {
        // A null name throws NullPointerException here, before any lookup happens.
        int hashCode = name.hashCode();
        int index = 0;
        // Matching happens in two stages. The hash selects a case, and equals on the decoded
        // string confirms it, so a different name with the same hash code does not match. Only a
        // "break resolved" leaves this block with a chosen index. A plain "break" only exits the
        // switch and falls into the index = -1 assignment below.
        resolved: {
            switch (hashCode) {
                case -2091447408:
                    if (name.equals(decodeString(41, '\0', 684).intern())) {
                        index = 33;
                        break resolved;
                    }
                    // A hash hit whose string does not match ends here and is treated like an
                    // unknown name.
                    break;
                case -1965392927:
                    if (name.equals(decodeString(15, '\0', 806).intern())) {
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
                // No index is assigned on this path, so the initial value 0 is kept, and 0
                // resolves to InterstitialActivity.
                case -1704786309:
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
                    // Equivalent to a plain equals test. The ternary only renames true and false
                    // as 59 and 20.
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
                // The test is inverted here. A non-matching name sets the sentinel 1 and takes the
                // plain break, while a match keeps 0 and goes on to index 11. This relies on index
                // still being 0 when the case starts.
                case -550286215:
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
                    if (!name.equals(decodeString(5, '\u41a4', 524).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 23;
                        break resolved;
                    }
                    break;
                case 249685347:
                    // A match yields 4, which differs from 57, so only a matching name reaches
                    // index 39.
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
                // The sentinel is used the other way round here: a match sets 1 and proceeds to
                // index 6, and a mismatch keeps 0 and takes the plain break.
                case 1227008136:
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
                    // A match yields 25, which differs from 5, so only a matching name reaches
                    // index 27.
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
                // Same pattern as above: only a match sets 1 and continues to index 30.
                case 1542525886:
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
            // Reached for an unknown hash through default, or after a plain break, so the second
            // switch returns null.
            index = -1;
        }
        // Several indexes share a class, for example 0 and 1, 12 and 13, and 34 and 35. Distinct
        // names can therefore resolve to the same class. Adding a name means adding both a hash
        // case above and an index here. The hash must be the String.hashCode of the exact name.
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
                return BannerListenerWrapper.class;
            case 46:
                return AlertBannerListenerWrapper.class;
            case 47:
                return AdAccessBridge.InterstitialAdapter2.class;
            case 48:
                return VastListener.class;
            case 49:
                return AdListener2.class;
            case 50:
                return RewardedListener.class;
            case 51:
                return TrackedVideoListener.class;
            // -1 and any index without a mapping end here. A null return is the only "not found"
            // signal this method gives.
            default:
                return null;
        }
    }
}

package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.MTGConfiguration;
import com.dralatec.traceback.IAgent;
import java.nio.ByteBuffer;
import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.CampaignUnit;
import com.mintegral.msdk.base.entity.InteractiveAdsCamPaignTag;
import com.mintegral.msdk.base.fragment.BaseFragment;
import com.mintegral.msdk.base.webview.BrowserView;
import com.mintegral.msdk.base.webview.WebViewFragment;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.click.CommonJumpLoader;
import com.mintegral.msdk.interactiveads.activity.InteractiveShowActivity;
import com.mintegral.msdk.interactiveads.activity.InteractiveWebView;
import com.mintegral.msdk.interactiveads.jscommon.Interactive;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interactiveads.out.MTGInteractiveHandler;
import com.mintegral.msdk.interstitial.jscommon.interstitial;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.mtgjscommon.base.BaseWebView;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.IDownloadListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.LoadingActivity;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.shell.MTGService;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.AbstractJSActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import com.mintegral.msdk.widget.MTGImageView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.mintegral.msdk.out.Frame;
import lombok.SneakyThrows;

/**
 * Reads values from the Mintegral SDK configuration.
 */
/**
 * Bridge that resolves class names to Mintegral SDK types and to the listener wrappers declared
 * alongside it. Several names can resolve to the same class. Some names resolve to different
 * classes depending on the two static counters below.
 */
@SuppressWarnings("unused")
public final class MintegralBridge extends AbstractBridge {

    // Counters that only steer the obfuscated control flow
    private static int callCounter;
    private static int callState = 1;
    private static char[] encryptedChars;
    private static long decryptionKey;

    static {
        try {
            char[] c = new char[2817];
            ByteBuffer.wrap("".getBytes("ISO-8859-1"))
                    .asCharBuffer()
                    .get(c, 0, 2817);
            encryptedChars = c;
            decryptionKey = 466216713565575762L;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public MintegralBridge(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Returns one part of the configuration value, or null when there is none.
     */
    @Override
    public final String getSdkVersion() {
        int first = callCounter + 117;
        callState = first % 128;
        int firstParity = first % 2;
        String str = getFullSdkVersion();
        if (str != null) {
            int second = callCounter + 1;
            callState = second % 128;
            if (second % 2 != 0) {
                return str.split(decryptString2(1, '\u4ef8', 0).intern())[1];
            }
            return str.split(decryptString2(0, '\u4ef8', 1).intern())[0];
        }
        return null;
    }

    @Override
    public final String getFullSdkVersion() {
        int next = callCounter + 105;
        callState = next % 128;
        if (next % 2 == 0) {
            return getAgent().getFirstString(MTGConfiguration.class,
                    decryptString2(109, '\0', 0).intern()
            );
        }
        return getAgent().getFirstString(MTGConfiguration.class,
                decryptString2(18, '\0', 1).intern()
        );
    }

    /**
     * Counter written only by the cases that read branchSeed, and read by the cases that write
     * branchSeed. It starts at 0. Once written it stays in 0..127, because it is always a
     * non-negative sum taken % 128.
     */
    private static int branchState;
    /**
     * Counter written by the cases that read branchState. It starts at 1 and stays in 0..127 after
     * its first write. Every operand is at most 127 + 121 = 248, so the sum cannot overflow before
     * the % 128. Both counters are static, so every instance and every call reads and advances the
     * same state.
     */
    private static int branchSeed = 1;
    private static char[] adUnitIds;

    // Maps a class name to the matching Mintegral SDK class or listener wrapper; null when unknown.
    @Override
    final Class findClass(String className) {
        // A null className throws NullPointerException here, before any lookup is tried. The
        // switch on the hash only narrows the search. Each case then checks the full text with
        // equals, so a different name with the same hash is not matched and ends up at -1.
        int hashCode = className.hashCode();
        // Read only as the "no match" value of the ternary in the 1074855404 case. Any value other
        // than 44 gives the same result there.
        int mismatchMarker = 18;
        // The starting 0 is itself a result, not just a default. The -1674303146 case leaves it at
        // 0 to select MTGConfiguration. The negated-equals cases also depend on it being 0 on
        // entry, because they test "index != 0" to detect a mismatch.
        int index = 0;
        // Every successful match leaves with "break lookup", which skips the assignment of -1
        // below. A plain "break" out of the switch falls through to that assignment and makes the
        // result null.
        lookup: {
            switch (hashCode) {
                case -2128525576:
                    if (className.equals(decryptString2(11, '\uadc3', 781).intern())) {
                        index = 38;
                        break lookup;
                    }
                    break;
                case -2127096804:
                    if (className.equals(decryptString2(39, '\u84b0', 487).intern())) {
                        index = 24;
                        break lookup;
                    }
                    break;
                case -2107186802:
                    // This is a negated check. A mismatch sets index to 1, so the following "index
                    // != 0" exits with -1. A match leaves index at 0 and then sets it to 27.
                    if (!className.equals(decryptString2(16, '\u00b6', 562).intern())) {
                        index = 1;
                    }
                    if (index != 0) {
                        break;
                    }
                    index = 27;
                    break lookup;
                case -2088438133:
                    if (className.equals(decryptString2(58, '\0', 1888).intern())) {
                        index = 83;
                        break lookup;
                    }
                    break;
                case -2083223016:
                    if (className.equals(decryptString2(30, '\0', 399).intern())) {
                        index = 20;
                        break lookup;
                    }
                    break;
                case -2081941168:
                    if (className.equals(decryptString2(24, '\uf52d', 2319).intern())) {
                        index = 95;
                        break lookup;
                    }
                    break;
                case -2030516682:
                    if (className.equals(decryptString2(53, '\u389a', 1743).intern())) {
                        index = 79;
                        break lookup;
                    }
                    break;
                case -1980005015:
                    if (className.equals(decryptString2(15, '\0', 940).intern())) {
                        index = 46;
                        break lookup;
                    }
                    break;
                case -1978654101:
                    if (className.equals(decryptString2(38, '\u1032', 1004).intern())) {
                        index = 51;
                        break lookup;
                    }
                    break;
                case -1969670564:
                    if (className.equals(decryptString2(53, '\ud9ad', 2199).intern())) {
                        index = 91;
                        break lookup;
                    }
                    break;
                case -1940754118:
                    if (className.equals(decryptString2(18, '\u337f', 93).intern())) {
                        // For this name the result depends on parity. With the initial branchSeed
                        // of 1, step = 1 + 47 = 48, which is even, so index is 4
                        // (AbstractJSActivity) and branchState becomes 48. Had branchSeed been 2,
                        // step = 49 is odd and index would be 5 (InteractiveShowActivity).
                        int step = branchSeed + 47;
                        branchState = step % 128;
                        if (step % 2 != 0) {
                            index = 5;
                            break lookup;
                        }
                        index = 4;
                        break lookup;
                    }
                    break;
                case -1919192581:
                    if (className.equals(decryptString2(23, '\ua64c', 265).intern())) {
                        index = 14;
                        break lookup;
                    }
                    break;
                case -1876403509:
                    // Same negated pattern as the -2107186802 case. A mismatch sets index to 1 and
                    // exits with -1. A match keeps 0 and becomes 33.
                    if (!className.equals(decryptString2(16, '\ufd09', 671).intern())) {
                        index = 1;
                    }
                    if (index != 0) {
                        break;
                    }
                    index = 33;
                    break lookup;
                case -1874906197:
                    if (className.equals(decryptString2(24, '\u6148', 1558).intern())) {
                        index = 74;
                        break lookup;
                    }
                    break;
                case -1812546352:
                    if (className.equals(decryptString2(58, '\u0239', 1664).intern())) {
                        index = 77;
                        break lookup;
                    }
                    break;
                case -1766796574:
                    if (className.equals(decryptString2(22, '\0', 540).intern())) {
                        index = 26;
                        break lookup;
                    }
                    break;
                case -1702626105:
                    if (className.equals(decryptString2(18, '\0', 1490).intern())) {
                        // Parity picks the class. An odd step gives 70 (MTGAlertDialog) and an
                        // even step gives 72 (MintegralVideoView). Example: branchSeed 1 gives
                        // step 78, which is even, so index is 72 and branchState becomes 78.
                        int step = branchSeed + 77;
                        branchState = step % 128;
                        if (step % 2 != 0) {
                            index = 70;
                            break lookup;
                        }
                        index = 72;
                        break lookup;
                    }
                    break;
                case -1674303146:
                    // On a match index is deliberately left at 0, which selects MTGConfiguration
                    // in the second switch.
                    if (className.equals(decryptString2(16, '\0', 19).intern())) {
                        break lookup;
                    }
                    break;
                case -1656370481:
                    if (className.equals(decryptString2(15, '\u7010', 1354).intern())) {
                        index = 68;
                        break lookup;
                    }
                    break;
                case -1507367077:
                    if (className.equals(decryptString2(24, '\0', 429).intern())) {
                        // The index is 21 whichever parity the step has. The call still advances
                        // branchState, so it changes what later parity-dependent cases return.
                        int step = branchSeed + 105;
                        branchState = step % 128;
                        int parity = step % 2;
                        index = 21;
                        break lookup;
                    }
                    break;
                case -1458291270:
                    if (className.equals(decryptString2(17, '\uc5e8', 145).intern())) {
                        index = 7;
                        break lookup;
                    }
                    break;
                case -1386216024:
                    // The ternary yields 80 only on a match, so this test is equivalent to a plain
                    // equals check.
                    if ((className.equals(decryptString2(21, '\0', 330).intern()) ? 80 : 67) != 67) {
                        // Odd step gives 79 (MintegralClickCTAView) and even step gives 17
                        // (MTGInteractiveHandler). Example: branchSeed 1 gives step 120, which is
                        // even, so index is 17.
                        int step = branchSeed + 119;
                        branchState = step % 128;
                        if (step % 2 != 0) {
                            index = 79;
                            break lookup;
                        }
                        index = 17;
                        break lookup;
                    }
                    break;
                case -1331404914:
                    // Equivalent to a plain equals check, since 87 comes only from a match. The
                    // result is always 94, but branchState still advances.
                    if ((className.equals(decryptString2(22, '\u510b', 2297).intern()) ? 87 : 84) != 84) {
                        int step = branchSeed + 107;
                        branchState = step % 128;
                        int parity = step % 2;
                        index = 94;
                        break lookup;
                    }
                    break;
                case -1325137233:
                    if (className.equals(decryptString2(11, '\uaddd', 134).intern())) {
                        // This case runs in the reverse direction: it reads branchState and writes
                        // branchSeed. Example: after the -1940754118 case has set branchState to
                        // 48, step = 48 + 51 = 99, which is odd, so index is 6 (MTGActivity) and
                        // branchSeed becomes 99. With the initial branchState of 0, step = 51 is
                        // also odd and gives 6.
                        int step = branchState + 51;
                        branchSeed = step % 128;
                        if (step % 2 == 0) {
                            index = 4;
                            break lookup;
                        }
                        index = 6;
                        break lookup;
                    }
                    break;
                case -1298418334:
                    if (className.equals(decryptString2(22, '\0', 453).intern())) {
                        index = 22;
                        break lookup;
                    }
                    break;
                case -1077685820:
                    if (className.equals(decryptString2(19, '\u765a', 1102).intern())) {
                        // The result is always 56 whatever the parity, but branchState still
                        // advances.
                        int step = branchSeed + 27;
                        branchState = step % 128;
                        int parity = step % 2;
                        index = 56;
                        break lookup;
                    }
                    break;
                case -920590771:
                    if (className.equals(decryptString2(22, '\u028b', 1946).intern())) {
                        index = 84;
                        break lookup;
                    }
                    break;
                case -914668779:
                    if (className.equals(decryptString2(10, '\u53d9', 982).intern())) {
                        index = 49;
                        break lookup;
                    }
                    break;
                case -894298414:
                    if (className.equals(decryptString2(24, '\u38ac', 2098).intern())) {
                        index = 88;
                        break lookup;
                    }
                    break;
                case -837791748:
                    if (className.equals(decryptString2(18, '\0', 2415).intern())) {
                        index = 99;
                        break lookup;
                    }
                    break;
                case -811615267:
                    if (className.equals(decryptString2(54, '\0', 1968).intern())) {
                        index = 85;
                        break lookup;
                    }
                    break;
                case -782993726:
                    if (className.equals(decryptString2(11, '\0', 1172).intern())) {
                        index = 60;
                        break lookup;
                    }
                    break;
                case -667901878:
                    if (className.equals(decryptString2(22, '\u00f0', 2022).intern())) {
                        index = 86;
                        break lookup;
                    }
                    break;
                case -558926374:
                    if (className.equals(decryptString2(54, '\0', 2044).intern())) {
                        index = 87;
                        break lookup;
                    }
                    break;
                case -464794090:
                    if (className.equals(decryptString2(23, '\0', 578).intern())) {
                        index = 28;
                        break lookup;
                    }
                    break;
                case -461263347:
                    if (className.equals(decryptString2(45, '\0', 700).intern())) {
                        index = 35;
                        break lookup;
                    }
                    break;
                case -309169646:
                    if (className.equals(decryptString2(21, '\0', 2370).intern())) {
                        index = 97;
                        break lookup;
                    }
                    break;
                case -249445036:
                    if (className.equals(decryptString2(13, '\ue302', 687).intern())) {
                        index = 34;
                        break lookup;
                    }
                    break;
                case -228661957:
                    if (className.equals(decryptString2(56, '\ua7ca', 1582).intern())) {
                        index = 75;
                        break lookup;
                    }
                    break;
                case -201859056:
                    if (className.equals(decryptString2(10, '\ua093', 1274).intern())) {
                        index = 64;
                        break lookup;
                    }
                    break;
                case -156796625:
                    if (className.equals(decryptString2(17, '\0', 1796).intern())) {
                        index = 80;
                        break lookup;
                    }
                    break;
                case -140242185:
                    if (className.equals(decryptString2(18, '\u41df', 1183).intern())) {
                        index = 61;
                        break lookup;
                    }
                    break;
                case -126256187:
                    if (className.equals(decryptString2(17, '\0', 1155).intern())) {
                        index = 59;
                        break lookup;
                    }
                    break;
                case -121577375:
                    if (className.equals(decryptString2(12, '\0', 1042).intern())) {
                        index = 52;
                        break lookup;
                    }
                    break;
                case -75274960:
                    if (className.equals(decryptString2(8, '\ubf90', 182).intern())) {
                        index = 9;
                        break lookup;
                    }
                    break;
                case -33766813:
                    if (className.equals(decryptString2(25, '\u9938', 221).intern())) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case 106461468:
                    if (className.equals(decryptString2(25, '\0', 849).intern())) {
                        index = 42;
                        break lookup;
                    }
                    break;
                case 148631506:
                    // Here index is set to 1 as a match flag and then replaced by 8. On a mismatch
                    // index stays 0, so "index != 1" exits with -1. Index 1 is never returned from
                    // this case.
                    if (className.equals(decryptString2(20, '\ue444', 162).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 8;
                    break lookup;
                case 154057692:
                    if (className.equals(decryptString2(17, '\u7eaa', 1054).intern())) {
                        index = 53;
                        break lookup;
                    }
                    break;
                case 200121614:
                    if (className.equals(decryptString2(23, '\0', 111).intern())) {
                        index = 5;
                        break lookup;
                    }
                    break;
                case 329817920:
                    if (className.equals(decryptString2(19, '\0', 246).intern())) {
                        index = 13;
                        break lookup;
                    }
                    break;
                case 336960212:
                    if (className.equals(decryptString2(12, '\udd5b', 837).intern())) {
                        index = 41;
                        break lookup;
                    }
                    break;
                case 388542383:
                    // This uses the same flag pattern with 17 as the flag. A match ends at 39 and
                    // a mismatch stays 0 and exits with -1.
                    if (className.equals(decryptString2(8, '\0', 792).intern())) {
                        index = 17;
                    }
                    if (index != 17) {
                        break;
                    }
                    index = 39;
                    break lookup;
                case 522506349:
                    if (className.equals(decryptString2(20, '\uc522', 57).intern())) {
                        // Reads branchState and writes branchSeed. An even step gives 5
                        // (InteractiveShowActivity) and an odd step gives 2
                        // (VideoWebViewActivity). Example: the initial branchState of 0 gives step
                        // 121, which is odd, so index is 2 and branchSeed becomes 121.
                        int step = branchState + 121;
                        branchSeed = step % 128;
                        if (step % 2 == 0) {
                            index = 5;
                            break lookup;
                        }
                        index = 2;
                        break lookup;
                    }
                    break;
                case 604727084:
                    if (className.equals(decryptString2(12, '\u08c7', 1262).intern())) {
                        index = 63;
                        break lookup;
                    }
                    break;
                case 675209731:
                    if (className.equals(decryptString2(10, '\u6230', 190).intern())) {
                        index = 10;
                        break lookup;
                    }
                    break;
                case 713779451:
                    if (className.equals(decryptString2(26, '\u6350', 1862).intern())) {
                        index = 82;
                        break lookup;
                    }
                    break;
                case 745946635:
                    // This uses the same flag pattern with 1 as the flag. A match ends at 25 and a
                    // mismatch exits with -1.
                    if (className.equals(decryptString2(14, '\u8f10', 526).intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 25;
                    break lookup;
                case 751945826:
                    if (className.equals(decryptString2(56, '\0', 2122).intern())) {
                        index = 89;
                        break lookup;
                    }
                    break;
                case 787683072:
                    if (className.equals(decryptString2(12, '\0', 992).intern())) {
                        index = 50;
                        break lookup;
                    }
                    break;
                case 824636291:
                    if (className.equals(decryptString2(21, '\u61e4', 200).intern())) {
                        // Odd step gives 7 (MTGCommonActivity) and even step gives 11
                        // (InterVideoOutListener). Example: branchSeed 1 gives step 54, which is
                        // even, so index is 11.
                        int step = branchSeed + 53;
                        branchState = step % 128;
                        if (step % 2 != 0) {
                            index = 7;
                            break lookup;
                        }
                        index = 11;
                        break lookup;
                    }
                    break;
                case 830238336:
                    if (className.equals(decryptString2(14, '\0', 1088).intern())) {
                        index = 55;
                        break lookup;
                    }
                    break;
                case 849576491:
                    if (className.equals(decryptString2(19, '\uefee', 631).intern())) {
                        index = 31;
                        break lookup;
                    }
                    break;
                case 879499863:
                    if (className.equals(decryptString2(50, '\0', 1508).intern())) {
                        index = 73;
                        break lookup;
                    }
                    break;
                case 892841421:
                    if (className.equals(decryptString2(11, '\u21c2', 886).intern())) {
                        index = 44;
                        break lookup;
                    }
                    break;
                case 897829864:
                    if (className.equals(decryptString2(11, '\0', 1296).intern())) {
                        index = 66;
                        break lookup;
                    }
                    break;
                case 923005467:
                    if (className.equals(decryptString2(22, '\ua05a', 35).intern())) {
                        index = 1;
                        break lookup;
                    }
                    break;
                case 937908693:
                    if (className.equals(decryptString2(23, '\uf803', 2274).intern())) {
                        index = 93;
                        break lookup;
                    }
                    break;
                case 959888309:
                    if (className.equals(decryptString2(61, '\0', 1201).intern())) {
                        index = 62;
                        break lookup;
                    }
                    break;
                case 989671232:
                    if (className.equals(decryptString2(26, '\u8e39', 1638).intern())) {
                        index = 76;
                        break lookup;
                    }
                    break;
                case 1014009286:
                    if (className.equals(decryptString2(21, '\0', 1722).intern())) {
                        index = 78;
                        break lookup;
                    }
                    break;
                case 1015801832:
                    if (className.equals(decryptString2(25, '\0', 2433).intern())) {
                        index = 100;
                        break lookup;
                    }
                    break;
                case 1074855404:
                    // 44 comes only from a match, so any mismatch reaches "break" and ends at -1
                    // whatever mismatchMarker holds.
                    if ((className.equals(decryptString2(21, '\0', 2178).intern()) ? 44 : mismatchMarker) != 44) {
                        break;
                    }
                    index = 90;
                    break lookup;
                case 1079743836:
                    // 54 comes only from a match, so this is a plain equals check that ends at 92
                    // or at -1.
                    if ((className.equals(decryptString2(22, '\0', 2252).intern()) ? 54 : 39) != 54) {
                        break;
                    }
                    index = 92;
                    break lookup;
                case 1090486275:
                    if (className.equals(decryptString2(52, '\u33d1', 1438).intern())) {
                        index = 71;
                        break lookup;
                    }
                    break;
                case 1138147458:
                    if (className.equals(decryptString2(19, '\0', 1121).intern())) {
                        index = 57;
                        break lookup;
                    }
                    break;
                case 1139753057:
                    if (className.equals(decryptString2(12, '\uf5a0', 874).intern())) {
                        index = 43;
                        break lookup;
                    }
                    break;
                case 1163838042:
                    if (className.equals(decryptString2(12, '\0', 475).intern())) {
                        index = 23;
                        break lookup;
                    }
                    break;
                case 1184739253:
                    if (className.equals(decryptString2(27, '\0', 2343).intern())) {
                        index = 96;
                        break lookup;
                    }
                    break;
                case 1194888483:
                    if (className.equals(decryptString2(15, '\0', 601).intern())) {
                        index = 29;
                        break lookup;
                    }
                    break;
                case 1253985693:
                    if (className.equals(decryptString2(25, '\uf4ac', 756).intern())) {
                        index = 37;
                        break lookup;
                    }
                    break;
                case 1297340448:
                    if (className.equals(decryptString2(20, '\u4fb9', 288).intern())) {
                        index = 15;
                        break lookup;
                    }
                    break;
                case 1306792763:
                    if (className.equals(decryptString2(27, '\uc1d9', 351).intern())) {
                        index = 18;
                        break lookup;
                    }
                    break;
                case 1331885131:
                    if (className.equals(decryptString2(15, '\0', 1140).intern())) {
                        index = 58;
                        break lookup;
                    }
                    break;
                case 1355875652:
                    if (className.equals(decryptString2(55, '\uaa40', 1369).intern())) {
                        index = 69;
                        break lookup;
                    }
                    break;
                case 1357502028:
                    if (className.equals(decryptString2(16, '\udfc3', 966).intern())) {
                        index = 48;
                        break lookup;
                    }
                    break;
                case 1448823153:
                    if (className.equals(decryptString2(16, '\u7b6b', 77).intern())) {
                        index = 3;
                        break lookup;
                    }
                    break;
                case 1491724830:
                    if (className.equals(decryptString2(37, '\0', 800).intern())) {
                        index = 40;
                        break lookup;
                    }
                    break;
                case 1541095059:
                    if (className.equals(decryptString2(21, '\u5f4e', 650).intern())) {
                        index = 32;
                        break lookup;
                    }
                    break;
                case 1607057168:
                    if (className.equals(decryptString2(11, '\0', 955).intern())) {
                        index = 47;
                        break lookup;
                    }
                    break;
                case 1659288939:
                    if (className.equals(decryptString2(11, '\0', 745).intern())) {
                        index = 36;
                        break lookup;
                    }
                    break;
                case 1704806948:
                    if (className.equals(decryptString2(14, '\0', 1424).intern())) {
                        index = 70;
                        break lookup;
                    }
                    break;
                case 1744647888:
                    if (className.equals(decryptString2(24, '\0', 2391).intern())) {
                        index = 98;
                        break lookup;
                    }
                    break;
                case 1746536452:
                    // 74 comes only from a match, so anything other than 90 means the name
                    // matched.
                    if ((className.equals(decryptString2(47, '\u0793', 1307).intern()) ? 74 : 90) != 90) {
                        index = 67;
                        break lookup;
                    }
                    break;
                case 1792690910:
                    if (className.equals(decryptString2(22, '\ue243', 308).intern())) {
                        index = 16;
                        break lookup;
                    }
                    break;
                case 1870619408:
                    if (className.equals(decryptString2(21, '\0', 2458).intern())) {
                        index = 101;
                        break lookup;
                    }
                    break;
                case 1884374718:
                    if (className.equals(decryptString2(21, '\0', 378).intern())) {
                        index = 19;
                        break lookup;
                    }
                    break;
                case 1991923194:
                    if (className.equals(decryptString2(17, '\u296c', 1071).intern())) {
                        index = 54;
                        break lookup;
                    }
                    break;
                case 2004707743:
                    if (className.equals(decryptString2(49, '\u97b9', 1813).intern())) {
                        // Odd step gives 38 (TabListView) and even step gives 81
                        // (MintegralBaseView). Example: branchSeed 1 gives step 58, which is even,
                        // so index is 81.
                        int step = branchSeed + 57;
                        branchState = step % 128;
                        if (step % 2 != 0) {
                            index = 38;
                            break lookup;
                        }
                        index = 81;
                        break lookup;
                    }
                    break;
                case 2038381641:
                    if (className.equals(decryptString2(15, '\u2767', 616).intern())) {
                        index = 30;
                        break lookup;
                    }
                    break;
                case 2095560678:
                    if (className.equals(decryptString2(12, '\u1b5d', 1284).intern())) {
                        index = 65;
                        break lookup;
                    }
                    break;
                case 2118015322:
                    if (className.equals(decryptString2(43, '\u6b26', 897).intern())) {
                        index = 45;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // Reached only through a plain break. That happens when the hash is unknown, or when
            // the hash is known but the text differs. The default branch of the second switch then
            // returns null.
            index = -1;
        }
        // The second stage turns the index into a class. Indices 0 to 101 are all covered. Indices
        // come in pairs where two different names resolve to the same class. Some indices, such as
        // 79, 70, 38, 17, 5 and 4, are reached from more than one name, and for some names only
        // through a particular counter parity.
        switch (index) {
            case 0:
                return MTGConfiguration.class;
            case 1:
                return MTGRewardVideoActivity.class;
            case 2:
                return VideoWebViewActivity.class;
            case 3:
                return AbstractActivity.class;
            case 4:
                return AbstractJSActivity.class;
            case 5:
                return InteractiveShowActivity.class;
            case 6:
                return MTGActivity.class;
            case 7:
                return MTGCommonActivity.class;
            case 8:
                return MTGAuthorityActivity.class;
            case 9:
                return Campaign.class;
            case 10:
                return CampaignEx.class;
            case 11:
                return InterVideoOutListener.class;
            case 12:
                return InterstitialVideoListener.class;
            case 13:
                return RewardVideoListener.class;
            case 14:
                return MTGInterstitialActivity.class;
            case 15:
                return InterstitialListener.class;
            case 16:
                return MTGInterstitialHandler.class;
            case 17:
                return MTGInteractiveHandler.class;
            case 18:
                return MTGInterstitialVideoHandler.class;
            case 19:
                return MTGRewardVideoHandler.class;
            case 20:
                return MTGBidInterstitialVideoHandler.class;
            case 21:
                return MTGBidRewardVideoHandler.class;
            case 22:
                return InteractiveAdsListener.class;
            case 23:
            // Index 23 and index 24 come from different names but both resolve to WallFragment.
            case 24:
                return WallFragment.class;
            case 25:
                return NativeListener.class;
            case 26:
                return NativeListener.NativeTrackingListener.class;
            case 27:
                return NativeListener.NativeAdListener.class;
            case 28:
                return AppWallTrackingListener.class;
            case 29:
                return TabListFragment.class;
            case 30:
                return ShuffleFragment.class;
            case 31:
                return MintegralAdActivity.class;
            case 32:
                return BottomRefreshListView.class;
            case 33:
                return TabPageIndicator.class;
            case 34:
            // Index 34 and index 35 come from different names and both give WallViewPager.
            case 35:
                return WallViewPager.class;
            case 36:
                return WallService.class;
            case 37:
                return ImpressionCampaignExModel.class;
            case 38:
                return TabListView.class;
            case 39:
            // Index 39 comes from the flag pattern in the 388542383 case and index 40 comes from a
            // separate name. Both give WallView.
            case 40:
                return WallView.class;
            case 41:
                return CampaignUnit.class;
            case 42:
                return InteractiveAdsCamPaignTag.class;
            case 43:
                return BaseFragment.class;
            case 44:
            case 45:
                return BrowserView.class;
            case 46:
                return WebViewFragment.class;
            case 47:
                return AppReceiver.class;
            case 48:
                return CommonJumpLoader.class;
            case 49:
                return MTGService.class;
            case 50:
            case 51:
                return MTGImageView.class;
            case 52:
                return MIntegralSDK.class;
            case 53:
                return MIntegralConstans.class;
            case 54:
                return RoverCampaignUnit.class;
            case 55:
                return MtgWallHandler.class;
            case 56:
                return MTGOfferWallHandler.class;
            case 57:
                return MtgBidCommonHandler.class;
            case 58:
                return LoadingActivity.class;
            case 59:
                return IDownloadListener.class;
            case 60:
                return Interactive.class;
            case 61:
            case 62:
                return InteractiveWebView.class;
            case 63:
                return interstitial.class;
            case 64:
                return BidManager.class;
            case 65:
                return BidResponsed.class;
            case 66:
            case 67:
                return BaseWebView.class;
            case 68:
            case 69:
                return WindVaneWebView.class;
            case 70:
            case 71:
                return MTGAlertDialog.class;
            case 72:
            case 73:
                return MintegralVideoView.class;
            case 74:
            case 75:
                return MintegralVastEndCardView.class;
            case 76:
            case 77:
                return MintegralNativeEndCardView.class;
            case 78:
            case 79:
                return MintegralClickCTAView.class;
            case 80:
            case 81:
                return MintegralBaseView.class;
            case 82:
            case 83:
                return MintegralClickMiniCardView.class;
            case 84:
            case 85:
                return MintegralContainerView.class;
            case 86:
            case 87:
                return MintegralH5EndCardView.class;
            case 88:
            case 89:
                return MintegralLandingPageView.class;
            case 90:
            case 91:
                return MintegralPlayableView.class;
            case 92:
                return OnMTGMediaViewListener.class;
            case 93:
                // This is the nested type of this class. It is returned only for the name matched
                // in the 937908693 case.
                return MintegralBridge.InterVideoOutListenerAdapter.class;
            case 94:
                return ListenerWrapper.class;
            case 95:
                return ListenerProxy.class;
            case 96:
                return InterstitialVideoListenerProxy.class;
            case 97:
                return RewardVideoForwarder.class;
            case 98:
                return TrackingListenerProxy.class;
            case 99:
                return NativeAdListenerWrapper.class;
            case 100:
                return AppWallListenerWrapper.class;
            case 101:
                return MediaViewForwarder.class;
            // This covers -1 from an unmatched name, so callers have to handle a null result.
            default:
                return null;
        }
    }

    @Override
    final Map<String, CallHandler> createHandlers() {
        Map<String, CallHandler> map = new HashMap<>();
        final MintegralBridge bridge = this;
        map.put(decryptString2(13, '\u0000', 2479).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                MTGRewardVideoActivity activity = (MTGRewardVideoActivity) args.get(0);
                return MintegralBridge.campaignOf(activity);
            }
        });
        map.put(decryptString2(14, '\u577f', 2492).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                CampaignEx  ad = (CampaignEx ) args.get(0);
                return MintegralBridge.packageNameOf(ad);
            }
        });
        map.put(decryptString2(11, '\uc0c8', 2506).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                CampaignEx  ad = (CampaignEx ) args.get(0);
                return MintegralBridge.clickUrlOf(ad);
            }
        });
        map.put(decryptString2(11, '\uc8d5', 2517).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                CampaignEx  ad = (CampaignEx ) args.get(0);
                return MintegralBridge.linkTypeOf(ad);
            }
        });
        map.put(decryptString2(11, '\u0000', 2528).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                CampaignEx  ad = (CampaignEx ) args.get(0);
                return MintegralBridge.imageUrlOf(ad);
            }
        });
        map.put(decryptString2(10, '\u0000', 2539).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                CampaignEx  ad = (CampaignEx ) args.get(0);
                return MintegralBridge.iconUrlOf(ad);
            }
        });
        map.put(decryptString2(9, '\ube90', 2549).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                CampaignEx  ad = (CampaignEx ) args.get(0);
                return MintegralBridge.adTypeOf(ad);
            }
        });
        map.put(decryptString2(29, '\u7f39', 2558).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                InterVideoOutListener listener = (InterVideoOutListener) args.get(0);
                return MintegralBridge.wrapInterVideoOutListener(bridge, listener, callback);
            }
        });
        map.put(decryptString2(28, '\u0000', 2587).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                InterstitialListener listener = (InterstitialListener) args.get(0);
                return MintegralBridge.wrapInterstitialListener(bridge, listener, callback);
            }
        });
        map.put(decryptString2(30, '\u0000', 2615).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                InteractiveAdsListener listener = (InteractiveAdsListener) args.get(0);
                return MintegralBridge.wrapInteractiveAdsListener(bridge, listener, callback);
            }
        });
        map.put(decryptString2(33, '\u0000', 2645).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                InterstitialVideoListener listener = (InterstitialVideoListener) args.get(0);
                return MintegralBridge.wrapInterstitialVideoListener(bridge, listener, callback);
            }
        });
        map.put(decryptString2(27, '\ufeff', 2678).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                RewardVideoListener listener = (RewardVideoListener) args.get(0);
                return MintegralBridge.wrapRewardVideoListener(bridge, listener, callback);
            }
        });
        map.put(decryptString2(30, '\u0000', 2705).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                NativeListener.NativeTrackingListener listener = (NativeListener.NativeTrackingListener) args.get(0);
                return MintegralBridge.wrapNativeTrackingListener(bridge, listener, callback);
            }
        });
        map.put(decryptString2(24, '\u21ea', 2735).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                NativeListener.NativeAdListener listener = (NativeListener.NativeAdListener) args.get(0);
                return MintegralBridge.wrapNativeAdListener(bridge, listener, callback);
            }
        });
        map.put(decryptString2(31, '\u634b', 2759).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                AppWallTrackingListener listener = (AppWallTrackingListener) args.get(0);
                return MintegralBridge.wrapAppWallTrackingListener(bridge, listener, callback);
            }
        });
        map.put(decryptString2(27, '\ub0d9', 2790).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callback) {
                OnMTGMediaViewListener listener = (OnMTGMediaViewListener) args.get(0);
                return MintegralBridge.wrapMediaViewListener(bridge, listener, callback);
            }
        });
        int step = sequence + 111;
        phase = step % 128;
        int branch = step % 2;
        return map;
    }

    static CampaignEx campaignOf(MTGRewardVideoActivity activity) {
        int step = sequence + 57;
        phase = step % 128;
        int branch = step % 2 == 0 ? 84 : 42;
        CampaignEx campaignEx = activity.getCampaignEx();
        if (branch != 42) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int nextStep = sequence + 93;
        phase = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return campaignEx;
        }
        try {
            int trap = 65 / 0;
            return campaignEx;
        } catch (Throwable t) {
            throw t;
        }
    }

    static String packageNameOf(CampaignEx ad) {
        int step = sequence + 57;
        phase = step % 128;
        int branch = step % 2 == 0 ? 0 : 1;
        String packageName = ad.getPackageName();
        if (branch != 1) {
            try {
                ((MintegralBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int nextStep = phase + 53;
        sequence = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return packageName;
        }
        try {
            int trap = 32 / 0;
            return packageName;
        } catch (Throwable t) {
            throw t;
        }
    }

    static String clickUrlOf(CampaignEx ad) {
        int step = phase + 77;
        sequence = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        String clickURL = ad.getClickURL();
        if (branch == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return clickURL;
    }

    static int linkTypeOf(CampaignEx ad) {
        int step = phase + 41;
        sequence = step % 128;
        int branch = step % 2;
        int linkType = ad.getLinkType();
        int nextStep = phase + 101;
        sequence = nextStep % 128;
        if ((nextStep % 2 != 0 ? 29 : 49) != 49) {
            try {
                int length = ((Object[]) null).length;
                return linkType;
            } catch (Throwable t) {
                throw t;
            }
        }
        return linkType;
    }

    static String imageUrlOf(CampaignEx ad) {
        int step = phase + 111;
        sequence = step % 128;
        int branch = step % 2;
        String imageUrl = ad.getImageUrl();
        int nextStep = phase + 37;
        sequence = nextStep % 128;
        int nextBranch = nextStep % 2;
        return imageUrl;
    }

    static String iconUrlOf(CampaignEx ad) {
        int step = phase + 7;
        sequence = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        String iconUrl = ad.getIconUrl();
        if (branch != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return iconUrl;
    }

    static int adTypeOf(CampaignEx ad) {
        int step = phase + 61;
        sequence = step % 128;
        int branch = step % 2 != 0 ? 1 : 0;
        int adType = ad.getAdType();
        if (branch != 0) {
            try {
                ((MintegralBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return adType;
    }

    static InterVideoOutListenerAdapter wrapInterVideoOutListener(MintegralBridge tracker, InterVideoOutListener listener, ResultCallback callback) {
        InterVideoOutListenerAdapter wrapper = tracker.new InterVideoOutListenerAdapter(listener, callback);
        int step = phase + 13;
        sequence = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        try {
            int trap = 31 / 0;
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    static ListenerWrapper wrapInterstitialListener(MintegralBridge tracker, InterstitialListener listener, ResultCallback callback) {
        ListenerWrapper wrapper = tracker.new ListenerWrapper(listener, callback);
        int step = phase + 103;
        sequence = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    static ListenerProxy wrapInteractiveAdsListener(MintegralBridge tracker, InteractiveAdsListener listener, ResultCallback callback) {
        ListenerProxy wrapper = tracker.new ListenerProxy(listener, callback);
        int step = phase + 61;
        sequence = step % 128;
        if ((step % 2 != 0 ? 76 : 36) != 36) {
            try {
                int trap = 28 / 0;
                return wrapper;
            } catch (Throwable t) {
                throw t;
            }
        }
        return wrapper;
    }

    static InterstitialVideoListenerProxy wrapInterstitialVideoListener(MintegralBridge tracker, InterstitialVideoListener listener, ResultCallback callback) {
        InterstitialVideoListenerProxy wrapper = tracker.new InterstitialVideoListenerProxy(listener, callback);
        int step = phase + 37;
        sequence = step % 128;
        if ((step % 2 != 0 ? 33 : 5) != 33) {
            return wrapper;
        }
        try {
            int trap = 66 / 0;
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    static RewardVideoForwarder wrapRewardVideoListener(MintegralBridge tracker, RewardVideoListener listener, ResultCallback callback) {
        RewardVideoForwarder wrapper = tracker.new RewardVideoForwarder(listener, callback);
        int step = sequence + 77;
        phase = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable t) {
                throw t;
            }
        }
        return wrapper;
    }

    static TrackingListenerProxy wrapNativeTrackingListener(MintegralBridge tracker, NativeListener.NativeTrackingListener listener, ResultCallback callback) {
        TrackingListenerProxy wrapper = tracker.new TrackingListenerProxy(listener, callback);
        int step = sequence + 9;
        phase = step % 128;
        int branch = step % 2;
        return wrapper;
    }

    static NativeAdListenerWrapper wrapNativeAdListener(MintegralBridge tracker, NativeListener.NativeAdListener listener, ResultCallback callback) {
        NativeAdListenerWrapper wrapper = tracker.new NativeAdListenerWrapper(listener, callback);
        int step = sequence + 11;
        phase = step % 128;
        int branch = step % 2;
        return wrapper;
    }

    static AppWallListenerWrapper wrapAppWallTrackingListener(MintegralBridge tracker, AppWallTrackingListener listener, ResultCallback callback) {
        AppWallListenerWrapper wrapper = tracker.new AppWallListenerWrapper(listener, callback);
        int step = sequence + 69;
        phase = step % 128;
        int branch = step % 2;
        return wrapper;
    }

    static MediaViewForwarder wrapMediaViewListener(MintegralBridge tracker, OnMTGMediaViewListener listener, ResultCallback callback) {
        MediaViewForwarder wrapper = tracker.new MediaViewForwarder(listener, callback);
        int step = phase + 115;
        sequence = step % 128;
        int branch = step % 2;
        return wrapper;
    }

    private static int sequence;
    private static int phase = 1;
    private static char[] charTable4;
    private static long cipherKey;

    // Decodes a string from the character table, starting at the given offset.
    private static String decryptString2(int length, char key, int offset) {
        char[] chars = new char[length];
        int index = 0;
        while ((index < length ? (char) 29 : '.') == 29) {
            int step = phase + 77;
            sequence = step % 128;
            int branch = step % 2;
            chars[index] = (char) (((long) charTable4[offset + index]) ^ ((((long) index) * cipherKey) ^ ((long) key)));
            index++;
            int nextStep = sequence + 113;
            phase = nextStep % 128;
            int nextBranch = nextStep % 2;
        }
        return new String(chars);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static int flowSeed;
    private static int flowState = 1;
    private static char[] cipherTable;

    // Reports each media view event, then hands it on to the wrapped listener.
    class MediaViewForwarder implements OnMTGMediaViewListener, AdEventSink {

        private static int flowState = 1;
        private static int flowSeed;
        private static char cipherKey = '\u0006';
        private static char[] cipherTable = {};
        private MintegralBridge owner = MintegralBridge.this;
        private OnMTGMediaViewListener delegate;
        private ResultCallback tracker;

        MediaViewForwarder(final OnMTGMediaViewListener delegate,
                           final ResultCallback tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onStartRedirection(Campaign campaign, String s) {
            owner.invokeCallback(this, tracker,
                    decode((byte) 105, 41,
                    "")
                    .intern(), campaign, s);
            if (delegate != null) {
                delegate.onStartRedirection(campaign, s);
            }
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String s) {
            owner.invokeCallback(this, tracker,
                    decode((byte) 27, 42,
                    "")
                    .intern(), campaign, s);
            if (delegate != null){
                delegate.onFinishRedirection(campaign, s);
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String s) {
            owner.invokeCallback(this, tracker,
                    decode((byte) 32, 42,
                    "")
                    .intern(), campaign, s);
            if (delegate != null) {
                delegate.onRedirectionFailed(campaign, s);
            }
        }

        @Override
        public void onVideoAdClicked(Campaign campaign) {
            owner.invokeCallback(this, tracker,
                    decode((byte) 22, 39,
                    "")
                    .intern(), campaign);
            if (delegate != null) {
                delegate.onVideoAdClicked(campaign);
            }
        }

        @Override
        public void onVideoStart() {
            owner.invokeCallback(this, tracker,
                    decode((byte) 120, 35,
                    "")
                    .intern());
            if (delegate != null) {
                delegate.onVideoStart();
            }
        }

        @Override
        public void onEnterFullscreen() {
            owner.invokeCallback(this, tracker,
                    decode((byte) 60, 40,
                    "")
                    .intern());
            if (delegate != null) {
                delegate.onEnterFullscreen();
            }
        }

        @Override
        public void onExitFullscreen() {
            owner.invokeCallback(this, tracker,
                    decode((byte) 97, 39,
                    "")
                    .intern());
            if (delegate != null) {
                delegate.onExitFullscreen();
            }
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decodes the text in pairs of characters on a character grid.
        private static String decode(byte shift, int length, String encoded) {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] table = cipherTable;
            char key = cipherKey;
            char[] result = new char[length];
            // an odd length leaves the last character outside the pairs
            if (length % 2 != 0) {
                int state = flowSeed + 21;
                flowState = state % 128;
                if (state % 2 == 0) {
                    length += 8;
                    result[length] = (char) (source[length] + shift);
                } else {
                    length--;
                    result[length] = (char) (source[length] - shift);
                }
            }
            int index = 1;
            if (length > 1) {
                int state = flowSeed + 59;
                flowState = state % 128;
                if (state % 2 != 0) {
                    index = 0;
                }
                for (; index < length; index += 2) {
                    char first = source[index];
                    int next = index + 1;
                    char second = source[next];
                    if (first != second) {
                        int firstRow = CharGrid.rowOf(first, key);
                        int firstColumn = CharGrid.columnOf(first, key);
                        int secondRow = CharGrid.rowOf(second, key);
                        int secondColumn = CharGrid.columnOf(second, key);
                        if (firstColumn == secondColumn) {
                            int shiftedFirstRow = CharGrid.shift(firstRow, key);
                            int shiftedSecondRow = CharGrid.shift(secondRow, key);
                            int firstIndex = CharGrid.indexAt(shiftedFirstRow, firstColumn, key);
                            int secondIndex = CharGrid.indexAt(shiftedSecondRow, secondColumn, key);
                            result[index] = table[firstIndex];
                            result[next] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int shiftedFirstColumn = CharGrid.shift(firstColumn, key);
                            int shiftedSecondColumn = CharGrid.shift(secondColumn, key);
                            int firstIndex = CharGrid.indexAt(firstRow, shiftedFirstColumn, key);
                            int secondIndex = CharGrid.indexAt(secondRow, shiftedSecondColumn, key);
                            result[index] = table[firstIndex];
                            result[next] = table[secondIndex];
                        } else {
                            int firstIndex = CharGrid.indexAt(firstRow, secondColumn, key);
                            int secondIndex = CharGrid.indexAt(secondRow, firstColumn, key);
                            result[index] = table[firstIndex];
                            result[next] = table[secondIndex];
                        }
                    } else {
                        result[index] = (char) (first - shift);
                        result[next] = (char) (second - shift);
                        int counter = flowState + 109;
                        flowSeed = counter % 128;
                    }
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private static int counter;
    private static long seed;

    class AppWallListenerWrapper implements AppWallTrackingListener, AdEventSink {
        // Keys handed to the character permuter when decoding strings
        private static char keyFourth = '\u97ae';
        // Counters that drive the branch predicates
        private static int flowState = 1;
        private static int flowIndex;
        private static char keyThird = '\ub511';
        private static char keySecond = '\u6282';
        private static char keyFirst = '\ue6b3';
        private MintegralBridge outer = MintegralBridge.this;
        private AppWallTrackingListener mlistener;
        private ResultCallback callback;

        AppWallListenerWrapper(AppWallTrackingListener listener, ResultCallback track) {
            this.mlistener = listener;
            this.callback = track;
        }

        @Override
        public void gotoGooglePlay() {
            flowState = (flowIndex + 73) % 128;
            if ((flowState % 2 == 0 ? 50 : 94) != 94) {
                this.outer.invokeCallback(this, this.callback, decodeText("").intern());
                if ((this.mlistener != null ? 83 : 22) != 83) {
                    return;
                }
            } else {
                this.outer.invokeCallback(this, this.callback, decodeText("").intern());
                if (this.mlistener == null) {
                    return;
                }
            }
            this.mlistener.gotoGooglePlay();
            flowState = (flowIndex + 17) % 128;
        }

        @Override
        public final Object getListener() {
            flowState = (flowIndex + 19) % 128;
            AppWallTrackingListener appWallTrackingListener;
            if ((flowState % 2 == 0 ? 1 : 0) != 1) {
                appWallTrackingListener = this.mlistener;
            } else {
                appWallTrackingListener = this.mlistener;
                int trap = 5 / 0;
            }
            flowIndex = (flowState + 33) % 128;
            return appWallTrackingListener;
        }

        private static String decodeText(String encrypted) {
            Object source = encrypted;
            if ((encrypted != null ? 50 : 97) != 97) {
                flowIndex = (flowState + 117) % 128;
                source = encrypted.toCharArray();
            }
            char[] sepchar = (char[]) source;
            char[] chars = new char[sepchar.length];
            char[] encarr = new char[2];
            for (int i = 0; (i < sepchar.length ? 33 : 91) != 91; i += 2) {
                flowState = (flowIndex + 99) % 128;
                encarr[0] = sepchar[i];
                int next = i + 1;
                encarr[1] = sepchar[next];
                CharPermuter.permute(encarr, keyFirst, keySecond, keyThird, keyFourth);
                chars[i] = encarr[0];
                chars[next] = encarr[1];
            }
            // The first decoded character holds the length of the text
            char len = chars[0];
            return new String(chars, 1, len);
        }
    }

    class NativeAdListenerWrapper implements NativeListener.NativeAdListener, AdEventSink {
        // Counters that drive the branch predicates
        private static int flowState = 1;
        private static int flowIndex;
        private static int charOffset = 65;
        private MintegralBridge outer = MintegralBridge.this;
        private NativeListener.NativeAdListener _native;
        private ResultCallback _track;

        NativeAdListenerWrapper(NativeListener.NativeAdListener _native, ResultCallback _track) {
            this._native = _native;
            this._track = _track;
        }

        @Override
        public void onAdLoaded(List<Campaign> campaigns, int template) {
            flowState = (flowIndex + 29) % 128;
            this.outer.invokeCallback(this, this._track, decodeText(true, 2, 162, "", 27).intern(), campaigns, Integer.valueOf(template));
            if ((this._native == null ? 67 : 29) != 67) {
                this._native.onAdLoaded(campaigns, template);
            }
            flowState = (flowIndex + 3) % 128;
        }

        @Override
        public void onAdLoadError(String message) {
            flowState = (flowIndex + 115) % 128;
            this.outer.invokeCallback(this, this._track, decodeText(false, 29, 163, "", 30).intern(), message);
            if ((this._native != null ? 61 : 52) != 52) {
                flowState = (flowIndex + 95) % 128;
                this._native.onAdLoadError(message);
            }
            flowIndex = (flowState + 57) % 128;
        }

        @Override
        public void onAdClick(Campaign campaign) {
            this.outer.invokeCallback(this, this._track, decodeText(true, 11, 162, "", 26).intern(), campaign);
            if ((this._native != null ? 1 : 0) == 1) {
                flowIndex = (flowState + 93) % 128;
                if ((flowIndex % 2 != 0 ? 17 : 39) != 39) {
                    this._native.onAdClick(campaign);
                    int trap = 82 / 0;
                } else {
                    this._native.onAdClick(campaign);
                }
                flowState = (flowIndex + 27) % 128;
            }
        }

        @Override
        public void onAdFramesLoaded(List<Frame> frames) {
            this.outer.invokeCallback(this, this._track, decodeText(false, 2, 163, "", 33).intern(), frames);
            if ((this._native != null ? 0 : 1) != 1) {
                flowIndex = (flowState + 65) % 128;
                this._native.onAdFramesLoaded(frames);
                flowState = (flowIndex + 107) % 128;
            }
        }

        @Override
        public void onLoggingImpression(int adsourceType) {
            this.outer.invokeCallback(this, this._track, decodeText(false, 30, 166, "", 36).intern(), Integer.valueOf(adsourceType));
            if ((this._native != null ? 1 : 0) == 1) {
                flowState = (flowIndex + 15) % 128;
                this._native.onLoggingImpression(adsourceType);
            }
            flowIndex = (flowState + 109) % 128;
            if (flowIndex % 2 != 0) {
                ((NativeAdListenerWrapper) null).super$hashCode();
            }
        }

        @Override
        public final Object getListener() {
            flowIndex = (flowState + 19) % 128;
            NativeListener.NativeAdListener nativeAdListener;
            if ((flowIndex % 2 != 0 ? 0 : 1) != 0) {
                nativeAdListener = this._native;
            } else {
                nativeAdListener = this._native;
                ((NativeAdListenerWrapper) null).super$hashCode();
            }
            return nativeAdListener;
        }

        private static String decodeText(boolean reverse, int rotation, int offset, String encoded, int length) {
            Object source = encoded;
            flowState = (flowIndex + 9) % 128;
            int index = 0;
            if ((flowState % 2 == 0 ? 1 : 0) != 1) {
                if ((encoded != null ? 43 : 12) != 12) {
                    source = encoded.toCharArray();
                }
            } else {
                ((NativeAdListenerWrapper) null).super$hashCode();
                if (encoded != null) {
                    source = encoded.toCharArray();
                }
            }
            char[] input = (char[]) source;
            char[] orient = new char[length];
            for (int i = 0; i < length; i++) {
                orient[i] = (char) (input[i] + offset);
                orient[i] -= charOffset;
            }
            // Rotate the decoded characters left by the given amount
            if ((rotation > 0 ? 1 : 0) == 1) {
                char[] copy = new char[length];
                System.arraycopy(orient, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, orient, split, rotation);
                System.arraycopy(copy, rotation, orient, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                while (index < length) {
                    flowState = (flowIndex + 89) % 128;
                    if (flowState % 2 == 0) {
                        result[index] = orient[length << index >>> 1];
                        index += 22;
                        continue;
                    }
                    result[index] = orient[length - index - 1];
                    index++;
                }
            } else {
                result = orient;
            }
            return new String(result);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    private static int sharedKey;

    /**
     * Wraps a Mintegral reward video listener: every callback is reported to the owner
     * before it is passed on to the wrapped listener, if there is one.
     */
    class RewardVideoForwarder implements RewardVideoListener, AdEventSink {

        private static char keyChar = '\ucded';
        // The two flow counters only drive the branch selection in every method.
        private static int flowState;
        private static int flowStep = 1;
        private static long keyLong;
        private static int keyInt;

        private MintegralBridge owner;

        private RewardVideoListener listener;

        private ResultCallback tracker;

        RewardVideoForwarder(RewardVideoListener listener, ResultCallback callback) {
            this.owner = MintegralBridge.this;
            this.listener = listener;
            this.tracker = callback;
        }

        @Override
        public void onVideoLoadSuccess(String tag) {
            int next = flowState + 89;
            flowStep = next % 128;
            int parity = next % 2;
            int zero = 0;
            if (parity == 0) {
                MintegralBridge ownerRef = owner;
                ResultCallback callback = tracker;
                String event = decode("\0\0\0\0", 1, "",
                        "",
                        '\0').intern();
                Object[] args = new Object[1];
                args[1] = tag;
                ownerRef.invokeCallback(this, callback, event, args);
                if ((listener != null ? 73 : 16) == 16) {
                    return;
                }
            } else {
                owner.invokeCallback(this, tracker,
                        decode("\0\0\0\0", 0, "",
                        "",
                        '\0').intern(), tag);
                if ((listener != null ? 0 : 1) == 1) {
                    return;
                }
            }
            int step = flowStep + 19;
            flowState = step % 128;
            if ((step % 2 == 0 ? 1 : zero) != 0) {
                listener.onVideoLoadSuccess(tag);
            } else {
                listener.onVideoLoadSuccess(tag);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onLoadSuccess(String tag) {
            int next = flowStep + 97;
            flowState = next % 128;
            int parity = next % 2;
            owner.invokeCallback(this, tracker,
                    decode("\0\0\0\0", -844285932, "",
                    "",
                    '\0').intern(), tag);
            if ((listener != null ? 9 : 77) != 77) {
                int step = flowStep + 13;
                flowState = step % 128;
                if ((step % 2 != 0 ? 48 : 6) != 48) {
                    listener.onLoadSuccess(tag);
                } else {
                    listener.onLoadSuccess(tag);
                    try {
                        ((RewardVideoForwarder) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int last = flowState + 55;
            flowStep = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onVideoLoadFail(String tag) {
            int next = flowStep + 3;
            flowState = next % 128;
            int parity = next % 2;
            MintegralBridge ownerRef = owner;
            ResultCallback callback = tracker;
            int zero = 0;
            ownerRef.invokeCallback(this, callback,
                    decode("\0\0\0\0", -996280849, "",
                    "",
                    '\0').intern(), tag);
            if ((listener != null ? 68 : 60) != 60) {
                int step = flowStep + 61;
                flowState = step % 128;
                int even = step % 2 == 0 ? 1 : zero;
                listener.onVideoLoadFail(tag);
                if (even == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onAdShow() {
            owner.invokeCallback(this, tracker,
                    decode("\0\0\0\0", 0, "",
                    "",
                    '\u4d93').intern());
            if ((listener != null ? 57 : 73) == 57) {
                int step = flowState + 77;
                flowStep = step % 128;
                int parity = step % 2;
                listener.onAdShow();
            }
            int next = flowState + 103;
            flowStep = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onAdClose(boolean b, String key, float v) {
            int next = flowState + 41;
            flowStep = next % 128;
            int parity = next % 2;
            owner.invokeCallback(this, tracker,
                    decode("\0\0\0\0", -671756125, "",
                    "",
                    '\ue6f6').intern(), Boolean.valueOf(b), key, Float.valueOf(v));
            if ((listener != null ? 7 : 80) == 7) {
                listener.onAdClose(b, key, v);
                int step = flowStep + 25;
                flowState = step % 128;
                int stepParity = step % 2;
            }
        }

        @Override
        public void onShowFail(String tag) {
            int next = flowStep + 29;
            flowState = next % 128;
            int parity = next % 2;
            owner.invokeCallback(this, tracker,
                    decode("\0\0\0\0", 0, "",
                    "",
                    '\u7f31').intern(), tag);
            if ((listener != null ? 58 : 19) == 58) {
                int step = flowState + 35;
                flowStep = step % 128;
                int stepParity = step % 2;
                listener.onShowFail(tag);
                int after = flowState + 31;
                flowStep = after % 128;
                if (after % 2 == 0) {}
            }
        }

        @Override
        public void onVideoAdClicked(String tag) {
            int next = flowStep + 7;
            flowState = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                MintegralBridge ownerRef = owner;
                ResultCallback callback = tracker;
                String event = decode("\0\0\0\0", 1, "",
                        "",
                        '\0').intern();
                Object[] args = new Object[0];
                args[0] = tag;
                ownerRef.invokeCallback(this, callback, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, tracker,
                        decode("\0\0\0\0", 0, "",
                        "",
                        '\0').intern(), tag);
                if ((listener != null ? 82 : 71) != 82) {
                    return;
                }
            }
            int step = flowState + 115;
            flowStep = step % 128;
            if (step % 2 == 0) {
                listener.onVideoAdClicked(tag);
                try {
                    int trap = 30 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onVideoAdClicked(tag);
            }
        }

        @Override
        public void onVideoComplete(String tag) {
            int next = flowState + 69;
            flowStep = next % 128;
            if (next % 2 == 0) {
                MintegralBridge ownerRef = owner;
                ResultCallback callback = tracker;
                String event = decode("\0\0\0\0", -1396809693, "",
                        "",
                        '\0').intern();
                Object[] args = new Object[1];
                args[1] = tag;
                ownerRef.invokeCallback(this, callback, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, tracker,
                        decode("\0\0\0\0", -1396809693, "",
                        "",
                        '\0').intern(), tag);
                if (listener == null) {
                    return;
                }
            }
            int step = flowState + 31;
            flowStep = step % 128;
            if ((step % 2 == 0 ? 11 : 44) != 44) {
                listener.onVideoComplete(tag);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onVideoComplete(tag);
            }
            int last = flowStep + 21;
            flowState = last % 128;
            if (last % 2 != 0) {}
        }

        @Override
        public void onEndcardShow(String tag) {
            int next = flowState + 39;
            flowStep = next % 128;
            int parity = next % 2;
            owner.invokeCallback(this, tracker,
                    decode("\0\0\0\0", -1079410613, "",
                    "",
                    '\0').intern(), tag);
            if ((listener != null ? 11 : 72) != 72) {
                int step = flowState + 123;
                flowStep = step % 128;
                int stepParity = step % 2;
                listener.onEndcardShow(tag);
            }
            int last = flowStep + 43;
            flowState = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public final Object getListener() {
            int next = flowStep + 85;
            flowState = next % 128;
            int parity = next % 2;
            RewardVideoListener current = listener;
            int step = flowState + 5;
            flowStep = step % 128;
            if ((step % 2 == 0 ? 51 : 63) != 51) {
                return current;
            }
            try {
                int length = ((Object[]) null).length;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Decodes an obfuscated string: the data characters are XORed with a key stream
         * built from the two seed strings, the offset and the mask.
         */
        private static String decode(String counterSource, int offset, String keySource, String data, char keyMask) {
            Object dataChars = data;
            Object keyChars = keySource;
            Object counterChars = counterSource;
            int next = flowState + 95;
            flowStep = next % 128;
            int parity = next % 2;
            int fallback = 72;
            int index = 0;
            if ((parity == 0 ? 67 : 72) != 72) {
                int marker;
                try {
                    int trap = 74 / 0;
                    marker = data != null ? 35 : fallback;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker == 35) {
                    dataChars = data.toCharArray();
                }
            } else if ((data != null ? 59 : 22) == 59) {
                dataChars = data.toCharArray();
            }
            char[] dataArray = (char[]) dataChars;
            if ((keySource != null ? 9 : 23) != 23) {
                int step = flowState + 119;
                flowStep = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 0) {
                    keyChars = keySource.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    keyChars = keySource.toCharArray();
                }
            }
            char[] keyArray = (char[]) keyChars;
            if (counterSource != null) {
                int step = flowState + 81;
                flowStep = step % 128;
                int stepParity = step % 2;
                counterChars = counterSource.toCharArray();
            }
            char[] counterArray = (char[]) counterChars;
            char[] keyState = (char[]) keyArray.clone();
            char[] counterState = (char[]) counterArray.clone();
            keyState[0] = (char) (keyMask ^ keyState[0]);
            counterState[2] += (char) offset;
            int length = dataArray.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                KeyMixer.mix(keyState, counterState, index);
                result[index] = (char) (int) (dataArray[index] ^ keyState[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }



    class InterstitialVideoListenerProxy implements InterstitialVideoListener, AdEventSink {

        // Counters that drive the opaque branch predicates
        private static int branchCounter = 1;
        private static int branchMirror;
        // Parameters of the string decoder
        private static int decodeDelta = 141;
        private static char[] decodeTable = {};
        private static boolean decodeFromChars = true;
        private static boolean decodeFromBytes = true;

        private MintegralBridge owner = MintegralBridge.this;

        private InterstitialVideoListener listener;

        private ResultCallback session;

        InterstitialVideoListenerProxy(InterstitialVideoListener listener, ResultCallback session) {
            this.listener = listener;
            this.session = session;
        }

        @Override
        public final Object getListener() {
            int step = branchMirror + 87;
            branchCounter = step % 128;
            int parity = step % 2;
            InterstitialVideoListener wrapped = listener;
            int nextStep = branchCounter + 7;
            branchMirror = nextStep % 128;
            if ((nextStep % 2 != 0 ? 65 : 98) != 65) {
                return wrapped;
            }
            try {
                ((InterstitialVideoListenerProxy) null).super$hashCode();
                return wrapped;
            } catch (Throwable failure) {
                throw failure;
            }
        }

        @Override
        public void onLoadSuccess(String adUnitId) {
            int step = branchCounter + 51;
            branchMirror = step % 128;
            if ((step % 2 != 0 ? 41 : 9) != 41) {
                owner.invokeCallback(this, session, decodeString(null, null, 127, "").intern(), adUnitId);
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, session, decodeString(null, null, 44, "").intern(), adUnitId);
                if ((listener != null ? 83 : 67) == 67) {
                    return;
                }
            }
            listener.onLoadSuccess(adUnitId);
            int nextStep = branchMirror + 113;
            branchCounter = nextStep % 128;
            if (nextStep % 2 == 0) {}
        }

        @Override
        public void onVideoLoadSuccess(String adUnitId) {
            int step = branchMirror + 41;
            branchCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, session, decodeString(null, null, 127, "").intern(), adUnitId);
            if ((listener != null ? 0 : 1) != 1) {
                int nextStep = branchCounter + 123;
                branchMirror = nextStep % 128;
                if ((nextStep % 2 != 0 ? 34 : 75) != 34) {
                    listener.onVideoLoadSuccess(adUnitId);
                } else {
                    listener.onVideoLoadSuccess(adUnitId);
                    try {
                        int quotient = 29 / 0;
                    } catch (Throwable failure) {
                        throw failure;
                    }
                }
            }
        }

        @Override
        public void onVideoLoadFail(String errorMsg) {
            owner.invokeCallback(this, session, decodeString(null, null, 127, "").intern(), errorMsg);
            if (listener != null) {
                int step = branchMirror + 59;
                branchCounter = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    listener.onVideoLoadFail(errorMsg);
                } else {
                    listener.onVideoLoadFail(errorMsg);
                    try {
                        int quotient = 87 / 0;
                    } catch (Throwable failure) {
                        throw failure;
                    }
                }
            }
            int step = branchCounter + 1;
            branchMirror = step % 128;
            if ((step % 2 != 0 ? 12 : 64) != 64) {
                try {
                    ((InterstitialVideoListenerProxy) null).super$hashCode();
                    return;
                } catch (Throwable failure) {
                    throw failure;
                }
            }
        }

        @Override
        public void onAdShow() {
            int step = branchCounter + 49;
            branchMirror = step % 128;
            int branch = step % 2 != 0 ? 0 : 1;
            int fallback = 19;
            if (branch != 1) {
                owner.invokeCallback(this, session, decodeString(null, null, 108, "").intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, session, decodeString(null, null, 127, "").intern());
                if ((listener != null ? 48 : 19) == 19) {
                    return;
                }
            }
            int nextStep = branchMirror + 39;
            branchCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 67 : fallback) != 67) {
                listener.onAdShow();
            } else {
                listener.onAdShow();
                try {
                    int quotient = 7 / 0;
                } catch (Throwable failure) {
                    throw failure;
                }
            }
        }

        @Override
        public void onAdClose(boolean isCompleteView) {
            int step = branchCounter + 83;
            branchMirror = step % 128;
            if (step % 2 != 0) {
                owner.invokeCallback(this, session, decodeString(null, null, 49, "").intern(), Boolean.valueOf(isCompleteView));
                if ((listener != null ? 19 : 26) == 26) {
                    return;
                }
            } else {
                owner.invokeCallback(this, session, decodeString(null, null, 127, "").intern(), Boolean.valueOf(isCompleteView));
                if ((listener != null ? 95 : 85) != 95) {
                    return;
                }
            }
            listener.onAdClose(isCompleteView);
            int nextStep = branchMirror + 3;
            branchCounter = nextStep % 128;
            int parity = nextStep % 2;
        }

        @Override
        public void onShowFail(String errorMsg) {
            int step = branchCounter + 25;
            branchMirror = step % 128;
            int branch = step % 2 != 0 ? 40 : 7;
            int zero = 0;
            if (branch != 40) {
                owner.invokeCallback(this, session, decodeString(null, null, 127, "").intern(), errorMsg);
                if ((listener != null ? 1 : zero) == 1) {
                    listener.onShowFail(errorMsg);
                }
            } else {
                owner.invokeCallback(this, session, decodeString(null, null, 115, "").intern(), errorMsg);
                if ((listener == null ? 1 : zero) != 1) {
                    listener.onShowFail(errorMsg);
                }
            }
            int nextStep = branchMirror + 79;
            branchCounter = nextStep % 128;
            int parity = nextStep % 2;
        }

        @Override
        public void onVideoAdClicked(String adUnitId) {
            owner.invokeCallback(this, session, decodeString(null, null, 127, "").intern(), adUnitId);
            if ((listener != null ? 20 : 7) == 20) {
                int step = branchMirror + 101;
                branchCounter = step % 128;
                int parity = step % 2;
                listener.onVideoAdClicked(adUnitId);
                int nextStep = branchCounter + 37;
                branchMirror = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onVideoComplete(String adUnitId) {
            int step = branchMirror + 11;
            branchCounter = step % 128;
            int parity = step % 2;
            MintegralBridge tracker = owner;
            ResultCallback currentSession = this.session;
            String methodName = decodeString(null, null, 127, "").intern();
            int one = 1;
            tracker.invokeCallback(this, currentSession, methodName, adUnitId);
            if ((listener != null ? 79 : 5) != 5) {
                int nextStep = branchCounter + 87;
                branchMirror = nextStep % 128;
                int branch = nextStep % 2 == 0 ? 0 : one;
                listener.onVideoComplete(adUnitId);
                if (branch != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable failure) {
                        throw failure;
                    }
                }
            }
        }

        @Override
        public void onEndcardShow(String adUnitId) {
            int step = branchCounter + 87;
            branchMirror = step % 128;
            int parity = step % 2;
            MintegralBridge tracker = owner;
            ResultCallback currentSession = this.session;
            String methodName = decodeString(null, null, 127, "").intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = adUnitId;
            tracker.invokeCallback(this, currentSession, methodName, args);
            if ((listener != null ? 27 : 72) == 27) {
                int nextStep = branchMirror + 59;
                branchCounter = nextStep % 128;
                int branch = nextStep % 2 != 0 ? 1 : zero;
                listener.onEndcardShow(adUnitId);
                if (branch != 1) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable failure) {
                        throw failure;
                    }
                }
            }
        }

        // Decodes an obfuscated string through the lookup table, reading the input in reverse
        @SneakyThrows
        private static String decodeString(String charSource, int[] codes, int offset, String byteSource) {
            Object rawBytes = byteSource;
            Object rawChars = charSource;
            if (byteSource != null) {
                int step = branchMirror + 19;
                branchCounter = step % 128;
                if (step % 2 == 0) {
                    rawBytes = byteSource.getBytes("");
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable failure) {
                        throw failure;
                    }
                } else {
                    rawBytes = byteSource.getBytes("");
                }
            }
            byte[] bytes = (byte[]) rawBytes;
            char[] chars = (char[]) ((charSource != null ? 87 : 76) != 76 ? charSource.toCharArray() : rawChars);
            char[] table = decodeTable;
            int delta = decodeDelta;
            int mode = decodeFromBytes ? 91 : 57;
            int index = 0;
            if (mode != 57) {
                int length = bytes.length;
                char[] decoded = new char[length];
                for (; (index < length ? 25 : 53) != 53; index++) {
                    decoded[index] = (char) (table[bytes[length - 1 - index] + offset] - delta);
                }
                String result = new String(decoded);
                int nextStep = branchCounter + 43;
                branchMirror = nextStep % 128;
                if (nextStep % 2 != 0) {
                    try {
                        ((InterstitialVideoListenerProxy) null).super$hashCode();
                        return result;
                    } catch (Throwable failure) {
                        throw failure;
                    }
                }
                return result;
            }
            if (decodeFromChars) {
                int length = chars.length;
                char[] decoded = new char[length];
                for (; index < length; index++) {
                    decoded[index] = (char) (table[chars[length - 1 - index] - offset] - delta);
                }
                return new String(decoded);
            }
            int length = codes.length;
            char[] decoded = new char[length];
            while (index < length) {
                int nextStep = branchCounter + 91;
                branchMirror = nextStep % 128;
                if ((nextStep % 2 != 0 ? 39 : 52) != 52) {
                    decoded[index] = (char) (table[codes[length * 0 >> index] >> offset] << delta);
                    index += 87;
                    continue;
                }
                decoded[index] = (char) (table[codes[length - 1 - index] - offset] - delta);
                index++;
            }
            return new String(decoded);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }


    // Forwards interactive ad callbacks to the owning tracker, then to the wrapped listener,
    // and decodes its constant strings.
    class ListenerProxy implements InteractiveAdsListener, AdEventSink {
        /**
         * sequence and cursor are static, so every proxy shares them. Each update stores a sum
         * modulo 128, and both start at 1 and 0 and only grow by non-negative amounts, so they
         * stay within 0..127.
         */
        private static int sequence = 1;
        private static int cursor = 0;
        /**
         * Key material for decode. Each call clones it, and nothing in this class writes to it.
         */
        private static int[] keyTable = new int[] {1856082165, -948745094, -1181311821, 1461327641, -255385845, 886552968, -564842150, 1928073295,
                -1491529190, -394419259, -123407774, 954965596, -1876730622, 1802643362, -1651947647, 1428705321, 1950341982, 124901813};

        /**
         * Binds the proxy to the enclosing MintegralBridge, so a proxy can only be created through an
         * MintegralBridge instance.
         */
        private MintegralBridge owner = MintegralBridge.this;
        /**
         * May be null. Every callback still reports to the owner first and forwards here only when
         * this is set.
         */
        private InteractiveAdsListener listener;
        private ResultCallback reporter;

        ListenerProxy(InteractiveAdsListener lis, ResultCallback rep) {
            listener = lis;
            reporter = rep;
        }

        /**
         * Reports the load to the owner before forwarding to the wrapped listener. With no
         * listener, only the owner hears of it.
         */
        @Override
        public void onInteractivelLoadSuccess(int i) {
            int step = sequence + 125;
            cursor = step % 128;
            if (step % 2 != 0) {
                // intern makes every call that decodes the same text share one String instance.
                String name = decode(new int[] {-185392155, -521524178, -2135398197, 2140678067, -616969896, -603028939,
                        1332468998, -666668900, 1945149751, -232972421, -628920027, -185670977, -403597800, -147184764,
                        369717401, -635770063, 292771236, 78020638, -2070359203, -648151425, -496228285, -1498035786,
                        638636287, 520976659}, 26).intern();
                Object[] args = new Object[0];
                args[0] = i;
                owner.invokeCallback(this, reporter, name, args);
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, reporter, decode(new int[] {-185392155, -521524178, -2135398197, 2140678067,
                        -616969896, -603028939, 1332468998, -666668900, 1945149751, -232972421, -628920027, -185670977,
                        -403597800, -147184764, 369717401, -635770063, 292771236, 78020638, -2070359203, -648151425,
                        -496228285, -1498035786, 638636287, 520976659}, 48).intern(), Integer.valueOf(i));
                if (listener == null) {
                    return;
                }
            }
            listener.onInteractivelLoadSuccess(i);
            int next = sequence + 25;
            cursor = next % 128;
        }

        /**
         * The owner is told of the material load before the listener, whether or not a listener is
         * set.
         */
        @Override
        public void onInterActiveMaterialLoadSuccess() {
            owner.invokeCallback(this, reporter, decode(new int[] {-185392155, -521524178, -2135398197, 2140678067,
                    -616969896, -603028939, 1332468998, -666668900, 1945149751, -232972421, -628920027, -185670977,
                    -403597800, -147184764, -1188488470, 184315445, 292771236, 78020638, 947773999, 1315666838,
                    996774118, 491137113, 80420878, 1477990835, 786221150, 503931345, -395374397, 1915582287}, 55).intern());
            if (listener != null) {
                int step = sequence + 97;
                cursor = step % 128;
                listener.onInterActiveMaterialLoadSuccess();
            }
            int next = cursor + 25;
            sequence = next % 128;
            if (next % 2 != 0) {
                return;
            }
            ((ListenerProxy) null).superHashCode();
        }

        /**
         * The failure message goes unchanged, even when null, first to the owner and then to the
         * listener.
         */
        @Override
        public void onInteractiveLoadFail(String s) {
            owner.invokeCallback(this, reporter, decode(new int[] {-185392155, -521524178, -2135398197, 2140678067,
                    -616969896, -603028939, 1332468998, -666668900, 1945149751, -232972421, -628920027, -185670977,
                    -403597800, -147184764, 369717401, -635770063, 292771236, 78020638, 80420878, 1477990835,
                    -201602248, 268500159}, 44).intern(), s);
            if (listener != null) {
                int step = sequence + 27;
                cursor = step % 128;
                listener.onInteractiveLoadFail(s);
            }
            int next = cursor + 17;
            sequence = next % 128;
        }

        /**
         * Owner first, then the listener if one is set.
         */
        @Override
        public void onInteractiveShowSuccess() {
            int step = cursor + 125;
            sequence = step % 128;
            if (step % 2 == 0) {
                owner.invokeCallback(this, reporter, decode(new int[] {-185392155, -521524178, -2135398197, 2140678067,
                        -616969896, -603028939, 1332468998, -666668900, 1945149751, -232972421, -628920027, -185670977,
                        -403597800, -147184764, 369717401, -635770063, 292771236, 78020638, -1919053671, -1770399037,
                        786221150, 503931345, -395374397, 1915582287}, 2).intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, reporter, decode(new int[] {-185392155, -521524178, -2135398197, 2140678067,
                        -616969896, -603028939, 1332468998, -666668900, 1945149751, -232972421, -628920027, -185670977,
                        -403597800, -147184764, 369717401, -635770063, 292771236, 78020638, -1919053671, -1770399037,
                        786221150, 503931345, -395374397, 1915582287}, 47).intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onInteractiveShowSuccess();
            int next = sequence + 41;
            cursor = next % 128;
        }

        /**
         * As with load failures, the message is passed through unchanged to the owner and then to
         * the listener.
         */
        @Override
        public void onInteractiveShowFail(String s) {
            int step = cursor + 41;
            sequence = step % 128;
            owner.invokeCallback(this, reporter, decode(new int[] {-185392155, -521524178, -2135398197, 2140678067,
                    -616969896, -603028939, 1332468998, -666668900, 1945149751, -232972421, -628920027, -185670977,
                    -403597800, -147184764, 369717401, -635770063, 292771236, 78020638, -1919053671, -1770399037,
                    -201602248, 268500159}, 44).intern(), s);
            if (listener != null) {
                int next = sequence + 15;
                cursor = next % 128;
                listener.onInteractiveShowFail(s);
            }
        }

        /**
         * Owner first, then the listener if one is set.
         */
        @Override
        public void onInteractiveClosed() {
            int step = cursor + 53;
            sequence = step % 128;
            if (step % 2 != 0) {
                owner.invokeCallback(this, reporter, decode(new int[] {-185392155, -521524178, -2135398197, 2140678067,
                        -616969896, -603028939, 1332468998, -666668900, 1945149751, -232972421, -628920027, -185670977,
                        -403597800, -147184764, 369717401, -635770063, 292771236, 78020638, 1237006836, 423788598,
                        -653178895, 2033169400}, 42).intern());
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, reporter, decode(new int[] {-185392155, -521524178, -2135398197, 2140678067,
                        -616969896, -603028939, 1332468998, -666668900, 1945149751, -232972421, -628920027, -185670977,
                        -403597800, -147184764, 369717401, -635770063, 292771236, 78020638, 1237006836, 423788598,
                        -653178895, 2033169400}, 115).intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            }
            listener.onInteractiveClosed();
            int next = cursor + 89;
            sequence = next % 128;
        }

        /**
         * Owner first, then the listener if one is set.
         */
        @Override
        public void onInteractiveAdClick() {
            int step = cursor + 81;
            sequence = step % 128;
            if (step % 2 == 0) {
                owner.invokeCallback(this, reporter, decode(new int[] {-185392155, -521524178, -2135398197, 2140678067,
                        -616969896, -603028939, 1332468998, -666668900, 1945149751, -232972421, -628920027, -185670977,
                        -403597800, -147184764, 369717401, -635770063, 292771236, 78020638, -736683913, -1228111905,
                        -403257057, -1966011032}, 68).intern());
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, reporter, decode(new int[] {-185392155, -521524178, -2135398197, 2140678067,
                        -616969896, -603028939, 1332468998, -666668900, 1945149751, -232972421, -628920027, -185670977,
                        -403597800, -147184764, 369717401, -635770063, 292771236, 78020638, -736683913, -1228111905,
                        -403257057, -1966011032}, 43).intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onInteractiveAdClick();
            int next = sequence + 31;
            cursor = next % 128;
        }

        /**
         * isComplete is boxed to a Boolean for the owner's argument list, then handed as a
         * primitive to the listener.
         */
        @Override
        public void onInteractivePlayingComplete(boolean isComplete) {
            owner.invokeCallback(this, reporter, decode(new int[] {-185392155, -521524178, -2135398197, 2140678067,
                    -616969896, -603028939, 1332468998, -666668900, 1945149751, -232972421, -628920027, -185670977,
                    -403597800, -147184764, 369717401, -635770063, 292771236, 78020638, 1171060666, -1485673241,
                    78350474, -1340007158, 1118371425, 671639625, 5155308, 1644223922}, 51).intern(), isComplete);
            if (listener != null) {
                int step = cursor + 123;
                sequence = step % 128;
                boolean trap = step % 2 == 0;
                listener.onInteractivePlayingComplete(isComplete);
                if (trap) {
                    int length = ((Object[]) null).length;
                }
                int next = sequence + 57;
                cursor = next % 128;
            }
        }

        /**
         * Returns the listener given to the constructor, which may be null.
         */
        @Override
        public final Object getListener() {
            int step = cursor + 41;
            sequence = step % 128;
            InteractiveAdsListener result = listener;
            if (step % 2 == 0) {
                ((ListenerProxy) null).superHashCode();
            }
            int next = sequence + 37;
            cursor = next % 128;
            return result;
        }

        // Deciphers two ints (four chars) per block and keeps the first len chars.
        private static String decode(int[] data, int len)
        {
            // Holds one four-char block and is reused for every block.
            final char[] buffer = new char[4];

            // Each int yields two chars, so 24 ints give room for 48. len must not exceed
            // data.length * 2, or new String throws.
            char[] dest = new char[data.length << 1];
            // This works on a copy, so any change cipherBlock makes to the key array does not
            // carry over to the next call or to another thread.
            int[] decipher = keyTable.clone();

            // Each pass reads two ints, so data.length must be even. With an odd length, the
            // second read runs past the end of the array.
            for (int i = 0, j = 0; i < data.length;) {
                int step = cursor + 91;
                sequence = step % 128;

                // The high 16 bits of an int become the first char and the low 16 bits the second.
                // For example, 0x00410042 gives 'A' then 'B'. The char cast drops any sign bits
                // that >> copies in.
                buffer[0] = (char)(data[i] >> 16);
                buffer[1] = (char)data[i];
                i++;

                buffer[2] = (char)(data[i] >> 16);
                buffer[3] = (char)data[i];
                i++;

                // Works in place: the four chars are read back from buffer afterwards.
                com.dralatec.traceback.ads.BlockCipher.cipherBlock(buffer,decipher,false);

                dest[j++] = buffer[0];
                dest[j++] = buffer[1];
                dest[j++] = buffer[2];
                dest[j++] = buffer[3];

                int next = cursor + 75;
                sequence = next % 128;
            }

            // Only the first len chars are kept. Any extra chars from the last block are dropped.
            return new String(dest, 0, len);
        }

        /**
         * Returns Object's identity hash and bypasses any override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    private static int outerState;

    /**
     * Reports each interstitial event to the owning tracker, then forwards it to the wrapped listener.
     */
    class ListenerWrapper implements InterstitialListener, AdEventSink {
        private static int flowCounter = 1;
        private static int flowState;
        // Offset subtracted from every character in decodeString
        private static int charOffset = 112;
        private MintegralBridge owner = MintegralBridge.this;
        private InterstitialListener listener;
        private ResultCallback request;

        ListenerWrapper(InterstitialListener listener, ResultCallback request) {
            this.listener = listener;
            this.request = request;
        }

        @Override
        public void onInterstitialLoadSuccess() {
            int next = flowCounter + 125;
            flowState = next % 128;
            if (next % 2 != 0) {
                owner.invokeCallback(this, request, decodeString(false, 121, 5860, "", 91).intern());
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, request, decodeString(false, 22, 215, "", 46).intern());
                if (listener == null) {
                    return;
                }
            }
            next = flowCounter + 17;
            flowState = next % 128;
            listener.onInterstitialLoadSuccess();
            next = flowCounter + 105;
            flowState = next % 128;
        }

        @Override
        public void onInterstitialLoadFail(String errorMsg) {
            int next = flowCounter + 125;
            flowState = next % 128;
            if (next % 2 == 0) {
                owner.invokeCallback(this, request, decodeString(true, 21, 214, "", 43).intern(), errorMsg);
                if (listener != null) {
                    listener.onInterstitialLoadFail(errorMsg);
                }
            } else {
                owner.invokeCallback(this, request, decodeString(true, 51, 23481, "", 95).intern(), errorMsg);
                if (listener != null) {
                    listener.onInterstitialLoadFail(errorMsg);
                }
            }
            next = flowCounter + 95;
            flowState = next % 128;
        }

        @Override
        public void onInterstitialShowSuccess() {
            int next = flowCounter + 35;
            flowState = next % 128;
            if (next % 2 != 0) {
                owner.invokeCallback(this, request, decodeString(true, 86, 15953, "", 76).intern());
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, request, decodeString(false, 14, 216, "", 46).intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onInterstitialShowSuccess();
            next = flowCounter + 71;
            flowState = next % 128;
        }

        @Override
        public void onInterstitialShowFail(String errorMsg) {
            int next = flowCounter + 51;
            flowState = next % 128;
            owner.invokeCallback(this, request, decodeString(true, 31, 215, "", 43).intern(), errorMsg);
            if (listener != null) {
                listener.onInterstitialShowFail(errorMsg);
            }
            next = flowCounter + 85;
            flowState = next % 128;
        }

        @Override
        public void onInterstitialClosed() {
            int next = flowState + 107;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                owner.invokeCallback(this, request, decodeString(false, 12, 18440, "", 85).intern());
                if (listener != null) {
                    listener.onInterstitialClosed();
                }
            } else {
                owner.invokeCallback(this, request, decodeString(false, 7, 215, "", 41).intern());
                if (listener != null) {
                    listener.onInterstitialClosed();
                }
            }
            next = flowState + 101;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                // Deliberately dereferences null on this path
                ((ListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onInterstitialAdClick() {
            int next = flowState + 63;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                owner.invokeCallback(this, request, decodeString(false, 86, 1444, "", 28).intern());
                if (listener != null) {
                    listener.onInterstitialAdClick();
                }
            } else {
                owner.invokeCallback(this, request, decodeString(true, 18, 214, "", 42).intern());
                if (listener != null) {
                    listener.onInterstitialAdClick();
                }
            }
            next = flowCounter + 77;
            flowState = next % 128;
        }

        @Override
        public final Object getListener() {
            int next = flowCounter + 61;
            flowState = next % 128;
            InterstitialListener current = listener;
            if (next % 2 != 0) {
                // Deliberately dereferences null on this path
                int trap = ((Object[]) null).length;
            }
            next = flowState + 69;
            flowCounter = next % 128;
            return current;
        }

        private static String decodeString(boolean reverse, int rotation, int shift, String encoded, int length) {
            Object source = encoded;
            int next = flowCounter + 31;
            flowState = next % 128;
            if (next % 2 != 0) {
                // Deliberately dereferences null on this path
                int trap = ((Object[]) null).length;
                if (encoded != null) {
                    source = encoded.toCharArray();
                }
            } else if (encoded != null) {
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            char[] shifted = new char[length];
            next = flowCounter + 3;
            flowState = next % 128;
            for (int i = 0; i < length; i++) {
                shifted[i] = (char) (chars[i] + shift);
                shifted[i] -= charOffset;
            }
            if (rotation > 0) {
                next = flowState + 97;
                flowCounter = next % 128;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, shifted, split, rotation);
                System.arraycopy(copy, rotation, shifted, 0, split);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = shifted[length - i - 1];
                }
            } else {
                result = shifted;
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private static int flowCounter;

    class InterVideoOutListenerAdapter implements InterVideoOutListener, AdEventSink {
        // Control-flow state shared by all methods of this adapter.
        private static int flowCounter;
        private static int flowState = 1;
        // Encoded event names and the key used by decode().
        private static char[] encodedChars = {};
        private static long decodeKey = -8052156048736161893L;

        private InterVideoOutListener delegate;
        private ResultCallback adUnit;
        private MintegralBridge owner = MintegralBridge.this;

        InterVideoOutListenerAdapter(InterVideoOutListener delegate, ResultCallback adUnit) {
            this.delegate = delegate;
            this.adUnit = adUnit;
        }

        @Override
        public void onLoadSuccess(String uid) {
            int next = flowCounter + 119;
            flowState = next % 128;
            owner.invokeCallback(this, adUnit, decode(35, '\u80cf', 0).intern(), uid);
            if (delegate != null) {
                next = flowState + 89;
                flowCounter = next % 128;
                boolean trap = next % 2 != 0;
                delegate.onLoadSuccess(uid);
                if (trap) {
                    ((InterVideoOutListenerAdapter) null).super$hashCode();
                }
            }
            next = flowCounter + 5;
            flowState = next % 128;
        }

        @Override
        public void onVideoLoadSuccess(String uid) {
            owner.invokeCallback(this, adUnit, decode(40, '\0', 35).intern(), uid);
            if (delegate != null) {
                int next = flowCounter + 117;
                flowState = next % 128;
                delegate.onVideoLoadSuccess(uid);
                next = flowState + 9;
                flowCounter = next % 128;
            }
        }

        @Override
        public void onVideoLoadFail(String uid) {
            int next = flowCounter + 29;
            flowState = next % 128;
            owner.invokeCallback(this, adUnit, decode(37, '\u0bd5', 75).intern(), uid);
            if (delegate != null) {
                next = flowState + 87;
                flowCounter = next % 128;
                delegate.onVideoLoadFail(uid);
                next = flowState + 99;
                flowCounter = next % 128;
            }
        }

        @Override
        public void onAdShow() {
            owner.invokeCallback(this, adUnit, decode(30, '\u0a1d', 112).intern());
            if (delegate != null) {
                int next = flowCounter + 63;
                flowState = next % 128;
                delegate.onAdShow();
                next = flowCounter + 121;
                flowState = next % 128;
            }
        }

        @Override
        public void onAdClose(boolean b, String s, float v) {
            int next = flowCounter + 57;
            flowState = next % 128;
            owner.invokeCallback(this, adUnit, decode(31, '\0', 142).intern(), b, s, v);
            if (delegate != null) {
                next = flowState + 89;
                flowCounter = next % 128;
                delegate.onAdClose(b, s, v);
                if (next % 2 != 0) {
                    ((InterVideoOutListenerAdapter) null).super$hashCode();
                }
                next = flowCounter + 83;
                flowState = next % 128;
            }
        }

        @Override
        public void onShowFail(String uid) {
            owner.invokeCallback(this, adUnit, decode(32, '\0', 173).intern(), uid);
            if (delegate != null) {
                delegate.onShowFail(uid);
                int next = flowState + 63;
                flowCounter = next % 128;
            }
            int next = flowCounter + 31;
            flowState = next % 128;
            if (next % 2 == 0) {
                ((InterVideoOutListenerAdapter) null).super$hashCode();
            }
        }

        @Override
        public void onVideoAdClicked(String uid) {
            owner.invokeCallback(this, adUnit, decode(38, '\uf9a5', 205).intern(), uid);
            if (delegate != null) {
                int next = flowState + 7;
                flowCounter = next % 128;
                delegate.onVideoAdClicked(uid);
                next = flowState + 95;
                flowCounter = next % 128;
            }
        }

        @Override
        public void onVideoAdClicked(boolean b, String s) {
            owner.invokeCallback(this, adUnit, decode(46, '\0', 243).intern(), b, s);
            if (delegate != null) {
                int next = flowState + 5;
                flowCounter = next % 128;
                delegate.onVideoAdClicked(b, s);
            }
            int next = flowState + 87;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                ((InterVideoOutListenerAdapter) null).super$hashCode();
            }
        }

        @Override
        public void onVideoComplete(String uid) {
            int next = flowState + 77;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                String event = decode(37, '\ud888', 4688).intern();
                Object[] args = new Object[0];
                args[0] = uid;
                owner.invokeCallback(this, adUnit, event, args);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, adUnit, decode(37, '\ud888', 289).intern(), uid);
                if (delegate == null) {
                    return;
                }
            }
            next = flowState + 3;
            flowCounter = next % 128;
            delegate.onVideoComplete(uid);
            if (next % 2 != 0) {
                int trap = 31 / 0;
            }
        }

        @Override
        public void onEndcardShow(String uid) {
            owner.invokeCallback(this, adUnit, decode(35, '\0', 326).intern(), uid);
            if (delegate != null) {
                int next = flowState + 49;
                flowCounter = next % 128;
                boolean trap = next % 2 != 0;
                delegate.onEndcardShow(uid);
                if (trap) {
                    int length = ((Object[]) null).length;
                }
                next = flowState + 49;
                flowCounter = next % 128;
            }
        }

        @Override
        public final Object getListener() {
            int next = flowState + 125;
            flowCounter = next % 128;
            InterVideoOutListener result = delegate;
            if (next % 2 != 0) {
                int trap = 12 / 0;
            }
            return result;
        }

        // Decodes `length` characters of encodedChars starting at `offset`.
        private static String decode(int length, char mask, int offset) {
            int next = flowCounter + 45;
            flowState = next % 128;
            char[] chars = new char[length];
            int index = next % 2 == 0 ? 1 : 0;
            while (index < length) {
                next = flowState + 121;
                flowCounter = next % 128;
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                index++;
                next = flowState + 85;
                flowCounter = next % 128;
            }
            String result = new String(chars);
            next = flowCounter + 75;
            flowState = next % 128;
            return result;
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Keeps the app's native tracking listener reachable for the SDK; its interface has no event to report.
    class TrackingListenerProxy implements NativeListener.NativeTrackingListener, AdEventSink {
        private final NativeListener.NativeTrackingListener listener;
        private final ResultCallback callback;

        TrackingListenerProxy(NativeListener.NativeTrackingListener listener, ResultCallback callback) {
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public final Object getListener() {
            return listener;
        }
    }
}

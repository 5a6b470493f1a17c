package com.dralatec.traceback.ads;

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
import com.mintegral.msdk.out.MTGConfiguration;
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

/**
 * Bridge that resolves class names to Mintegral SDK types and to the listener wrappers declared
 * alongside it. Several names can resolve to the same class. Some names resolve to different
 * classes depending on the two static counters below.
 */
public final class AdTracker extends AbstractBridge {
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
                return AdTracker.InterVideoOutListenerAdapter.class;
            case 94:
                return ListenerWrapper.class;
            case 95:
                return ListenerProxy.class;
            case 96:
                return ListenerProxy2.class;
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
}

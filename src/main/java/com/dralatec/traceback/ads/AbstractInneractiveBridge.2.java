package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAbaseWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebView;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.video.IAVideoKit;
import com.dralatec.traceback.IAgent;

/**
 * Bridge for Inneractive.
 */
public abstract class AbstractInneractiveBridge extends AbstractBridge {

    /**
     * Resolves class names to Inneractive SDK classes and to the bridge's own listener classes,
     * and reports the SDK version as the default name.
     */
    public static final class AdListeners extends AbstractInneractiveBridge {
        /**
         * Together with flowState, this counter is advanced on almost every call and on some
         * matches. Each update takes a value modulo 128, so both stay in 0..127.
         */
        private static int flowSeed;
        /**
         * Starts at 1 while flowSeed starts at 0. The first getDefaultName call computes next as 0
         * + 33 = 33, so flowState becomes 33.
         */
        private static int flowState = 1;

        public AdListeners(String name, IAgent agent) {
            super(name, agent);
        }

        /**
         * Both branches return the version reported by InneractiveAdManager. The parity of next
         * only decides which branch runs.
         */
        @Override
        public final String getDefaultName() {
            // The sum is at most 127 + 33 = 160, so it cannot overflow. The parity test below uses
            // the sum before the modulo.
            int next = flowSeed + 33;
            flowState = next % 128;
            String version;
            if (next % 2 == 0) {
                version = InneractiveAdManager.getVersion();
                ((AdListeners) null).superHashCode();
            } else {
                version = InneractiveAdManager.getVersion();
            }
            return version;
        }

        /**
         * Returns the class registered under the given name, or null when the name is not one of
         * the known names. A null name throws NullPointerException at hashCode before any lookup.
         */
        @Override
        final Class findClass(String name) {
            int next = flowSeed + 107;
            flowState = next % 128;
            // Computed before the parity check so that every call hashes the name, whichever path
            // follows.
            int hash = name.hashCode();
            if (next % 2 == 0) {
                // deliberate fault on this path
                int fault = 13 / 0;
            }
            // names are matched by hash first, then against the decoded class names
            int index = -1;
            // Scratch value for the counter updates made on some matches. It is unassigned on all
            // other paths.
            int step;
            // The hash only picks a candidate. The equals check inside each case must still pass,
            // so two names that share a hash cannot resolve to the wrong class. A matching hash
            // with a different name leaves index at -1.
            switch (hash) {
                case 2110184418:
                    if (name.equals(decodeString(21, '\0', 476).intern())) {
                        index = 12;
                    }
                    break;
                case 2082429859:
                    if (name.equals(decodeString(21, '\0', 773).intern())) {
                        index = 25;
                    }
                    break;
                case 2019288557:
                    if (name.equals(decodeString(68, '\0', 136).intern())) {
                        index = 3;
                    }
                    break;
                case 1956883725:
                    if (name.equals(decodeString(14, '\u4b28', 635).intern())) {
                        index = 19;
                    }
                    break;
                case 1945237502:
                    if (name.equals(decodeString(43, '\0', 204).intern())) {
                        index = 4;
                    }
                    break;
                case 1840053850:
                    if (name.equals(decodeString(71, '\ubdab', 34).intern())) {
                        // Some matches also advance a counter, which alternates which of flowSeed
                        // and flowState is written. The value stays in 0..127 because of the
                        // modulo.
                        step = flowState + 35;
                        flowSeed = step % 128;
                        index = 1;
                    }
                    break;
                case 1228326139:
                    if (name.equals(decodeString(42, '\0', 397).intern())) {
                        index = 9;
                    }
                    break;
                case 996606931:
                    if (name.equals(decodeString(15, '\ub0ac', 521).intern())) {
                        index = 14;
                    }
                    break;
                case 986039922:
                    if (name.equals(decodeString(20, '\0', 730).intern())) {
                        index = 23;
                    }
                    break;
                case 809010015:
                    if (name.equals(decodeString(23, '\0', 750).intern())) {
                        index = 24;
                    }
                    break;
                case 778319234:
                    if (name.equals(decodeString(21, '\0', 1024).intern())) {
                        step = flowSeed + 3;
                        flowState = step % 128;
                        index = 34;
                    }
                    break;
                case 738089914:
                    if (name.equals(decodeString(14, '\ue7ac', 327).intern())) {
                        index = 6;
                    }
                    break;
                case 652259752:
                    if (name.equals(decodeString(44, '\u6b9e', 906).intern())) {
                        index = 31;
                    }
                    break;
                case 598324252:
                    if (name.equals(decodeString(25, '\u68ce', 564).intern())) {
                        step = flowSeed + 103;
                        flowState = step % 128;
                        // The result depends on the parity of the sum, not of the stored
                        // remainder. For example, flowSeed 1 gives a sum of 104, which is even, so
                        // index is 89; flowSeed 0 gives 103, which is odd, so index is 16. The
                        // same name can therefore resolve differently from one call to the next.
                        index = step % 2 == 0 ? 89 : 16;
                    }
                    break;
                case 334157136:
                    if (name.equals(decodeString(20, '\u0e9c', 1116).intern())) {
                        index = 39;
                    }
                    break;
                case 294386593:
                    if (name.equals(decodeString(17, '\0', 439).intern())) {
                        index = 10;
                    }
                    break;
                case 218220615:
                    if (name.equals(decodeString(24, '\0', 497).intern())) {
                        index = 13;
                    }
                    break;
                case 114221977:
                    if (name.equals(decodeString(28, '\u1303', 536).intern())) {
                        index = 15;
                    }
                    break;
                case 83843:
                    if (name.equals(decodeString(3, '\0', 903).intern())) {
                        index = 30;
                    }
                    break;
                case 82:
                    if (name.equals(decodeString(1, '\0', 649).intern())) {
                        index = 20;
                    }
                    break;
                case -50587944:
                    if (name.equals(decodeString(15, '\ue1ee', 620).intern())) {
                        index = 18;
                    }
                    break;
                case -312786562:
                    if (name.equals(decodeString(34, '\uec48', 0).intern())) {
                        index = 0;
                    }
                    break;
                case -587023626:
                    if (name.equals(decodeString(24, '\0', 1082).intern())) {
                        step = flowState + 83;
                        flowSeed = step % 128;
                        index = 37;
                    }
                    break;
                case -758374370:
                    if (name.equals(decodeString(39, '\ud03a', 985).intern())) {
                        index = 33;
                    }
                    break;
                case -913179664:
                    if (name.equals(decodeString(13, '\0', 384).intern())) {
                        index = 8;
                    }
                    break;
                case -955341033:
                    if (name.equals(decodeString(10, '\0', 1072).intern())) {
                        step = flowSeed + 13;
                        flowState = step % 128;
                        index = 36;
                    }
                    break;
                case -1190251081:
                    if (name.equals(decodeString(35, '\0', 950).intern())) {
                        index = 32;
                    }
                    break;
                case -1205203919:
                    if (name.equals(decodeString(43, '\u0fd6', 650).intern())) {
                        step = flowState + 11;
                        flowSeed = step % 128;
                        // The same kind of parity choice, here based on flowState + 11. With
                        // flowState 33 the sum is 44, which is even, so index is 21.
                        index = step % 2 != 0 ? 109 : 21;
                    }
                    break;
                case -1264220508:
                    if (name.equals(decodeString(31, '\u1856', 589).intern())) {
                        index = 17;
                    }
                    break;
                case -1416924679:
                    if (name.equals(decodeString(39, '\u43c3', 794).intern())) {
                        index = 26;
                    }
                    break;
                case -1452673136:
                    if (name.equals(decodeString(20, '\u9502', 456).intern())) {
                        index = 11;
                    }
                    break;
                case -1594706929:
                    if (name.equals(decodeString(43, '\u4281', 341).intern())) {
                        index = 7;
                    }
                    break;
                case -1611796569:
                    if (name.equals(decodeString(37, '\u3569', 693).intern())) {
                        step = flowState + 59;
                        flowSeed = step % 128;
                        // The parity choice here uses flowState + 59. With flowState 33 the sum is
                        // 92, which is even, so index is 22.
                        index = step % 2 != 0 ? 46 : 22;
                    }
                    break;
                case -1642705440:
                    if (name.equals(decodeString(22, '\u0dab', 833).intern())) {
                        step = flowState + 43;
                        flowSeed = step % 128;
                        index = 27;
                    }
                    break;
                case -1661930846:
                    if (name.equals(decodeString(80, '\u479b', 247).intern())) {
                        index = 5;
                    }
                    break;
                case -1751837367:
                    if (name.equals(decodeString(31, '\0', 105).intern())) {
                        index = 2;
                    }
                    break;
                case -1757761411:
                    if (name.equals(decodeString(27, '\0', 1045).intern())) {
                        step = flowState + 33;
                        flowSeed = step % 128;
                        index = 35;
                    }
                    break;
                case -1764994669:
                    if (name.equals(decodeString(10, '\uc8aa', 1106).intern())) {
                        index = 38;
                    }
                    break;
                case -2005361359:
                    if (name.equals(decodeString(25, '\0', 878).intern())) {
                        index = 29;
                    }
                    break;
                case -2099265035:
                    if (name.equals(decodeString(23, '\u5964', 855).intern())) {
                        index = 28;
                    }
                    break;
                // An unknown hash leaves index at -1, which the second switch maps to null.
                default:
                    break;
            }
            // Several index pairs (0/1, 2/3, 4/5, 6/7, 8/9) map to the same class, so two
            // different names resolve to one class. Any index without a case, including -1,
            // reaches the default and returns null.
            switch (index) {
                case 0:
                case 1:
                    return InneractiveInternalBrowserActivity.class;
                case 2:
                case 3:
                    return InneractiveFullscreenAdActivity.class;
                case 4:
                case 5:
                    return InneractiveRichMediaVideoPlayerActivityCore.class;
                case 6:
                case 7:
                    return IAmraidWebView.class;
                case 8:
                case 9:
                    return IAbaseWebView.class;
                case 10:
                    return InneractiveAdSpot.class;
                case 11:
                    return InneractiveAdRequest.class;
                case 12:
                    return InneractiveAdRenderer.class;
                case 13:
                    return InneractiveMediationName.class;
                case 14:
                    return IAConfigManager.class;
                case 15:
                    return InneractiveContentController.class;
                case 16:
                    return InneractiveUnitController.class;
                case 17:
                    return InneractiveAdViewUnitController.class;
                case 18:
                    return UnitDisplayType.class;
                case 19:
                    return InneractiveUnitController.EventsListener.class;
                case 20:
                    return R.class;
                case 21:
                    return InneractiveFullscreenVideoContentController.class;
                case 22:
                    return InneractiveFullscreenAdEventsListener.class;
                case 23:
                    return VideoContentListener.class;
                case 24:
                    return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                case 25:
                    return IArichMediaVideoView.BaseVideoViewListener.class;
                case 26:
                    // FullscreenListener, VideoListenerBridge, VideoViewListenerBridge and
                    // BrowserListenerBridge are resolved by name in the same way as the SDK's own
                    // classes.
                    return FullscreenListener.class;
                case 27:
                    return VideoListenerBridge.class;
                case 28:
                    return VideoViewListenerBridge.class;
                case 29:
                    return BrowserListenerBridge.class;
                case 30:
                    return Tap.class;
                case 31:
                    return InneractiveFullscreenAdEventsListenerAdapter.class;
                case 32:
                    return InneractiveFullscreenUnitController.class;
                case 33:
                    return InneractiveAdViewVideoContentController.class;
                case 34:
                    return InneractiveUnitController.EventsListenerAdapter.class;
                case 35:
                    return VideoContentListenerAdapter.class;
                case 36:
                    return IAMraidKit.class;
                case 37:
                    return IAmraidWebViewController.class;
                case 38:
                    return IAVideoKit.class;
                case 39:
                    return IArichMediaVideoView.class;
                // Returning null rather than throwing lets callers test whether a name is known.
                // Callers must check for null before using the result.
                default:
                    return null;
            }
        }
    }
}

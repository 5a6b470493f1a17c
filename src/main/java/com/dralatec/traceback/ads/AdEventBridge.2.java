package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.TestInfo;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdContainer;
import com.millennialmedia.internal.AdMetadata;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementMetadata;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMActivity;
import com.millennialmedia.internal.MMIntentWrapperActivity;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.PlayList;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.adcontrollers.AdController;
import com.millennialmedia.internal.adcontrollers.LightboxController;
import com.millennialmedia.internal.adcontrollers.VASTVideoController;
import com.millennialmedia.internal.adcontrollers.WebController;
import com.millennialmedia.internal.adwrapper.AdWrapper;
import com.millennialmedia.internal.video.InlineWebVideoView;
import com.millennialmedia.internal.video.LightboxView;
import com.millennialmedia.internal.video.MMVideoView;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import com.dralatec.traceback.IAgent;

/**
 * Resolves handler names to classes of the Millennial Media SDK and to this package's handler
 * classes, and caches the SDK version string read from MMSDK.
 */
public final class AdEventBridge extends AbstractBridge {
   // State counters that steer some of the lookups below by their parity.
   private static int cursor;
   /**
    * Both counters are shared by all instances and are reduced modulo 128 after every update, so
    * they stay in 0..127. The cursor starts at 0 and nextStateIndex at 1.
    */
   private static int nextStateIndex = 1;
   // Encoded character table read by decode(int, char, int).
   private static char[] charTable;
   /**
    * Null until the first read in getSdkVersion() returns a value; after that it is returned
    * without reading again.
    */
   private String sdkVersion;

   public AdEventBridge(String name, IAgent agent) {
      super(name, agent);
   }

   @Override
   final Class findClass(String handlerName) {
      int classId = 0;
      resolve: {
         // The hash only narrows the candidates. Each case still compares the full string with
         // equals(), because distinct strings can share a hash code. A hash hit whose string does
         // not match falls through to -1.
         switch(handlerName.hashCode()) {
         case -2112796289:
            if(handlerName.equals(decode(19, '\0', 928).intern())) {
               classId = 58;
               break resolve;
            }
            break;
         case -2089473447:
            if(handlerName.equals(decode(9, '\0', 142).intern())) {
               classId = 11;
               break resolve;
            }
            break;
         case -2001045979:
            if(handlerName.equals(decode(18, '\u3ab1', 720).intern())) {
               classId = 47;
               break resolve;
            }
            break;
         case -1937827642:
            if(handlerName.equals(decode(23, '\u1a40', 530).intern())) {
               // From the initial state, nextStateIndex is 1, so the counter is 34 and cursor
               // becomes 34. The parity value is not used here, so this name always maps to id 35.
               int counter = nextStateIndex + 33;
               cursor = counter % 128;
               int parity = counter % 2;
               classId = 35;
               break resolve;
            }
            break;
         case -1889281594:
            if(handlerName.equals(decode(18, '\0', 442).intern())) {
               int counter = cursor + 93;
               nextStateIndex = counter % 128;
               // For this name the id depends on the parity of the shared counter, not on the name
               // alone. The same name can therefore resolve to a different id depending on earlier
               // calls.
               if(counter % 2 == 0) {
                  classId = 99;
                  break resolve;
               }
               classId = 29;
               break resolve;
            }
            break;
         case -1771346764:
            if(handlerName.equals(decode(20, '\0', 947).intern())) {
               classId = 59;
               break resolve;
            }
            break;
         case -1716191362:
            if(handlerName.equals(decode(11, '\0', 674).intern())) {
               classId = 42;
               break resolve;
            }
            break;
         case -1366746198:
            if(handlerName.equals(decode(38, '\ufb0a', 151).intern())) {
               classId = 12;
               break resolve;
            }
            break;
         case -1354498665:
            if(handlerName.equals(decode(12, '\0', 685).intern())) {
               classId = 43;
               break resolve;
            }
            break;
         case -1331404914:
            if(handlerName.equals(decode(22, '\0', 877).intern())) {
               // As above, the id chosen here depends on the parity of cursor + 123. For example,
               // a cursor of 1 gives 124, which is even and selects 16; a cursor of 0 gives 123,
               // which is odd and selects 56.
               int counter = cursor + 123;
               nextStateIndex = counter % 128;
               if(counter % 2 == 0) {
                  classId = 16;
                  break resolve;
               }
               classId = 56;
               break resolve;
            }
            break;
         case -1278033713:
            if(handlerName.equals(decode(10, '\0', 5).intern())) {
               classId = 1;
               break resolve;
            }
            break;
         case -1275452944:
            if(handlerName.equals(decode(13, '\0', 797).intern())) {
               classId = 52;
               break resolve;
            }
            break;
         case -1170141121:
            if(handlerName.equals(decode(12, '\u6cea', 738).intern())) {
               classId = 48;
               break resolve;
            }
            break;
         case -1082464128:
            if(handlerName.equals(decode(8, '\u9b71', 503).intern())) {
               classId = 32;
               break resolve;
            }
            break;
         case -1059356248:
            if(handlerName.equals(decode(21, '\u0788', 482).intern())) {
               classId = 31;
               break resolve;
            }
            break;
         case -967881211:
            if(handlerName.equals(decode(16, '\u2f95', 206).intern())) {
               classId = 14;
               break resolve;
            }
            break;
         case -946083846:
            if(handlerName.equals(decode(23, '\0', 991).intern())) {
               classId = 61;
               break resolve;
            }
            break;
         case -809080567:
            if(handlerName.equals(decode(29, '\u9e9b', 899).intern())) {
               classId = 57;
               break resolve;
            }
            break;
         case -751072710:
            if(handlerName.equals(decode(28, '\u584b', 810).intern())) {
               classId = 53;
               break resolve;
            }
            break;
         case -630655854:
            if(handlerName.equals(decode(10, '\0', 520).intern())) {
               classId = 34;
               break resolve;
            }
            break;
         case -616337818:
            if(handlerName.equals(decode(12, '\ud20a', 611).intern())) {
               classId = 38;
               break resolve;
            }
            break;
         case -348325474:
            if(handlerName.equals(decode(39, '\u3d21', 15).intern())) {
               classId = 2;
               break resolve;
            }
            break;
         case -219241679:
            if(handlerName.equals(decode(19, '\0', 655).intern())) {
               classId = 41;
               break resolve;
            }
            break;
         case -196277021:
            if(handlerName.equals(decode(19, '\0', 103).intern())) {
               classId = 8;
               break resolve;
            }
            break;
         case -163796646:
            if(handlerName.equals(decode(12, '\u5ad4', 708).intern())) {
               classId = 46;
               break resolve;
            }
            break;
         case -150968480:
            if(handlerName.equals(decode(9, '\0', 697).intern())) {
               int counter = cursor + 121;
               nextStateIndex = counter % 128;
               if(counter % 2 == 0) {
                  classId = 48;
                  break resolve;
               }
               classId = 44;
               break resolve;
            }
            break;
         case -72887600:
            if(handlerName.equals(decode(9, '\0', 511).intern())) {
               classId = 33;
               break resolve;
            }
            break;
         case -1053043:
            if(handlerName.equals(decode(14, '\0', 308).intern())) {
               int counter = nextStateIndex + 69;
               cursor = counter % 128;
               int parity = counter % 2;
               classId = 21;
               break resolve;
            }
            break;
         case 2115:
            if(handlerName.equals(decode(2, '\u8451', 706).intern())) {
               classId = 45;
               break resolve;
            }
            break;
         case 73486970:
            if(handlerName.equals(decode(5, '\ubed1', 0).intern())) {
               classId = 0;
               break resolve;
            }
            break;
         case 129944908:
            if(handlerName.equals(decode(26, '\u0b3f', 274).intern())) {
               classId = 19;
               break resolve;
            }
            break;
         case 164034560:
            if(handlerName.equals(decode(11, '\0', 222).intern())) {
               classId = 15;
               break resolve;
            }
            break;
         case 320151695:
            if(handlerName.equals(decode(14, '\0', 322).intern())) {
               classId = 22;
               break resolve;
            }
            break;
         case 409586876:
            if(handlerName.equals(decode(8, '\0', 300).intern())) {
               classId = 20;
               break resolve;
            }
            break;
         case 411121297:
            if(handlerName.equals(decode(18, '\0', 750).intern())) {
               classId = 49;
               break resolve;
            }
            break;
         case 487704034:
            if(handlerName.equals(decode(11, '\ue275', 61).intern())) {
               classId = 4;
               break resolve;
            }
            break;
         case 607148630:
            if(handlerName.equals(decode(13, '\0', 356).intern())) {
               classId = 24;
               break resolve;
            }
            break;
         case 632873600:
            if(handlerName.equals(decode(24, '\u98e7', 967).intern())) {
               classId = 60;
               break resolve;
            }
            break;
         case 642436394:
            if(handlerName.equals(decode(21, '\0', 369).intern())) {
               classId = 25;
               break resolve;
            }
            break;
         case 649032291:
            if(handlerName.equals(decode(19, '\0', 390).intern())) {
               int counter = nextStateIndex + 67;
               cursor = counter % 128;
               // The test is inverted compared with the other parity cases: an odd counter selects
               // id 1 and an even counter selects 26.
               if(counter % 2 != 0) {
                  classId = 1;
                  break resolve;
               }
               classId = 26;
               break resolve;
            }
            break;
         case 732661815:
            if(handlerName.equals(decode(27, '\u0581', 409).intern())) {
               classId = 27;
               break resolve;
            }
            break;
         case 755708796:
            if(handlerName.equals(decode(23, '\0', 854).intern())) {
               int counter = cursor + 47;
               nextStateIndex = counter % 128;
               int parity = counter % 2;
               classId = 55;
               break resolve;
            }
            break;
         case 777920635:
            if(handlerName.equals(decode(16, '\uede2', 838).intern())) {
               classId = 54;
               break resolve;
            }
            break;
         case 870380111:
            if(handlerName.equals(decode(7, '\0', 54).intern())) {
               classId = 3;
               break resolve;
            }
            break;
         case 874390598:
            if(handlerName.equals(decode(20, '\u5875', 635).intern())) {
               classId = 40;
               break resolve;
            }
            break;
         case 1057517146:
            if(handlerName.equals(decode(18, '\ud11c', 256).intern())) {
               classId = 18;
               break resolve;
            }
            break;
         case 1145503791:
            if(handlerName.equals(decode(11, '\0', 72).intern())) {
               classId = 5;
               break resolve;
            }
            break;
         case 1229221076:
            if(handlerName.equals(decode(13, '\0', 233).intern())) {
               classId = 16;
               break resolve;
            }
            break;
         case 1297340448:
            if(handlerName.equals(decode(20, '\0', 336).intern())) {
               classId = 23;
               break resolve;
            }
            break;
         case 1302943115:
            if(handlerName.equals(decode(10, '\u30a2', 246).intern())) {
               int counter = cursor + 51;
               nextStateIndex = counter % 128;
               int parity = counter % 2;
               classId = 17;
               break resolve;
            }
            break;
         case 1416396434:
            if(handlerName.equals(decode(22, '\u2961', 460).intern())) {
               classId = 30;
               break resolve;
            }
            break;
         case 1456502626:
            if(handlerName.equals(decode(12, '\0', 122).intern())) {
               classId = 9;
               break resolve;
            }
            break;
         case 1472587863:
            if(handlerName.equals(decode(52, '\0', 553).intern())) {
               int counter = cursor + 77;
               nextStateIndex = counter % 128;
               if(counter % 2 == 0) {
                  classId = 107;
                  break resolve;
               }
               classId = 36;
               break resolve;
            }
            break;
         case 1485629997:
            if(handlerName.equals(decode(17, '\0', 189).intern())) {
               classId = 13;
               break resolve;
            }
            break;
         case 1596126859:
            if(handlerName.equals(decode(19, '\0', 778).intern())) {
               classId = 51;
               break resolve;
            }
            break;
         case 1749748328:
            if(handlerName.equals(decode(12, '\0', 623).intern())) {
               classId = 39;
               break resolve;
            }
            break;
         case 1787536408:
            if(handlerName.equals(decode(10, '\u9b23', 768).intern())) {
               classId = 50;
               break resolve;
            }
            break;
         case 1885066191:
            if(handlerName.equals(decode(8, '\ud2f3', 83).intern())) {
               classId = 6;
               break resolve;
            }
            break;
         case 1942105373:
            if(handlerName.equals(decode(12, '\u67cd', 91).intern())) {
               classId = 7;
               break resolve;
            }
            break;
         case 1943165458:
            if(handlerName.equals(decode(8, '\uccec', 134).intern())) {
               classId = 10;
               break resolve;
            }
            break;
         case 1989572116:
            if(handlerName.equals(decode(6, '\0', 605).intern())) {
               int counter = nextStateIndex + 7;
               cursor = counter % 128;
               int parity = counter % 2;
               classId = 37;
               break resolve;
            }
            break;
         case 2001146706:
            if(handlerName.equals(decode(6, '\u853f', 436).intern())) {
               classId = 28;
               break resolve;
            }
            break;
         default:
            break;
         }
         // Reached only when no case matched by equals(). Every match leaves through break
         // resolve, which skips this assignment.
         classId = -1;
      }

      if(classId == -1) {
         return null;
      } else {
         // Some ids share a class (1 and 2, 11 and 12, 35 and 36). The parity branches also select
         // 16, 44, 48 and 56. An id without a case here returns null, just like an unknown name.
         switch(classId) {
         case 0:
            return MMSDK.class;
         case 1:
         case 2:
            return MMActivity.class;
         case 3:
            return AppInfo.class;
         case 4:
            return AdPlacement.class;
         case 5:
            return VASTParser.CompanionAd.class;
         case 6:
            return VASTParser.Creative.class;
         case 7:
            return CreativeInfo.class;
         case 8:
            return AdPlacementReporter.class;
         case 9:
            return AdPlacement.RequestState.class;
         case 10:
            return PlayList.class;
         case 11:
         case 12:
            return MMWebView.class;
         case 13:
            return MMWebView.MMWebViewListener.class;
         case 14:
            return MMWebView.MMWebViewOptions.class;
         case 15:
            return MMVideoView.class;
         case 16:
            return VASTVideoView.class;
         case 17:
            return VASTParser.class;
         case 18:
            // VASTParser is imported from com.millennialmedia.internal.video, so this fully
            // qualified name is the same nested class returned for id 6.
            return com.millennialmedia.internal.video.VASTParser.Creative.class;
         case 19:
            return XIncentivizedEventListener.class;
         case 20:
            return InlineAd.class;
         case 21:
            return InlineAd.InlineListener.class;
         case 22:
            return InterstitialAd.class;
         case 23:
            return InterstitialAd.InterstitialListener.class;
         case 24:
            return InlineAdapter.class;
         case 25:
            return InlineAdapter.InlineAdapterListener.class;
         case 26:
            return InterstitialAdapter.class;
         case 27:
            return InterstitialAdapter.InterstitialAdapterListener.class;
         case 28:
            return VASTParser.Button.class;
         case 29:
            return BidRequestListener.class;
         case 30:
            return VPAIDWebView.VPAIDVideoViewListener.class;
         case 31:
            return VASTVideoView.VASTVideoViewListener.class;
         case 32:
            return TestInfo.class;
         case 33:
            return AdWrapper.class;
         case 34:
            return AdMetadata.class;
         case 35:
         case 36:
            return MMIntentWrapperActivity.class;
         case 37:
            return AdPlacementReporter.Bidder.class;
         case 38:
            return AdPlacementReporter.DemandSource.class;
         case 39:
            return AdPlacementReporter.SuperAuction.class;
         case 40:
            return AdPlacementReporter.PlayListItemReporter.class;
         case 41:
            return AdPlacementMetadata.class;
         case 42:
            return AdContainer.class;
         case 43:
            return VPAIDWebView.class;
         case 44:
            return VASTParser.MediaFile.class;
         case 45:
            return VASTParser.Ad.class;
         case 46:
            return LightboxView.class;
         case 47:
            return InlineWebVideoView.class;
         case 48:
            return AdController.class;
         case 49:
            return LightboxController.class;
         case 50:
            return LightboxController.LightboxAd.class;
         case 51:
            return VASTVideoController.class;
         case 52:
            return WebController.class;
         case 53:
            // The handler classes from here on are resolved in this class's own package, since
            // they are not imported.
            return IncentivizedHandler.class;
         case 54:
            return InlineHandler.class;
         case 55:
            return InlineAdapterHandler.class;
         case 56:
            return InterstitialHandler.class;
         case 57:
            return InterstitialAdapterHandler.class;
         case 58:
            return MmWebListener.class;
         case 59:
            // This is a nested type of this bridge rather than a separate file.
            return AdEventBridge.BidListenerWrapper.class;
         case 60:
            return EventForwarder.class;
         case 61:
            return VastListener.class;
         default:
            return null;
         }
      }
   }

   @Override
   public final String getShortSdkVersion() {
      // Null when the SDK field could not be read. In that case the short form is null as well.
      String version = getSdkVersion();
      if(version == null) {
         int counter = nextStateIndex + 17;
         cursor = counter % 128;
         if(counter % 2 != 0) {
            ((AdEventBridge) null).super$hashCode();
            return null;
         }
         return null;
      }
      int counter = cursor + 51;
      nextStateIndex = counter % 128;
      // split() treats its argument as a regular expression and keeps only the part before the
      // first match. A version with no match is returned whole. The two branches pass different
      // table offsets to decode(), so they may not split on the same text.
      return counter % 2 != 0 ? version.split(decode(1, '\u66b5', 1014).intern())[0]
            : version.split(decode(1, '\u66b5', 3933).intern())[0];
   }

   @Override
   public final String getSdkVersion() {
      // The counter is advanced on every call, whether or not the version is already cached.
      int counter = nextStateIndex + 17;
      cursor = counter % 128;
      load: {
         if(counter % 2 != 0) {
            String cached = sdkVersion;
            ((AdEventBridge) null).super$hashCode();
            // On this branch the cached value is taken before the cache test, and the test is on
            // that local copy.
            if(cached != null) {
               break load;
            }
         } else if(sdkVersion != null) {
            break load;
         }
         // Reads the version field from MMSDK and passes the result to onSdkVersion, even when
         // that result is null. A null result leaves the cache empty, so the next call reads and
         // reports again.
         sdkVersion = getFieldReader().getFirstString(MMSDK.class, decode(17, '\0', 1015).intern());
         onSdkVersion(sdkVersion);
         // The counter is advanced only on the path that read the field.
         int next = cursor + 55;
         nextStateIndex = next % 128;
         int parity = next % 2;
      }
      // The field is copied before the counter update below; the update does not change the value
      // returned.
      String result = sdkVersion;
      int next = nextStateIndex + 27;
      cursor = next % 128;
      int parity = next % 2;
      return result;
   }
}

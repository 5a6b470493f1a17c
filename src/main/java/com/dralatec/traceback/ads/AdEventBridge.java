package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.BidRequestErrorStatus;

/**
 * Resolves handler names to classes of the Millennial Media SDK and to this package's handler
 * classes, and caches the SDK version string read from MMSDK.
 */
/**
 * Maps string keys to handlers over Millennial Media SDK objects: getters for AppInfo,
 * AdPlacement, CreativeInfo, VAST parser types and AdPlacementReporter parts, setters for ad
 * listeners, and resolvers that wrap listeners. Each handler casts its arguments by position, so a
 * caller must pass them in the order shown. A wrong type gives a ClassCastException, and a list
 * that is too short gives an IndexOutOfBoundsException.
 */
/**
 * Static helpers that wrap each ad listener type in an inner-class wrapper tied to a given bridge
 * and context, and that read single fields from VASTParser and AdPlacementReporter objects. Every
 * helper also steps the two counters below.
 */
// Wraps ad listeners so that each event is reported to the bridge before it is
// forwarded to the original listener. Event names are decoded from encoded tables.
public final class AdEventBridge extends AbstractBridge {

    private static int branchCounter;
    private static int branchToggle = 1;
    private static char[] encodedChars;
    private static long cipherKey;
    private String text;

    static {
        try {
            // Unpack the encoded character table from its byte form
            char[] cs = new char[2074];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2074);
            encodedChars = cs;
            cipherKey = -2210902185383750744L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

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
    * Null until the first read in getFullSdkVersion() returns a value; after that it is returned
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
   public final String getSdkVersion() {
      // Null when the SDK field could not be read. In that case the short form is null as well.
      String version = getFullSdkVersion();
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
   public final String getFullSdkVersion() {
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
         // Reads the version field from MMSDK and passes the result to setName, even when
         // that result is null. A null result leaves the cache empty, so the next call reads and
         // reports again.
         sdkVersion = getAgent().getFirstString(MMSDK.class, decode(17, '\0', 1015).intern());
         setName(sdkVersion);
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

    @Override
    final Map<String, CallHandler> createHandlers() {
        Map<String, CallHandler> handlers = new HashMap<String, CallHandler>();

        // MMSDK
        handlers.put(decode(10, '\uade9', 1032).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                return AdEventBridge.getAppInfo();
            }
        });

        // AppInfo
        handlers.put(decode(9, '\ub71a', 1042).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                AppInfo appInfo = (AppInfo) args.get(0);
                return AdEventBridge.getSiteId(appInfo);
            }
        });

        // AdPlacement
        handlers.put(decode(14, '\u078b', 1051).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                AdPlacement adPlacement = (AdPlacement) args.get(0);
                return AdEventBridge.getPlacementId(adPlacement);
            }
        });

        // The CreativeInfo returned here is the object the two CreativeInfo handlers below expect
        // as argument 0.
        handlers.put(decode(15, '\0', 1065).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                AdPlacement adPlacement = (AdPlacement) args.get(0);
                return AdEventBridge.getCreativeInfo(adPlacement);
            }
        });

        // Reads the incentivized listener currently set on the placement. The handler after it
        // replaces that listener.
        handlers.put(decode(23, '\u17af', 1169).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                AdPlacement adPlacement = (AdPlacement) args.get(0);
                return AdEventBridge.getIncentivizedListener(adPlacement);
            }
        });

        // Takes two arguments: the placement first, then the listener. The setter is void, so the
        // handler always returns null, and callers should not read a value from it.
        handlers.put(decode(23, '\0', 1192).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                AdPlacement adPlacement = (AdPlacement) args.get(0);
                XIncentivizedEventListener incentivizedEventListener = (XIncentivizedEventListener) args.get(1);
                AdEventBridge.setIncentivizedListener(adPlacement, incentivizedEventListener);

                return null;
            }
        });

        // Unlike its neighbours, this takes an AdPlacement.RequestState, not an AdPlacement. Its
        // result is the AdPlacementReporter whose Bidder, DemandSource, SuperAuction and
        // PlayListItemReporter parts the handlers further down read.
        handlers.put(decode(22, '\u7a9b', 1108).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                AdPlacement.RequestState requestState = (AdPlacement.RequestState) args.get(0);
                return AdEventBridge.getAdPlacementReporter(requestState);
            }
        });

        handlers.put(decode(25, '\u6686', 1144).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                AdPlacement adPlacement = (AdPlacement) args.get(0);
                return AdEventBridge.getAdPlacementMetaDataMap(adPlacement);
            }
        });

        // CreativeInfo
        handlers.put(decode(13, '\u49b9', 1080).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                CreativeInfo creativeInfo = (CreativeInfo) args.get(0);
                return AdEventBridge.getCreativeId(creativeInfo);
            }
        });

        handlers.put(decode(15, '\0', 1093).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                CreativeInfo creativeInfo = (CreativeInfo) args.get(0);
                return AdEventBridge.getDemandSource(creativeInfo);
            }
        });

        // MMWebView.MMWebViewOptions
        handlers.put(decode(14, '\0', 1130).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                MMWebView.MMWebViewOptions mmWebViewOptions = (MMWebView.MMWebViewOptions) args.get(0);
                return AdEventBridge.isInterstitial(mmWebViewOptions);
            }
        });

        // InlineAd
        handlers.put(decode(17, '\u1009', 1215).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                InlineAd inlineAd = (InlineAd) args.get(0);
                InlineAd.InlineListener inlineAdListener = (InlineAd.InlineListener) args.get(1);
                AdEventBridge.setInlineListener(inlineAd, inlineAdListener);

                return null;
            }
        });

        // InterstitialAd
        handlers.put(decode(23, '\0', 1232).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                InterstitialAd interstitialAd = (InterstitialAd) args.get(0);
                InterstitialAd.InterstitialListener interstitialListener = (InterstitialAd.InterstitialListener) args.get(1);
                AdEventBridge.setInterstitialListener(interstitialAd, interstitialListener);

                return null;
            }
        });

        // Listeners
        handlers.put(decode(28, '\ucd14', 1255).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                XIncentivizedEventListener incentivizedEventListener = (XIncentivizedEventListener) args.get(0);
                return AdEventBridge.wrapIncentivizedEventListener(AdEventBridge.this, incentivizedEventListener, resultCallback);
            }
        });

        handlers.put(decode(22, '\u5908', 1283).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                InlineAd.InlineListener inlineListener = (InlineAd.InlineListener) args.get(0);
                return AdEventBridge.wrapInlineListener(AdEventBridge.this, inlineListener, resultCallback);
            }
        });

        handlers.put(decode(29, '\u1a29', 1305).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                InlineAdapter.InlineAdapterListener inAdapterListener = (InlineAdapter.InlineAdapterListener) args.get(0);
                return AdEventBridge.wrapInlineAdapterListener(AdEventBridge.this, inAdapterListener, resultCallback);
            }
        });

        handlers.put(decode(28, '\u18a0', 1334).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                InterstitialAd.InterstitialListener interstitialListener = (InterstitialAd.InterstitialListener) args.get(0);
                return AdEventBridge.wrapInterstitialListener(AdEventBridge.this, interstitialListener, resultCallback);
            }
        });

        handlers.put(decode(35, '\0', 1362).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                InterstitialAdapter.InterstitialAdapterListener interstitialAdapterListener = (InterstitialAdapter.InterstitialAdapterListener) args.get(0);
                return AdEventBridge.wrapInterstitialAdapterListener(AdEventBridge.this, interstitialAdapterListener, resultCallback);
            }
        });

        handlers.put(decode(25, '\0', 1397).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                MMWebView.MMWebViewListener mmWebViewListener = (MMWebView.MMWebViewListener) args.get(0);
                return AdEventBridge.wrapWebViewListener(AdEventBridge.this, mmWebViewListener, resultCallback);
            }
        });

        // Same pattern as the other resolvers, but for listeners of bid requests.
        handlers.put(decode(26, '\u941d', 1422).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                BidRequestListener listener = (BidRequestListener) args.get(0);

                return AdEventBridge.wrapBidRequestListener(AdEventBridge.this, listener, resultCallback);
            }
        });

        handlers.put(decode(30, '\0', 1448).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                VPAIDWebView.VPAIDVideoViewListener listener = (VPAIDWebView.VPAIDVideoViewListener) args.get(0);

                return AdEventBridge.wrapVpaidVideoViewListener(AdEventBridge.this, listener, resultCallback);
            }
        });

        handlers.put(decode(29, '\0', 1478).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                VASTVideoView.VASTVideoViewListener listener = (VASTVideoView.VASTVideoViewListener) args.get(0);

                return AdEventBridge.wrapVastVideoViewListener(AdEventBridge.this, listener, resultCallback);
            }
        });

        // VAST
        handlers.put(decode(12, '\0', 1507).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                VASTParser.Ad vastAd = (VASTParser.Ad) args.get(0);
                return AdEventBridge.getAdCreatives(vastAd);
            }
        });

        handlers.put(decode(11, '\0', 1519).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                VASTParser.Creative vastCreative = (VASTParser.Creative) args.get(0);
                return AdEventBridge.getLinearAd(vastCreative);
            }
        });

        handlers.put(decode(15, '\0', 1530).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                VASTParser.Creative vastCreative = (VASTParser.Creative) args.get(0);
                return AdEventBridge.getCompanionAds(vastCreative);
            }
        });

        handlers.put(decode(26, '\0', 1545).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                VASTParser.CompanionAd companionAd = (VASTParser.CompanionAd) args.get(0);
                return AdEventBridge.getCompanionClickThrough(companionAd);
            }
        });

        handlers.put(decode(27, '\u45ba', 1571).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                VASTParser.CompanionAd companionAd = (VASTParser.CompanionAd) args.get(0);
                return AdEventBridge.getCompanionClickTracking(companionAd);
            }
        });

        handlers.put(decode(14, '\uc073', 1598).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                VASTParser.LinearAd linearAd = (VASTParser.LinearAd) args.get(0);
                return AdEventBridge.getVideoClicks(linearAd);
            }
        });

        handlers.put(decode(8, '\0', 1612).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                VASTParser.LinearAd linearAd = (VASTParser.LinearAd) args.get(0);
                return AdEventBridge.getIcons(linearAd);
            }
        });

        // The VASTParser.IconClicks handlers below take an IconClicks object as argument 0, not
        // the Icon itself.
        handlers.put(decode(13, '\0', 1620).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                VASTParser.Icon icon = (VASTParser.Icon) args.get(0);
                return AdEventBridge.getIconClicks(icon);
            }
        });

        handlers.put(decode(25, '\0', 1633).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                VASTParser.IconClicks iconClicks = (VASTParser.IconClicks) args.get(0);
                return AdEventBridge.getIconClickThrough(iconClicks);
            }
        });

        handlers.put(decode(30, '\ub4a6', 1658).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                VASTParser.IconClicks iconClicks = (VASTParser.IconClicks) args.get(0);
                return AdEventBridge.getIconClickTrackingUrls(iconClicks);
            }
        });

        handlers.put(decode(13, '\0', 1688).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                VASTParser.LinearAd linearAd = (VASTParser.LinearAd) args.get(0);
                return AdEventBridge.getMediaFiles(linearAd);
            }
        });

        handlers.put(decode(15, '\u392c', 1701).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                VASTParser.MediaFile mediaFile = (VASTParser.MediaFile) args.get(0);
                return AdEventBridge.getMediaFileUrl(mediaFile);
            }
        });

        handlers.put(decode(26, '\u6e8f', 1716).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                VASTParser.VideoClicks videoClicks = (VASTParser.VideoClicks) args.get(0);
                return AdEventBridge.getVideoClickThrough(videoClicks);
            }
        });

        handlers.put(decode(20, '\u15e5', 1742).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                VASTParser.VideoClicks videoClicks = (VASTParser.VideoClicks) args.get(0);
                return AdEventBridge.getVideoClickTrackingUrls(videoClicks);
            }
        });

        handlers.put(decode(18, '\ubf04', 1762).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                VASTParser.VideoClicks videoClicks = (VASTParser.VideoClicks) args.get(0);
                return AdEventBridge.getCustomClickUrls(videoClicks);
            }
        });

        // The ButtonClicks handlers below take a ButtonClicks object as argument 0, not the
        // Button.
        handlers.put(decode(15, '\u8332', 1780).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                VASTParser.Button button = (VASTParser.Button) args.get(0);
                return AdEventBridge.getButtonClicks(button);
            }
        });

        handlers.put(decode(27, '\ua409', 1795).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                VASTParser.ButtonClicks buttonClicks = (VASTParser.ButtonClicks) args.get(0);
                return AdEventBridge.getButtonClickThrough(buttonClicks);
            }
        });

        handlers.put(decode(32, '\0', 1822).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                VASTParser.ButtonClicks buttonClicks = (VASTParser.ButtonClicks) args.get(0);
                return AdEventBridge.getButtonClickTrackingUrls(buttonClicks);
            }
        });

        handlers.put(decode(32, '\0', 1822).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                VASTParser.ButtonClicks buttonClicks = (VASTParser.ButtonClicks) args.get(0);
                return AdEventBridge.getButtonClickTrackingUrls(buttonClicks);
            }
        });

        // AdPlacementReporter

        handlers.put(decode(13, '\0', 1854).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                AdPlacementReporter.Bidder bidder = (AdPlacementReporter.Bidder) args.get(0);
                return AdEventBridge.getBidderType(bidder);
            }
        });

        handlers.put(decode(14, '\u0f0e', 1867).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                AdPlacementReporter.Bidder bidder = (AdPlacementReporter.Bidder) args.get(0);
                return AdEventBridge.getBidderPrice(bidder);
            }
        });

        handlers.put(decode(18, '\0', 1881).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                AdPlacementReporter.DemandSource demandSource = (AdPlacementReporter.DemandSource) args.get(0);
                return AdEventBridge.getDemandSourceTag(demandSource);
            }
        });

        handlers.put(decode(19, '\0', 1899).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                AdPlacementReporter.DemandSource demandSource = (AdPlacementReporter.DemandSource) args.get(0);
                return AdEventBridge.getDemandSourceType(demandSource);
            }
        });

        handlers.put(decode(22, '\0', 1918).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                AdPlacementReporter.SuperAuction superAuction = (AdPlacementReporter.SuperAuction) args.get(0);
                return AdEventBridge.getBidders(superAuction);
            }
        });

        handlers.put(decode(28, '\u45e5', 1940).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                AdPlacementReporter.SuperAuction superAuction = (AdPlacementReporter.SuperAuction) args.get(0);
                return AdEventBridge.getDemandSources(superAuction);
            }
        });

        handlers.put(decode(29, '\u7ac6', 1968).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                AdPlacementReporter.PlayListItemReporter indexItemReporter = (AdPlacementReporter.PlayListItemReporter) args.get(0);
                return AdEventBridge.getItemId(indexItemReporter);
            }
        });

        handlers.put(decode(28, '\u52c1', 1997).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                AdPlacementReporter.PlayListItemReporter indexItemReporter = (AdPlacementReporter.PlayListItemReporter) args.get(0);
                return AdEventBridge.getBuyer(indexItemReporter);
            }
        });

        handlers.put(decode(35, '\u3031', 2025).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                AdPlacementReporter.PlayListItemReporter indexItemReporter = (AdPlacementReporter.PlayListItemReporter) args.get(0);
                return AdEventBridge.getSuperAuction(indexItemReporter);
            }
        });

        // VASTParser.Ad

        handlers.put(decode(14, '\u79ec', 2060).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback resultCallback) {
                VASTParser.Ad ad = (VASTParser.Ad) args.get(0);
                return AdEventBridge.getCreatives(ad);
            }
        });

        int i1 = nextStateIndex + 17;
        // Worked example: with nextStateIndex = 120, i1 = 137 and cursor becomes 9.
        cursor = i1 % 128;
        int i2 = i1 % 2;
        return handlers;
    }

    // Counters advanced on every call of the accessors below.
    /**
     * Starts at 1 while cursor starts at 0. Both are only ever assigned a non-negative sum taken
     * mod 128, so they always stay within 0..127.
     */

    private static char[] keyChars;

    /**
     * Returns whatever MMSDK.getAppInfo() returns. The counter updates around the call do not
     * change that value.
     */
    static AppInfo getAppInfo() {
        int i1 = cursor + 25;
        nextStateIndex = i1 % 128;
        int i2 = i1 % 2;
        AppInfo appInfo = MMSDK.getAppInfo();
        int i3 = cursor + 101;
        nextStateIndex = i3 % 128;
        if ((i3 % 2 == 0 ? 6 : 38) != 38) {
            try {
                int i4 = 85 / 0;
                return appInfo;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return appInfo;
    }

    /**
     * info must not be null, because it is dereferenced directly.
     */
    static String getSiteId(AppInfo info) {
        int i1 = nextStateIndex + 5;
        cursor = i1 % 128;
        int i2 = i1 % 2;
        String siteId = info.getSiteId();
        int i3 = cursor + 25;
        nextStateIndex = i3 % 128;
        int i4 = i3 % 2;
        return siteId;
    }

    /**
     * Reads the placementId field directly rather than through a getter. A null placement throws a
     * NullPointerException.
     */
    static String getPlacementId(AdPlacement placement) {
        int i1 = nextStateIndex + 115;
        cursor = i1 % 128;
        int i2 = i1 % 2 != 0 ? 0 : 1;
        String placementId = placement.placementId;
        if (i2 != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return placementId;
    }

    /**
     * placement must not be null. The CreativeInfo it returns is passed on by the caller to
     * getCreativeId and getDemandSource.
     */
    static CreativeInfo getCreativeInfo(AdPlacement placement) {
        int i1 = nextStateIndex + 13;
        cursor = i1 % 128;
        int i2 = i1 % 2;
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        int i3 = cursor + 35;
        nextStateIndex = i3 % 128;
        int i4 = i3 % 2;
        return creativeInfo;
    }

    /**
     * info must not be null.
     */
    static String getCreativeId(CreativeInfo info) {
        int i1 = nextStateIndex + 85;
        cursor = i1 % 128;
        int i2 = i1 % 2;
        String creativeId = info.getCreativeId();
        int i3 = cursor + 29;
        nextStateIndex = i3 % 128;
        int i4 = i3 % 2;
        return creativeId;
    }

    /**
     * info must not be null. Returns the SDK's demand source string for this creative.
     */
    static String getDemandSource(CreativeInfo info) {
        int i1 = cursor + 73;
        nextStateIndex = i1 % 128;
        int i2 = i1 % 2 == 0 ? 1 : 0;
        String demandSource = info.getDemandSource();
        if (i2 != 0) {
            try {
                ((AdEventBridge) null).super$hashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i3 = nextStateIndex + 97;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return demandSource;
    }

    /**
     * state must not be null.
     */
    static AdPlacementReporter getAdPlacementReporter(AdPlacement.RequestState state) {
        int i1 = cursor + 45;
        nextStateIndex = i1 % 128;
        int i2 = i1 % 2 == 0 ? 36 : 47;
        AdPlacementReporter adPlacementReporter = state.getAdPlacementReporter();
        if (i2 != 47) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i3 = nextStateIndex + 111;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return adPlacementReporter;
    }

    /**
     * Reads the public interstitial field of the options.
     */
    static boolean isInterstitial(MMWebView.MMWebViewOptions options) {
        int i1 = nextStateIndex + 97;
        cursor = i1 % 128;
        int i2 = i1 % 2 != 0 ? 75 : 45;
        boolean interstitial = options.interstitial;
        if (i2 != 45) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        return interstitial;
    }

    /**
     * Returns the placement's own metadata map as the SDK hands it out, not a copy made here.
     */
    static Map getAdPlacementMetaDataMap(AdPlacement placement) {
        int i1 = cursor + 9;
        nextStateIndex = i1 % 128;
        int i2 = i1 % 2;
        Map adPlacementMetaDataMap = placement.getAdPlacementMetaDataMap();
        int i3 = nextStateIndex + 95;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return adPlacementMetaDataMap;
    }

    /**
     * Uses the placement's xGetIncentivizedListener accessor. It is paired with
     * xSetIncentivizedListener in setIncentivizedListener.
     */
    static XIncentivizedEventListener getIncentivizedListener(AdPlacement placement) {
        int i1 = nextStateIndex + 99;
        cursor = i1 % 128;
        int i2 = i1 % 2;
        XIncentivizedEventListener listener = placement.xGetIncentivizedListener();
        int i3 = nextStateIndex + 51;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return listener;
    }

    /**
     * Replaces the placement's incentivized listener with the one given. Any earlier listener is
     * no longer set on it.
     */
    static void setIncentivizedListener(AdPlacement placement, XIncentivizedEventListener listener) {
        int i1 = nextStateIndex + 111;
        cursor = i1 % 128;
        int i2 = i1 % 2 != 0 ? 24 : 92;
        placement.xSetIncentivizedListener(listener);
        if (i2 == 24) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i3 = nextStateIndex + 17;
        cursor = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }
    }

    /**
     * Replaces the listener on the InlineAd through its own setListener.
     */
    static void setInlineListener(InlineAd ad, InlineAd.InlineListener listener) {
        int i1 = nextStateIndex + 63;
        cursor = i1 % 128;
        int i2 = i1 % 2;
        ad.setListener(listener);
        int i3 = nextStateIndex + 105;
        cursor = i3 % 128;
        if ((i3 % 2 != 0 ? 89 : 19) != 19) {
            try {
                ((AdEventBridge) null).super$hashCode();
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }
    }

    /**
     * Replaces the listener on the InterstitialAd through its own setListener.
     */
    static void setInterstitialListener(InterstitialAd ad, InterstitialAd.InterstitialListener listener) {
        int i1 = nextStateIndex + 67;
        cursor = i1 % 128;
        int i2 = i1 % 2;
        ad.setListener(listener);
        int i3 = cursor + 49;
        nextStateIndex = i3 % 128;
        if ((i3 % 2 == 0 ? 53 : 4) != 53) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    // Counters stepped on every call; some parity states take deliberate fault paths.
    private static int flowCounter;
    /**
     * flowState starts at 1 and flowCounter at 0. Each helper sets one counter from the other plus
     * a constant below 128, then takes mod 128, so both stay in 0..127 and cannot overflow.
     */
    private static int flowState = 1;

    static XIncentivizedEventListener wrapIncentivizedEventListener(AdEventBridge bridge, XIncentivizedEventListener listener, ResultCallback context) {
        // The inner-class creation needs a non-null bridge, or it throws NullPointerException
        // before any counter changes.
        IncentivizedHandler wrapper = bridge.new IncentivizedHandler(listener, context);
        int step = flowState + 3;
        // Worked example from the initial state: flowState 1 gives step 4, so flowCounter becomes
        // 4 and the odd branch is skipped.
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int fault = 89 / 0;
        }
        return wrapper;
    }

    /**
     * Returns Object rather than the listener type, so callers have to cast the result to use it
     * as a listener.
     */
    static Object wrapInlineListener(AdEventBridge bridge, InlineAd.InlineListener listener, ResultCallback context) {
        InlineHandler wrapper = bridge.new InlineHandler(listener, context);
        int step = flowCounter + 35;
        // Worked example from the initial state: flowCounter 0 gives step 35, and flowState
        // becomes 35.
        flowState = step % 128;
        return wrapper;
    }

    static Object wrapInlineAdapterListener(AdEventBridge bridge, InlineAdapter.InlineAdapterListener listener, ResultCallback context) {
        InlineAdapterHandler wrapper = bridge.new InlineAdapterHandler(listener, context);
        int step = flowCounter + 27;
        flowState = step % 128;
        return wrapper;
    }

    static Object wrapInterstitialListener(AdEventBridge bridge, InterstitialAd.InterstitialListener listener, ResultCallback context) {
        InterstitialHandler wrapper = bridge.new InterstitialHandler(listener, context);
        int step = flowCounter + 117;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((AdEventBridge) null).super$hashCode();
        }
        return wrapper;
    }

    static Object wrapInterstitialAdapterListener(AdEventBridge bridge, InterstitialAdapter.InterstitialAdapterListener listener, ResultCallback context) {
        InterstitialAdapterHandler wrapper = bridge.new InterstitialAdapterHandler(listener, context);
        int step = flowCounter + 63;
        flowState = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return wrapper;
    }

    static Object wrapWebViewListener(AdEventBridge bridge, MMWebView.MMWebViewListener listener, ResultCallback context) {
        MmWebListener wrapper = bridge.new MmWebListener(listener, context);
        int step = flowCounter + 105;
        flowState = step % 128;
        return wrapper;
    }

    static Object wrapBidRequestListener(AdEventBridge bridge, BidRequestListener listener, ResultCallback context) {
        BidListenerWrapper wrapper = bridge.new BidListenerWrapper(listener, context);
        int step = flowState + 83;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            return wrapper;
        }
        int fault = 63 / 0;
        return wrapper;
    }

    static Object wrapVpaidVideoViewListener(AdEventBridge bridge, VPAIDWebView.VPAIDVideoViewListener listener, ResultCallback context) {
        EventForwarder wrapper = bridge.new EventForwarder(listener, context);
        int step = flowCounter + 17;
        flowState = step % 128;
        if (step % 2 != 0) {
            return wrapper;
        }
        int fault = 78 / 0;
        return wrapper;
    }

    /**
     * This helper has no parity branch, so it always returns the wrapper.
     */
    static Object wrapVastVideoViewListener(AdEventBridge bridge, VASTVideoView.VASTVideoViewListener listener, ResultCallback context) {
        VastListener wrapper = bridge.new VastListener(listener, context);
        int step = flowState + 67;
        flowCounter = step % 128;
        return wrapper;
    }

    static List getCreatives(VASTParser.Ad ad) {
        int step = flowCounter + 107;
        flowState = step % 128;
        boolean even = step % 2 == 0;
        // The field is read before the parity check, so a null ad throws NullPointerException
        // whatever the counters hold.
        List creatives = ad.creatives;
        if (even) {
            int fault = 24 / 0;
        }
        return creatives;
    }

    static VASTParser.LinearAd getLinearAd(VASTParser.Creative creative) {
        int step = flowState + 99;
        flowCounter = step % 128;
        boolean odd = step % 2 != 0;
        // A null creative throws here, after flowCounter has already been updated.
        VASTParser.LinearAd linearAd = creative.linearAd;
        if (odd) {
            int fault = 23 / 0;
        }
        return linearAd;
    }

    static List getCompanionAds(VASTParser.Creative creative) {
        int step = flowCounter + 47;
        flowState = step % 128;
        boolean even = step % 2 == 0;
        List companionAds = creative.companionAds;
        if (even) {
            ((AdEventBridge) null).super$hashCode();
        }
        // flowCounter has not changed since the first step, so this second write replaces the
        // flowState set just above.
        int nextStep = flowCounter + 35;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return companionAds;
        }
        int fault = 83 / 0;
        return companionAds;
    }

    /**
     * There is no parity branch, so this always returns the field.
     */
    static String getCompanionClickThrough(VASTParser.CompanionAd ad) {
        int step = flowState + 23;
        flowCounter = step % 128;
        String companionClickThrough = ad.companionClickThrough;
        int nextStep = flowState + 81;
        // nextStep is taken from the same flowState as step, so this write to flowCounter replaces
        // the one above.
        flowCounter = nextStep % 128;
        return companionClickThrough;
    }

    static List getCompanionClickTracking(VASTParser.CompanionAd ad) {
        int step = flowCounter + 113;
        flowState = step % 128;
        boolean even = step % 2 == 0;
        List companionClickTracking = ad.companionClickTracking;
        if (even) {
            ((AdEventBridge) null).super$hashCode();
        }
        return companionClickTracking;
    }

    static VASTParser.VideoClicks getVideoClicks(VASTParser.LinearAd ad) {
        int step = flowCounter + 101;
        flowState = step % 128;
        VASTParser.VideoClicks videoClicks = ad.videoClicks;
        // This overwrites the flowState just set, because flowCounter is unchanged in between.
        int nextStep = flowCounter + 7;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int fault = 13 / 0;
        }
        return videoClicks;
    }

    static List getIcons(VASTParser.LinearAd ad) {
        int step = flowCounter + 73;
        flowState = step % 128;
        List icons = ad.icons;
        int nextStep = flowState + 25;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return icons;
        }
        ((AdEventBridge) null).super$hashCode();
        return icons;
    }

    static VASTParser.IconClicks getIconClicks(VASTParser.Icon icon) {
        int step = flowCounter + 53;
        flowState = step % 128;
        boolean even = step % 2 == 0;
        VASTParser.IconClicks iconClicks = icon.iconClicks;
        if (even) {
            int length = ((Object[]) null).length;
        }
        return iconClicks;
    }

    static String getIconClickThrough(VASTParser.IconClicks clicks) {
        int step = flowCounter + 35;
        flowState = step % 128;
        String clickThrough = clicks.clickThrough;
        // This overwrites flowState again from the unchanged flowCounter, so only the second value
        // is kept.
        int nextStep = flowCounter + 3;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int fault = 70 / 0;
        }
        return clickThrough;
    }

    static List getIconClickTrackingUrls(VASTParser.IconClicks clicks) {
        int step = flowState + 29;
        flowCounter = step % 128;
        boolean odd = step % 2 != 0;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        if (odd) {
            int length = ((Object[]) null).length;
        }
        return clickTrackingUrls;
    }

    static List getMediaFiles(VASTParser.LinearAd ad) {
        int step = flowState + 95;
        flowCounter = step % 128;
        boolean odd = step % 2 != 0;
        List mediaFiles = ad.mediaFiles;
        if (odd) {
            ((AdEventBridge) null).super$hashCode();
        }
        // flowState is unchanged, so this replaces the flowCounter written at the start.
        int nextStep = flowState + 79;
        flowCounter = nextStep % 128;
        return mediaFiles;
    }

    static String getMediaFileUrl(VASTParser.MediaFile file) {
        int step = flowCounter + 97;
        flowState = step % 128;
        boolean even = step % 2 == 0;
        String url = file.url;
        if (even) {
            int fault = 56 / 0;
        }
        return url;
    }

    static String getVideoClickThrough(VASTParser.VideoClicks clicks) {
        int step = flowCounter + 21;
        flowState = step % 128;
        boolean even = step % 2 == 0;
        String clickThrough = clicks.clickThrough;
        if (even) {
            int fault = 64 / 0;
        }
        return clickThrough;
    }

    static List getVideoClickTrackingUrls(VASTParser.VideoClicks clicks) {
        int step = flowState + 95;
        flowCounter = step % 128;
        boolean odd = step % 2 != 0;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        if (odd) {
            ((AdEventBridge) null).super$hashCode();
        }
        return clickTrackingUrls;
    }

    static List getCustomClickUrls(VASTParser.VideoClicks clicks) {
        int step = flowCounter + 99;
        flowState = step % 128;
        List customClickUrls = clicks.customClickUrls;
        // nextStep is built from the flowState just written, so the two counters are chained here
        // rather than overwritten.
        int nextStep = flowState + 13;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int fault = 54 / 0;
        }
        return customClickUrls;
    }

    static VASTParser.ButtonClicks getButtonClicks(VASTParser.Button button) {
        int step = flowCounter + 107;
        flowState = step % 128;
        VASTParser.ButtonClicks buttonClicks = button.buttonClicks;
        int nextStep = flowState + 27;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return buttonClicks;
        }
        ((AdEventBridge) null).super$hashCode();
        return buttonClicks;
    }

    static String getButtonClickThrough(VASTParser.ButtonClicks clicks) {
        int step = flowCounter + 61;
        flowState = step % 128;
        boolean even = step % 2 == 0;
        String clickThrough = clicks.clickThrough;
        if (even) {
            int fault = 58 / 0;
        }
        // flowCounter has not changed in this method, so this write replaces the earlier
        // flowState.
        int nextStep = flowCounter + 117;
        flowState = nextStep % 128;
        return clickThrough;
    }

    static List getButtonClickTrackingUrls(VASTParser.ButtonClicks clicks) {
        int step = flowState + 67;
        flowCounter = step % 128;
        boolean odd = step % 2 != 0;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        if (odd) {
            ((AdEventBridge) null).super$hashCode();
        }
        int nextStep = flowCounter + 123;
        flowState = nextStep % 128;
        return clickTrackingUrls;
    }

    static String getBidderType(AdPlacementReporter.Bidder bidder) {
        int step = flowState + 123;
        flowCounter = step % 128;
        boolean odd = step % 2 != 0;
        String type = bidder.type;
        if (odd) {
            ((AdEventBridge) null).super$hashCode();
        }
        // This reuses the unchanged flowState, so it overwrites the flowCounter set at the start
        // of the method.
        int nextStep = flowState + 5;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return type;
        }
        int length = ((Object[]) null).length;
        return type;
    }

    static String getBidderPrice(AdPlacementReporter.Bidder bidder) {
        int step = flowCounter + 19;
        flowState = step % 128;
        boolean even = step % 2 == 0;
        String price = bidder.price;
        if (even) {
            int fault = 15 / 0;
        }
        return price;
    }

    /**
     * There is no parity branch, so this always returns the tag. Both counters end up updated, one
     * derived from the other.
     */
    static String getDemandSourceTag(AdPlacementReporter.DemandSource source) {
        int step = flowCounter + 91;
        flowState = step % 128;
        String tag = source.tag;
        int nextStep = flowState + 3;
        flowCounter = nextStep % 128;
        return tag;
    }

    static String getDemandSourceType(AdPlacementReporter.DemandSource source) {
        int step = flowCounter + 43;
        flowState = step % 128;
        String type = source.type;
        int nextStep = flowState + 21;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return type;
        }
        int length = ((Object[]) null).length;
        return type;
    }

    static List getBidders(AdPlacementReporter.SuperAuction auction) {
        int step = flowState + 111;
        flowCounter = step % 128;
        boolean odd = step % 2 != 0;
        List bidders = auction.bidders;
        if (odd) {
            ((AdEventBridge) null).super$hashCode();
        }
        return bidders;
    }

    static List getDemandSources(AdPlacementReporter.SuperAuction auction) {
        int step = flowCounter + 49;
        flowState = step % 128;
        boolean even = step % 2 == 0;
        List demandSources = auction.demandSources;
        if (even) {
            int length = ((Object[]) null).length;
        }
        return demandSources;
    }

    static String getItemId(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = flowCounter + 11;
        flowState = step % 128;
        String itemId = reporter.itemId;
        // This is computed from the same flowCounter as step, so the second flowState write is the
        // one kept.
        int nextStep = flowCounter + 35;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            return itemId;
        }
        ((AdEventBridge) null).super$hashCode();
        return itemId;
    }

    /**
     * There is no parity branch, so this always returns buyer after updating both counters.
     */
    static String getBuyer(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = flowState + 57;
        flowCounter = step % 128;
        String buyer = reporter.buyer;
        int nextStep = flowCounter + 43;
        flowState = nextStep % 128;
        return buyer;
    }

    static AdPlacementReporter.SuperAuction getSuperAuction(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = flowState + 89;
        flowCounter = step % 128;
        boolean odd = step % 2 != 0;
        // This reads through the getter rather than a field, so any logic in getSuperAuction runs
        // before the parity checks.
        AdPlacementReporter.SuperAuction superAuction = reporter.getSuperAuction();
        if (odd) {
            int length = ((Object[]) null).length;
        }
        int nextStep = flowState + 83;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            return superAuction;
        }
        int length = ((Object[]) null).length;
        return superAuction;
    }

    /**
     * This reads the same creatives field as getCreatives. Only the counter constant and the
     * parity it tests differ.
     */
    static List getAdCreatives(VASTParser.Ad ad) {
        int step = flowCounter + 19;
        flowState = step % 128;
        boolean even = step % 2 == 0;
        List creatives = ad.creatives;
        if (even) {
            ((AdEventBridge) null).super$hashCode();
        }
        return creatives;
    }

    /**
     * Fills a char array of exactly length entries from keyChars starting at offset. keyChars and
     * cipherKey must be populated before the first call.
     */
    private static String decode(int length, char mask, int offset) {
        char[] chars = new char[length];
        int index = 0;
        while (true) {
            if (index >= length) {
                String decoded = new String(chars);
                int step = flowCounter + 69;
                flowState = step % 128;
                if (step % 2 == 0) {
                    int fault = 90 / 0;
                }
                return decoded;
            }
            int step = flowState + 81;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                chars[index] = (char) (int) (keyChars[offset + index] ^ index * cipherKey ^ mask);
                index++;
                continue;
            }
            chars[index] = (char) (int) ((keyChars[offset % index] | index % cipherKey) * mask);
            index += 58;
        }
    }

    /**
     * The cast to T is erased at runtime, so this rethrows any Throwable, including checked
     * exceptions, without declaring them. The RuntimeException return type only lets callers write
     * "throw rethrow(e)". The method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static int stateIndex;
    private static int stateSeed = 1;
    private static char[] cipherTable;
    private String label;

    class VastListener implements VASTVideoView.VASTVideoViewListener, AdEventSink {
        private static int stepIndex;
        private static int stepSeed = 1;
        private static char keyChar = '\u0006';
        private static char[] keyTable = {};
        private AdEventBridge bridge = AdEventBridge.this;
        private VASTVideoView.VASTVideoViewListener delegate;
        private ResultCallback callback;

        VastListener(VASTVideoView.VASTVideoViewListener delegate, ResultCallback callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public void onLoaded() {
            int step = stepSeed + 61;
            stepIndex = step % 128;
            int parity = step % 2;
            bridge.invokeCallback(this, callback, decode((byte) 28, 30, "").intern());
            if (delegate != null) {
                delegate.onLoaded();
            }
            int nextStep = stepSeed + 125;
            stepIndex = nextStep % 128;
            if (nextStep % 2 != 0) {
                int trap = 83 / 0;
            }
        }

        @Override
        public void onFailed() {
            int step = stepIndex + 121;
            stepSeed = step % 128;
            int parity = step % 2;
            bridge.invokeCallback(this, callback, decode((byte) 123, 30, "").intern());
            if (delegate != null) {
                int innerStep = stepIndex + 121;
                stepSeed = innerStep % 128;
                int innerParity = innerStep % 2;
                delegate.onFailed();
            }
            int nextStep = stepIndex + 21;
            stepSeed = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onClicked() {
            int step = stepIndex + 87;
            stepSeed = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                bridge.invokeCallback(this, callback, decode((byte) 15, 0, "").intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            } else {
                bridge.invokeCallback(this, callback, decode((byte) 67, 31, "").intern());
                if (delegate == null) {
                    return;
                }
            }
            delegate.onClicked();
            int nextStep = stepIndex + 1;
            stepSeed = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            bridge.invokeCallback(this, callback, decode((byte) 11, 39, "").intern(), event);
            if (delegate != null) {
                int innerStep = stepSeed + 69;
                stepIndex = innerStep % 128;
                int innerParity = innerStep % 2;
                delegate.onIncentiveEarned(event);
            }
            int nextStep = stepSeed + 43;
            stepIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onAdLeftApplication() {
            int step = stepSeed + 99;
            stepIndex = step % 128;
            if (step % 2 != 0) {
                bridge.invokeCallback(this, callback, decode((byte) 58, 106, "").intern());
                if (delegate == null) {
                    return;
                }
            } else {
                bridge.invokeCallback(this, callback, decode((byte) 52, 41, "").intern());
                if (delegate == null) {
                    return;
                }
            }
            int nextStep = stepIndex + 31;
            stepSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            delegate.onAdLeftApplication();
        }

        @Override
        public void close() {
            int step = stepSeed + 49;
            stepIndex = step % 128;
            int parity = step % 2;
            bridge.invokeCallback(this, callback, decode((byte) 21, 27, "").intern());
            if (delegate != null) {
                int innerStep = stepSeed + 65;
                stepIndex = innerStep % 128;
                if (innerStep % 2 == 0) {
                    delegate.close();
                } else {
                    delegate.close();
                    int trap = 44 / 0;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = stepIndex + 99;
            stepSeed = step % 128;
            int parity = step % 2;
            VASTVideoView.VASTVideoViewListener current = this.delegate;
            int nextStep = stepSeed + 111;
            stepIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return current;
        }

        // Decodes an obfuscated string by pairwise substitution over the key table.
        private static String decode(byte shift, int length, String encoded) {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] table = keyTable;
            char key = keyChar;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                for (int pos = 0; pos < length; pos += 2) {
                    int step = stepSeed + 101;
                    stepIndex = step % 128;
                    char first;
                    char second;
                    if (step % 2 != 0) {
                        first = source[pos];
                        second = source[pos % 1];
                    } else {
                        first = source[pos];
                        second = source[pos + 1];
                    }
                    if (first == second) {
                        int innerStep = stepIndex + 83;
                        stepSeed = innerStep % 128;
                        int innerParity = innerStep % 2;
                        result[pos] = (char) (first - shift);
                        result[pos + 1] = (char) (second - shift);
                        continue;
                    }
                    int firstRow = CharMath.divide(first, key);
                    int firstCol = CharMath.remainder(first, key);
                    int secondRow = CharMath.divide(second, key);
                    int secondCol = CharMath.remainder(second, key);
                    if (firstCol != secondCol) {
                        if (firstRow == secondRow) {
                            int innerStep = stepSeed + 17;
                            stepIndex = innerStep % 128;
                            int innerParity = innerStep % 2;
                            int firstShiftedCol = CharMath.wrapIndex(firstCol, key);
                            int secondShiftedCol = CharMath.wrapIndex(secondCol, key);
                            int firstIndex = CharMath.multiplyAdd(firstRow, firstShiftedCol, key);
                            int secondIndex = CharMath.multiplyAdd(secondRow, secondShiftedCol, key);
                            result[pos] = table[firstIndex];
                            result[pos + 1] = table[secondIndex];
                        } else {
                            int firstIndex = CharMath.multiplyAdd(firstRow, secondCol, key);
                            int secondIndex = CharMath.multiplyAdd(secondRow, firstCol, key);
                            result[pos] = table[firstIndex];
                            result[pos + 1] = table[secondIndex];
                        }
                    } else {
                        int firstShiftedRow = CharMath.wrapIndex(firstRow, key);
                        int secondShiftedRow = CharMath.wrapIndex(secondRow, key);
                        int firstIndex = CharMath.multiplyAdd(firstShiftedRow, firstCol, key);
                        int secondIndex = CharMath.multiplyAdd(secondShiftedRow, secondCol, key);
                        result[pos] = table[firstIndex];
                        result[pos + 1] = table[secondIndex];
                    }
                }
            }
            return new String(result);
        }
    }

    private static long charSeed;

    /**
     * Wraps a VPAID listener: every event is reported to the callback first and then
     * passed on to the wrapped listener, if there is one.
     */
    class EventForwarder implements VPAIDWebView.VPAIDVideoViewListener, AdEventSink {
        private static char[] encodedChars = {};
        private static long encodingKey = -1093512559005241820L;
        private VPAIDWebView.VPAIDVideoViewListener delegate;
        private ResultCallback callback;

        EventForwarder(VPAIDWebView.VPAIDVideoViewListener delegate, ResultCallback callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public void onReady() {
            invokeCallback(this, callback, decode(30, '\ueccb', 102).intern());
            if (this.delegate != null) this.delegate.onReady();
        }

        @Override
        public void onLoaded() {
            invokeCallback(this, callback, decode(31, '\0', 40).intern());
            if (this.delegate != null) this.delegate.onLoaded();
        }

        @Override
        public void onFailed() {
            invokeCallback(this, callback, decode(31, '\u6111', 71).intern());
            if (this.delegate != null) this.delegate.onFailed();
        }

        @Override
        public void onAdLeftApplication() {
            invokeCallback(this, callback, decode(42, '\uc6ac', 164).intern());
            if (this.delegate != null) this.delegate.onAdLeftApplication();
        }

        @Override
        public void onClicked() {
            invokeCallback(this, callback, decode(32, '\ud189', 132).intern());
            if (this.delegate != null) this.delegate.onClicked();
        }

        @Override
        public void onUnload() {
            invokeCallback(this, callback, decode(31, '\ud57d', 206).intern());
            if (this.delegate != null) this.delegate.onUnload();
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent rewardEvent) {
            invokeCallback(this, callback, decode(40, '\ua574', 0).intern(), rewardEvent);
            if (this.delegate != null) this.delegate.onIncentiveEarned(rewardEvent);
        }

        /**
         * @return the wrapped listener's result, or false if there is no wrapped listener.
         */
        @Override
        public boolean expand(SizableStateManager.ExpandParams expandParameters) {
            invokeCallback(this, callback, decode(29, '\u182d', 237).intern(), expandParameters);
            if (this.delegate != null) return this.delegate.expand(expandParameters);
            return false;
        }

        /**
         * @return the wrapped listener's result, or false if there is no wrapped listener.
         */
        @Override
        public boolean resize(SizableStateManager.ResizeParams resizeParameters) {
            invokeCallback(this, callback, decode(29, '\0', 266).intern(), resizeParameters);
            if (this.delegate != null) return this.delegate.resize(resizeParameters);
            return false;
        }

        @Override
        public void close() {
            invokeCallback(this, callback, decode(28, '\0', 295).intern());
            if (this.delegate != null) this.delegate.close();
        }

        @Override
        public void setOrientation(int orientation) {
            invokeCallback(this, callback, decode(37, '\ua12d', 323).intern(), orientation);
            if (this.delegate != null) this.delegate.setOrientation(orientation);
        }

        /**
         * Get the delegate of the EventForwarder
         */
        @Override
        public final Object getListener() {
            return delegate;
        }

        // Rebuilds a string from the encoded character table by XOR with a position-based key.
        private static String decode(int length, char mask, int offset) {
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * encodingKey ^ mask);
            }
            return new String(chars);
        }
    }

    private static long storedValue;
    private String storedText;

    class BidListenerWrapper implements BidRequestListener, AdEventSink {
        private static int flowCounter = 1;
        private static short[] shortTable;
        private static int flowIndex;
        private static byte[] byteTable = {};
        private static int charBase = -60377353;
        private static int tableShift = 71;
        private static int tableOffset = 1797337594;
        private AdEventBridge owner = AdEventBridge.this;
        private BidRequestListener listener;
        private ResultCallback request;

        @Override
        public void onRequestSucceeded(String bid) {
            int step = flowCounter + 101;
            flowIndex = step % 128;
            if ((step % 2 != 0 ? 93 : 61) != 93) {
                owner.invokeCallback(this, request, decode(60377419, (byte) 69, -34, -1797337594, (short) 48).intern(), bid);
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, request, decode(60377419, (byte) 100, 23, -1797337594, (short) 113).intern(), bid);
                if ((listener != null ? 50 : 67) != 50) {
                    return;
                }
            }
            int nextStep = flowIndex + 5;
            flowCounter = nextStep % 128;
            int parity = nextStep % 2;
            listener.onRequestSucceeded(bid);
        }

        @Override
        public void onRequestFailed(BidRequestErrorStatus bidRequestErrorStatus) {
            int step = flowCounter + 33;
            flowIndex = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 1) {
                owner.invokeCallback(this, request, decode(60377419, (byte) 37, 63, -1797337558, (short) 101).intern(), bidRequestErrorStatus);
                if ((listener != null ? 1 : zero) != 0) {
                    listener.onRequestFailed(bidRequestErrorStatus);
                }
            } else {
                owner.invokeCallback(this, request, decode(60377419, (byte) -6, -37, -1797337558, (short) -118).intern(), bidRequestErrorStatus);
                if ((listener == null ? 1 : zero) != 1) {
                    listener.onRequestFailed(bidRequestErrorStatus);
                }
            }
            int nextStep = flowCounter + 123;
            flowIndex = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    ((AdEventBridge.BidListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = flowIndex + 89;
            flowCounter = step % 128;
            int parity = step % 2;
            BidRequestListener current = listener;
            int nextStep = flowIndex + 25;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return current;
        }

        // Decodes an event name from the encoded byte or short table.
        private static String decode(int start, byte mask, int lengthSeed, int index, short delta) {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + tableShift;
            int extra = 0;
            int position = 1;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            lookup: {
                if ((fromTable != 0 ? 11 : 33) != 33) {
                    int step = flowCounter + 85;
                    flowIndex = step % 128;
                    shortLookup: {
                        if (step % 2 != 0) {
                            byte[] bytes = byteTable;
                            try {
                                int junk = 9 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (bytes == null) {
                                break shortLookup;
                            }
                        } else if ((byteTable != null ? 1 : 0) == 0) {
                            break shortLookup;
                        }
                        int nextStep = flowIndex + 113;
                        flowCounter = nextStep % 128;
                        length = (byte) (((nextStep % 2 == 0 ? 9 : 14) != 14 ? byteTable[index >> tableOffset] : byteTable[tableOffset + index]) + tableShift);
                        break lookup;
                    }
                    length = (short) (shortTable[tableOffset + index] + tableShift);
                    int nextStep = flowCounter + 77;
                    flowIndex = nextStep % 128;
                    int parity = nextStep % 2;
                }
            }
            if (length > 0) {
                int step = flowCounter + 65;
                flowIndex = step % 128;
                int parity = step % 2;
                int base = index + length - 2 + tableOffset;
                if (fromTable != 0) {
                    int firstStep = flowCounter + 13;
                    flowIndex = firstStep % 128;
                    int firstParity = firstStep % 2;
                    int secondStep = flowCounter + 91;
                    flowIndex = secondStep % 128;
                    int secondParity = secondStep % 2;
                    extra = 1;
                }
                int cursor = base + extra;
                char current = (char) (start + charBase);
                builder.append(current);
                for (; position < length; position++) {
                    int nextCursor;
                    short value;
                    if ((byteTable != null ? 62 : 35) != 62) {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        value = (short) (shorts[cursor] + delta);
                    } else {
                        int loopStep = flowIndex + 59;
                        flowCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        byte[] bytes = byteTable;
                        nextCursor = cursor - 1;
                        value = (byte) (bytes[cursor] + delta);
                    }
                    current += value ^ mask;
                    cursor = nextCursor;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }

        BidListenerWrapper(BidRequestListener l, ResultCallback r) {
            this.listener = l;
            this.request = r;
        }
    }

    class MmWebListener implements MMWebView.MMWebViewListener, AdEventSink {
        private static int flowCounter;
        private static int flowIndex = 1;
        private static char[] charTable = {};
        private static long cipherKey = 4965248373885003988L;
        private AdEventBridge owner = AdEventBridge.this;
        private MMWebView.MMWebViewListener listener;
        private ResultCallback request;

        @Override
        public void onLoaded() {
            int step = flowIndex + 9;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, request, decodeString(26, '\u6927', 0).intern());
            if ((listener != null ? 1 : 0) == 1) {
                listener.onLoaded();
                int nextStep = flowIndex + 91;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onFailed() {
            int step = flowIndex + 73;
            flowCounter = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity != 0) {
                owner.invokeCallback(this, request, decodeString(63, '\0', 98).intern(), new Object[1]);
                if ((listener != null ? 0 : 1) != 0) {
                    return;
                }
            } else {
                owner.invokeCallback(this, request, decodeString(26, '\0', 26).intern());
                if (listener == null) {
                    return;
                }
            }
            int nextStep = flowIndex + 123;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : one) != 0) {
                listener.onFailed();
            } else {
                listener.onFailed();
                try {
                    int size = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onReady() {
            int step = flowCounter + 7;
            flowIndex = step % 128;
            if ((step % 2 == 0 ? 10 : 57) != 10) {
                owner.invokeCallback(this, request, decodeString(25, '\u2506', 52).intern());
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, request, decodeString(52, '\u2506', 11).intern(), new Object[1]);
                if (listener == null) {
                    return;
                }
            }
            int nextStep = flowIndex + 123;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 67 : 92) != 67) {
                listener.onReady();
            } else {
                listener.onReady();
                try {
                    ((MmWebListener) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onClicked() {
            owner.invokeCallback(this, request, decodeString(27, '\ue5d7', 77).intern());
            if ((listener != null ? 1 : 0) == 1) {
                int step = flowCounter + 39;
                flowIndex = step % 128;
                if ((step % 2 == 0 ? 11 : 64) != 11) {
                    listener.onClicked();
                } else {
                    listener.onClicked();
                    try {
                        int size = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step = flowIndex + 53;
            flowCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onAdLeftApplication() {
            owner.invokeCallback(this, request, decodeString(37, '\u40d0', 104).intern());
            if ((listener != null ? 18 : 38) != 38) {
                int step = flowCounter + 3;
                flowIndex = step % 128;
                int parity = step % 2;
                listener.onAdLeftApplication();
                int nextStep = flowIndex + 93;
                flowCounter = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public void onUnload() {
            int step = flowIndex + 69;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, request, decodeString(26, '\0', 141).intern());
            if ((listener != null ? 56 : 11) != 11) {
                int nextStep = flowCounter + 113;
                flowIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.onUnload();
            }
        }

        @Override
        public boolean expand(SizableStateManager.ExpandParams p) {
            int step = flowCounter + 63;
            flowIndex = step % 128;
            int branch = step % 2 == 0 ? 49 : 42;
            int one = 1;
            if (branch != 42) {
                AdEventBridge bridge = owner;
                ResultCallback callback = this.request;
                String name = decodeString(98, '\ua098', 6000).intern();
                Object[] args = new Object[0];
                args[0] = p;
                bridge.invokeCallback(this, callback, name, args);
                if ((listener != null ? 0 : one) != 0) {
                    return false;
                }
            } else {
                owner.invokeCallback(this, this.request, decodeString(24, '\ua098', 167).intern(), p);
                if (listener == null) {
                    return false;
                }
            }
            boolean expanded = listener.expand(p);
            int nextStep = flowCounter + 83;
            flowIndex = nextStep % 128;
            if (nextStep % 2 == 0) {
                try {
                    ((MmWebListener) null).superHashCode();
                    return expanded;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return expanded;
        }

        @Override
        public boolean resize(SizableStateManager.ResizeParams p) {
            int step = flowCounter + 11;
            flowIndex = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, request, decodeString(24, '\u1f00', 191).intern(), p);
            if ((listener != null ? 89 : 26) != 89) {
                return false;
            }
            int nextStep = flowIndex + 73;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return listener.resize(p);
        }

        @Override
        public void close() {
            int step = flowIndex + 125;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                owner.invokeCallback(this, request, decodeString(76, '\0', 30579).intern());
                if ((listener != null ? 20 : 1) != 20) {
                    return;
                }
            } else {
                owner.invokeCallback(this, request, decodeString(23, '\0', 215).intern());
                if ((listener != null ? 4 : 36) == 36) {
                    return;
                }
            }
            listener.close();
            int nextStep = flowCounter + 77;
            flowIndex = nextStep % 128;
            int parity = nextStep % 2;
        }

        @Override
        public void setOrientation(int orientation) {
            int step = flowCounter + 17;
            flowIndex = step % 128;
            int parity = step % 2;
            int zero = 0;
            forward: {
                if ((parity == 0 ? 0 : 1) != 1) {
                    AdEventBridge bridge = owner;
                    ResultCallback callback = this.request;
                    String name = decodeString(119, '\u7474', 22295).intern();
                    Object[] args = new Object[0];
                    args[1] = orientation;
                    bridge.invokeCallback(this, callback, name, args);
                    if ((listener == null ? 1 : zero) != 0) {
                        break forward;
                    }
                } else {
                    owner.invokeCallback(this, this.request, decodeString(32, '\u7474', 238).intern(), Integer.valueOf(orientation));
                    if ((listener != null ? 44 : 63) != 44) {
                        break forward;
                    }
                }
                int nextStep = flowIndex + 83;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.setOrientation(orientation);
            }
            int lastStep = flowCounter + 29;
            flowIndex = lastStep % 128;
            if (lastStep % 2 == 0) {
                try {
                    int size = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = flowCounter + 31;
            flowIndex = step % 128;
            int parity = step % 2;
            MMWebView.MMWebViewListener current = listener;
            int nextStep = flowCounter + 29;
            flowIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return current;
        }

        // Decodes an event name from the encoded char table.
        private static String decodeString(int length, char key, int offset) {
            int step = flowIndex + 109;
            flowCounter = step % 128;
            int parity = step % 2;
            char[] containerarray = new char[length];
            int position = 0;
            while ((position < length ? 92 : 69) == 92) {
                int nextStep = flowCounter + 43;
                flowIndex = nextStep % 128;
                if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                    containerarray[position] = (char) (int) (charTable[offset + position] ^ position * cipherKey ^ key);
                    position++;
                    continue;
                }
                containerarray[position] = (char) (int) (charTable[offset / position] / (position * cipherKey) ^ key);
                position += 43;
            }
            return new String(containerarray);
        }

        private int superHashCode() {
            return super.hashCode();
        }

        MmWebListener(MMWebView.MMWebViewListener l, ResultCallback r) {
            this.listener = l;
            this.request = r;
        }
    }

    private static long sequence;

    /**
     * Wraps an interstitial listener so that each ad event is first reported to the enclosing
     * bridge with adContext and then passed on to the wrapped listener. The wrapped listener may
     * be null, so every callback checks it before forwarding.
     */
    class InterstitialAdapterHandler implements InterstitialAdapter.InterstitialAdapterListener, AdEventSink {

        // Counters stepped on every call; on some parities a path fails on purpose.
        private static int flowMirror;
        private static short[] encodedShorts;
        /**
         * Both counters are static, so every handler instance shares them. A step in one instance
         * changes the parity another instance sees next. After their first update both values stay
         * in 0..127 because of the % 128.
         */
        private static int flowCounter = 1;
        private static byte[] encodedBytes = {-90, 88, -90, 89, 91, 89, -73, 123, -122, 82, -94, 92, 98, -27, 84, -82, 80, -88,
                88, 83, 68, -125, 84, -88, 93, 86, -92, 122, -116, 82, -95, -84, 82, -84, 88, 88, 84, -88, 95, 124, 56,
                62, -60, -49, -36, 8, -49, -64, 50, -126, 123, -54, 48, -50, 54, -58, -51, -38, 29, -54, 54, -61, -56,
                58, -28, 18, -52, 63, 50, -52, 50, -58, -58, -54, 54, -63, -30, 2, 15, -7, -2, -44, 40, 2, -68, 65, -16,
                10, -12, 12, -4, -9, -32, 39, -16, 12, -7, -14, 0, -34, 40, -10, 5, 8, -10, 8, -4, -4, -16, 12, -5, -40,
                82, 87, -91, 87, 80, -124, 120, 82, -20, 17, -96, 90, -92, 92, -84, -89, -80, 119, -96, 92, -87, -94,
                80, -114, 120, -90, 85, 88, -90, 88, -84, -84, -96, 92, -85, -120, -120, -124, 126, -114, -113, 68, -96,
                -120, 54, -53, 122, -128, 126, -122, 118, 125, 106, -83, 122, -122, 115, 120, -118, 84, -94, 124, -113,
                -126, 124, -126, 118, 118, 122, -122, 113, 82, 17, -24, 27, -3, 16, 20, 19, 18, -18, -63, 35, -32, -17,
                -9, 6, -51, 61, 17, -81, 82, -29, 25, -25, 31, -17, -28, -13, 52, -29, 31, -22, -31, 19, -51, 59, -27,
                22, 27, -27, 27, -17, -17, -29, 31, -24, -53, 49, 57, 50, -33, -46, 46, 33, -61, 59, -56, -57, -52, 59,
                -21, 21, 49, -113, 114, -61, 57, -57, 63, -49, -60, -45, 20, -61, 63, -54, -63, 51, -19, 27, -59, 54,
                59, -59, 59, -49, -49, -61, 63, -56, -21, 43, -38, 43, -42, 49, -49, -41, 105, -108, 37, -33, 33, -39,
                41, 34, 53, -14, 37, -39, 44, 39, -43, 11, -3, 35, -48, -35, 35, -35, 41, 41, 37, -39, 46, 13, 0, 0, 0,
                0, 0, 0, 0, 0};
        private static int charBase = -249144155;
        private static int lengthOffset = 59;
        private static int indexBase = 1984715941;
        /**
         * The enclosing bridge instance. Every event is reported through its invokeCallback.
         */
        private AdEventBridge outer = AdEventBridge.this;
        private InterstitialAdapter.InterstitialAdapterListener listener;
        private ResultCallback adContext;

        InterstitialAdapterHandler(InterstitialAdapter.InterstitialAdapterListener listener, ResultCallback adContext) {
            this.listener = listener;
            this.adContext = adContext;
        }

        @Override
        public void initSucceeded() {
            int step = flowCounter + 93;
            flowMirror = step % 128;
            int parity = step % 2;
            // The event is reported before the listener is called, so the bridge records it even
            // if the listener throws. The name is interned, so equal names are the same String
            // instance.
            outer.invokeCallback(this, adContext, decode(249144228, (byte) 89, -18, -1984715941, (short) 0).intern());
            if(null != listener) {
                int step2 = flowCounter + 107;
                flowMirror = step2 % 128;
                int parity2 = step2 % 2;
                listener.initSucceeded();
                int step3 = flowMirror + 19;
                flowCounter = step3 % 128;
                int parity3 = step3 % 2;
            }
        }

        public void initFailed() {
            outer.invokeCallback(this, adContext, decode(249144228, (byte) 89, -18, -1984715941, (short) 0).intern());
            if(null != listener) {
                int step = flowMirror + 19;
                flowCounter = step % 128;
                int parity = step % 2;
                listener.initFailed();
            }
            // This runs after the report and the listener call, so on the even path both have
            // already seen the event when the exception is raised.
            int step = flowMirror + 91;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                return;
            }
            // throws NullPointerException on this path
            ((InterstitialAdapterHandler) null).superHashCode();
        }

        public void shown() {
            int step = flowCounter + 59;
            flowMirror = step % 128;
            int parity = step % 2;
            outer.invokeCallback(this, adContext, decode(249144228, (byte) 89, -18, -1984715941, (short) 0).intern());
            if(null != listener) {
                int step2 = flowCounter + 11;
                flowMirror = step2 % 128;
                int parity2 = step2 % 2;
                listener.shown();
                int step3 = flowCounter + 57;
                flowMirror = step3 % 128;
            }
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus errorStatus) {
            // The error status goes to the bridge as an extra argument after the event name, and
            // it is passed on unchanged to the listener.
            outer.invokeCallback(this, adContext, decode(249144228, (byte) -57, -21, -1984715901, (short) 0).intern(), errorStatus);
            if(null != listener) {
                int step = flowMirror + 101;
                flowCounter = step % 128;
                int parity = step % 2;
                listener.showFailed(errorStatus);
                int step2 = flowMirror + 43;
                flowCounter = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onClosed() {
            outer.invokeCallback(this, adContext, decode(249144228, (byte) -3, -23, -1984715864, (short) 0).intern());
            if(null != listener) {
                listener.onClosed();
                int step = flowMirror + 53;
                flowCounter = step % 128;
            }
            int step = flowMirror + 101;
            flowCounter = step % 128;
            // The listener has already been called when this branch throws, so the close is not
            // lost.
            if (step % 2 == 0) {
                // throws NullPointerException on this path
                ((InterstitialAdapterHandler) null).superHashCode();
            }
        }

        @Override
        public void onClicked() {
            outer.invokeCallback(this, adContext, decode(249144228, (byte) -83, -22, -1984715829, (short) 0).intern());
            if(null != listener) {
                int step = flowCounter + 37;
                flowMirror = step % 128;
                boolean odd = step % 2 != 0;
                listener.onClicked();
                // Throwing here skips the step2 update below, so flowMirror keeps the value from
                // this call.
                if (odd) {
                    // throws NullPointerException on this path
                    int length = ((Object[]) null).length;
                }
                int step2 = flowCounter + 111;
                flowMirror = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onExpired() {
            int step = flowMirror + 89;
            flowCounter = step % 128;
            // Parity picks one of two encoded names that differ in mask, length and shift. Both
            // branches return early when there is no listener, so the counter step at the end runs
            // only when a listener is present.
            if (step % 2 == 0) {
                outer.invokeCallback(this, adContext, decode(249144228, (byte) 111, 90, -1984715793, (short) 1).intern());
                if (null == listener) {
                    return;
                }
            } else {
                outer.invokeCallback(this, adContext, decode(249144228, (byte) 119, -22, -1984715793, (short) 0).intern());
                if (null == listener) {
                    return;
                }
            }
            int step2 = flowMirror + 23;
            flowCounter = step2 % 128;
            int parity2 = step2 % 2;
            listener.onExpired();
        }

        @Override
        public void onAdLeftApplication() {
            int step = flowMirror + 93;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                // On the even path the bridge gets a one-element array holding null as its extra
                // argument.
                outer.invokeCallback(this, adContext, decode(249144228, (byte) 45, 81, -1984715757, (short) 0).intern(), new Object[1]);
            } else {
                outer.invokeCallback(this, adContext, decode(249144228, (byte) -18, -12, -1984715757, (short) 0).intern());
            }
            if(null != listener) {
                listener.onAdLeftApplication();
                int step2 = flowCounter + 77;
                flowMirror = step2 % 128;
                int parity2 = step2 % 2;
            }
            int step3 = flowCounter + 55;
            flowMirror = step3 % 128;
            // The listener call above has already finished when this division fails.
            if (step3 % 2 != 0) {
                // throws ArithmeticException on this path
                int quotient = 42 / 0;
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            int step = flowCounter + 15;
            flowMirror = step % 128;
            int parity = step % 2;
            outer.invokeCallback(this, adContext, decode(249144228, (byte) -50, -14, -1984715711, (short) 0).intern(), xIncentiveEvent);
            if(null != listener) {
                int step2 = flowCounter + 107;
                flowMirror = step2 % 128;
                listener.onIncentiveEarned(xIncentiveEvent);
                if (step2 % 2 != 0) {
                    // throws NullPointerException on this path
                    ((InterstitialAdapterHandler) null).superHashCode();
                }
            }
        }

        @Override
        public void onUnload() {
            int step = flowCounter + 83;
            flowMirror = step % 128;
            int parity = step % 2;
            outer.invokeCallback(this, adContext, decode(249144228, (byte) 40, -23, -1984715667, (short) 0).intern());
            if(null != listener) {
                int step2 = flowCounter + 55;
                flowMirror = step2 % 128;
                int parity2 = step2 % 2;
                listener.onUnload();
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped listener, which may be null.
            int step = flowCounter + 123;
            flowMirror = step % 128;
            int parity = step % 2;
            InterstitialAdapter.InterstitialAdapterListener current = this.listener;
            int step2 = flowCounter + 51;
            flowMirror = step2 % 128;
            int parity2 = step2 % 2;
            return current;
        }

        // Rebuilds an event name from the encoded tables above.
        private static String decode(int charSeed, byte mask, int length, int index, short shift) {
            StringBuilder builder = new StringBuilder();
            // For example, length -18 gives 41 characters, and length -21 gives 38.
            int count = length + lengthOffset;
            boolean lengthEncoded = count == -1;
            // A sum of -1 (length -60) means the count is stored in the table itself at indexBase
            // + index.
            if (lengthEncoded) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    count = (byte) (bytes[indexBase + index] + lengthOffset);
                } else {
                    count = (short) (encodedShorts[indexBase + index] + lengthOffset);
                    int step = flowMirror + 13;
                    flowCounter = step % 128;
                    int parity = step % 2;
                }
            }
            // A count of zero or less returns an empty string.
            if (count > 0) {
                int step = flowCounter + 41;
                flowMirror = step % 128;
                int parity = step % 2;
                // For example, index -1984715941 plus indexBase gives 0, and with 41 characters
                // the read starts at 39. The loop then walks back to 0, one table entry for each
                // character after the first.
                int start = index + count - 2 + indexBase;
                int extra;
                if (!lengthEncoded) {
                    extra = 0;
                } else {
                    int step2 = flowCounter + 61;
                    flowMirror = step2 % 128;
                    extra = 1;
                }
                int position = start + extra;
                // The first character comes from charSeed and charBase, not from the table.
                char current = (char) (charSeed + charBase);
                builder.append(current);
                for (int i = 1; i < count; i++) {
                    int next;
                    if (encodedBytes != null) {
                        byte[] bytes = encodedBytes;
                        next = position - 1;
                        // Each entry has the shift added, is narrowed to a byte and is XORed with
                        // the sign-extended mask. The result is then added to the previous
                        // character, wrapping at 16 bits. Because each character builds on the one
                        // before, a single wrong entry changes every character after it.
                        current += (byte) (bytes[position] + shift) ^ mask;
                        int step3 = flowMirror + 31;
                        flowCounter = step3 % 128;
                        int parity3 = step3 % 2;
                    } else {
                        short[] shorts = encodedShorts;
                        next = position - 1;
                        current += (short) (shorts[position] + shift) ^ mask;
                    }
                    position = next;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        /**
         * Every call shown goes through a null reference, so reaching it raises
         * NullPointerException before this body runs.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    private static int state = 1;
    private String tag;

    // Reports inline adapter events to the owning bridge, then forwards them to the wrapped listener.
    class InlineAdapterHandler
            implements InlineAdapter.InlineAdapterListener, AdEventSink {

        private static int flowCounter = 1;
        private static int flowStep;
        private static char[] encodedChars = {};
        private static long decodeKey = -1678500307799839797L;

        private InlineAdapter.InlineAdapterListener listener;

        private ResultCallback session;

        private AdEventBridge owner = AdEventBridge.this;

        InlineAdapterHandler(InlineAdapter.InlineAdapterListener listener, ResultCallback session) {

            this.listener = listener;
            this.session = session;
        }

        @Override
        public void initSucceeded() {
            owner.invokeCallback(this, session, decode(35, '\0', 0).intern());

            if (listener != null) {
                int step = flowStep + 9;
                flowCounter = step % 128;
                int parity = step % 2;
                listener.initSucceeded();
            }
            int step = flowStep + 117;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                return;
            }
            try {
                ((InlineAdapterHandler) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void initFailed() {
            int step = flowStep + 57;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, session, decode(32, '\0', 35).intern());

            if (listener != null) {
                int next = flowCounter + 89;
                flowStep = next % 128;
                int nextParity = next % 2;
                listener.initFailed();
                int last = flowCounter + 3;
                flowStep = last % 128;
                int lastParity = last % 2;
            }
        }

        @Override
        public void displaySucceeded() {
            int step = flowCounter + 31;
            flowStep = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                owner.invokeCallback(this, session, decode(44, '\0', 122).intern());
                if (listener != null) {
                    listener.displaySucceeded();
                }
            } else {
                owner.invokeCallback(this, session, decode(38, '\0', 67).intern());
                if (listener != null) {
                    listener.displaySucceeded();
                }
            }
            int next = flowCounter + 125;
            flowStep = next % 128;
            if (next % 2 != 0) {
                try {
                    ((InlineAdapterHandler) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void displayFailed() {
            int step = flowStep + 7;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, session, decode(35, '\0', 105).intern());

            if (listener != null) {
                int next = flowCounter + 121;
                flowStep = next % 128;
                if (next % 2 != 0) {
                    listener.displayFailed();
                    try {
                        int unused = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.displayFailed();
                }
            }
            int last = flowCounter + 79;
            flowStep = last % 128;
            if (last % 2 != 0) {
                try {
                    int unused = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onResize(int width, int height) {
            int step = flowCounter + 15;
            flowStep = step % 128;
            if (step % 2 == 0) {
                owner.invokeCallback(this, session, decode(30, '\uaaca', 140).intern(), width, height);
                if (listener != null) {
                    listener.onResize(width, height);
                }
            } else {
                owner.invokeCallback(this, session, decode(10, '\uaaca', 9421).intern(), height, width);
                if (listener != null) {
                    listener.onResize(width, height);
                }
            }
            int last = flowCounter + 113;
            flowStep = last % 128;
            int lastParity = last % 2;
        }

        @Override
        public void onResized(int width, int height, boolean toOriginalState) {
            int step = flowStep + 105;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, session, decode(31, '\ucbec', 170).intern(), width, height, toOriginalState);

            if (listener != null) {
                listener.onResized(width,height,toOriginalState);
                int next = flowStep + 47;
                flowCounter = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onExpanded() {
            int step = flowCounter + 19;
            flowStep = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, session, decode(32, '\ud124', 201).intern());

            if (listener != null) {
                listener.onExpanded();
            }
            int next = flowCounter + 69;
            flowStep = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onCollapsed() {
            int step = flowCounter + 69;
            flowStep = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, session, decode(33, '\u32a4', 233).intern());

            if (listener != null) {
                listener.onCollapsed();
                int next = flowCounter + 17;
                flowStep = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onClicked() {
            int step = flowCounter + 113;
            flowStep = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, session, decode(31, '\0', 266).intern());

            if (listener != null) {
                int next = flowCounter + 85;
                flowStep = next % 128;
                if (next % 2 != 0) {
                    listener.onClicked();
                    try {
                        int unused = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onClicked();
                }
            }
        }

        @Override
        public void onAdLeftApplication() {
            int step = flowStep + 49;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, session, decode(41, '\0', 297).intern());

            if (listener != null) {
                int next = flowStep + 115;
                flowCounter = next % 128;
                int nextParity = next % 2;
                listener.onAdLeftApplication();
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            int step = flowStep + 29;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, session, decode(39, '\0', 338).intern(), event);

            if (listener != null) {
                int next = flowStep + 43;
                flowCounter = next % 128;
                int nextParity = next % 2;
                listener.onIncentiveEarned(event);
                int last = flowStep + 91;
                flowCounter = last % 128;
                int lastParity = last % 2;
            }
        }

        @Override
        public void onUnload() {
            int step = flowStep + 1;
            flowCounter = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                owner.invokeCallback(this, session, decode(23, '\0', 16650).intern());
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, session, decode(30, '\0', 377).intern());
                if (listener == null) {
                    return;
                }
            }

            int next = flowCounter + 37;
            flowStep = next % 128;
            if (next % 2 != 0) {
                listener.onUnload();
                try {
                    int unused = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onUnload();
            }
        }

        @Override
        public final Object getListener() {
            int step = flowCounter + 123;
            flowStep = step % 128;
            InlineAdapter.InlineAdapterListener current;
            if (step % 2 == 0) {
                current = listener;
            } else {
                current = listener;
                try {
                    int unused = 61 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        // Rebuilds an obfuscated string from the encoded character table.
        private static String decode(int length, char mask, int offset) {
            char[] chars = new char[length];
            int step = flowStep + 119;
            flowCounter = step % 128;
            int parity = step % 2;
            int index = 0;
            while (index < length) {
                int next = flowCounter + 53;
                flowStep = next % 128;
                if (next % 2 == 0) {
                    chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                    index++;
                    continue;
                }
                chars[index] = (char) (int) (encodedChars[offset % index] & index % decodeKey | mask);
                index += 105;
            }
            String result = new String(chars);
            int last = flowCounter + 111;
            flowStep = last % 128;
            if (last % 2 != 0) {
                try {
                    int unused = ((Object[]) null).length;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private static char[] stringTable;

    //
    // INTERSTITIAL
    //

    class InterstitialHandler implements InterstitialAd.InterstitialListener, AdEventSink {

        // Flow-state counters: the first always holds an odd value, the second an even one.
        private static int oddFlowState = 1;
        private static int evenFlowState;
        private static char[] encodedChars = {};
        private static long decodeKey = 3067733887309557978L;
        private AdEventBridge owner = AdEventBridge.this;
        private InterstitialAd.InterstitialListener listener;
        private ResultCallback reporter;

        InterstitialHandler(InterstitialAd.InterstitialListener listener, ResultCallback reporter) {
            this.listener = listener;
            this.reporter = reporter;
        }

        @Override
        public void onLoaded(InterstitialAd ad) {
            int flow = evenFlowState + 55;
            oddFlowState = flow % 128;
            owner.invokeCallback(this, reporter, decode(29, '\0', 0).intern(), ad);

            if (listener != null) {
                listener.onLoaded(ad);
                int next = oddFlowState + 67;
                evenFlowState = next % 128;
            }
        }

        @Override
        public void onLoadFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus status) {
            int flow = evenFlowState + 21;
            oddFlowState = flow % 128;
            owner.invokeCallback(this, reporter, decode(33, '\0', 29).intern(), ad, status);

            if (listener != null) {
                listener.onLoadFailed(ad, status);
                int next = evenFlowState + 67;
                oddFlowState = next % 128;
            }
        }

        @Override
        public void onShown(InterstitialAd ad) {
            int flow = oddFlowState + 9;
            evenFlowState = flow % 128;
            if (flow % 2 != 0) {
                owner.invokeCallback(this, reporter, decode(41, '\0', 126).intern(), ad);
                if (listener == null) return;
            } else {
                owner.invokeCallback(this, reporter, decode(28, '\0', 62).intern(), ad);
                if (listener == null) return;
            }

            listener.onShown(ad);
            int next = oddFlowState + 79;
            evenFlowState = next % 128;
        }

        @Override
        public void onShowFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus status) {
            int flow = oddFlowState + 89;
            evenFlowState = flow % 128;
            if (flow % 2 == 0) {
                owner.invokeCallback(this, reporter, decode(33, '\0', 90).intern(), ad, status);

                if (listener != null) listener.onShowFailed(ad, status);
            } else {
                String event = decode(13, '\0', 5).intern();
                Object[] args = new Object[4];
                args[1] = ad;
                args[0] = status;
                owner.invokeCallback(this, reporter, event, args);

                if (listener != null) listener.onShowFailed(ad, status);
            }
            int next = oddFlowState + 97;
            evenFlowState = next % 128;
        }

        @Override
        public void onClosed(InterstitialAd ad) {
            int flow = oddFlowState + 83;
            evenFlowState = flow % 128;
            forwarding: {
                if (flow % 2 != 0) {
                    String event = decode(32, '\0', 42).intern();
                    Object[] args = new Object[1];
                    args[1] = ad;
                    owner.invokeCallback(this, reporter, event, args);
                    if (listener == null) break forwarding;
                } else {
                    owner.invokeCallback(this, reporter, decode(29, '\0', 123).intern(), ad);
                    if (listener == null) break forwarding;
                }
                int next = evenFlowState + 105;
                oddFlowState = next % 128;
                listener.onClosed(ad);
            }
            int last = oddFlowState + 115;
            evenFlowState = last % 128;
            if (last % 2 == 0) return;
            ((InterstitialHandler) null).superHashCode();
        }

        @Override
        public void onClicked(InterstitialAd ad) {
            int flow = evenFlowState + 109;
            oddFlowState = flow % 128;
            if (flow % 2 != 0) {
                owner.invokeCallback(this, reporter, decode(30, '\u54d9', 152).intern(), ad);
                if (listener == null) return;
            } else {
                String event = decode(2, '\u54d9', 29699).intern();
                Object[] args = new Object[1];
                args[1] = ad;
                owner.invokeCallback(this, reporter, event, args);
                if (listener == null) return;
            }

            listener.onClicked(ad);
            int next = evenFlowState + 71;
            oddFlowState = next % 128;
        }

        @Override
        public void onAdLeftApplication(InterstitialAd ad) {
            int flow = oddFlowState + 41;
            evenFlowState = flow % 128;
            if (flow % 2 != 0) {
                String event = decode(68, '\0', 10997).intern();
                Object[] args = new Object[0];
                args[1] = ad;
                owner.invokeCallback(this, reporter, event, args);
                if (listener == null) return;
            } else {
                owner.invokeCallback(this, reporter, decode(40, '\0', 182).intern(), ad);
                if (listener == null) return;
            }

            int next = oddFlowState + 37;
            evenFlowState = next % 128;
            if (next % 2 != 0) {
                listener.onAdLeftApplication(ad);
                int length = ((Object[]) null).length;
            } else {
                listener.onAdLeftApplication(ad);
            }
        }

        @Override
        public void onExpired(InterstitialAd ad) {
            int flow = evenFlowState + 11;
            oddFlowState = flow % 128;
            owner.invokeCallback(this, reporter, decode(30, '\u0bf7', 222).intern(), ad);

            if (listener != null) {
                listener.onExpired(ad);
                int next = evenFlowState + 99;
                oddFlowState = next % 128;
            }
        }

        @Override
        public final Object getListener() {
            int flow = oddFlowState + 67;
            evenFlowState = flow % 128;
            InterstitialAd.InterstitialListener current = listener;
            int next = evenFlowState + 17;
            oddFlowState = next % 128;
            if (next % 2 != 0) {
                return current;
            }
            int length = ((Object[]) null).length;
            return current;
        }

        // Decodes a string from the encoded character table.
        private static String decode(int length, char mask, int offset) {
            int flow = evenFlowState + 53;
            oddFlowState = flow % 128;
            char[] chars = new char[length];
            int index = 0;
            while (index < length) {
                int step = evenFlowState + 77;
                oddFlowState = step % 128;
                if (step % 2 == 0) {
                    chars[index] = (char) (encodedChars[offset >>> index] / (index % decodeKey) - mask);
                    index += 0;
                    continue;
                }
                chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                index++;
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private static int branchStep = 1;

    private String appId;

    class InlineHandler implements InlineAd.InlineListener, AdEventSink {
        private static char cipherKey = '\u0006';
        private static char[] cipherTable = {};

        private InlineAd.InlineListener delegate;

        private ResultCallback trackingInfo;

        InlineHandler(InlineAd.InlineListener delegate, ResultCallback trackingInfo) {
            this.delegate = delegate;
            this.trackingInfo = trackingInfo;
        }

        @Override
        public void onRequestSucceeded(InlineAd ad) {
            invokeCallback(this, trackingInfo, decode((byte) 62, 33, "").intern(), ad);
            if (delegate != null)
                delegate.onRequestSucceeded(ad);
        }

        @Override
        public void onRequestFailed(InlineAd ad, InlineAd.InlineErrorStatus status) {
            invokeCallback(this, trackingInfo, decode((byte) 84, 30, "").intern(), ad, status);
            if (delegate != null)
                delegate.onRequestFailed(ad, status);
        }

        @Override
        public void onClicked(InlineAd ad) {
            invokeCallback(this, trackingInfo, decode((byte) 6, 24, "").intern(), ad);
            if (delegate != null)
                delegate.onClicked(ad);
        }

        @Override
        public void onResize(InlineAd ad, int width, int height) {
            invokeCallback(this, trackingInfo, decode((byte) 63, 23, "").intern(), ad, width, height);
            if (delegate != null)
                delegate.onResize(ad, width, height);
        }

        @Override
        public void onResized(InlineAd ad, int width, int height, boolean isClosed) {
            invokeCallback(this, trackingInfo, decode((byte) 73, 24, "").intern(), ad, width, height, isClosed);
            if (delegate != null)
                delegate.onResized(ad, width, height, isClosed);
        }

        @Override
        public void onExpanded(InlineAd ad) {
            invokeCallback(this, trackingInfo, decode((byte) 62, 25, "").intern(), ad);
            if (delegate != null)
                delegate.onExpanded(ad);
        }

        @Override
        public void onCollapsed(InlineAd ad) {
            invokeCallback(this, trackingInfo, decode((byte) 15, 26, "").intern(), ad);
            if (delegate != null)
                delegate.onCollapsed(ad);
        }

        @Override
        public void onAdLeftApplication(InlineAd ad) {
            invokeCallback(this, trackingInfo, decode((byte) 113, 34, "").intern(), ad);
            if (delegate != null)
                delegate.onAdLeftApplication(ad);
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decodes an obfuscated string pair by pair through a digraph substitution table.
        private static String decode(byte shift, int length, String encoded) {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] table = cipherTable;
            char key = cipherKey;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                int pos = 0;
                while (pos < length) {
                    char first = source[pos];
                    int nextPos = pos + 1;
                    char second = source[nextPos];
                    if (first == second) {
                        decoded[pos] = (char) (first - shift);
                        decoded[nextPos] = (char) (second - shift);
                    } else {
                        int firstRow = DigraphCipher.row(first, key);
                        int firstColumn = DigraphCipher.column(first, key);
                        int secondRow = DigraphCipher.row(second, key);
                        int secondColumn = DigraphCipher.column(second, key);
                        if (firstColumn != secondColumn) {
                            if (firstRow == secondRow) {
                                int shiftedFirstColumn = DigraphCipher.next(firstColumn, key);
                                int shiftedSecondColumn = DigraphCipher.next(secondColumn, key);
                                int firstIndex = DigraphCipher.index(firstRow, shiftedFirstColumn, key);
                                int secondIndex = DigraphCipher.index(secondRow, shiftedSecondColumn, key);
                                decoded[pos] = table[firstIndex];
                                decoded[nextPos] = table[secondIndex];
                            } else {
                                int firstIndex = DigraphCipher.index(firstRow, secondColumn, key);
                                int secondIndex = DigraphCipher.index(secondRow, firstColumn, key);
                                decoded[pos] = table[firstIndex];
                                decoded[nextPos] = table[secondIndex];
                            }
                        } else {
                            int shiftedFirstRow = DigraphCipher.next(firstRow, key);
                            int shiftedSecondRow = DigraphCipher.next(secondRow, key);
                            int firstIndex = DigraphCipher.index(shiftedFirstRow, firstColumn, key);
                            int secondIndex = DigraphCipher.index(shiftedSecondRow, secondColumn, key);
                            decoded[pos] = table[firstIndex];
                            decoded[nextPos] = table[secondIndex];
                        }
                    }
                    pos += 2;
                }
            }
            return new String(decoded);
        }
    }

    class IncentivizedHandler implements XIncentivizedEventListener, AdEventSink {
        private static int[] cipherKey = {};

        private XIncentivizedEventListener delegate;

        private ResultCallback trackingInfo;

        IncentivizedHandler(XIncentivizedEventListener delegate, ResultCallback trackingInfo) {
            this.delegate = delegate;
            this.trackingInfo = trackingInfo;
        }

        @Override
        public boolean onVideoComplete() {
            invokeCallback(this, trackingInfo, decode(new int[]{}, 42).intern());
            if (delegate != null)
                return delegate.onVideoComplete();
            return false;
        }

        @Override
        public boolean onCustomEvent(XIncentiveEvent event) {
            invokeCallback(this, trackingInfo, decode(new int[]{}, 40).intern(), event);
            if (delegate != null)
                return delegate.onCustomEvent(event);
            return false;
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        // Decodes an obfuscated string from packed blocks of four chars.
        private static String decode(int[] encoded, int length) {
            char[] block = new char[4];
            char[] decoded = new char[encoded.length << 1];
            int[] key = (int[]) cipherKey.clone();
            int pos = 0;
            while (pos < encoded.length) {
                block[0] = (char) (encoded[pos] >> 16);
                block[1] = (char) encoded[pos];
                int nextPos = pos + 1;
                block[2] = (char) (encoded[nextPos] >> 16);
                block[3] = (char) encoded[nextPos];
                BlockCipher.cipherBlock(block, key, false);
                int out = pos << 1;
                decoded[out] = block[0];
                decoded[out + 1] = block[1];
                decoded[out + 2] = block[2];
                decoded[out + 3] = block[3];
                pos += 2;
            }
            return new String(decoded, 0, length);
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}

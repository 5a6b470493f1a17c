package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServBanner;
import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.aerserv.sdk.AerServSettings;
import com.aerserv.sdk.AerServTransactionInformation;
import com.aerserv.sdk.AerServVirtualCurrency;
import com.aerserv.sdk.controller.AdManager;
import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;
import com.aerserv.sdk.controller.listener.ExecutePlacementListener;
import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.controller.listener.ProviderListener;
import com.aerserv.sdk.model.Placement;
import com.aerserv.sdk.model.ad.AdType;
import com.aerserv.sdk.model.ad.ProviderAd;
import com.aerserv.sdk.model.ad.VASTProviderAd;
import com.aerserv.sdk.model.vast.Ad;
import com.aerserv.sdk.model.vast.CompanionAd;
import com.aerserv.sdk.model.vast.InLine;
import com.aerserv.sdk.model.vast.MediaFile;
import com.aerserv.sdk.model.vast.VAST;
import com.aerserv.sdk.model.vast.Vpaid;
import com.aerserv.sdk.model.vast.Wrapper;
import com.aerserv.sdk.utils.UrlBuilder;
import com.aerserv.sdk.view.ASInterstitialActivity;
import com.aerserv.sdk.view.ASWebviewInterstitialActivity;
import com.aerserv.sdk.view.component.ASMraidWebView;
import com.aerserv.sdk.view.vastplayer.CompanionAdListener;
import com.aerserv.sdk.view.vastplayer.VastPlayerListener;
import com.aerserv.sdk.view.vastplayer.VpaidPlayerListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class AerServBridge extends AbstractBridge {
    // obfuscation data
    private static char[] encodedChars;
    private static long xorKey;

    static {
        try {
            char[] chars = new char[1562];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1562);
            encodedChars = chars;
            xorKey = 6670357644895880192L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public AerServBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String getSdkVersion() {
        if (!hasName()) {
            setName(getAgent().getFirstString(UrlBuilder.class, decodeString(6, '\0', 0).intern()));
        }
        return getFullSdkVersion();
    }

    @Override
    final Class findClass(String type) {
        switch (type.hashCode()) {
            case -2145002398:
                if (type.equals(decodeString(29, '\0', 71).intern())) {
                    return ASWebviewInterstitialActivity.class;
                }
                break;
            case -2139192457:
                if (type.equals(decodeString(19, '\u8284', 514).intern())) {
                    return VpaidPlayerListener.class;
                }
                break;
            case -2101083431:
                if (type.equals(decodeString(6, '\0', 420).intern())) {
                    return InLine.class;
                }
                break;
            case -2096352748:
                if (type.equals(decodeString(10, '\0', 353).intern())) {
                    return ProviderAd.class;
                }
                break;
            case -1967064123:
                if (type.equals(decodeString(29, '\ud59b', 163).intern())) {
                    return AerServBanner.class;
                }
                break;
            case -1712420349:
                if (type.equals(decodeString(19, '\0', 495).intern())) {
                    return CompanionAdListener.class;
                }
                break;
            case -1643303964:
                if (type.equals(decodeString(24, '\ucc7b', 267).intern())) {
                    return ExecutePlacementListener.class;
                }
                break;
            case -1282298320:
                if (type.equals(decodeString(13, '\u7fc2', 150).intern())) {
                    return AerServBanner.class;
                }
                break;
            case -1240747450:
                if (type.equals(decodeString(13, '\0', 310).intern())) {
                    return AerServConfig.class;
                }
                break;
            case -1034806157:
                if (type.equals(decodeString(7, '\0', 426).intern())) {
                    return Wrapper.class;
                }
                break;
            case -833135126:
                if (type.equals(decodeString(9, '\0', 258).intern())) {
                    return AdManager.class;
                }
                break;
            case -789838358:
                if (type.equals(decodeString(20, '\ufd18', 460).intern())) {
                    return AerServEventListener.class;
                }
                break;
            case -672202323:
                if (type.equals(decodeString(22, '\u62c9', 6).intern())) {
                    return ASInterstitialActivity.class;
                }
                break;
            case -637584857:
                if (type.equals(decodeString(15, '\0', 243).intern())) {
                    return AerServSettings.class;
                }
                break;
            case -539360191:
                if (type.equals(decodeString(18, '\ufcbb', 533).intern())) {
                    return VastPlayerListener.class;
                }
                break;
            case -498060603:
                if (type.equals(decodeString(9, '\u616c', 363).intern())) {
                    return Placement.class;
                }
                break;
            case -453618922:
                if (type.equals(decodeString(12, '\uf334', 406).intern())) {
                    return AerServEvent.class;
                }
                break;
            case -421425361:
                if (type.equals(decodeString(20, '\0', 632).intern())) {
                    return VastListenerWrapper.class;
                }
                break;
            case -334374924:
                if (type.equals(decodeString(14, '\0', 339).intern())) {
                    return ASMraidWebView.class;
                }
                break;
            case -150968480:
                if (type.equals(decodeString(9, '\u3e51', 486).intern())) {
                    return MediaFile.class;
                }
                break;
            case -95337680:
                if (type.equals(decodeString(19, '\u1d04', 291).intern())) {
                    return AerServInterstitial.class;
                }
                break;
            case 2115:
                if (type.equals(decodeString(2, '\0', 418).intern())) {
                    return Ad.class;
                }
                break;
            case 2627148:
                if (type.equals(decodeString(4, '\u877a', 386).intern())) {
                    return VAST.class;
                }
                break;
            case 82855970:
                if (type.equals(decodeString(5, '\0', 390).intern())) {
                    return Vpaid.class;
                }
                break;
            case 179997675:
                if (type.equals(decodeString(43, '\0', 28).intern())) {
                    return ASInterstitialActivity.class;
                }
                break;
            case 470489714:
                if (type.equals(decodeString(29, '\0', 214).intern())) {
                    return AerServTransactionInformation.class;
                }
                break;
            case 766767204:
                if (type.equals(decodeString(50, '\0', 100).intern())) {
                    return ASWebviewInterstitialActivity.class;
                }
                break;
            case 876383576:
                if (type.equals(decodeString(22, '\0', 568).intern())) {
                    return EventListenerWrapper.class;
                }
                break;
            case 1014149590:
                if (type.equals(decodeString(17, '\u90a0', 551).intern())) {
                    return PlayPauseListener.class;
                }
                break;
            case 1022340536:
                if (type.equals(decodeString(22, '\0', 192).intern())) {
                    return AerServVirtualCurrency.class;
                }
                break;
            case 1145503791:
                if (type.equals(decodeString(11, '\ucd85', 395).intern())) {
                    return CompanionAd.class;
                }
                break;
            case 1282791776:
                if (type.equals(decodeString(14, '\0', 372).intern())) {
                    return VASTProviderAd.class;
                }
                break;
            case 1516787273:
                if (type.equals(decodeString(21, '\0', 611).intern())) {
                    return VpaidListenerWrapper.class;
                }
                break;
            case 1588319052:
                if (type.equals(decodeString(27, '\0', 433).intern())) {
                    return AerServEventListenerLocator.class;
                }
                break;
            case 1710690600:
                if (type.equals(decodeString(19, '\ufa89', 652).intern())) {
                    return PlayPauseWrapper.class;
                }
                break;
            case 1838608869:
                if (type.equals(decodeString(16, '\0', 323).intern())) {
                    return ProviderListener.class;
                }
                break;
            case 1943559381:
                if (type.equals(decodeString(21, '\0', 590).intern())) {
                    return CompanionListenerWrapper.class;
                }
                break;
            case 1955869213:
                if (type.equals(decodeString(6, '\0', 480).intern())) {
                    return AdType.class;
                }
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    final Map<String, CallHandler> createHandlers() {
        Map<String, CallHandler> h = new HashMap<>();
        h.put(decodeString(24, '\0', 671).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callCback) {
                return ((AerServVirtualCurrency) args.get(0)).isEnabled();
            }
        });
        h.put(decodeString(22, '\0', 695).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callCback) {
                return ((AerServVirtualCurrency) args.get(0)).getName();
            }
        });
        h.put(decodeString(24, '\0', 717).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callCback) {
                return ((AerServVirtualCurrency) args.get(0)).getAmount();
            }
        });
        h.put(decodeString(27, '\0', 741).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callCback) {
                return ((AerServVirtualCurrency) args.get(0)).getBuyerName();
            }
        });
        h.put(decodeString(28, '\0', 768).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callCback) {
                return ((AerServVirtualCurrency) args.get(0)).getBuyerPrice();
            }
        });
        h.put(decodeString(15, '\u559a', 796).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callCback) {
                return ((AerServTransactionInformation) args.get(0)).getAdSourceName();
            }
        });

        h.put(decodeString(9, '\ubc3a', 811).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callCback) {
                return AerServSettings.getSiteId();
            }
        });
        h.put(decodeString(16, '\u2cf9', 820).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callCback) {
                return ((AerServConfig) args.get(0)).getPlc();
            }
        });
        h.put(decodeString(7, '\0', 836).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callCback) {
                return ((VASTProviderAd) args.get(0)).getVast();
            }
        });
        h.put(decodeString(17, '\u6d4f', 843).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callCback) {
                return ((Placement) args.get(0)).getTrackingEvents();
            }
        });
        h.put(decodeString(10, '\u6bc8', 860).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callCback) {
                VAST vast = (VAST) args.get(0);
                TreeSet<Ad> ads = vast.getAds();
                ArrayList<Ad> list = new ArrayList<>(ads);
                return vast.getAds();
            }
        });
        h.put(decodeString(23, '\u5bac', 870).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callCback) {
                return ((InLine) args.get(0)).getImpressionUris();
            }
        });
        h.put(decodeString(24, '\0', 893).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callCback) {
                return ((Wrapper) args.get(0)).getImpressionUris();
            }
        });
        h.put(decodeString(28, '\ubd50', 917).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callCback) {
                AerServEventListenerLocator.register((String) args.get(0), (EventListenerWrapper) args.get(1));
                return null;
            }
        });
        h.put(decodeString(28, '\ud321', 945).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callCback) {
                return new EventListenerWrapper((AerServEventListener) args.get(0), callCback);
            }
        });
        h.put(decodeString(26, '\0', 973).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callCback) {
                return new VastListenerWrapper((VastPlayerListener) args.get(0), callCback);
            }
        });
        h.put(decodeString(27, '\0', 999).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callCback) {
                return new VpaidListenerWrapper((VpaidPlayerListener) args.get(0), callCback);
            }
        });
        h.put(decodeString(27, '\ue26a', 1026).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callCback) {
                return new CompanionListenerWrapper((CompanionAdListener) args.get(0), callCback);
            }
        });
        h.put(decodeString(25, '\0', 1053).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callCback) {
                return new PlayPauseWrapper((PlayPauseListener) args.get(0), callCback);
            }
        });
        h.put(decodeString(19, '\u4d36', 1078).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callCback) {
                String eventString = (String) args.get(0);
                switch (eventString.hashCode()) {
                    case -1470942470:
                        if (eventString.equals(decodeString(31, '\u5a14', 1450).intern())) {
                            return AerServEvent.INTERNAL_END_CARD_VIDEO_CLICKED;
                        }
                        break;
                    case -955110644:
                        if (eventString.equals(decodeString(23, '\u8a53', 1481).intern())) {
                            return AerServEvent.INTERNAL_SHOW_ATTEMPTED;
                        }
                        break;
                    case -845849998:
                        if (eventString.equals(decodeString(28, '\uc993', 1422).intern())) {
                            return AerServEvent.INTERNAL_AD_FAILED_TO_RENDER;
                        }
                        break;
                    case -676018323:
                        if (eventString.equals(decodeString(12, '\0', 1264).intern())) {
                            return AerServEvent.AD_DISMISSED;
                        }
                        break;
                    case -415285198:
                        if (eventString.equals(decodeString(10, '\ud6ea', 1365).intern())) {
                            return AerServEvent.MRAID_OPEN;
                        }
                        break;
                    case -393887112:
                        if (eventString.equals(decodeString(19, '\u8a92', 1403).intern())) {
                            return AerServEvent.MRAID_STORE_PICTURE;
                        }
                        break;
                    case -235886777:
                        if (eventString.equals(decodeString(15, '\0', 1172).intern())) {
                            return AerServEvent.VIDEO_COMPLETED;
                        }
                        break;
                    case -135316847:
                        if (eventString.equals(decodeString(10, '\0', 1210).intern())) {
                            return AerServEvent.AD_ATTEMPT;
                        }
                        break;
                    case -9607259:
                        if (eventString.equals(decodeString(13, '\0', 1229).intern())) {
                            return AerServEvent.AD_IMPRESSION;
                        }
                        break;
                    case -130832:
                        if (eventString.equals(decodeString(11, '\0', 1342).intern())) {
                            return AerServEvent.MRAID_CLOSE;
                        }
                        break;
                    case 13499547:
                        if (eventString.equals(decodeString(11, '\u74c5', 1304).intern())) {
                            return AerServEvent.MRAID_READY;
                        }
                        break;
                    case 64297602:
                        if (eventString.equals(decodeString(12, '\u1542', 1353).intern())) {
                            return AerServEvent.MRAID_EXPAND;
                        }
                        break;
                    case 159734622:
                        if (eventString.equals(decodeString(11, '\u5135', 1137).intern())) {
                            return AerServEvent.VIDEO_START;
                        }
                        break;
                    case 274259832:
                        if (eventString.equals(decodeString(16, '\ubb4e', 1375).intern())) {
                            return AerServEvent.MRAID_PLAY_VIDEO;
                        }
                        break;
                    case 419027100:
                        if (eventString.equals(decodeString(12, '\0', 1391).intern())) {
                            return AerServEvent.MRAID_RESIZE;
                        }
                        break;
                    case 433067360:
                        if (eventString.equals(decodeString(11, '\0', 1293).intern())) {
                            return AerServEvent.VC_REWARDED;
                        }
                        break;
                    case 873238260:
                        if (eventString.equals(decodeString(27, '\u1dfe', 1315).intern())) {
                            return AerServEvent.MRAID_CREATE_CALENDAR_EVENT;
                        }
                        break;
                    case 1078581701:
                        if (eventString.equals(decodeString(23, '\0', 1187).intern())) {
                            return AerServEvent.INTERNAL_PRECACHE_READY;
                        }
                        break;
                    case 1400436715:
                        if (eventString.equals(decodeString(10, '\0', 1242).intern())) {
                            return AerServEvent.AD_CLICKED;
                        }
                        break;
                    case 1506385881:
                        if (eventString.equals(decodeString(9, '\0', 1276).intern())) {
                            return AerServEvent.AD_FAILED;
                        }
                        break;
                    case 1688656241:
                        if (eventString.equals(decodeString(8, '\0', 1285).intern())) {
                            return AerServEvent.VC_READY;
                        }
                        break;
                    case 1690844065:
                        if (eventString.equals(decodeString(9, '\u204f', 1220).intern())) {
                            return AerServEvent.AD_LOADED;
                        }
                        break;
                    case 1934044327:
                        if (eventString.equals(decodeString(8, '\u5551', 1148).intern())) {
                            return AerServEvent.VIDEO_25;
                        }
                        break;
                    case 1934044415:
                        if (eventString.equals(decodeString(8, '\0', 1156).intern())) {
                            return AerServEvent.VIDEO_50;
                        }
                        break;
                    case 1934044482:
                        if (eventString.equals(decodeString(8, '\ua23b', 1164).intern())) {
                            return AerServEvent.VIDEO_75;
                        }
                        break;
                    case 2056550671:
                        if (eventString.equals(decodeString(12, '\u8663', 1252).intern())) {
                            return AerServEvent.AD_COMPLETED;
                        }
                        break;
                    default:
                        break;
                }
                return null;
            }
        });
        h.put(decodeString(20, '\0', 1097).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callCback) {
                String typeString = (String) args.get(0);
                switch (typeString.hashCode()) {
                    case -1756551599:
                        if (typeString.equals(decodeString(14, '\0', 1524).intern())) {
                            return AdType.EXPANDED_MRAID;
                        }
                        break;
                    case -786382386:
                        if (typeString.equals(decodeString(11, '\0', 1508).intern())) {
                            return AdType.THIRD_PARTY;
                        }
                        break;
                    case 2228139:
                        if (typeString.equals(decodeString(4, '\u42a0', 1504).intern())) {
                            return AdType.HTML;
                        }
                        break;
                    case 2627148:
                        if (typeString.equals(decodeString(4, '\u877a', 386).intern())) {
                            return AdType.VAST;
                        }
                        break;
                    case 73618775:
                        if (typeString.equals(decodeString(5, '\0', 1519).intern())) {
                            return AdType.MRAID;
                        }
                        break;
                    case 81665115:
                        if (typeString.equals(decodeString(5, '\u8cd3', 1538).intern())) {
                            return AdType.VIDEO;
                        }
                        break;
                    case 1456182921:
                        if (typeString.equals(decodeString(19, '\u51b3', 1543).intern())) {
                            return AdType.VIDEO_WITH_END_CARD;
                        }
                        break;
                    default:
                        break;
                }
                return null;
            }
        });
        h.put(decodeString(11, '\u18c6', 1117).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callCback) {
                return ((Placement) args.get(0)).getAdMarkup();
            }
        });
        h.put(decodeString(9, '\u579c', 1128).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> args, ResultCallback callCback) {
                return ((ProviderAd) args.get(0)).getAdType();
            }
        });
        return h;
    }

    // Reads a slice of the encoded table, unmasking each char with the position-scaled key.
    private static String decodeString(int length, char key, int seed) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedChars[seed + i] ^ i * xorKey ^ key);
        }
        return new String(chars);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    class CompanionListenerWrapper implements CompanionAdListener, AdEventSink {
        private static int[] key = {};
        private CompanionAdListener listener;
        private ResultCallback callContext;
        private AerServBridge outer = AerServBridge.this;

        CompanionListenerWrapper(CompanionAdListener listener, ResultCallback callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onComplete() {
            outer.invokeCallback(this, this.callContext,
                    decode(new int[]{}, 30).intern());
            if (this.listener != null) {
                this.listener.onComplete();
            }
        }

        @Override
        public void onTouched() {
            outer.invokeCallback(this, this.callContext,
                    decode(new int[]{}, 29).intern());
            if (this.listener != null) {
                this.listener.onTouched();
            }
        }

        @Override
        public final Object getListener() {
                return this.listener;
        }

        // Deciphers packed int pairs four chars at a time.
        private static String decode(int[] data, int length) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            int[] cipherKey = key.clone();
            for (int i = 0; i < data.length; i += 2) {
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                block[2] = (char) (data[i + 1] >> 16);
                block[3] = (char) data[i + 1];
                BlockCipher.cipherBlock(block, cipherKey, false);
                int pos = i << 1;
                out[pos] = block[0];
                out[pos + 1] = block[1];
                out[pos + 2] = block[2];
                out[pos + 3] = block[3];
            }
            return new String(out, 0, length);
        }
    }

    class VpaidListenerWrapper implements VpaidPlayerListener, AdEventSink {
        private static char gridKey = '\u0005';
        private static char[] gridChars = {};
        private VpaidPlayerListener listener;
        private ResultCallback callContext;
        private AerServBridge outer = AerServBridge.this;

        VpaidListenerWrapper(VpaidPlayerListener listener, ResultCallback callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onStop() {
            outer.invokeCallback(this, this.callContext,
                    decode((byte) 36, 26,
                    "")
                    .intern());
            if (this.listener != null) {
                this.listener.onStop();
            }
        }

        @Override
        public void onComplete() {
            outer.invokeCallback(this, this.callContext,
                    decode((byte) 114, 30,
                    "")
                    .intern());
            if (this.listener != null) {
                this.listener.onComplete();
            }
        }

        @Override
        public void onFailure() {
            outer.invokeCallback(this, this.callContext,
                    decode((byte) 76, 29,
                    "")
                    .intern());
            if (this.listener != null) {
                this.listener.onFailure();
            }
        }

        @Override
        public void onAerServEvent(AerServEvent event) {
            outer.invokeCallback(this, this.callContext,
                    decode((byte) 63, 34,
                    "")
                    .intern(), event);
            if (this.listener != null) {
                this.listener.onAerServEvent(event);
            }
        }

        @Override
        public void onTime(int position, int duration, Integer progress) {
            outer.invokeCallback(this, this.callContext,
                    decode((byte) 57, 26,
                    "")
                    .intern(), position, duration, progress);
            if (this.listener != null) {
                this.listener.onTime(position, duration, progress);
            }
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener listener) {
            outer.invokeCallback(this, this.callContext,
                    decode((byte) 89, 46,
                    "")
                    .intern(), listener);
            if (this.listener != null) {
                this.listener.onPlayPauseListenerCreated(listener);
            }
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        // Digraph substitution over a char grid; equal pairs and a trailing odd char are only shifted.
        private static String decode(byte shift, int length, String data) {
            char[] input = data != null ? data.toCharArray() : null;
            char[] alphabet = gridChars;
            char keyChar = gridKey;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = input[i];
                    char second = input[i + 1];
                    if (first == second) {
                        out[i] = (char) (first - shift);
                        out[i + 1] = (char) (second - shift);
                    } else {
                        int firstRow = DigraphGrid.row(first, keyChar);
                        int firstColumn = DigraphGrid.column(first, keyChar);
                        int secondRow = DigraphGrid.row(second, keyChar);
                        int secondColumn = DigraphGrid.column(second, keyChar);
                        if (firstColumn == secondColumn) {
                            int nextFirstRow = DigraphGrid.next(firstRow, keyChar);
                            int nextSecondRow = DigraphGrid.next(secondRow, keyChar);
                            out[i] = alphabet[DigraphGrid.cell(nextFirstRow, firstColumn, keyChar)];
                            out[i + 1] = alphabet[DigraphGrid.cell(nextSecondRow, secondColumn, keyChar)];
                        } else if (firstRow == secondRow) {
                            int nextFirstColumn = DigraphGrid.next(firstColumn, keyChar);
                            int nextSecondColumn = DigraphGrid.next(secondColumn, keyChar);
                            out[i] = alphabet[DigraphGrid.cell(firstRow, nextFirstColumn, keyChar)];
                            out[i + 1] = alphabet[DigraphGrid.cell(secondRow, nextSecondColumn, keyChar)];
                        } else {
                            out[i] = alphabet[DigraphGrid.cell(firstRow, secondColumn, keyChar)];
                            out[i + 1] = alphabet[DigraphGrid.cell(secondRow, firstColumn, keyChar)];
                        }
                    }
                }
            }
            return new String(out);
        }
    }

    class VastListenerWrapper implements VastPlayerListener, AdEventSink {
        private static char gridKey = '\u0005';
        private static char[] gridChars = {};
        private VastPlayerListener listener;
        private ResultCallback callContext;
        private AerServBridge outer = AerServBridge.this;

        VastListenerWrapper(VastPlayerListener listener, ResultCallback callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onMediaFileFound(MediaFile file) {
            outer.invokeCallback(this, this.callContext,
                    decode((byte) 90, 35,
                    "")
                    .intern(), file);
            if (this.listener != null) {
                this.listener.onMediaFileFound(file);
            }
        }

        @Override
        public void onSuccess(boolean isRewarded) {
            outer.invokeCallback(this, this.callContext,
                    decode((byte) 3, 28,
                    "")
                    .intern(), isRewarded);
            if (this.listener != null) {
                this.listener.onSuccess(isRewarded);
            }
        }

        @Override
        public void onPrepared() {
            outer.invokeCallback(this, this.callContext,
                    decode((byte) 37, 29,
                    "")
                    .intern());
            if (this.listener != null) {
                this.listener.onPrepared();
            }
        }

        @Override
        public void onTouch() {
            outer.invokeCallback(this, this.callContext,
                    decode((byte) 58, 26,
                    "")
                    .intern());
            if (this.listener != null) {
                this.listener.onTouch();
            }
        }

        @Override
        public void onFailure(String message) {
            outer.invokeCallback(this, this.callContext,
                    decode((byte) 116, 28,
                    "")
                    .intern(), message);
            if (this.listener != null) {
                this.listener.onFailure(message);
            }
        }

        @Override
        public void onTime(int position, int duration) {
            outer.invokeCallback(this, this.callContext,
                    decode((byte) 118, 25,
                    "")
                    .intern(), position, duration);
            if (this.listener != null) {
                this.listener.onTime(position, duration);
            }
        }

        @Override
        public void onPlayPauseListenerCreated(PlayPauseListener listener) {
            outer.invokeCallback(this, this.callContext,
                    decode((byte) 74, 45,
                    "")
                    .intern(), listener);
            if (this.listener != null) {
                this.listener.onPlayPauseListenerCreated(listener);
            }
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        // Digraph substitution over a char grid; equal pairs and a trailing odd char are only shifted.
        private static String decode(byte shift, int length, String data) {
            char[] input = data != null ? data.toCharArray() : null;
            char[] alphabet = gridChars;
            char keyChar = gridKey;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = input[i];
                    char second = input[i + 1];
                    if (first == second) {
                        out[i] = (char) (first - shift);
                        out[i + 1] = (char) (second - shift);
                    } else {
                        int firstRow = DigraphGrid.row(first, keyChar);
                        int firstColumn = DigraphGrid.column(first, keyChar);
                        int secondRow = DigraphGrid.row(second, keyChar);
                        int secondColumn = DigraphGrid.column(second, keyChar);
                        if (firstColumn == secondColumn) {
                            int nextFirstRow = DigraphGrid.next(firstRow, keyChar);
                            int nextSecondRow = DigraphGrid.next(secondRow, keyChar);
                            out[i] = alphabet[DigraphGrid.cell(nextFirstRow, firstColumn, keyChar)];
                            out[i + 1] = alphabet[DigraphGrid.cell(nextSecondRow, secondColumn, keyChar)];
                        } else if (firstRow != secondRow) {
                            out[i] = alphabet[DigraphGrid.cell(firstRow, secondColumn, keyChar)];
                            out[i + 1] = alphabet[DigraphGrid.cell(secondRow, firstColumn, keyChar)];
                        } else {
                            int nextFirstColumn = DigraphGrid.next(firstColumn, keyChar);
                            int nextSecondColumn = DigraphGrid.next(secondColumn, keyChar);
                            out[i] = alphabet[DigraphGrid.cell(firstRow, nextFirstColumn, keyChar)];
                            out[i + 1] = alphabet[DigraphGrid.cell(secondRow, nextSecondColumn, keyChar)];
                        }
                    }
                }
            }
            return new String(out);
        }
    }

    class PlayPauseWrapper implements PlayPauseListener, AdEventSink {
        private static int[] key = {};
        private PlayPauseListener listener;
        private ResultCallback callContext;
        private AerServBridge outer = AerServBridge.this;

        PlayPauseWrapper(PlayPauseListener listener, ResultCallback callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onPause() {
            outer.invokeCallback(this, this.callContext,
                    decode(new int[]{}, 25).intern());
            if (this.listener != null) {
                this.listener.onPause();
            }
        }

        @Override
        public void onPlay() {
            outer.invokeCallback(this, this.callContext,
                    decode(new int[]{}, 24).intern());
            if (this.listener != null) {
                this.listener.onPlay();
            }
        }

        @Override
        public final Object getListener() {
            return this.listener;
        }

        // Deciphers packed int pairs four chars at a time.
        private static String decode(int[] data, int length) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            int[] cipherKey = key.clone();
            for (int i = 0; i < data.length; i += 2) {
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                block[2] = (char) (data[i + 1] >> 16);
                block[3] = (char) data[i + 1];
                BlockCipher.cipherBlock(block, cipherKey, false);
                int pos = i << 1;
                out[pos] = block[0];
                out[pos + 1] = block[1];
                out[pos + 2] = block[2];
                out[pos + 3] = block[3];
            }
            return new String(out, 0, length);
        }
    }

    class EventListenerWrapper implements AerServEventListener, AdEventSink {
        private static int charShift = 112;
        private AerServEventListener listener;
        private ResultCallback callContext;
        private AerServBridge outer = AerServBridge.this;

        EventListenerWrapper(AerServEventListener listener, ResultCallback callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onAerServEvent(AerServEvent event, List<Object> objects) {
            outer.invokeCallback(this, this.callContext,
                    decode(false, 7, 212,
                    "",
                    35).intern(), event, objects);
            if (this.listener != null) {
                this.listener.onAerServEvent(event, objects);
            }
        }

        @Override
        public final Object getListener() {
                return this.listener;
        }

        // Shifts every char, rotates the result left and optionally reverses it.
        private static String decode(boolean reverse, int rotation, int delta, String data, int length) {
            char[] input = data != null ? data.toCharArray() : null;
            char[] shifted = new char[length];
            for (int i = 0; i < length; i++) {
                shifted[i] = (char) (input[i] + delta);
                shifted[i] -= charShift;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, shifted, rest, rotation);
                System.arraycopy(copy, rotation, shifted, 0, rest);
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
    }
}

package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.DralatecBridge;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementController;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class HyprMXAdapter extends AbstractBridge {
    private static int nextIndex;
    private static int index = 1;
    private static char[] charData;
    private static long seed;

    static {
        try {
            char[] chars = new char[991];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 991);
            charData = chars;
            seed = 992373196628238741L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    HyprMXAdapter(String str, IAgent iAgent) {
        super(str, iAgent);
    }

    @Override
    public final String getSdkVersion() {
        int i1 = index + 37;
        nextIndex = i1 % 128;
        int i2 = i1 % 2 != 0 ? 9 : 97;
        try {
            return (String) (i2 != 97 ? BuildConfig.class.getDeclaredField(decrypt(114, '\0', 0).intern())
                    : BuildConfig.class.getDeclaredField(decrypt(12, '\0', 0).intern())).get(null);
        } catch (Exception e1) {
            try {
                return getAgent().getFirstString(BuildConfig.class, decrypt(12, '\0', 12).intern());
            } catch (Exception e2) {
                return null;
            }
        }
    }

    // Maps an encoded class name to the HyprMX class it stands for.
    @Override
    Class findClass(String str) {
        int hashCode = str.hashCode();
        int i1 = 3;
        int i2 = 1;
        int match = 0;
        switch (hashCode) {
            case -2115661176:
                if ((str.equals(decrypt(30, '\u48d4', 438).intern()) ? 69 : i1) != 69) {
                    match = -1;
                    break;
                }
                match = 11;
                break;
            case -2082076211:
                if (str.equals(decrypt(28, '\0', 720).intern())) {
                    match = 24;
                    break;
                }
                match = -1;
                break;
            case -1983556162:
                if (str.equals(decrypt(28, '\0', 748).intern())) {
                    int i4 = index + 85;
                    nextIndex = i4 % 128;
                    int i5 = i4 % 2;
                    match = 25;
                    break;
                }
                match = -1;
                break;
            case -1783324338:
                if (!str.equals(decrypt(54, '\0', 156).intern())) {
                    match = 1;
                }
                if (match != 1) {
                    match = 4;
                    break;
                }
                match = -1;
                break;
            case -1711062568:
                if (str.equals(decrypt(31, '\0', 40).intern())) {
                    int i4 = nextIndex + 59;
                    index = i4 % 128;
                    if ((i4 % 2 == 0 ? 1 : 0) != 1) {
                        match = 1;
                    }
                    int i5 = nextIndex + 41;
                    index = i5 % 128;
                    if (i5 % 2 == 0) {}
                    break;
                }
                match = -1;
                break;
            case -1632261541:
                if (str.equals(decrypt(13, '\u24c3', 591).intern())) {
                    match = 18;
                    break;
                }
                match = -1;
                break;
            case -1625751435:
                if (str.equals(decrypt(65, '\0', 325).intern())) {
                    match = 8;
                    break;
                }
                match = -1;
                break;
            case -1531986516:
                if (str.equals(decrypt(29, '\0', 776).intern())) {
                    match = 26;
                    break;
                }
                match = -1;
                break;
            case -1429076201:
                if (str.equals(decrypt(28, '\0', 563).intern())) {
                    match = 17;
                    break;
                }
                match = -1;
                break;
            case -1345825871:
                if ((!str.equals(decrypt(16, '\u7380', 24).intern()) ? 0 : i2) != 0) {
                    break;
                }
                match = -1;
                break;
            case -1289932600:
                if (str.equals(decrypt(16, '\0', 484).intern())) {
                    match = 13;
                    break;
                }
                match = -1;
                break;
            case -1102538544:
                if ((!str.equals(decrypt(26, '\0', 674).intern()) ? 0 : i2) != 0) {
                    match = 22;
                    break;
                }
                match = -1;
                break;
            case -1056910325:
                if (str.equals(decrypt(63, '\0', 71).intern())) {
                    int i4 = index + 85;
                    nextIndex = i4 % 128;
                    int i5 = i4 % 2;
                    match = 2;
                    break;
                }
                match = -1;
                break;
            case -793729563:
                if (str.equals(decrypt(22, '\u3328', 134).intern())) {
                    int i4 = nextIndex + 79;
                    index = i4 % 128;
                    int i5 = i4 % 2;
                    match = 3;
                    break;
                }
                match = -1;
                break;
            case -684201479:
                if (str.equals(decrypt(20, '\u5b2c', 700).intern())) {
                    match = 23;
                    break;
                }
                match = -1;
                break;
            case -411143178:
                if (str.equals(decrypt(57, '\u9690', 235).intern())) {
                    match = 6;
                    break;
                }
                match = -1;
                break;
            case -58290677:
                if (str.equals(decrypt(24, '\u13a5', 414).intern())) {
                    match = 10;
                    break;
                }
                match = -1;
                break;
            case -48720897:
                if (str.equals(decrypt(25, '\uff5b', 210).intern())) {
                    match = 5;
                    break;
                }
                match = -1;
                break;
            case 9755866:
                if (str.equals(decrypt(27, '\0', 623).intern())) {
                    int i4 = nextIndex + 45;
                    index = i4 % 128;
                    int i5 = i4 % 2;
                    match = 20;
                    break;
                }
                match = -1;
                break;
            case 748493318:
                if (str.equals(decrypt(19, '\u4896', 604).intern())) {
                    match = 19;
                    break;
                }
                match = -1;
                break;
            case 902272186:
                {
                    if ((str.equals(decrypt(25, '\0', 538).intern()) ? 0 : i2) != 0) {
                        match = -1;
                        break;
                    }
                    int i4 = index + 67;
                    nextIndex = i4 % 128;
                    int i5 = i4 % 2;
                    match = 16;
                    break;
                }
            case 1056638846:
                if (str.equals(decrypt(33, '\0', 292).intern())) {
                    int i4 = index + 31;
                    nextIndex = i4 % 128;
                    if ((i4 % 2 == 0 ? 0 : i2) != 0) {
                        match = 8;
                        break;
                    }
                    match = 7;
                    break;
                }
                match = -1;
                break;
            case 1527993897:
                if ((!str.equals(decrypt(16, '\0', 468).intern()) ? 60 : i1) != 60) {
                    match = 12;
                    break;
                }
                match = -1;
                break;
            case 1564846544:
                if (str.equals(decrypt(24, '\ub736', 390).intern())) {
                    match = 9;
                    break;
                }
                match = -1;
                break;
            case 1575934042:
                if (str.equals(decrypt(24, '\u08da', 650).intern())) {
                    int i4 = nextIndex + 109;
                    index = i4 % 128;
                    if (i4 % 2 == 0) {
                        match = 118;
                        break;
                    }
                    match = 21;
                    break;
                }
                match = -1;
                break;
            case 1663517499:
                if (!str.equals(decrypt(30, '\0', 805).intern())) {
                    match = 1;
                }
                if (match != 1) {
                    match = 27;
                    break;
                }
                match = -1;
                break;
            case 1775126662:
                if (str.equals(decrypt(13, '\0', 500).intern())) {
                    match = 14;
                    break;
                }
                match = -1;
                break;
            case 1872662391:
                if (str.equals(decrypt(25, '\uece9', 513).intern())) {
                    match = 15;
                    break;
                }
                match = -1;
                break;
            default:
                match = -1;
                break;
        }
        switch (match) {
            case 0:
                return HyprMXProperties.class;
            case 1:
            case 2:
                return HyprMXWebViewWithClosableNavBar.class;
            case 3:
            case 4:
                return HyprMXNoOffersActivity.class;
            case 5:
            case 6:
                return HyprMXOfferViewerActivity.class;
            case 7:
            case 8:
                return HyprMXRequiredInformationActivity.class;
            case 9:
                return HyprMXBaseViewController.class;
            case 10:
                return HyprMXVastViewController.class;
            case 11:
                return HyprMXWebTrafficViewController.class;
            case 12:
                return OfferCacheEntity.class;
            case 13:
                return WebTrafficObject.class;
            case 14:
                return WebTrafficObject.WebTrafficURL.class;
            case 15:
                return HyprMXLearnMoreController.class;
            case 16:
                return HyprMXMraidViewController.class;
            case 17:
                return HyprMXOfferWebViewController.class;
            case 18:
                return HyprMXWebView.class;
            case 19:
                return HyprMXWebViewClient.class;
            case 20:
                return HyprMXWebViewClient.HyprMXWebViewClientListener.class;
            case 21:
                return OfferViewerHandler.class;
            case 22:
                return OfferViewerHandler.OfferViewerHandlerListener.class;
            case 23:
                return HyprMXSkipController.class;
            case 24:
                return HyprMXSkipController.Listener.class;
            case 25:
                return OfferViewerListenerBridge.class;
            case 26:
                return WebClientListenerBridge.class;
            case 27:
                return SkipListenerBridge.class;
            default:
                return null;
        }
    }

    @Override
    Map<String, AbstractBridge.CallHandler> createHandlers() {
        Map<String, AbstractBridge.CallHandler> map = new HashMap<>();
        HyprMXAdapter adapter = this;
        map.put(decrypt(23, '\u7269', 835).intern(), new AbstractBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback callback) {
                return HyprMXAdapter.getUrls((WebTrafficObject) list.get(0));
            }
        });
        map.put(decrypt(28, '\0', 858).intern(), new AbstractBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback callback) {
                return HyprMXAdapter.getClickThroughUrl((OfferCacheEntity) list.get(0));
            }
        });
        map.put(decrypt(34, '\u18b7', 886).intern(), new AbstractBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback callback) {
                return HyprMXAdapter.wrapOfferViewerListener(adapter, (OfferViewerHandler.OfferViewerHandlerListener) list.get(0), callback);
            }
        });
        map.put(decrypt(35, '\u738a', 920).intern(), new AbstractBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback callback) {
                return HyprMXAdapter.wrapWebViewClientListener(adapter, (HyprMXWebViewClient.HyprMXWebViewClientListener) list.get(0), callback);
            }
        });
        map.put(decrypt(36, '\0', 955).intern(), new AbstractBridge.CallHandler() {
            @Override
            public final Object handle(List<Object> list, ResultCallback callback) {
                return HyprMXAdapter.wrapSkipListener(adapter, (HyprMXSkipController.Listener) list.get(0), callback);
            }
        });
        int i1 = index + 65;
        nextIndex = i1 % 128;
        int i2 = i1 % 2;
        return map;
    }

    static List getUrls(WebTrafficObject object) {
        int i1 = nextIndex + 49;
        index = i1 % 128;
        int i2 = i1 % 2 == 0 ? 66 : 78;
        List urls = object.urls;
        if (i2 != 78) {
            try {
                ((HyprMXAdapter) null).superHashCode();
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i3 = nextIndex + 65;
        index = i3 % 128;
        if ((i3 % 2 == 0 ? 67 : 41) != 67) {
            return urls;
        }
        try {
            int length = ((Object[]) null).length;
            return urls;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    static String getClickThroughUrl(OfferCacheEntity entity) {
        int i1 = index + 33;
        nextIndex = i1 % 128;
        int i2 = i1 % 2 != 0 ? 1 : 0;
        String clickThroughUrl = entity.clickThroughUrl;
        if (i2 != 0) {
            try {
                int i3 = 99 / 0;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        int i3 = index + 9;
        nextIndex = i3 % 128;
        int i4 = i3 % 2;
        return clickThroughUrl;
    }

    static OfferViewerListenerBridge wrapOfferViewerListener(HyprMXAdapter adapter, OfferViewerHandler.OfferViewerHandlerListener listener, ResultCallback callback) {
        OfferViewerListenerBridge bridge = adapter.new OfferViewerListenerBridge(listener, callback);
        int i1 = index + 83;
        nextIndex = i1 % 128;
        if ((i1 % 2 != 0 ? 73 : 60) != 73) {
            return bridge;
        }
        try {
            int i2 = 39 / 0;
            return bridge;
        } catch (Throwable e2) {
            throw e2;
        }
    }

    static WebClientListenerBridge wrapWebViewClientListener(HyprMXAdapter adapter, HyprMXWebViewClient.HyprMXWebViewClientListener listener, ResultCallback callback) {
        WebClientListenerBridge bridge = adapter.new WebClientListenerBridge(listener, callback);
        int i1 = nextIndex + 5;
        index = i1 % 128;
        if ((i1 % 2 == 0 ? 45 : 74) != 45) {
            return bridge;
        }
        try {
            int length = ((Object[]) null).length;
            return bridge;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    static SkipListenerBridge wrapSkipListener(HyprMXAdapter adapter, HyprMXSkipController.Listener listener, ResultCallback callback) {
        SkipListenerBridge bridge = adapter.new SkipListenerBridge(listener, callback);
        int i1 = index + 103;
        nextIndex = i1 % 128;
        int i2 = i1 % 2;
        return bridge;
    }

    // Decodes an embedded string from the shared character table.
    private static String decrypt(int count, char key, int offset) {
        char[] chars = new char[count];
        int i3 = index + 77;
        nextIndex = i3 % 128;
        int i4 = i3 % 2;
        int i5 = 0;
        int i6 = 0;
        while (true) {
            int i7 = 1;
            if ((i6 < count ? 0 : 1) != 0) {
                String s = new String(chars);
                int i8 = nextIndex + 85;
                index = i8 % 128;
                if ((i8 % 2 != 0 ? 1 : i5) != 0) {
                    return s;
                }
                try {
                    int length = ((Object[]) null).length;
                    return s;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int i8 = index + 117;
            nextIndex = i8 % 128;
            if (i8 % 2 != 0) {
                i7 = 0;
            }
            if (i7 != 0) {
                chars[i6] = (char) (int) (charData[offset + i6] ^ i6 * seed ^ key);
                i6++;
                continue;
            }
            chars[i6] = (char) (int) (charData[offset * i6] - i6 / seed & key);
            i6 += 50;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static final class PlacementAdapter extends HyprMXAdapter {
        private static int index = 1;
        private static int nextIndex;
        private static char[] charData = {};
        private static long seed = 3961698136071586113L;

        public PlacementAdapter(String str, IAgent iAgent) {
            super(str, iAgent);
        }

        @Override
        final Class findClass(String str) {
            int match = -1;
            int hashCode = str.hashCode();
            int i2 = 0;
            if (hashCode != -2060981001) {
                if (hashCode != -352824194) {
                    if (hashCode != 2115) {
                        if (hashCode == 99044255 && (str.equals(decryptKey(13, '\u7630', 0).intern()) ? 3 : 86) != 86) {
                            match = 0;
                        }
                    } else if (str.equals(decryptKey(2, '\0', 13).intern())) {
                        int i3 = nextIndex + 49;
                        index = i3 % 128;
                        int i4 = i3 % 2;
                        match = 1;
                    }
                } else if ((str.equals(decryptKey(17, '\u1fb1', 31).intern()) ? 1 : i2) != 0) {
                    match = 3;
                }
            } else if (str.equals(decryptKey(16, '\u370a', 15).intern())) {
                int i3 = index + 5;
                nextIndex = i3 % 128;
                int i4 = i3 % 2;
                match = 2;
            }
            if (match != 0) {
                if (match != 1) {
                    if (match != 2) {
                        if (match != 3) {
                            return super.findClass(str);
                        }
                        return PreloadedVastData.class;
                    }
                    return DependencyHolder.class;
                }
                return Ad.class;
            }
            return PlacementType.class;
        }

        @Override
        final Map<String, AbstractBridge.CallHandler> createHandlers() {
            Map<String, AbstractBridge.CallHandler> map = super.createHandlers();
            PlacementAdapter placementAdapter = this;
            map.put(decryptKey(9, '\ufd74', 48).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> list, ResultCallback callback) {
                    return PlacementAdapter.getAdType((Ad) list.get(0));
                }
            });
            map.put(decryptKey(20, '\0', 57).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> list, ResultCallback callback) {
                    return PlacementAdapter.toPlacementType((String) list.get(0));
                }
            });
            map.put(decryptKey(25, '\0', 77).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> list, ResultCallback callback) {
                    return PlacementAdapter.readAdInt((Ad) list.get(0));
                }
            });
            map.put(decryptKey(21, '\0', 102).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> list, ResultCallback callback) {
                    return PlacementAdapter.readAdString((Ad) list.get(0));
                }
            });
            map.put(decryptKey(27, '\u7b55', 123).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> list, ResultCallback callback) {
                    return PlacementAdapter.getDependencyHolder();
                }
            });
            map.put(decryptKey(16, '\0', 150).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> list, ResultCallback callback) {
                    return PlacementAdapter.getDistributorId((DependencyHolder) list.get(0));
                }
            });
            map.put(decryptKey(19, '\0', 166).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> list, ResultCallback callback) {
                    return PlacementAdapter.getController();
                }
            });
            map.put(decryptKey(22, '\u9b75', 185).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> list, ResultCallback callback) {
                    return PlacementAdapter.getPlacementController((HyprMXController) list.get(0));
                }
            });
            map.put(decryptKey(16, '\0', 207).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> list, ResultCallback callback) {
                    return PlacementAdapter.getPreloadedData((DependencyHolder) list.get(0));
                }
            });
            map.put(decryptKey(13, '\ufac6', 223).intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> list, ResultCallback callback) {
                    return PlacementAdapter.getParameters((PreloadedVastData) list.get(0));
                }
            });
            int i1 = index + 79;
            nextIndex = i1 % 128;
            int i2 = i1 % 2;
            return map;
        }

        static String getAdType(Ad ad) {
            int i1 = index + 123;
            nextIndex = i1 % 128;
            int i2 = i1 % 2;
            String type = ad.type;
            int i3 = nextIndex + 73;
            index = i3 % 128;
            int i4 = i3 % 2;
            return type;
        }

        static Object toPlacementType(String str) {
            int i1 = nextIndex + 87;
            index = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            int match = -1;
            done: {
                invalidCase: {
                    interstitialCase: {
                        notInitializedCase: {
                            if ((i2 == 0 ? 1 : 0) != 1) {
                                switch (str.hashCode()) {
                                    case -1617199657:
                                        break invalidCase;
                                    case -1372958932:
                                        break interstitialCase;
                                    case -65580248:
                                        break notInitializedCase;
                                    case 543046670:
                                        break;
                                    default:
                                        break done;
                                }
                            } else {
                                int hashCode = str.hashCode();
                                try {
                                    ((PlacementAdapter) null).superHashCode();
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                                switch (hashCode) {
                                    case -1617199657:
                                        break invalidCase;
                                    case -1372958932:
                                        break interstitialCase;
                                    case -65580248:
                                        break notInitializedCase;
                                    case 543046670:
                                        break;
                                    default:
                                        break done;
                                }
                            }
                            if ((str.equals(decryptKey(8, '\0', 236).intern()) ? 1 : 0) != 0) {
                                int i5 = index + 41;
                                nextIndex = i5 % 128;
                                if (i5 % 2 != 0) {}
                                match = 0;
                            }
                            break done;
                        }
                        if (str.equals(decryptKey(15, '\uf0f8', 263).intern())) {
                            match = 3;
                        }
                        break done;
                    }
                    if (str.equals(decryptKey(12, '\0', 244).intern())) {
                        int i5 = nextIndex + 113;
                        index = i5 % 128;
                        int i6 = i5 % 2;
                        match = 1;
                    }
                    break done;
                }
                if ((str.equals(decryptKey(7, '\0', 256).intern()) ? 6 : i3) != 0) {
                    int i5 = index + 83;
                    nextIndex = i5 % 128;
                    int i6 = i5 % 2;
                    match = 2;
                }
            }
            if (match != 0) {
                if (match != 1) {
                    if (match != 2) {
                        if (match != 3) {
                            return null;
                        }
                        return PlacementType.NOT_INITIALIZED;
                    }
                    return PlacementType.INVALID;
                }
                return PlacementType.INTERSTITIAL;
            }
            return PlacementType.REWARDED;
        }

        static int readAdInt(Ad ad) {
            int i1 = index + 13;
            nextIndex = i1 % 128;
            int i2 = i1 % 2 != 0 ? 64 : 88;
            int value = DralatecBridge.ﻛ(ad);
            if (i2 != 88) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int i4 = nextIndex + 121;
            index = i4 % 128;
            if ((i4 % 2 == 0 ? 0 : 1) != 0) {
                return value;
            }
            try {
                int length = ((Object[]) null).length;
                return value;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        static String readAdString(Ad ad) {
            int i1 = nextIndex + 23;
            index = i1 % 128;
            int i2 = i1 % 2 == 0 ? 14 : 71;
            String value = DralatecBridge.ﻐ(ad);
            if (i2 != 71) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int i3 = index + 29;
            nextIndex = i3 % 128;
            int i4 = i3 % 2;
            return value;
        }

        static DependencyHolder getDependencyHolder() {
            int i1 = nextIndex + 19;
            index = i1 % 128;
            int i2 = i1 % 2;
            DependencyHolder holder = DependencyHolder.INSTANCE;
            int i3 = index + 39;
            nextIndex = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int i4 = 26 / 0;
                    return holder;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return holder;
        }

        static String getDistributorId(DependencyHolder holder) {
            int i1 = index + 47;
            nextIndex = i1 % 128;
            int i2 = i1 % 2;
            String distributorId = holder.getDistributorId();
            int i3 = nextIndex + 7;
            index = i3 % 128;
            if ((i3 % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return distributorId;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return distributorId;
        }

        static HyprMXController getController() {
            int i1 = nextIndex + 89;
            index = i1 % 128;
            int i2 = i1 % 2;
            HyprMXController controller = com.hyprmx.android.sdk.core.DralatecBridge.ﻛ();
            int i3 = index + 3;
            nextIndex = i3 % 128;
            int i4 = i3 % 2;
            return controller;
        }

        static PlacementController getPlacementController(HyprMXController controller) {
            int i1 = nextIndex + 73;
            index = i1 % 128;
            int i2 = i1 % 2;
            PlacementController placementController = controller.getPlacementController();
            int i3 = nextIndex + 119;
            index = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return placementController;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return placementController;
        }

        static PreloadedVastData getPreloadedData(DependencyHolder holder) {
            int i1 = nextIndex + 97;
            index = i1 % 128;
            int i2 = i1 % 2;
            PreloadedVastData preloadedData = holder.getPreloadedData();
            int i3 = index + 51;
            nextIndex = i3 % 128;
            int i4 = i3 % 2;
            return preloadedData;
        }

        static JSONObject getParameters(PreloadedVastData data) {
            int i1 = nextIndex + 57;
            index = i1 % 128;
            int i2 = i1 % 2;
            JSONObject parameters = data.getParameters();
            int i3 = nextIndex + 87;
            index = i3 % 128;
            int i4 = i3 % 2;
            return parameters;
        }

        // Decodes an embedded string from this class's character table.
        private static String decryptKey(int count, char key, int offset) {
            char[] chars = new char[count];
            int i3 = 0;
            while ((i3 < count ? 5 : 0) != 0) {
                int i4 = index + 47;
                nextIndex = i4 % 128;
                if ((i4 % 2 != 0 ? 1 : 0) != 1) {
                    chars[i3] = (char) (int) (charData[offset + i3] ^ i3 * seed ^ key);
                    i3++;
                    continue;
                }
                chars[i3] = (char) (int) (charData[offset + i3] / (i3 ^ seed) / key);
                i3 += 90;
            }
            String s = new String(chars);
            int i4 = index + 81;
            nextIndex = i4 % 128;
            int i5 = i4 % 2;
            return s;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class OfferAdapter extends HyprMXAdapter {
        private static int index = 1;
        private static long seed = -325092506047390227L;
        private static int nextIndex;

        public OfferAdapter(String str, IAgent iAgent) {
            super(str, iAgent);
        }

        @Override
        final Class findClass(String str) {
            int i1 = nextIndex;
            int i2 = 51;
            int i3 = i1 + 51;
            index = i3 % 128;
            int i4 = i3 % 2 == 0 ? 85 : 86;
            int match = -1;
            done: {
                offerCase: {
                    if (i4 != 85) {
                        int hashCode = str.hashCode();
                        if (hashCode == 76098108) {
                            break offerCase;
                        }
                        if (hashCode != 1596441900) {
                            break done;
                        }
                    } else {
                        int hashCode = str.hashCode();
                        try {
                            int i6 = 75 / 0;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                        if (hashCode == 76098108) {
                            break offerCase;
                        }
                        if (hashCode != 1596441900) {
                            break done;
                        }
                    }
                    if ((str.equals(decodeKey("")
                            .intern()) ? 27 : i2) != 27) {
                        break done;
                    }
                    match = 0;
                    break done;
                }
                if (str.equals(decodeKey("").intern())) {
                    int i6 = nextIndex + 93;
                    index = i6 % 128;
                    int i7 = i6 % 2;
                    int i8 = nextIndex + 3;
                    index = i8 % 128;
                    int i9 = i8 % 2;
                    match = 1;
                }
            }
            if (match != 0) {
                if (match != 1) {
                    return super.findClass(str);
                }
                return Offer.class;
            }
            return HyprMXHelper.class;
        }

        @Override
        final Map<String, AbstractBridge.CallHandler> createHandlers() {
            Map<String, AbstractBridge.CallHandler> map = super.createHandlers();
            OfferAdapter offerAdapter = this;
            map.put(decodeKey("").intern(),
                    new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> list, ResultCallback callback) {
                    return OfferAdapter.getOfferType((Offer) list.get(0));
                }
            });
            map.put(decodeKey("")
                    .intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> list, ResultCallback callback) {
                    return OfferAdapter.getRewardQuantity((Offer) list.get(0));
                }
            });
            map.put(decodeKey("").intern(),
                    new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> list, ResultCallback callback) {
                    return OfferAdapter.getRewardText((Offer) list.get(0));
                }
            });
            map.put(decodeKey("")
                    .intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> list, ResultCallback callback) {
                    return OfferAdapter.getDistributorId((HyprMXHelper) list.get(0));
                }
            });
            map.put(decodeKey("").intern(),
                    new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> list, ResultCallback callback) {
                    return OfferAdapter.getPropertyId((HyprMXHelper) list.get(0));
                }
            });
            map.put(decodeKey("")
                    .intern(), new AbstractBridge.CallHandler() {
                @Override
                public final Object handle(List<Object> list, ResultCallback callback) {
                    return OfferAdapter.getHelper();
                }
            });
            int i1 = index + 117;
            nextIndex = i1 % 128;
            if ((i1 % 2 != 0 ? 84 : 76) != 76) {
                try {
                    int length = ((Object[]) null).length;
                    return map;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return map;
        }

        static String getOfferType(Offer offer) {
            int i1 = index + 119;
            nextIndex = i1 % 128;
            int i2 = i1 % 2;
            String type = offer.type;
            int i3 = nextIndex + 71;
            index = i3 % 128;
            if ((i3 % 2 == 0 ? 9 : 7) != 9) {
                return type;
            }
            try {
                int i4 = 56 / 0;
                return type;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        static int getRewardQuantity(Offer offer) {
            int i1 = nextIndex + 109;
            index = i1 % 128;
            int i2 = i1 % 2;
            int rewardQuantity = offer.getRewardQuantity();
            int i3 = index + 103;
            nextIndex = i3 % 128;
            int i4 = i3 % 2;
            return rewardQuantity;
        }

        static String getRewardText(Offer offer) {
            int i1 = nextIndex + 75;
            index = i1 % 128;
            int i2 = i1 % 2 == 0 ? 1 : 0;
            String rewardText = offer.getRewardText();
            if (i2 != 0) {
                try {
                    int i3 = 45 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int i3 = nextIndex + 11;
            index = i3 % 128;
            int i4 = i3 % 2;
            return rewardText;
        }

        static String getDistributorId(HyprMXHelper helper) {
            int i1 = nextIndex + 107;
            index = i1 % 128;
            int i2 = i1 % 2;
            String distributorId = helper.getDistributorId();
            int i3 = nextIndex + 7;
            index = i3 % 128;
            if ((i3 % 2 == 0 ? 60 : 87) != 60) {
                return distributorId;
            }
            try {
                int i4 = 1 / 0;
                return distributorId;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        static String getPropertyId(HyprMXHelper helper) {
            int i1 = index + 55;
            nextIndex = i1 % 128;
            int i2 = i1 % 2 != 0 ? 24 : 28;
            String propertyId = helper.getPropertyId();
            if (i2 != 28) {
                try {
                    int i3 = 42 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return propertyId;
        }

        static HyprMXHelper getHelper() {
            int i1 = nextIndex + 93;
            index = i1 % 128;
            HyprMXHelper instance;
            if ((i1 % 2 == 0 ? 1 : 0) != 1) {
                instance = HyprMXHelper.getInstance();
            } else {
                instance = HyprMXHelper.getInstance();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int i2 = index + 55;
            nextIndex = i2 % 128;
            if ((i2 % 2 != 0 ? 26 : 5) != 5) {
                try {
                    ((OfferAdapter) null).superHashCode();
                    return instance;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return instance;
        }

        // Decodes an embedded string whose first char is the key.
        private static String decodeKey(String s) {
            Object o = s;
            int i1 = nextIndex + 19;
            index = i1 % 128;
            if (i1 % 2 == 0) {
                int i2;
                try {
                    ((OfferAdapter) null).superHashCode();
                    i2 = s != null ? 98 : 55;
                } catch (Throwable e1) {
                    throw e1;
                }
                if (i2 != 55) {
                    o = s.toCharArray();
                }
            } else if (s != null) {
                o = s.toCharArray();
            }
            char[] chars = (char[]) o;
            char first = chars[0];
            int length = chars.length;
            int i2 = 1;
            char[] result = new char[length - 1];
            while ((i2 < chars.length ? 71 : 77) != 77) {
                int i3 = index + 61;
                nextIndex = i3 % 128;
                int i4 = i3 % 2;
                result[i2 - 1] = (char) (int) (chars[i2] ^ i2 * first ^ seed);
                i2++;
                int i5 = index + 39;
                nextIndex = i5 % 128;
                int i6 = i5 % 2;
            }
            String s1 = new String(result);
            int i3 = index + 29;
            nextIndex = i3 % 128;
            if (i3 % 2 != 0) {
                try {
                    ((OfferAdapter) null).superHashCode();
                    return s1;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return s1;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class SkipListenerBridge implements HyprMXSkipController.Listener, AdEventSink {
        private static int index = 1;
        private static int nextIndex;
        private static char[] charData = {};
        private static long seed = 6883318094005759473L;
        private HyprMXAdapter adapter = HyprMXAdapter.this;
        private HyprMXSkipController.Listener listener;
        private ResultCallback context;

        SkipListenerBridge(HyprMXSkipController.Listener listener, ResultCallback resultCallback) {
            this.listener = listener;
            context = resultCallback;
        }

        @Override
        public void onSkipOffsetReached() {
            int i1 = index + 51;
            nextIndex = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 49;
            int i4 = 0;
            if (i2 != 0) {
                adapter.invokeCallback(this, context, decryptEvent(49, '\uad8a', 1).intern(), new Object[1]);
                if ((listener != null ? 67 : 39) != 39) {
                    listener.onSkipOffsetReached();
                }
            } else {
                adapter.invokeCallback(this, context, decryptEvent(48, '\uad8a', 0).intern());
                if ((listener == null ? 18 : i3) != 18) {
                    listener.onSkipOffsetReached();
                }
            }
            int i5 = nextIndex + 97;
            index = i5 % 128;
            if ((i5 % 2 == 0 ? 1 : i4) != 1) {
                return;
            }
            try {
                ((SkipListenerBridge) null).superHashCode();
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override
        public final Object getListener() {
            int i1 = nextIndex + 83;
            index = i1 % 128;
            int i2 = i1 % 2;
            HyprMXSkipController.Listener current = this.listener;
            int i3 = nextIndex + 89;
            index = i3 % 128;
            if ((i3 % 2 == 0 ? 0 : 1) != 0) {
                return current;
            }
            try {
                int length = ((Object[]) null).length;
                return current;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        // Decodes an embedded event name from this class's character table.
        private static String decryptEvent(int count, char key, int offset) {
            char[] chars = new char[count];
            int i3 = index + 5;
            nextIndex = i3 % 128;
            int i4 = i3 % 2;
            int i5 = 0;
            while ((i5 < count ? 0 : 1) == 0) {
                chars[i5] = (char) (int) (charData[offset + i5] ^ i5 * seed ^ key);
                i5++;
                int i6 = index + 85;
                nextIndex = i6 % 128;
                if (i6 % 2 != 0) {}
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class WebClientListenerBridge implements HyprMXWebViewClient.HyprMXWebViewClientListener, AdEventSink {
        private static int nextIndex;
        private static int index = 1;
        private static int shift = 106;
        private static char[] charData = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private HyprMXAdapter adapter = HyprMXAdapter.this;
        private HyprMXWebViewClient.HyprMXWebViewClientListener listener;
        private ResultCallback context;

        WebClientListenerBridge(HyprMXWebViewClient.HyprMXWebViewClientListener hyprMXWebViewClientListener, ResultCallback resultCallback) {
            listener = hyprMXWebViewClientListener;
            this.context = resultCallback;
        }

        @Override
        public void onWebViewClientPageFinished(WebView webView, String str) {
            int i1 = index + 115;
            nextIndex = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            if ((i2 != 0 ? 1 : 0) != 0) {
                HyprMXAdapter owner = adapter;
                ResultCallback callback = this.context;
                String event = StrIt(null, null, 116,
                        "")
                        .intern();
                Object[] args = new Object[5];
                args[1] = webView;
                args[1] = str;
                owner.invokeCallback(this, callback, event, args);
                if ((listener != null ? 1 : i3) == 0) {
                    return;
                }
            } else {
                adapter.invokeCallback(this, this.context,
                        StrIt(null, null, 127,
                        "")
                        .intern(), webView, str);
                if (listener == null) {
                    return;
                }
            }
            listener.onWebViewClientPageFinished(webView, str);
            int i4 = index + 73;
            nextIndex = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public void onWebViewClientReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            int i2 = index + 71;
            nextIndex = i2 % 128;
            int i3 = i2 % 2;
            adapter.invokeCallback(this, context,
                    StrIt(null, null, 127,
                    "")
                    .intern(), webView, Integer.valueOf(errorCode), description, failingUrl);
            if ((listener != null ? 70 : 75) == 70) {
                int i4 = nextIndex + 21;
                index = i4 % 128;
                int i5 = i4 % 2;
                listener.onWebViewClientReceivedError(webView, errorCode, description, failingUrl);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            int i1 = nextIndex + 97;
            index = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            if (i2 == 0) {
                HyprMXAdapter owner = adapter;
                ResultCallback callback = this.context;
                String event = StrIt(null, null, 91,
                        "")
                        .intern();
                Object[] args = new Object[3];
                args[0] = webView;
                args[1] = str;
                owner.invokeCallback(this, callback, event, args);
                if ((listener != null ? 0 : 1) == 1) {
                    return false;
                }
            } else {
                adapter.invokeCallback(this, this.context,
                        StrIt(null, null, 127,
                        "")
                        .intern(), webView, str);
                if (listener == null) {
                    return false;
                }
            }
            boolean shouldOverrideUrlLoading = listener.shouldOverrideUrlLoading(webView, str);
            int i4 = nextIndex + 65;
            index = i4 % 128;
            if ((i4 % 2 == 0 ? 1 : i3) != 1) {
                return shouldOverrideUrlLoading;
            }
            try {
                int length = ((Object[]) null).length;
                return shouldOverrideUrlLoading;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            int i1 = index + 75;
            nextIndex = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 4;
            listenerDone: {
                if (i2 != 0) {
                    HyprMXAdapter owner = adapter;
                    ResultCallback callback = this.context;
                    String event = StrIt(null, null, 87,
                            "")
                            .intern();
                    Object[] args = new Object[2];
                    args[0] = webView;
                    args[0] = str;
                    args[4] = bitmap;
                    owner.invokeCallback(this, callback, event, args);
                    if ((listener != null ? 91 : 47) == 47) {
                        break listenerDone;
                    }
                } else {
                    adapter.invokeCallback(this, this.context,
                            StrIt(null, null, 127,
                            "")
                            .intern(), webView, str, bitmap);
                    if ((listener != null ? 54 : i3) != 54) {
                        break listenerDone;
                    }
                }
                int i4 = index + 99;
                nextIndex = i4 % 128;
                int i5 = i4 % 2;
                listener.onPageStarted(webView, str, bitmap);
            }
            int i4 = index + 99;
            nextIndex = i4 % 128;
            if (i4 % 2 != 0) {
                try {
                    int i5 = 33 / 0;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override
        public final Object getListener() {
            int i1 = nextIndex + 3;
            index = i1 % 128;
            int i2 = i1 % 2;
            HyprMXWebViewClient.HyprMXWebViewClientListener hyprMXWebViewClientListener = listener;
            int i3 = index + 125;
            nextIndex = i3 % 128;
            if ((i3 % 2 != 0 ? 63 : 18) != 18) {
                try {
                    ((WebClientListenerBridge) null).superHashCode();
                    return hyprMXWebViewClientListener;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return hyprMXWebViewClientListener;
        }

        // Decodes an event name by indexing the character table in reverse order.
        private static String StrIt(String charSource, int[] codes, int offset, String byteSource) {
            Object o = byteSource;
            Object o1 = charSource;
            int i2 = nextIndex + 83;
            index = i2 % 128;
            int i3 = i2 % 2 == 0 ? 40 : 21;
            int i4 = 0;
            bytesReady: {
                if (i3 != 40) {
                    if (byteSource == null) {
                        break bytesReady;
                    }
                } else {
                    int i5;
                    try {
                        int i6 = 56 / 0;
                        i5 = byteSource != null ? 1 : 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                    if (i5 == 0) {
                        break bytesReady;
                    }
                }
                int i5 = index + 19;
                nextIndex = i5 % 128;
                if (i5 % 2 != 0) {
                    try {
                        o = byteSource.getBytes("");
                    } catch (UnsupportedEncodingException ex) {
                        throw rethrow(ex);
                    }
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    try {
                        o = byteSource.getBytes("");
                    } catch (UnsupportedEncodingException ex) {
                        throw rethrow(ex);
                    }
                }
            }
            byte[] bytes = (byte[]) o;
            char[] chars = (char[]) (charSource != null ? charSource.toCharArray() : o1);
            char[] table = charData;
            int base = shift;
            if (useBytes) {
                int i6 = nextIndex + 61;
                index = i6 % 128;
                int length;
                char[] out;
                if ((i6 % 2 == 0 ? 1 : 0) != 0) {
                    length = bytes.length;
                    out = new char[length];
                    i4 = 1;
                } else {
                    length = bytes.length;
                    out = new char[length];
                }
                for (; i4 < length; i4++) {
                    out[i4] = (char) (table[bytes[length - 1 - i4] + offset] - base);
                }
                return new String(out);
            }
            if ((useChars ? 1 : 0) != 1) {
                int length = codes.length;
                char[] out = new char[length];
                for (; i4 < length; i4++) {
                    out[i4] = (char) (table[codes[length - 1 - i4] - offset] - base);
                }
                return new String(out);
            }
            int length = chars.length;
            char[] out = new char[length];
            for (; i4 < length; i4++) {
                out[i4] = (char) (table[chars[length - 1 - i4] - offset] - base);
            }
            return new String(out);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class OfferViewerListenerBridge implements OfferViewerHandler.OfferViewerHandlerListener, AdEventSink {
        private static int index = 1;
        private static int nextIndex;
        private static char key = '\u0005';
        private static char[] charData = {};
        private HyprMXAdapter adapter = HyprMXAdapter.this;
        private OfferViewerHandler.OfferViewerHandlerListener listener;
        private ResultCallback context;

        OfferViewerListenerBridge(OfferViewerHandler.OfferViewerHandlerListener offerViewerHandlerListener, ResultCallback resultCallback) {
            listener = offerViewerHandlerListener;
            context = resultCallback;
        }

        @Override
        public void onHandleMessageTimeOut() {
            int i1 = nextIndex + 13;
            index = i1 % 128;
            if ((i1 % 2 == 0 ? 42 : 65) != 65) {
                adapter.invokeCallback(this, context,
                        decodePairs((byte) 107, 81,
                        "")
                        .intern());
                if (listener == null) {
                    return;
                }
            } else {
                adapter.invokeCallback(this, context,
                        decodePairs((byte) 39, 49,
                        "")
                        .intern());
                if ((listener != null ? 91 : 1) == 1) {
                    return;
                }
            }
            listener.onHandleMessageTimeOut();
            int i2 = index + 89;
            nextIndex = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public final Object getListener() {
            int i1 = nextIndex + 41;
            index = i1 % 128;
            int i2 = i1 % 2;
            OfferViewerHandler.OfferViewerHandlerListener offerViewerHandlerListener = listener;
            int i3 = index + 27;
            nextIndex = i3 % 128;
            int i4 = i3 % 2;
            return offerViewerHandlerListener;
        }

        // Decodes an event name two characters at a time through the character table.
        private static String decodePairs(byte delta, int count, String source) {
            Object o = source;
            if (source != null) {
                int i2 = index + 41;
                nextIndex = i2 % 128;
                if ((i2 % 2 != 0 ? 57 : 20) != 57) {
                    o = source.toCharArray();
                } else {
                    o = source.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                int i3 = nextIndex + 17;
                index = i3 % 128;
                int i4 = i3 % 2;
            }
            char[] chars = (char[]) o;
            char[] table = charData;
            char keyChar = OfferViewerListenerBridge.key;
            char[] out = new char[count];
            if (count % 2 != 0) {
                count--;
                out[count] = (char) (chars[count] - delta);
                int i2 = index + 85;
                nextIndex = i2 % 128;
                int i3 = i2 % 2;
            }
            if (count > 1) {
                int i2 = nextIndex + 87;
                index = i2 % 128;
                int i3 = i2 % 2;
                for (int i4 = 0; i4 < count; i4 += 2) {
                    char c1 = chars[i4];
                    int i5 = i4 + 1;
                    char c2 = chars[i5];
                    if (c1 == c2) {
                        int i6 = nextIndex + 119;
                        index = i6 % 128;
                        int i7 = i6 % 2;
                        out[i4] = (char) (c1 - delta);
                        out[i5] = (char) (c2 - delta);
                    } else {
                        int left1 = NumericsJNI.getLeft(c1, keyChar);
                        int mod1 = NumericsJNI.getMod(c1, keyChar);
                        int left2 = NumericsJNI.getLeft(c2, keyChar);
                        int mod2 = NumericsJNI.getMod(c2, keyChar);
                        if (mod1 == mod2) {
                            int wrapped1 = NumericsJNI.wrapIndex(left1, keyChar);
                            int wrapped2 = NumericsJNI.wrapIndex(left2, keyChar);
                            int pos1 = NumericsJNI.multiplyAdd(wrapped1, mod1, keyChar);
                            int pos2 = NumericsJNI.multiplyAdd(wrapped2, mod2, keyChar);
                            out[i4] = table[pos1];
                            out[i5] = table[pos2];
                            int i14 = nextIndex + 51;
                            index = i14 % 128;
                            int i15 = i14 % 2;
                        } else if ((left1 == left2 ? 1 : 0) != 0) {
                            int wrapped1 = NumericsJNI.wrapIndex(mod1, keyChar);
                            int wrapped2 = NumericsJNI.wrapIndex(mod2, keyChar);
                            int pos1 = NumericsJNI.multiplyAdd(left1, wrapped1, keyChar);
                            int pos2 = NumericsJNI.multiplyAdd(left2, wrapped2, keyChar);
                            out[i4] = table[pos1];
                            out[i5] = table[pos2];
                        } else {
                            int pos1 = NumericsJNI.multiplyAdd(left1, mod2, keyChar);
                            int pos2 = NumericsJNI.multiplyAdd(left2, mod1, keyChar);
                            out[i4] = table[pos1];
                            out[i5] = table[pos2];
                        }
                    }
                }
            }
            return new String(out);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

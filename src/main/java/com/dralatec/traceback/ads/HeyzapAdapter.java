package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.heyzap.common.lifecycle.AdImpressionData;
import com.heyzap.house.abstr.AbstractActivity;
import com.heyzap.house.model.AdModel;
import com.heyzap.house.view.InterstitialWebView;
import com.heyzap.internal.Constants;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.ExchangeAdResponse;
import com.heyzap.sdk.ads.ExchangeAdResponseInneractive;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.HeyzapInterstitialActivity;
import com.heyzap.sdk.ads.HeyzapVideoActivity;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;
import com.heyzap.sdk.ads.VideoAd;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class HeyzapAdapter extends com.dralatec.traceback.ads.AbstractBridge {
    private static char[] stringTable;
    private static long stringKey;

    static {
        try {
            char[] chars = new char[517];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 517);
            stringTable = chars;
            stringKey = -4345049521260283069L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private HeyzapAdapter(String className, IAgent traceBack) {
        super(className, traceBack);
    }

    @Override
    public final String getSdkVersion() {
        return com.heyzap.sdk.ads.HeyzapAds.getVersion();
    }

    // Names are compared against decoded strings, bucketed by their hash codes.
    @Override
    Class findClass(String fullyQualifiedName) {
        switch (fullyQualifiedName.hashCode()) {
            case -2052981821:
                if (fullyQualifiedName.equals(decodeString(9, '\0', 0).intern())) {
                    return com.heyzap.sdk.ads.HeyzapAds.class;
                }
                break;

            case 1581691183:
                if (fullyQualifiedName.equals(decodeString(9, '\0', 9).intern())) {
                    return com.heyzap.internal.Constants.class;
                }
                break;

            case 490499190:
                if (fullyQualifiedName.equals(decodeString(16, '\u6d67', 18).intern())) {
                    return com.heyzap.common.lifecycle.AdImpressionData.class;
                }
                break;

            case 495629478:
                if (fullyQualifiedName.equals(decodeString(7, '\0', 34).intern())) {
                    return com.heyzap.house.model.AdModel.class;
                }
                break;

            case 981956520:
                if (fullyQualifiedName.equals(decodeString(26, '\0', 41).intern())) {
                    return com.heyzap.sdk.ads.HeyzapInterstitialActivity.class;
                }
                break;

            case -1619671043:
                if (fullyQualifiedName.equals(decodeString(19, '\0', 67).intern())) {
                    return com.heyzap.sdk.ads.HeyzapVideoActivity.class;
                }
                break;

            case -1068959744:
                if (fullyQualifiedName.equals(decodeString(11, '\u500a', 86).intern())) {
                    return com.heyzap.common.lifecycle.AdImpressionData.PricingType.class;
                }
                break;

            case 1955888231:
                if (fullyQualifiedName.equals(decodeString(6, '\0', 97).intern())) {
                    return com.heyzap.internal.Constants.AdUnit.class;
                }
                break;

            case 1448823153:
                if (fullyQualifiedName.equals(decodeString(16, '\0', 103).intern())) {
                    return com.heyzap.house.abstr.AbstractActivity.class;
                }
                break;

            case 2036184109:
                if (fullyQualifiedName.equals(decodeString(16, '\uffd4', 119).intern())) {
                    return com.heyzap.house.abstr.AbstractActivity.AdActionListener.class;
                }
                break;

            case 2095633061:
                if (fullyQualifiedName.equals(decodeString(16, '\0', 135).intern())) {
                    return com.heyzap.sdk.ads.HeyzapAds.OnStatusListener.class;
                }
                break;

            case -1627944928:
                if (fullyQualifiedName.equals(decodeString(14, '\u72cb', 151).intern())) {
                    return com.heyzap.sdk.ads.HeyzapAds.BannerListener.class;
                }
                break;

            case -989388133:
                if (fullyQualifiedName.equals(decodeString(18, '\0', 165).intern())) {
                    return ActionListenerBridge.class;
                }
                break;

            case -929939181:
                if (fullyQualifiedName.equals(decodeString(18, '\0', 183).intern())) {
                    return StatusListenerBridge.class;
                }
                break;

            case -848971250:
                if (fullyQualifiedName.equals(decodeString(16, '\0', 201).intern())) {
                    return BannerListenerBridge.class;
                }
                break;

            default:
                break;

        }
        return null;
    }

    @Override
    Map<String, com.dralatec.traceback.ads.AbstractBridge.CallHandler> createHandlers() {
        Map<String, com.dralatec.traceback.ads.AbstractBridge.CallHandler> h = new HashMap<>();

        h.put(decodeString(17, '\0', 217).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                String tag = (String) args.get(0);
                switch (tag.hashCode()) {
                    case 1951953708:
                        if (tag.equals(decodeString(6, '\u79b0', 461).intern())) {
                            return Constants.AdUnit.BANNER;
                        }
                        break;

                    case -124225846:
                        if (tag.equals(decodeString(12, '\0', 467).intern())) {
                            return Constants.AdUnit.INCENTIVIZED;
                        }
                        break;

                    case -1372958932:
                        if (tag.equals(decodeString(12, '\0', 479).intern())) {
                            return Constants.AdUnit.INTERSTITIAL;
                        }
                        break;

                    case 81665115:
                        if (tag.equals(decodeString(5, '\u6a88', 506).intern())) {
                            return Constants.AdUnit.VIDEO;
                        }
                        break;

                    case 437202438:
                        if (tag.equals(decodeString(9, '\0', 497).intern())) {
                            return Constants.AdUnit.OFFERWALL;
                        }
                        break;

                    case -1999289321:
                        if (tag.equals(decodeString(6, '\u4712', 491).intern())) {
                            return Constants.AdUnit.NATIVE;
                        }
                        break;

                    default:
                        break;
                }
                return Constants.AdUnit.UNKNOWN;
            }
        });

        h.put(decodeString(18, '\0', 234).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                String type = (String) args.get(0);
                switch (type.hashCode()) {
                    case 1449951894:
                        if (type.equals(decodeString(12, '\u2ea2', 440).intern())) {
                            return AdImpressionData.PricingType.Programmatic;
                        }
                        break;

                    case 655953688:
                        if (type.equals(decodeString(9, '\u0810', 452).intern())) {
                            return AdImpressionData.PricingType.Predicted;
                        }
                        break;

                    default:
                        break;
                }
                return AdImpressionData.PricingType.Unknown;
            }
        });

        h.put(decodeString(19, '\ue65b', 252).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                String type = (String) args.get(0);
                switch (type.hashCode()) {
                    case -1839152530:
                        if (type.equals(decodeString(6, '\0', 511).intern())) {
                            return Constants.CreativeType.STATIC;
                        }
                        break;

                    case 1951953708:
                        if (type.equals(decodeString(6, '\u79b0', 461).intern())) {
                            return Constants.CreativeType.BANNER;
                        }
                        break;

                    case -124225846:
                        if (type.equals(decodeString(12, '\0', 467).intern())) {
                            return Constants.CreativeType.INCENTIVIZED;
                        }
                        break;

                    case 81665115:
                        if (type.equals(decodeString(5, '\u6a88', 506).intern())) {
                            return Constants.CreativeType.VIDEO;
                        }
                        break;

                    case 437202438:
                        if (type.equals(decodeString(9, '\0', 497).intern())) {
                            return Constants.CreativeType.OFFERWALL;
                        }
                        break;

                    case -1999289321:
                        if (type.equals(decodeString(6, '\u4712', 491).intern())) {
                            return Constants.CreativeType.NATIVE;
                        }
                        break;

                    default:
                        break;
                }
                return Constants.CreativeType.UNKNOWN;
            }
        });

        h.put(decodeString(15, '\u66d2', 271).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                AdImpressionData value = (AdImpressionData) args.get(0);
                return value.getPricingValue();
            }
        });

        h.put(decodeString(15, '\u02a0', 286).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                AdModel model = (AdModel) args.get(0);
                return model.getCreativeType();
            }
        });

        h.put(decodeString(6, '\u2fa6', 301).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                AdModel model = (AdModel) args.get(0);
                return model.getTag();
            }
        });

        h.put(decodeString(9, '\0', 307).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                AdModel model = (AdModel) args.get(0);
                return model.getAdUnit();
            }
        });

        h.put(decodeString(14, '\u925d', 316).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                AdModel model = (AdModel) args.get(0);
                return model.getGamePackage();
            }
        });

        h.put(decodeString(12, '\0', 330).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                AdModel model = (AdModel) args.get(0);
                return model.actionUrl;
            }
        });

        h.put(decodeString(24, '\ucebc', 342).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                AbstractActivity.AdActionListener listener = (AbstractActivity.AdActionListener) args.get(0);
                return new ActionListenerBridge(listener, callback);
            }
        });

        h.put(decodeString(24, '\u1a57', 366).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                HeyzapAds.OnStatusListener listener = (HeyzapAds.OnStatusListener) args.get(0);
                return new StatusListenerBridge(listener, callback);
            }
        });

        h.put(decodeString(22, '\u2ddd', 390).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                HeyzapAds.BannerListener listener = (HeyzapAds.BannerListener) args.get(0);
                return new BannerListenerBridge(listener, callback);
            }
        });

        h.put(decodeString(14, '\u1196', 412).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return HeyzapAds.config.publisherId;
            }
        });

        h.put(decodeString(14, '\u229a', 426).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                com.heyzap.common.lifecycle.AdImpressionData data = (com.heyzap.common.lifecycle.AdImpressionData) args.get(0);
                return data.getPricingType();
            }
        });

        return h;
    }

    // Decodes a string from the packed character table.
    private static String decodeString(int length, char mask, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ mask);
        }
        return new String(chars);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class InneractiveAdapter extends com.dralatec.traceback.ads.HeyzapAdapter {
        private static char[] inneractiveStringTable;
        private static long inneractiveStringKey;

        static {
            try {
                char[] chars = new char[709];
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(chars, 0, 709);
                inneractiveStringTable = chars;
                inneractiveStringKey = 5846963636811132508L;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public InneractiveAdapter(String className, com.dralatec.traceback.IAgent traceBack) {
            super(className, traceBack);
        }

        @Override
        final Class findClass(String fullyQualifiedName) {
            switch (fullyQualifiedName.hashCode()) {
                case 308060116:
                    if (fullyQualifiedName.equals(decodeInneractiveString(12, '\ua8ef', 0).intern())) {
                        return com.heyzap.sdk.ads.BannerAdView.class;
                    }
                    break;

                case 298071642:
                    if (fullyQualifiedName.equals(decodeInneractiveString(31, '\0', 12).intern())) {
                        return com.heyzap.sdk.ads.BannerAdView.class;
                    }
                    break;

                case 2056771757:
                    if (fullyQualifiedName.equals(decodeInneractiveString(14, '\0', 43).intern())) {
                        return com.heyzap.sdk.ads.IncentivizedAd.class;
                    }
                    break;

                case 320151695:
                    if (fullyQualifiedName.equals(decodeInneractiveString(14, '\0', 57).intern())) {
                        return com.heyzap.sdk.ads.InterstitialAd.class;
                    }
                    break;

                case 2117435870:
                    if (fullyQualifiedName.equals(decodeInneractiveString(7, '\0', 71).intern())) {
                        return com.heyzap.sdk.ads.VideoAd.class;
                    }
                    break;

                case 871343538:
                    if (fullyQualifiedName.equals(decodeInneractiveString(13, '\0', 78).intern())) {
                        return com.heyzap.sdk.ads.HeyzapAds.BannerOptions.class;
                    }
                    break;

                case -263018980:
                    if (fullyQualifiedName.equals(decodeInneractiveString(11, '\0', 91).intern())) {
                        return com.heyzap.sdk.ads.HeyzapAds.BannerError.class;
                    }
                    break;

                case 294386593:
                    if (fullyQualifiedName.equals(decodeInneractiveString(17, '\u1fc5', 102).intern())) {
                        return com.fyber.inneractive.sdk.external.InneractiveAdSpot.class;
                    }
                    break;

                case 598324252:
                    if (fullyQualifiedName.equals(decodeInneractiveString(25, '\ubfb0', 119).intern())) {
                        return com.fyber.inneractive.sdk.external.InneractiveUnitController.class;
                    }
                    break;

                case 1350223911:
                    if (fullyQualifiedName.equals(decodeInneractiveString(18, '\0', 144).intern())) {
                        return com.heyzap.sdk.ads.ExchangeAdResponse.class;
                    }
                    break;

                case -312786562:
                    if (fullyQualifiedName.equals(decodeInneractiveString(34, '\ue649', 162).intern())) {
                        return com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity.class;
                    }
                    break;

                case -1751837367:
                    if (fullyQualifiedName.equals(decodeInneractiveString(31, '\0', 196).intern())) {
                        return com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity.class;
                    }
                    break;

                case 114221977:
                    if (fullyQualifiedName.equals(decodeInneractiveString(28, '\u84b1', 227).intern())) {
                        return com.fyber.inneractive.sdk.external.InneractiveContentController.class;
                    }
                    break;

                case -1205203919:
                    if (fullyQualifiedName.equals(decodeInneractiveString(43, '\u775d', 255).intern())) {
                        return com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController.class;
                    }
                    break;

                case 986039922:
                    if (fullyQualifiedName.equals(decodeInneractiveString(20, '\0', 298).intern())) {
                        return com.fyber.inneractive.sdk.external.VideoContentListener.class;
                    }
                    break;

                case -868071883:
                    if (fullyQualifiedName.equals(decodeInneractiveString(29, '\0', 318).intern())) {
                        return com.heyzap.sdk.ads.ExchangeAdResponseInneractive.class;
                    }
                    break;

                case -1271955667:
                    if (fullyQualifiedName.equals(decodeInneractiveString(19, '\ufc68', 347).intern())) {
                        return com.heyzap.house.view.InterstitialWebView.class;
                    }
                    break;

                case 686405446:
                    if (fullyQualifiedName.equals(decodeInneractiveString(41, '\u8e66', 366).intern())) {
                        return com.heyzap.house.view.InterstitialWebView.class;
                    }
                    break;

                case 809010015:
                    if (fullyQualifiedName.equals(decodeInneractiveString(23, '\u8684', 407).intern())) {
                        return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                    }
                    break;

                case -1642705440:
                    if (fullyQualifiedName.equals(decodeInneractiveString(22, '\0', 430).intern())) {
                        return VideoContentBridge.class;
                    }
                    break;

                case -2005361359:
                    if (fullyQualifiedName.equals(decodeInneractiveString(25, '\0', 452).intern())) {
                        return InternalBrowserBridge.class;
                    }
                    break;

                default:
                    break;

            }
            return super.findClass(fullyQualifiedName);
        }

        @Override
        final Map<String, com.dralatec.traceback.ads.AbstractBridge.CallHandler> createHandlers() {
            Map<String, com.dralatec.traceback.ads.AbstractBridge.CallHandler> h = super.createHandlers();

            h.put(decodeInneractiveString(12, '\0', 477).intern(), new CallHandler() {
                @Override
                public Object handle(List<Object> args, ResultCallback callback) {
                    InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
                    return spot.getAdContent();
                }
            });

            h.put(decodeInneractiveString(9, '\uc83c', 489).intern(), new CallHandler() {
                @Override
                public Object handle(List<Object> args, ResultCallback callback) {
                    InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
                    return spot.getAdContent().isVideoAd();
                }
            });

            h.put(decodeInneractiveString(25, '\0', 498).intern(), new CallHandler() {
                @Override
                public Object handle(List<Object> args, ResultCallback callback) {
                    InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
                    return spot.getSelectedUnitController();
                }
            });

            h.put(decodeInneractiveString(18, '\u048e', 523).intern(), new CallHandler() {
                @Override
                public Object handle(List<Object> args, ResultCallback callback) {
                    InneractiveAdSpot spot = (InneractiveAdSpot) args.get(0);
                    return spot.getAdContent().getClickThroughUrl();
                }
            });

            h.put(decodeInneractiveString(9, '\0', 541).intern(), new CallHandler() {
                @Override
                public Object handle(List<Object> args, ResultCallback callback) {
                    InneractiveUnitController controller = (InneractiveUnitController) args.get(0);
                    return controller.getAdSpot();
                }
            });

            h.put(decodeInneractiveString(17, '\0', 550).intern(), new CallHandler() {
                @Override
                public Object handle(List<Object> args, ResultCallback callback) {
                    InneractiveUnitController controller = (InneractiveUnitController) args.get(0);
                    return controller.getEventsListener();
                }
            });

            h.put(decodeInneractiveString(28, '\uddc3', 567).intern(), new CallHandler() {
                @Override
                public Object handle(List<Object> args, ResultCallback callback) {
                    InneractiveUnitController controller = (InneractiveUnitController) args.get(0);
                    return controller.getSelectedContentController();
                }
            });

            h.put(decodeInneractiveString(9, '\0', 595).intern(), new CallHandler() {
                @Override
                public Object handle(List<Object> args, ResultCallback callback) {
                    InneractiveFullscreenAdActivity activity = (InneractiveFullscreenAdActivity) args.get(0);
                    return activity.getLayout();
                }
            });

            h.put(decodeInneractiveString(17, '\0', 604).intern(), new CallHandler() {
                @Override
                public Object handle(List<Object> args, ResultCallback callback) {
                    InneractiveContentController controller = (InneractiveContentController) args.get(0);
                    InneractiveContentController.EventsListener listener = (InneractiveContentController.EventsListener) args.get(1);
                    controller.setEventsListener(listener);
                    return null;
                }
            });

            h.put(decodeInneractiveString(29, '\0', 621).intern(), new CallHandler() {
                @Override
                public Object handle(List<Object> args, ResultCallback callback) {
                    InneractiveFullscreenVideoContentController controller = (InneractiveFullscreenVideoContentController) args.get(0);
                    return (VideoContentListener) controller.getEventsListener();
                }
            });

            h.put(decodeInneractiveString(28, '\u5b0f', 650).intern(), new CallHandler() {
                @Override
                public Object handle(List<Object> args, ResultCallback callback) {
                    VideoContentListener listener = (VideoContentListener) args.get(0);
                    return new VideoContentBridge(listener, callback);
                }
            });

            h.put(decodeInneractiveString(31, '\0', 678).intern(), new CallHandler() {
                @Override
                public Object handle(List<Object> args, ResultCallback callback) {
                    InneractiveInternalBrowserActivity.InternalBrowserListener listener = (InneractiveInternalBrowserActivity.InternalBrowserListener) args.get(0);
                    return new InternalBrowserBridge(listener, callback);
                }
            });

            return h;
        }

        // Decodes a string from this class's packed character table.
        private static String decodeInneractiveString(int length, char mask, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (inneractiveStringTable[offset + i] ^ i * inneractiveStringKey ^ mask);
            }
            return new String(chars);
        }

        class VideoContentBridge implements VideoContentListener, AdEventSink {
            private static final int VIDEO_EVENT_OFFSET = 28;
            private com.dralatec.traceback.ads.HeyzapAdapter.InneractiveAdapter owner;
            private VideoContentListener listener;
            private ResultCallback context;

            private VideoContentBridge(VideoContentListener listener, ResultCallback callback) {
                owner = com.dralatec.traceback.ads.HeyzapAdapter.InneractiveAdapter.this;
                this.listener = listener;
                context = callback;
            }

            @Override
            public void onProgress(int current, int total) {
                owner.invokeCallback(this, context,
                        decodeVideoEvent(false, 10, 130,
                        "",
                        31).intern(), Integer.valueOf(current), Integer.valueOf(total));
                if (listener != null)
                    listener.onProgress(current, total);
            }

            @Override
            public void onCompleted() {
                owner.invokeCallback(this, context,
                        decodeVideoEvent(true, 23, 130,
                        "",
                        32).intern());
                if (listener != null)
                    listener.onCompleted();
            }

            @Override
            public void onPlayerError() {
                owner.invokeCallback(this, context,
                        decodeVideoEvent(false, 16, 130,
                        "",
                        34).intern());
                if (listener != null)
                    listener.onPlayerError();
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // Shifts each character, rotates the result left and optionally reverses it.
            private static String decodeVideoEvent(boolean reverse, int rotation, int shift, String s, int length) {
                char[] chars = s != null ? s.toCharArray() : null;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (chars[i] + shift);
                    decoded[i] -= VIDEO_EVENT_OFFSET;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, decoded, rest, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, rest);
                }
                char[] result;
                if (reverse) {
                    result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = decoded[length - i - 1];
                    }
                } else {
                    result = decoded;
                }
                return new String(result);
            }

        }

        class InternalBrowserBridge implements InneractiveInternalBrowserActivity.InternalBrowserListener, AdEventSink {
            private static short[] browserEventShorts;
            private static final byte[] BROWSER_EVENT_BYTES = {};
            private static final int BROWSER_CHAR_BASE = -1495269940;
            private static final int BROWSER_LENGTH_BASE = 10;
            private static final int BROWSER_INDEX_BASE = 1739268153;
            private com.dralatec.traceback.ads.HeyzapAdapter.InneractiveAdapter owner;
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            private ResultCallback context;

            private InternalBrowserBridge(InneractiveInternalBrowserActivity.InternalBrowserListener listener, ResultCallback callback) {
                owner = com.dralatec.traceback.ads.HeyzapAdapter.InneractiveAdapter.this;
                this.listener = listener;
                context = callback;
            }

            @Override
            public void onApplicationInBackground() {
                owner.invokeCallback(this, context, decodeBrowserEvent(1495270013, (byte) -115, -11, -1739268153, (short) -17).intern());
                if (listener != null)
                    listener.onApplicationInBackground();
            }

            @Override
            public void onInternalBrowserDismissed() {
                owner.invokeCallback(this, context, decodeBrowserEvent(1495270013, (byte) -55, -11, -1739268104, (short) 4).intern());
                if (listener != null)
                    listener.onInternalBrowserDismissed();
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // Builds a string from a start character and table deltas read backwards.
            private static String decodeBrowserEvent(int first, byte mask, int lengthOffset, int start, short delta) {
                StringBuilder builder = new StringBuilder();
                int length = lengthOffset + BROWSER_LENGTH_BASE;
                boolean lengthFromTable = length == -1;
                if (lengthFromTable) {
                    if (BROWSER_EVENT_BYTES != null) {
                        length = (byte) (BROWSER_EVENT_BYTES[BROWSER_INDEX_BASE + start] + BROWSER_LENGTH_BASE);
                    } else {
                        length = (short) (browserEventShorts[BROWSER_INDEX_BASE + start] + BROWSER_LENGTH_BASE);
                    }
                }
                if (length > 0) {
                    int index = start + length - 2 + BROWSER_INDEX_BASE + (lengthFromTable ? 1 : 0);
                    char current = (char) (first + BROWSER_CHAR_BASE);
                    builder.append(current);
                    for (int i = 1; i < length; i++) {
                        short step;
                        if (BROWSER_EVENT_BYTES != null) {
                            step = (byte) (BROWSER_EVENT_BYTES[index--] + delta);
                        } else {
                            step = (short) (browserEventShorts[index--] + delta);
                        }
                        current += step ^ mask;
                        builder.append(current);
                    }
                }
                return builder.toString();
            }

        }

    }

    class ActionListenerBridge implements AbstractActivity.AdActionListener, AdEventSink {
        private static final char[] ACTION_EVENT_TABLE = {};
        private static final long ACTION_EVENT_KEY = 2968728056979613875L;
        private com.dralatec.traceback.ads.HeyzapAdapter owner;
        private AbstractActivity.AdActionListener listener;
        private ResultCallback context;

        private ActionListenerBridge(AbstractActivity.AdActionListener listener, ResultCallback callback) {
            owner = HeyzapAdapter.this;
            this.listener = listener;
            context = callback;
        }

        @Override
        public void show() {
            owner.invokeCallback(this, context, decodeActionEvent(21, '\0', 0).intern());
            if (listener != null)
                listener.show();
        }

        @Override
        public void hide() {
            owner.invokeCallback(this, context, decodeActionEvent(21, '\0', 65).intern());
            if (listener != null)
                listener.hide();
        }

        @Override
        public void resume() {
            owner.invokeCallback(this, context, decodeActionEvent(23, '\u3552', 21).intern());
            if (listener != null)
                listener.resume();
        }

        @Override
        public void skip(Integer integer) {
            owner.invokeCallback(this, context, decodeActionEvent(21, '\0', 44).intern(), integer);
            if (listener != null)
                listener.skip(integer);
        }

        @Override
        public void click() {
            owner.invokeCallback(this, context, decodeActionEvent(22, '\0', 86).intern());
            if (listener != null)
                listener.click();
        }

        @Override
        public void clickUrl(String creativeType, String clickUrl) {
            owner.invokeCallback(this, context, decodeActionEvent(25, '\0', 108).intern(), creativeType, clickUrl);
            if (listener != null)
                listener.clickUrl(creativeType, clickUrl);
        }

        @Override
        public void completed() {
            owner.invokeCallback(this, context, decodeActionEvent(26, '\ufaf4', 133).intern());
            if (listener != null)
                listener.completed();
        }

        @Override
        public void error() {
            owner.invokeCallback(this, context, decodeActionEvent(22, '\0', 159).intern());
            if (listener != null)
                listener.error();
        }

        @Override
        public void restart() {
            owner.invokeCallback(this, context, decodeActionEvent(24, '\0', 181).intern());
            if (listener != null)
                listener.restart();
        }

        @Override
        public void progress(int watchTimeMs, float videoDuration) {
            owner.invokeCallback(this, context, decodeActionEvent(25, '\0', 205).intern(), Integer.valueOf(watchTimeMs), Float.valueOf(videoDuration));
            if (listener != null)
                listener.progress(watchTimeMs, videoDuration);
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes a string from this class's packed character table.
        private static String decodeActionEvent(int length, char mask, int offset) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (ACTION_EVENT_TABLE[offset + i] ^ i * ACTION_EVENT_KEY ^ mask);
            }
            return new String(chars);
        }

    }

    class StatusListenerBridge implements HeyzapAds.OnStatusListener, AdEventSink {
        private static final char STATUS_GRID_SIZE = '\u0006';
        private static final char[] STATUS_EVENT_TABLE = {};
        private com.dralatec.traceback.ads.HeyzapAdapter owner;
        private HeyzapAds.OnStatusListener listener;
        private ResultCallback context;

        private StatusListenerBridge(HeyzapAds.OnStatusListener listener, ResultCallback callback) {
            owner = HeyzapAdapter.this;
            this.listener = listener;
            context = callback;
        }

        @Override
        public void onShow(String tag) {
            owner.invokeCallback(this, context,
                    decodeStatusEvent((byte) 0, 23,
                    "")
                    .intern(), tag);
            if (listener != null)
                listener.onShow(tag);
        }

        @Override
        public void onClick(String tag) {
            owner.invokeCallback(this, context,
                    decodeStatusEvent((byte) 11, 24,
                    "")
                    .intern(), tag);
            if (listener != null)
                listener.onClick(tag);
        }

        @Override
        public void onHide(String tag) {
            owner.invokeCallback(this, context,
                    decodeStatusEvent((byte) 78, 23,
                    "")
                    .intern(), tag);
            if (listener != null)
                listener.onHide(tag);
        }

        @Override
        public void onFailedToShow(String tag) {
            owner.invokeCallback(this, context,
                    decodeStatusEvent((byte) 107, 31,
                    "")
                    .intern(), tag);
            if (listener != null)
                listener.onFailedToShow(tag);
        }

        @Override
        public void onAvailable(String tag) {
            owner.invokeCallback(this, context,
                    decodeStatusEvent((byte) 9, 28,
                    "")
                    .intern(), tag);
            if (listener != null)
                listener.onAvailable(tag);
        }

        @Override
        public void onFailedToFetch(String tag) {
            owner.invokeCallback(this, context,
                    decodeStatusEvent((byte) 94, 32,
                    "")
                    .intern(), tag);
            if (listener != null)
                listener.onFailedToFetch(tag);
        }

        @Override
        public void onAudioStarted() {
            owner.invokeCallback(this, context,
                    decodeStatusEvent((byte) 13, 31,
                    "")
                    .intern());
            if (listener != null)
                listener.onAudioStarted();
        }

        @Override
        public void onAudioFinished() {
            owner.invokeCallback(this, context,
                    decodeStatusEvent((byte) 66, 32,
                    "")
                    .intern());
            if (listener != null)
                listener.onAudioFinished();
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes character pairs through a character grid; equal pairs and a trailing odd character are only shifted.
        private static String decodeStatusEvent(byte shift, int length, String s) {
            char[] chars = s != null ? s.toCharArray() : null;
            char[] table = STATUS_EVENT_TABLE;
            char size = STATUS_GRID_SIZE;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = chars[i];
                    char second = chars[i + 1];
                    if (first == second) {
                        decoded[i] = (char) (first - shift);
                        decoded[i + 1] = (char) (second - shift);
                    } else {
                        int firstRow = CharGrid.row(first, size);
                        int firstColumn = CharGrid.column(first, size);
                        int secondRow = CharGrid.row(second, size);
                        int secondColumn = CharGrid.column(second, size);
                        if (firstColumn == secondColumn) {
                            int nextFirstRow = CharGrid.next(firstRow, size);
                            int nextSecondRow = CharGrid.next(secondRow, size);
                            decoded[i] = table[CharGrid.index(nextFirstRow, firstColumn, size)];
                            decoded[i + 1] = table[CharGrid.index(nextSecondRow, secondColumn, size)];
                        } else if (firstRow == secondRow) {
                            int nextFirstColumn = CharGrid.next(firstColumn, size);
                            int nextSecondColumn = CharGrid.next(secondColumn, size);
                            decoded[i] = table[CharGrid.index(firstRow, nextFirstColumn, size)];
                            decoded[i + 1] = table[CharGrid.index(secondRow, nextSecondColumn, size)];
                        } else {
                            decoded[i] = table[CharGrid.index(firstRow, secondColumn, size)];
                            decoded[i + 1] = table[CharGrid.index(secondRow, firstColumn, size)];
                        }
                    }
                }
            }
            return new String(decoded);
        }

    }

    class BannerListenerBridge implements HeyzapAds.BannerListener, AdEventSink {
        private static final long BANNER_EVENT_KEY = 1272004871865153366L;
        private com.dralatec.traceback.ads.HeyzapAdapter owner;
        private HeyzapAds.BannerListener listener;
        private ResultCallback context;

        private BannerListenerBridge(HeyzapAds.BannerListener listener, ResultCallback callback) {
            owner = HeyzapAdapter.this;
            this.listener = listener;
            context = callback;
        }

        @Override
        public void onAdError(BannerAdView bannerAdView, HeyzapAds.BannerError bannerError) {
            owner.invokeCallback(this, context,
                    decodeBannerEvent("")
                    .intern(), bannerAdView, bannerError);
            if (listener != null)
                listener.onAdError(bannerAdView, bannerError);
        }

        @Override
        public void onAdLoaded(BannerAdView banner) {
            owner.invokeCallback(this, context,
                    decodeBannerEvent("")
                    .intern(), banner);
            if (listener != null)
                listener.onAdLoaded(banner);
        }

        @Override
        public void onAdClicked(BannerAdView banner) {
            owner.invokeCallback(this, context,
                    decodeBannerEvent("")
                    .intern(), banner);
            if (listener != null)
                listener.onAdClicked(banner);
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // The first character is the key for the remaining ones.
        private static String decodeBannerEvent(String s) {
            char[] chars = s != null ? s.toCharArray() : null;
            char first = chars[0];
            char[] decoded = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                decoded[i - 1] = (char) (chars[i] ^ i * first ^ BANNER_EVENT_KEY);
            }
            return new String(decoded);
        }

    }

}

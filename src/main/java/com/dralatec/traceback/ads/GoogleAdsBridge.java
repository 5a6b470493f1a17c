/*
 * Exposes part of the Google Mobile Ads SDK to a bridge layer that works by name. findClass turns
 * a string into a Class: it switches on the string's hash, then confirms with an equality test
 * against a name decoded from a packed table. createHandlers builds a map from decoded call names
 * to handlers; each handler unpacks a positional argument list and calls one SDK method. Two inner
 * wrappers, one per listener type, report every ad event through invokeCallback and then forward
 * it to the listener they wrap. Every name is decoded at call time, most of them from a static
 * character table filled once when the class initializes.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.Correlator;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.SoomlaBridge;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.CustomRenderedAd;
import com.google.android.gms.ads.doubleclick.OnCustomRenderedAdLoadedListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAdViewHolder;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdAssetNames;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final bridge for the ads SDK. AbstractBridge drives it through the overridden findClass,
 * createHandlers and getSdkVersion, and the two inner listener classes are created only by
 * handlers in createHandlers.
 */
public final class GoogleAdsBridge extends AbstractBridge {
    /**
     * Packed source for decodeString, which reads a slice of it given an offset and a length. It
     * is written once in the static initializer and only read after that.
     */
    private static char[] encodedChars;
    /**
     * Per-position key mixed into each decoded char by decodeString. It must be set before any
     * decodeString call, which the static initializer guarantees because it runs before any method
     * of the class.
     */
    private static long decodeKey;

    static {
        // Fills the character table and the key once per class load. Any Throwable is rethrown
        // unchecked through sneakyThrow, so a failure here aborts class initialization instead of
        // leaving the table null for later lookups to trip over.
        try {
            // The table size must cover the largest offset plus length that any decodeString call
            // uses. The last slice, in getSdkVersion, starts at 1860 and is 7 chars long, so it
            // ends exactly at 1867.
            char[] chars = new char[1867];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1867);
            encodedChars = chars;
            decodeKey = 2622334251445501198L;
        } catch (Throwable thrown) {
            // sneakyThrow never returns, but writing throw in front of its call tells the compiler
            // this path ends here. That also satisfies a static initializer, which may not declare
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hands the bridge name and agent to AbstractBridge unchanged, and adds no state of its own.
     */
    public GoogleAdsBridge(final String name, final IAgent agent) {
        super(name, agent);
    }

    /**
     * Each case decodes its candidate name only after the hash matches, so a name that matches no
     * case costs just one hashCode call. The equals test catches strings that share a hash but
     * differ in text. Several classes appear under two cases, for example AdActivity, AdView and
     * PublisherAdView, so two different accepted names resolve to the same Class.
     */
    @Override
    final Class findClass(final String name) {
        // names are matched by hash first, then against the decoded string
        switch (name.hashCode()) {
            case -2053609852:
                if (name.equals(decodeString(15, '\0', 286).intern())) {
                    return NativeAdOptions.class;
                }
                break;
            case -1844074954:
                if (name.equals(decodeString(8, '\0', 57).intern())) {
                    return AdLoader.class;
                }
                break;
            case -1836618638:
                if (name.equals(decodeString(10, '\u1e10', 0).intern())) {
                    return AdActivity.class;
                }
                break;
            case -1833847803:
                if (name.equals(decodeString(15, '\u5271', 428).intern())) {
                    return NativeContentAd.class;
                }
                break;
            case -1802090343:
                if (name.equals(decodeString(22, '\u322d', 349).intern())) {
                    return NativeAppInstallAdView.class;
                }
                break;
            case -1714595807:
                if (name.equals(decodeString(32, '\ud48a', 736).intern())) {
                    return OnCustomRenderedAdLoadedListener.class;
                }
                break;
            case -1666698098:
                if (name.equals(decodeString(9, '\0', 153).intern())) {
                    return MobileAds.class;
                }
                break;
            case -1585374524:
                if (name.equals(decodeString(23, '\0', 223).intern())) {
                    return RewardedVideoAdListener.class;
                }
                break;
            case -1560815060:
                if (name.equals(decodeString(15, '\u95c5', 591).intern())) {
                    return UnifiedNativeAd.class;
                }
                break;
            case -1516937499:
                if (name.equals(decodeString(22, '\ued75', 516).intern())) {
                    return NativeCustomTemplateAd.class;
                }
                break;
            case -1423359538:
                if (name.equals(decodeString(33, '\0', 86).intern())) {
                    return AdView.class;
                }
                break;
            // The bridge's own inner wrapper classes can also be resolved by name, so the caller
            // can find the types of the objects that createHandlers returns.
            case -1361464557:
                if (name.equals(decodeString(23, '\ub167', 890).intern())) {
                    return RewardedVideoListenerBridge.class;
                }
                break;
            case -1232310845:
                if (name.equals(decodeString(12, '\ued4c', 196).intern())) {
                    return VideoOptions.class;
                }
                break;
            case -1204391573:
                if (name.equals(decodeString(23, '\0', 855).intern())) {
                    return PublisherInterstitialAd.class;
                }
                break;
            case -1155082166:
                if (name.equals(decodeString(19, '\0', 443).intern())) {
                    return NativeContentAdView.class;
                }
                break;
            case -1138076343:
                if (name.equals(decodeString(10, '\u53be', 129).intern())) {
                    return Correlator.class;
                }
                break;
            case -838208757:
                if (name.equals(decodeString(18, '\u36e5', 313).intern())) {
                    return NativeAdViewHolder.class;
                }
                break;
            case -750705548:
                if (name.equals(decodeString(13, '\0', 256).intern())) {
                    return AdChoicesView.class;
                }
                break;
            case -613689744:
                if (name.equals(decodeString(18, '\u1da2', 768).intern())) {
                    return PublisherAdRequest.class;
                }
                break;
            case -610604286:
                if (name.equals(decodeString(10, '\uafcd', 246).intern())) {
                    return RewardItem.class;
                }
                break;
            case -572702516:
                if (name.equals(decodeString(9, '\0', 65).intern())) {
                    return AdRequest.class;
                }
                break;
            case -473979458:
                if (name.equals(decodeString(31, '\u81a3', 538).intern())) {
                    return OnPublisherAdViewLoadedListener.class;
                }
                break;
            // Second name that resolves to AdActivity, alongside the case above with hash
            // -1836618638.
            case -467386952:
                if (name.equals(decodeString(37, '\u6f3b', 10).intern())) {
                    return AdActivity.class;
                }
                break;
            case -443364764:
                if (name.equals(decodeString(15, '\u46c7', 786).intern())) {
                    return PublisherAdView.class;
                }
                break;
            case -427212412:
                if (name.equals(decodeString(25, '\0', 606).intern())) {
                    return UnifiedNativeAdAssetNames.class;
                }
                break;
            case -329974567:
                if (name.equals(decodeString(54, '\u61eb', 650).intern())) {
                    return UnifiedNativeAdView.class;
                }
                break;
            case -249438719:
                if (name.equals(decodeString(19, '\0', 162).intern())) {
                    return NativeExpressAdView.class;
                }
                break;
            case -150492023:
                if (name.equals(decodeString(9, '\0', 269).intern())) {
                    return MediaView.class;
                }
                break;
            case -105717264:
                if (name.equals(decodeString(15, '\0', 208).intern())) {
                    return RewardedVideoAd.class;
                }
                break;
            case 36061767:
                if (name.equals(decodeString(54, '\0', 801).intern())) {
                    return PublisherAdView.class;
                }
                break;
            case 320151695:
                if (name.equals(decodeString(14, '\0', 139).intern())) {
                    return InterstitialAd.class;
                }
                break;
            case 501334569:
                if (name.equals(decodeString(16, '\u554d', 720).intern())) {
                    return CustomRenderedAd.class;
                }
                break;
            case 644784057:
                if (name.equals(decodeString(10, '\u29dc', 119).intern())) {
                    return SoomlaBridge.ﻐ();
                }
                break;
            case 759931860:
                if (name.equals(decodeString(18, '\0', 331).intern())) {
                    return NativeAppInstallAd.class;
                }
                break;
            case 783849221:
                if (name.equals(decodeString(12, '\u8746', 878).intern())) {
                    return AdListenerBridge.class;
                }
                break;
            case 871099991:
                if (name.equals(decodeString(15, '\0', 181).intern())) {
                    return VideoController.class;
                }
                break;
            case 1165508119:
                if (name.equals(decodeString(10, '\0', 47).intern())) {
                    return AdListener.class;
                }
                break;
            case 1213576625:
                if (name.equals(decodeString(57, '\0', 371).intern())) {
                    return NativeAppInstallAdView.class;
                }
                break;
            case 1376752369:
                if (name.equals(decodeString(19, '\0', 631).intern())) {
                    return UnifiedNativeAdView.class;
                }
                break;
            case 1433158194:
                if (name.equals(decodeString(54, '\u12cd', 462).intern())) {
                    return NativeContentAdView.class;
                }
                break;
            case 1816828826:
                if (name.equals(decodeString(22, '\ufb64', 569).intern())) {
                    return PublisherAdViewOptions.class;
                }
                break;
            case 1955824356:
                if (name.equals(decodeString(6, '\uc271', 74).intern())) {
                    return AdSize.class;
                }
                break;
            case 1955913096:
                if (name.equals(decodeString(6, '\uae76', 80).intern())) {
                    return AdView.class;
                }
                break;
            case 1965398253:
                if (name.equals(decodeString(16, '\0', 704).intern())) {
                    return AppEventListener.class;
                }
                break;
            case 2035668095:
                if (name.equals(decodeString(12, '\0', 301).intern())) {
                    return NativeAdView.class;
                }
                break;
            case 2110329530:
                if (name.equals(decodeString(8, '\0', 278).intern())) {
                    return NativeAd.class;
                }
                break;
            default:
                break;
        }

        // Reached for any name whose hash matches no case, or whose hash matches but whose text
        // differs from the decoded name.
        return null;
    }

    /**
     * Builds a new map on every call. Each handler treats args index 0 as the SDK object to act
     * on, or as the Context for the static call, and index 1 as its only extra argument. Handlers
     * for void setters return null.
     */
    @Override
    final Map<String, CallHandler> createHandlers() {
        // Captured so that the anonymous CallHandlers can create inner instances with bridge.new.
        // Inside those anonymous classes, this refers to the handler, not to the bridge.
        final GoogleAdsBridge bridge = this;
        // If two decoded names were equal, the later put would replace the earlier handler, so
        // each key must stay distinct.
        Map<String, CallHandler> handlers = new HashMap<>();

        handlers.put(decodeString(26, '\uf2c8', 913).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                // The only static entry point in the map: arg 0 is a Context instead of an SDK
                // object, and the SDK's rewarded video instance is returned.
                return MobileAds.getRewardedVideoAdInstance(
                        castArg(args, 0, Context.class));
            }
        });

        handlers.put(decodeString(26, '\0', 939).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, RewardedVideoAd.class).getAdMetadata();
            }
        });

        handlers.put(decodeString(26, '\u456c', 965).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, RewardedVideoAd.class).getRewardedVideoAdListener();
            }
        });

        handlers.put(decodeString(26, '\ufb95', 991).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                // Takes two arguments, the rewarded ad at index 0 and the listener at index 1. The
                // SDK setter returns nothing, so the handler returns null.
                castArg(args, 0, RewardedVideoAd.class).setRewardedVideoAdListener(
                        castArg(args, 1, RewardedVideoAdListener.class));
                return null;
            }
        });

        handlers.put(decodeString(29, '\0', 1017).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                // Wraps the caller's listener so that each rewarded event reaches this call's
                // callback as well. The wrapper checks its listener for null before every use, so
                // a null argument here gives a wrapper that only reports to the callback.
                return bridge.new RewardedVideoListenerBridge(
                        castArg(args, 0, RewardedVideoAdListener.class), callback);
            }
        });

        handlers.put(decodeString(17, '\0', 1046).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, RewardItem.class).getType();
            }
        });

        handlers.put(decodeString(19, '\0', 1063).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                // getAmount returns an int, which is autoboxed to Integer to fit the Object return
                // type.
                return castArg(args, 0, RewardItem.class).getAmount();
            }
        });

        // The handlers from here to the AdListenerBridge factory are read and write accessors on a
        // banner AdView, all taking the view at index 0.
        handlers.put(decodeString(24, '\udd8b', 1082).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, AdView.class).getVideoController();
            }
        });

        handlers.put(decodeString(15, '\0', 1106).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, AdView.class).getAdSize();
            }
        });

        handlers.put(decodeString(17, '\0', 1121).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, AdView.class).getAdUnitId();
            }
        });

        handlers.put(decodeString(19, '\0', 1138).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, AdView.class).getAdListener();
            }
        });

        handlers.put(decodeString(19, '\0', 1157).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                // Replaces the view's listener with the argument at index 1. To keep events
                // flowing to the callback as well, the caller must pass an AdListenerBridge made
                // by the next handler, not a plain listener.
                castArg(args, 0, AdView.class).setAdListener(
                        castArg(args, 1, AdListener.class));
                return null;
            }
        });

        handlers.put(decodeString(24, '\ue865', 1176).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                // Creates the forwarding wrapper for banner and interstitial style listeners. Its
                // callback is fixed to the one passed with this call, so events later reach the
                // callback of the call that created the wrapper.
                return bridge.new AdListenerBridge(
                        castArg(args, 0, AdListener.class), callback);
            }
        });

        // Same accessors as the AdView group above, but each casts arg 0 to PublisherAdView, so
        // each view type has its own set of names.
        handlers.put(decodeString(33, '\0', 1200).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, PublisherAdView.class).getVideoController();
            }
        });

        handlers.put(decodeString(24, '\0', 1233).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, PublisherAdView.class).getAdSize();
            }
        });

        handlers.put(decodeString(26, '\u2deb', 1257).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, PublisherAdView.class).getAdUnitId();
            }
        });

        handlers.put(decodeString(28, '\u7cca', 1283).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, PublisherAdView.class).getAdListener();
            }
        });

        handlers.put(decodeString(28, '\uaa1b', 1311).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                castArg(args, 0, PublisherAdView.class).setAdListener(
                        castArg(args, 1, AdListener.class));
                return null;
            }
        });

        // Getters for the asset views a NativeAppInstallAdView holds. Each returns whatever view
        // the SDK reports for that asset slot.
        handlers.put(decodeString(26, '\u78d6', 1339).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, NativeAppInstallAdView.class).getCallToActionView();
            }
        });

        handlers.put(decodeString(18, '\0', 1365).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, NativeAppInstallAdView.class).getBodyView();
            }
        });

        handlers.put(decodeString(22, '\0', 1383).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, NativeAppInstallAdView.class).getHeadlineView();
            }
        });

        handlers.put(decodeString(18, '\u6705', 1405).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, NativeAppInstallAdView.class).getIconView();
            }
        });

        handlers.put(decodeString(19, '\ue4c5', 1423).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, NativeAppInstallAdView.class).getImageView();
            }
        });

        handlers.put(decodeString(19, '\u3f28', 1442).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, NativeAppInstallAdView.class).getMediaView();
            }
        });

        handlers.put(decodeString(19, '\u21f9', 1461).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, NativeAppInstallAdView.class).getPriceView();
            }
        });

        handlers.put(decodeString(19, '\u5a44', 1480).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, NativeAppInstallAdView.class).getStoreView();
            }
        });

        handlers.put(decodeString(24, '\0', 1499).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, NativeAppInstallAdView.class).getStarRatingView();
            }
        });

        // The same asset getters for NativeContentAdView. This set has logo and advertiser
        // getters, while the app install set has icon, price, store and star rating.
        handlers.put(decodeString(25, '\0', 1523).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, NativeContentAdView.class).getCallToActionView();
            }
        });

        handlers.put(decodeString(17, '\0', 1548).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, NativeContentAdView.class).getBodyView();
            }
        });

        handlers.put(decodeString(21, '\ub0be', 1565).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, NativeContentAdView.class).getHeadlineView();
            }
        });

        handlers.put(decodeString(17, '\0', 1586).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, NativeContentAdView.class).getLogoView();
            }
        });

        handlers.put(decodeString(18, '\u2305', 1603).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, NativeContentAdView.class).getImageView();
            }
        });

        handlers.put(decodeString(23, '\ued90', 1621).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, NativeContentAdView.class).getAdvertiserView();
            }
        });

        handlers.put(decodeString(18, '\0', 1644).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, NativeContentAdView.class).getMediaView();
            }
        });

        // Asset getters for UnifiedNativeAdView. This set includes both the app install style
        // fields (icon, price, store, star rating) and the content style advertiser field.
        handlers.put(decodeString(25, '\u7eb7', 1662).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, UnifiedNativeAdView.class).getCallToActionView();
            }
        });

        handlers.put(decodeString(17, '\0', 1687).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, UnifiedNativeAdView.class).getBodyView();
            }
        });

        handlers.put(decodeString(21, '\u136c', 1704).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, UnifiedNativeAdView.class).getHeadlineView();
            }
        });

        handlers.put(decodeString(17, '\0', 1725).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, UnifiedNativeAdView.class).getIconView();
            }
        });

        handlers.put(decodeString(18, '\0', 1742).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, UnifiedNativeAdView.class).getImageView();
            }
        });

        handlers.put(decodeString(18, '\ubace', 1760).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, UnifiedNativeAdView.class).getMediaView();
            }
        });

        handlers.put(decodeString(18, '\ud10d', 1778).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, UnifiedNativeAdView.class).getPriceView();
            }
        });

        handlers.put(decodeString(18, '\0', 1796).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, UnifiedNativeAdView.class).getStoreView();
            }
        });

        handlers.put(decodeString(23, '\uead7', 1814).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, UnifiedNativeAdView.class).getStarRatingView();
            }
        });

        handlers.put(decodeString(23, '\0', 1837).intern(), new CallHandler() {
            @Override
            public Object handle(List<Object> args, ResultCallback callback) {
                return castArg(args, 0, UnifiedNativeAdView.class).getAdvertiserView();
            }
        });

        // The caller owns the returned map. No field keeps it, so later changes to it do not
        // affect the next createHandlers call.
        return handlers;
    }

    @Override
    public final String getSdkVersion() {
        // Decoded again on every call from the last slice of the table, the 7 chars starting at
        // 1860. intern gives repeated calls the same String instance.
        return decodeString(7, '\u6e8e', 1860).intern();
    }

    // Decodes a string from the packed character table.
    private static String decodeString(int length, char mask, int offset) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // For each position i the output char is table[offset + i] XOR (i times decodeKey) XOR
            // mask. Multiplication binds tighter than XOR, and i is widened to long. The char cast
            // keeps only the low 16 bits of the long result. At i = 0 the key term is zero, so the
            // first char depends only on the table entry and the mask, and a mask of '\0' leaves
            // the key term as the only change. offset + length must not exceed 1867, or the loop
            // throws ArrayIndexOutOfBoundsException, and a length of 0 yields an empty string.
            chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
        }
        return new String(chars);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked Throwable passes
        // without a throws clause. The cast to T is erased and checks nothing at runtime. The
        // declared return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }


    /**
     * Subclasses AdListener so the SDK can call it like any listener. Each event first goes
     * through invokeCallback with this wrapper and the stored callback, then to the wrapped
     * listener if there is one. getListener lets other code reach the wrapped listener through
     * AdEventSink.
     */
    class AdListenerBridge extends AdListener implements AdEventSink {

        /**
         * May be null. Every forwarding method checks for null before calling it.
         */
        private AdListener listener;
        /**
         * The callback from the createHandlers call that built this wrapper. Every event of this
         * wrapper's life is reported to it.
         */
        private ResultCallback callback;

        public AdListenerBridge(final AdListener listener, final ResultCallback cb) {
            super();

            this.listener = listener;
            this.callback = cb;
        }

        @Override
        public void onAdClosed() {
            // The event name is decoded and interned on every event, and the callback is reported
            // before the wrapped listener runs, so a listener that throws cannot stop the report.
            invokeCallback(this, callback, decodeShifted(false, 8, 284, "", 21).intern());
            if (listener != null) {
                this.listener.onAdClosed();
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // The only AdListener event that passes an extra value, the error code, to
            // invokeCallback as well as to the wrapped listener.
            invokeCallback(this, callback, decodeShifted(false, 2, 283, "", 27).intern(), errorCode);
            if (listener != null) {
                this.listener.onAdFailedToLoad(errorCode);
            }
        }

        @Override
        public void onAdLeftApplication() {
            invokeCallback(this, callback, decodeShifted(true, 27, 286, "", 30).intern());
            if (listener != null) {
                this.listener.onAdLeftApplication();
            }
        }

        @Override
        public void onAdOpened() {
            invokeCallback(this, callback, decodeShifted(true, 12, 284, "", 21).intern());
            if (listener != null) {
                this.listener.onAdOpened();
            }
        }

        @Override
        public void onAdLoaded() {
            invokeCallback(this, callback, decodeShifted(true, 1, 283, "", 21).intern());
            if (listener != null) {
                this.listener.onAdLoaded();
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped listener as given to the constructor, which may be null.
            return listener;
        }

        /**
         * Subtracted from every shifted char in decodeShifted, so the net shift for a call is
         * offset minus 187. Because it is a mutable static, changing it would alter every later
         * decode.
         */
        private static int decodeBase = 187;

        /**
         * Decodes in three steps: shift each char, rotate the array left, then optionally reverse
         * it. For offset 284 the net shift is 284 - 187 = 97. encoded must hold at least length
         * chars, and rotation must not exceed length, since tail would go negative and arraycopy
         * would throw.
         */
        private static String decodeShifted(boolean reverse, int rotation, int offset, String encoded, int length) {
            char[] source = (encoded != null) ? encoded.toCharArray() : null;
            char[] chars = new char[length];

            // shift every char by the offset
            for (int i = 0; i < length; i++) {
                // source[i] + offset is an int, and the char cast wraps it modulo 65536. The
                // compound -= then casts back to char implicitly, so a result below zero wraps
                // around instead of failing.
                chars[i] = (char) (source[i] + offset);
                chars[i] -= decodeBase;
            }

            // rotate left by the given amount
            if (rotation > 0) {
                // Rotates through a full copy, because chars is both the source and the
                // destination. For length 21 and rotation 8, tail is 13: copy[0..7] moves to
                // chars[13..20] and copy[8..20] moves to chars[0..12].
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, chars, tail, rotation);
                System.arraycopy(copy, rotation, chars, 0, tail);
            }

            // reverse the order
            if (reverse) {
                // Reversal runs after the rotation, and the order matters: swapping the two steps
                // gives a different string whenever rotation is nonzero.
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = chars[length - i - 1];
                }
                chars = reversed;
            }

            return new String(chars);
        }
    }

    /**
     * Rewarded video version of AdListenerBridge. It implements the listener interface directly,
     * so it must override every callback, and each one reports first and forwards second in the
     * same way.
     */
    class RewardedVideoListenerBridge implements RewardedVideoAdListener, AdEventSink {

        /**
         * May be null. Each callback skips forwarding when it is.
         */
        private RewardedVideoAdListener listener;
        private ResultCallback callback;

        public RewardedVideoListenerBridge(final RewardedVideoAdListener listener, final ResultCallback cb) {
            this.listener = listener;
            this.callback = cb;
        }

        @Override
        public void onRewardedVideoAdLoaded() {
            invokeCallback(this, callback, decodeFromInts(new int[]{}, 47).intern());
            if (listener != null) {
                this.listener.onRewardedVideoAdLoaded();
            }
        }

        @Override
        public void onRewardedVideoAdOpened() {
            invokeCallback(this, callback, decodeFromInts(new int[]{}, 47).intern());
            if (listener != null) {
                this.listener.onRewardedVideoAdOpened();
            }
        }

        @Override
        public void onRewardedVideoStarted() {
            invokeCallback(this, callback, decodeFromInts(new int[]{}, 46).intern());
            if (listener != null) {
                this.listener.onRewardedVideoStarted();
            }
        }

        @Override
        public void onRewardedVideoAdClosed() {
            invokeCallback(this, callback, decodeFromInts(new int[]{}, 47).intern());
            if (listener != null) {
                this.listener.onRewardedVideoAdClosed();
            }
        }

        @Override
        public void onRewarded(RewardItem rewardItem) {
            // Passes the RewardItem to invokeCallback as well, so the callback can read its type
            // and amount through the RewardItem handlers.
            invokeCallback(this, callback, decodeFromInts(new int[]{}, 34).intern(), rewardItem);
            if (listener != null) {
                this.listener.onRewarded(rewardItem);
            }
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            invokeCallback(this, callback, decodeFromInts(new int[]{}, 56).intern());
            if (listener != null) {
                this.listener.onRewardedVideoAdLeftApplication();
            }
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int i) {
            // Here the failure code i goes only to the wrapped listener; invokeCallback gets just
            // the event name.
            invokeCallback(this, callback, decodeFromInts(new int[]{}, 53).intern());
            if (listener != null) {
                this.listener.onRewardedVideoAdFailedToLoad(i);
            }
        }

        @Override
        public void onRewardedVideoCompleted() {
            invokeCallback(this, callback, decodeFromInts(new int[]{}, 48).intern());
            if (listener != null) {
                this.listener.onRewardedVideoCompleted();
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped rewarded listener, which may be null.
            return listener;
        }

        /**
         * Shared by every decodeFromInts call. Each call passes a clone to the cipher, so this
         * array stays as it is whatever cipherBlock does with its argument.
         */
        private static int[] decodeMask = new int[] {};

        // Decodes a string packed two chars per int through the block cipher.
        private static String decodeFromInts(int[] src, int length) {
            char[] chars = new char[4];
            char[] result = new char[src.length << 1];
            int [] mask = decodeMask.clone();

            for (int idx = 0; idx < src.length; idx += 2) {
                // The shift by 16 takes the high half of the int, and the char cast on the next
                // line keeps the low half.
                chars[0] = (char) (src[idx] >> 16);
                chars[1] = (char) (src[idx]);
                chars[2] = (char) (src[idx + 1] >> 16);
                chars[3] = (char) (src[idx + 1]);

                BlockCipher.cipherBlock(chars, mask, false);

                result[idx << 1] = chars[0];
                result[(idx << 1) + 1] = chars[1];
                result[(idx << 1) + 2] = chars[2];
                result[(idx << 1) + 3] = chars[3];
            }

            // Only the first length chars are kept, so trailing chars from the last block are
            // dropped when the string is shorter than the padded result.
            return new String(result, 0, length);
        }
    }

}

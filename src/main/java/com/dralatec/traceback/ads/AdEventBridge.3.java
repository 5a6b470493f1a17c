package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps string keys to handlers over Millennial Media SDK objects: getters for AppInfo,
 * AdPlacement, CreativeInfo, VAST parser types and AdPlacementReporter parts, setters for ad
 * listeners, and resolvers that wrap listeners. Each handler casts its arguments by position, so a
 * caller must pass them in the order shown. A wrong type gives a ClassCastException, and a list
 * that is too short gives an IndexOutOfBoundsException.
 */
public final class AdEventBridge extends AbstractBridge {

    @Override
    final Map<String, Handler2> createHandlers() {
        Map<String, Handler2> handlers = new HashMap<String, Handler2>();

        // MMSDK
        handlers.put(decode(10, '\uade9', 1032).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                return AdEventBridge.getAppInfo();
            }
        });

        // AppInfo
        handlers.put(decode(9, '\ub71a', 1042).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                AppInfo appInfo = (AppInfo) args.get(0);
                return AdEventBridge.getSiteId(appInfo);
            }
        });

        // AdPlacement
        handlers.put(decode(14, '\u078b', 1051).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                AdPlacement adPlacement = (AdPlacement) args.get(0);
                return AdEventBridge.getPlacementId(adPlacement);
            }
        });

        // The CreativeInfo returned here is the object the two CreativeInfo handlers below expect
        // as argument 0.
        handlers.put(decode(15, '\0', 1065).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                AdPlacement adPlacement = (AdPlacement) args.get(0);
                return AdEventBridge.getCreativeInfo(adPlacement);
            }
        });

        // Reads the incentivized listener currently set on the placement. The handler after it
        // replaces that listener.
        handlers.put(decode(23, '\u17af', 1169).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                AdPlacement adPlacement = (AdPlacement) args.get(0);
                return AdEventBridge.getIncentivizedListener(adPlacement);
            }
        });

        // Takes two arguments: the placement first, then the listener. The setter is void, so the
        // handler always returns null, and callers should not read a value from it.
        handlers.put(decode(23, '\0', 1192).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                AdPlacement adPlacement = (AdPlacement) args.get(0);
                XIncentivizedEventListener incentivizedEventListener = (XIncentivizedEventListener) args.get(1);
                AdEventBridge.setIncentivizedListener(adPlacement, incentivizedEventListener);

                return null;
            }
        });

        // Unlike its neighbours, this takes an AdPlacement.RequestState, not an AdPlacement. Its
        // result is the AdPlacementReporter whose Bidder, DemandSource, SuperAuction and
        // PlayListItemReporter parts the handlers further down read.
        handlers.put(decode(22, '\u7a9b', 1108).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                AdPlacement.RequestState requestState = (AdPlacement.RequestState) args.get(0);
                return AdEventBridge.getAdPlacementReporter(requestState);
            }
        });

        handlers.put(decode(25, '\u6686', 1144).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                AdPlacement adPlacement = (AdPlacement) args.get(0);
                return AdEventBridge.getAdPlacementMetaDataMap(adPlacement);
            }
        });

        // CreativeInfo
        handlers.put(decode(13, '\u49b9', 1080).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                CreativeInfo creativeInfo = (CreativeInfo) args.get(0);
                return AdEventBridge.getCreativeId(creativeInfo);
            }
        });

        handlers.put(decode(15, '\0', 1093).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                CreativeInfo creativeInfo = (CreativeInfo) args.get(0);
                return AdEventBridge.getDemandSource(creativeInfo);
            }
        });

        // MMWebView.MMWebViewOptions
        handlers.put(decode(14, '\0', 1130).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                MMWebView.MMWebViewOptions mmWebViewOptions = (MMWebView.MMWebViewOptions) args.get(0);
                return AdEventBridge.isInterstitial(mmWebViewOptions);
            }
        });

        // InlineAd
        handlers.put(decode(17, '\u1009', 1215).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                InlineAd inlineAd = (InlineAd) args.get(0);
                InlineAd.InlineListener inlineAdListener = (InlineAd.InlineListener) args.get(1);
                AdEventBridge.setInlineListener(inlineAd, inlineAdListener);

                return null;
            }
        });

        // InterstitialAd
        handlers.put(decode(23, '\0', 1232).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                InterstitialAd interstitialAd = (InterstitialAd) args.get(0);
                InterstitialAd.InterstitialListener interstitialListener = (InterstitialAd.InterstitialListener) args.get(1);
                AdEventBridge.setInterstitialListener(interstitialAd, interstitialListener);

                return null;
            }
        });

        // Listeners
        handlers.put(decode(28, '\ucd14', 1255).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                XIncentivizedEventListener incentivizedEventListener = (XIncentivizedEventListener) args.get(0);
                return AdEventBridge.resolveIncentivizedListener(AdEventBridge.this, incentivizedEventListener, resultCallback);
            }
        });

        handlers.put(decode(22, '\u5908', 1283).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                InlineAd.InlineListener inlineListener = (InlineAd.InlineListener) args.get(0);
                return AdEventBridge.resolveInlineListener(AdEventBridge.this, inlineListener, resultCallback);
            }
        });

        handlers.put(decode(29, '\u1a29', 1305).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                InlineAdapter.InlineAdapterListener inAdapterListener = (InlineAdapter.InlineAdapterListener) args.get(0);
                return AdEventBridge.resolveInlineAdapterListener(AdEventBridge.this, inAdapterListener, resultCallback);
            }
        });

        handlers.put(decode(28, '\u18a0', 1334).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                InterstitialAd.InterstitialListener interstitialListener = (InterstitialAd.InterstitialListener) args.get(0);
                return AdEventBridge.resolveInterstitialListener(AdEventBridge.this, interstitialListener, resultCallback);
            }
        });

        handlers.put(decode(35, '\0', 1362).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                InterstitialAdapter.InterstitialAdapterListener interstitialAdapterListener = (InterstitialAdapter.InterstitialAdapterListener) args.get(0);
                return AdEventBridge.resolveInterstitialAdapterListener(AdEventBridge.this, interstitialAdapterListener, resultCallback);
            }
        });

        handlers.put(decode(25, '\0', 1397).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                MMWebView.MMWebViewListener mmWebViewListener = (MMWebView.MMWebViewListener) args.get(0);
                return AdEventBridge.resolveMmWebListener(AdEventBridge.this, mmWebViewListener, resultCallback);
            }
        });

        // Same pattern as the other resolvers, but for listeners of bid requests.
        handlers.put(decode(26, '\u941d', 1422).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                BidRequestListener listener = (BidRequestListener) args.get(0);

                return AdEventBridge.resolveBidRequestListener(AdEventBridge.this, listener, resultCallback);
            }
        });

        handlers.put(decode(30, '\0', 1448).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                VPAIDWebView.VPAIDVideoViewListener listener = (VPAIDWebView.VPAIDVideoViewListener) args.get(0);

                return AdEventBridge.resolveVpaidListener(AdEventBridge.this, listener, resultCallback);
            }
        });

        handlers.put(decode(29, '\0', 1478).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                VASTVideoView.VASTVideoViewListener listener = (VASTVideoView.VASTVideoViewListener) args.get(0);

                return AdEventBridge.resolveVastListener(AdEventBridge.this, listener, resultCallback);
            }
        });

        // VAST
        handlers.put(decode(12, '\0', 1507).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                VASTParser.Ad vastAd = (VASTParser.Ad) args.get(0);
                return AdEventBridge.getAdCreatives(vastAd);
            }
        });

        handlers.put(decode(11, '\0', 1519).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                VASTParser.Creative vastCreative = (VASTParser.Creative) args.get(0);
                return AdEventBridge.getLinearAd(vastCreative);
            }
        });

        handlers.put(decode(15, '\0', 1530).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                VASTParser.Creative vastCreative = (VASTParser.Creative) args.get(0);
                return AdEventBridge.getCreativeCompanions(vastCreative);
            }
        });

        handlers.put(decode(26, '\0', 1545).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                VASTParser.CompanionAd companionAd = (VASTParser.CompanionAd) args.get(0);
                return AdEventBridge.getCompanionValue(companionAd);
            }
        });

        handlers.put(decode(27, '\u45ba', 1571).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                VASTParser.CompanionAd companionAd = (VASTParser.CompanionAd) args.get(0);
                return AdEventBridge.getCompanionTrackers(companionAd);
            }
        });

        handlers.put(decode(14, '\uc073', 1598).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                VASTParser.LinearAd linearAd = (VASTParser.LinearAd) args.get(0);
                return AdEventBridge.getLinearVideoClicks(linearAd);
            }
        });

        handlers.put(decode(8, '\0', 1612).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                VASTParser.LinearAd linearAd = (VASTParser.LinearAd) args.get(0);
                return AdEventBridge.getLinearTrackers(linearAd);
            }
        });

        // The VASTParser.IconClicks handlers below take an IconClicks object as argument 0, not
        // the Icon itself.
        handlers.put(decode(13, '\0', 1620).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                VASTParser.Icon icon = (VASTParser.Icon) args.get(0);
                return AdEventBridge.getIconClicks(icon);
            }
        });

        handlers.put(decode(25, '\0', 1633).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                VASTParser.IconClicks iconClicks = (VASTParser.IconClicks) args.get(0);
                return AdEventBridge.getIconClickThrough(iconClicks);
            }
        });

        handlers.put(decode(30, '\ub4a6', 1658).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                VASTParser.IconClicks iconClicks = (VASTParser.IconClicks) args.get(0);
                return AdEventBridge.getIconClickTrackers(iconClicks);
            }
        });

        handlers.put(decode(13, '\0', 1688).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                VASTParser.LinearAd linearAd = (VASTParser.LinearAd) args.get(0);
                return AdEventBridge.getLinearMediaFiles(linearAd);
            }
        });

        handlers.put(decode(15, '\u392c', 1701).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                VASTParser.MediaFile mediaFile = (VASTParser.MediaFile) args.get(0);
                return AdEventBridge.getMediaFileUrl(mediaFile);
            }
        });

        handlers.put(decode(26, '\u6e8f', 1716).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                VASTParser.VideoClicks videoClicks = (VASTParser.VideoClicks) args.get(0);
                return AdEventBridge.getVideoClickThrough(videoClicks);
            }
        });

        handlers.put(decode(20, '\u15e5', 1742).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                VASTParser.VideoClicks videoClicks = (VASTParser.VideoClicks) args.get(0);
                return AdEventBridge.getVideoClickTrackers(videoClicks);
            }
        });

        handlers.put(decode(18, '\ubf04', 1762).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                VASTParser.VideoClicks videoClicks = (VASTParser.VideoClicks) args.get(0);
                return AdEventBridge.getVideoCustomClicks(videoClicks);
            }
        });

        // The ButtonClicks handlers below take a ButtonClicks object as argument 0, not the
        // Button.
        handlers.put(decode(15, '\u8332', 1780).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                VASTParser.Button button = (VASTParser.Button) args.get(0);
                return AdEventBridge.getButtonClicks(button);
            }
        });

        handlers.put(decode(27, '\ua409', 1795).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                VASTParser.ButtonClicks buttonClicks = (VASTParser.ButtonClicks) args.get(0);
                return AdEventBridge.getButtonClickThrough(buttonClicks);
            }
        });

        handlers.put(decode(32, '\0', 1822).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                VASTParser.ButtonClicks buttonClicks = (VASTParser.ButtonClicks) args.get(0);
                return AdEventBridge.getButtonClickTrackers(buttonClicks);
            }
        });

        handlers.put(decode(32, '\0', 1822).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                VASTParser.ButtonClicks buttonClicks = (VASTParser.ButtonClicks) args.get(0);
                return AdEventBridge.getButtonClickTrackers(buttonClicks);
            }
        });

        // AdPlacementReporter

        handlers.put(decode(13, '\0', 1854).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                AdPlacementReporter.Bidder bidder = (AdPlacementReporter.Bidder) args.get(0);
                return AdEventBridge.getBidderId(bidder);
            }
        });

        handlers.put(decode(14, '\u0f0e', 1867).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                AdPlacementReporter.Bidder bidder = (AdPlacementReporter.Bidder) args.get(0);
                return AdEventBridge.getBidderToken(bidder);
            }
        });

        handlers.put(decode(18, '\0', 1881).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                AdPlacementReporter.DemandSource demandSource = (AdPlacementReporter.DemandSource) args.get(0);
                return AdEventBridge.getDemandSourceName(demandSource);
            }
        });

        handlers.put(decode(19, '\0', 1899).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                AdPlacementReporter.DemandSource demandSource = (AdPlacementReporter.DemandSource) args.get(0);
                return AdEventBridge.getDemandSourceId(demandSource);
            }
        });

        handlers.put(decode(22, '\0', 1918).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                AdPlacementReporter.SuperAuction superAuction = (AdPlacementReporter.SuperAuction) args.get(0);
                return AdEventBridge.getSuperAuctionBids(superAuction);
            }
        });

        handlers.put(decode(28, '\u45e5', 1940).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                AdPlacementReporter.SuperAuction superAuction = (AdPlacementReporter.SuperAuction) args.get(0);
                return AdEventBridge.getSuperAuctionWinners(superAuction);
            }
        });

        handlers.put(decode(29, '\u7ac6', 1968).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                AdPlacementReporter.PlayListItemReporter indexItemReporter = (AdPlacementReporter.PlayListItemReporter) args.get(0);
                return AdEventBridge.getPlayListItemName(indexItemReporter);
            }
        });

        handlers.put(decode(28, '\u52c1', 1997).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                AdPlacementReporter.PlayListItemReporter indexItemReporter = (AdPlacementReporter.PlayListItemReporter) args.get(0);
                return AdEventBridge.getPlayListItemId(indexItemReporter);
            }
        });

        handlers.put(decode(35, '\u3031', 2025).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                AdPlacementReporter.PlayListItemReporter indexItemReporter = (AdPlacementReporter.PlayListItemReporter) args.get(0);
                return AdEventBridge.getPlayListItemAuction(indexItemReporter);
            }
        });

        // VASTParser.Ad

        handlers.put(decode(14, '\u79ec', 2060).intern(), new Handler2() {
            @Override
            public final Object invoke(List<Object> args, ResultCallback resultCallback) {
                VASTParser.Ad ad = (VASTParser.Ad) args.get(0);
                return AdEventBridge.getAdTrackers(ad);
            }
        });

        int i1 = nextStateIndex + 17;
        // Worked example: with nextStateIndex = 120, i1 = 137 and cursor becomes 9.
        cursor = i1 % 128;
        int i2 = i1 % 2;
        return handlers;
    }

    // Counters advanced on every call of the accessors below.
    private static int cursor;
    /**
     * Starts at 1 while cursor starts at 0. Both are only ever assigned a non-negative sum taken
     * mod 128, so they always stay within 0..127.
     */
    private static int nextStateIndex = 1;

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
                ((AdEventBridge) null).superHashCode();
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
                ((AdEventBridge) null).superHashCode();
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
}

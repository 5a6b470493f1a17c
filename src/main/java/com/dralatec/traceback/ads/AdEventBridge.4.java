package com.dralatec.traceback.ads;

import com.millennialmedia.BidRequestListener;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.List;

/**
 * Static helpers that wrap each ad listener type in an inner-class wrapper tied to a given bridge
 * and context, and that read single fields from VASTParser and AdPlacementReporter objects. Every
 * helper also steps the two counters below.
 */
public final class AdEventBridge extends AdTracker {

    // Counters stepped on every call; some parity states take deliberate fault paths.
    private static int flowCounter;
    /**
     * flowState starts at 1 and flowCounter at 0. Each helper sets one counter from the other plus
     * a constant below 128, then takes mod 128, so both stay in 0..127 and cannot overflow.
     */
    private static int flowState = 1;
    private static char[] keyChars;
    private static long cipherKey;

    static XIncentivizedEventListener wrapIncentivizedEventListener(AdEventBridge bridge, XIncentivizedEventListener listener, ListenerContext context) {
        // The inner-class creation needs a non-null bridge, or it throws NullPointerException
        // before any counter changes.
        IncentivizedEventListenerWrapper wrapper = bridge.new IncentivizedEventListenerWrapper(listener, context);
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
    static Object wrapInlineListener(AdEventBridge bridge, InlineAd.InlineListener listener, ListenerContext context) {
        InlineListenerWrapper wrapper = bridge.new InlineListenerWrapper(listener, context);
        int step = flowCounter + 35;
        // Worked example from the initial state: flowCounter 0 gives step 35, and flowState
        // becomes 35.
        flowState = step % 128;
        return wrapper;
    }

    static Object wrapInlineAdapterListener(AdEventBridge bridge, InlineAdapter.InlineAdapterListener listener, ListenerContext context) {
        InlineAdapterListenerWrapper wrapper = bridge.new InlineAdapterListenerWrapper(listener, context);
        int step = flowCounter + 27;
        flowState = step % 128;
        return wrapper;
    }

    static Object wrapInterstitialListener(AdEventBridge bridge, InterstitialAd.InterstitialListener listener, ListenerContext context) {
        InterstitialListenerWrapper wrapper = bridge.new InterstitialListenerWrapper(listener, context);
        int step = flowCounter + 117;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((AdEventBridge) null).super$hashCode();
        }
        return wrapper;
    }

    static Object wrapInterstitialAdapterListener(AdEventBridge bridge, InterstitialAdapter.InterstitialAdapterListener listener, ListenerContext context) {
        InterstitialAdapterListenerWrapper wrapper = bridge.new InterstitialAdapterListenerWrapper(listener, context);
        int step = flowCounter + 63;
        flowState = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return wrapper;
    }

    static Object wrapWebViewListener(AdEventBridge bridge, MMWebView.MMWebViewListener listener, ListenerContext context) {
        WebViewListenerWrapper wrapper = bridge.new WebViewListenerWrapper(listener, context);
        int step = flowCounter + 105;
        flowState = step % 128;
        return wrapper;
    }

    static Object wrapBidRequestListener(AdEventBridge bridge, BidRequestListener listener, ListenerContext context) {
        BidRequestListenerWrapper wrapper = bridge.new BidRequestListenerWrapper(listener, context);
        int step = flowState + 83;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            return wrapper;
        }
        int fault = 63 / 0;
        return wrapper;
    }

    static Object wrapVpaidVideoViewListener(AdEventBridge bridge, VPAIDWebView.VPAIDVideoViewListener listener, ListenerContext context) {
        VpaidVideoViewListenerWrapper wrapper = bridge.new VpaidVideoViewListenerWrapper(listener, context);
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
    static Object wrapVastVideoViewListener(AdEventBridge bridge, VASTVideoView.VASTVideoViewListener listener, ListenerContext context) {
        VastVideoViewListenerWrapper wrapper = bridge.new VastVideoViewListenerWrapper(listener, context);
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
     * "throw rethrow$(e)". The method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

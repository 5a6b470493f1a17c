/*
 * Lets an agent reach a set of Fyber ad SDK types by name and hooks the SDK's callbacks so the
 * agent sees their events. findClass turns a name into one of the SDK classes or inner wrapper
 * classes. createHandlers builds a table of named CallHandler entries that read fields of ads and
 * currency responses, turn enum names back into SDK constants, or wrap a listener in one of the
 * four inner wrappers. Each wrapper callback first hands its event to the bridge's invokeCallback
 * and then forwards it to the wrapped listener, if there is one. Every name comes from
 * decodeString over a 1616-char table that the static block fills at class load, and the static
 * guard counters shared by these methods decide which branch each one takes.
 */
package com.dralatec.traceback.ads;

import android.content.Intent;

import com.fyber.Fyber;
import com.fyber.ads.Ad;
import com.fyber.ads.AdFormat;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.interstitials.InterstitialActivity;
import com.fyber.ads.interstitials.InterstitialAd;
import com.fyber.ads.ofw.OfferWallActivity;
import com.fyber.ads.videos.RewardedVideoActivity;
import com.fyber.ads.videos.mediation.TPNVideoEvent;
import com.fyber.ads.videos.mediation.TPNVideoValidationResult;
import com.fyber.cache.OnVideoCachedListener;
import com.fyber.currency.VirtualCurrencyErrorResponse;
import com.fyber.currency.VirtualCurrencyResponse;
import com.fyber.mediation.MediationUserActivityListener;
import com.fyber.reporters.AdvertiserReporter;
import com.fyber.reporters.InstallReporter;
import com.fyber.reporters.Reporter;
import com.fyber.reporters.RewardedActionReporter;
import com.fyber.requesters.AdRequestCallback;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.VirtualCurrencyCallback;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FyberBridge extends AbstractBridge {

    // Branch guard counters: guardOdd always stays odd and guardEven always stays even.
    private static int guardEven;
    /**
     * Starts at 1, so the first sum of guardOdd and an odd constant is even. Every write to
     * guardEven adds an odd constant to guardOdd, and every write to guardOdd adds one to
     * guardEven. Taking % 128 of a non-negative value keeps its parity, so the rule stated above
     * holds however the calls interleave.
     */
    private static int guardOdd = 1;
    /**
     * Packed character table indexed by every outer decodeString call. The offsets used by
     * findClass, createHandlers and the four parse methods lie end to end from 0 up to 1616, the
     * table's length.
     */
    private static char[] stringData;
    /**
     * Mixed into each decoded char as i * stringKey, so the mask changes with the position.
     */
    private static long stringKey;

    static {
        // Runs once at class load, so the table and key are set before the first decodeString
        // call.
        try {
            // The size matches where the last entry ends: it starts at offset 1581 and spans 35
            // chars, giving 1616.
            char[] data = new char[1616];
            // asCharBuffer reads the bytes two at a time as chars in the buffer's default
            // big-endian order. get then copies 1616 of them, and it throws if fewer are
            // available.
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(data, 0, 1616);
            stringData = data;
            stringKey = 8676861346503592020L;
        } catch (Throwable t) {
            // Any failure, checked or not, leaves the block through sneakyThrow without a throws
            // clause. A throw from a static initializer stops the class from initializing.
            throw sneakyThrow(t);
        }
    }

    /**
     * Passes period and agent on to AbstractBridge. The bridge has no instance fields of its own,
     * and the wrappers reach it through their bridge field.
     */
    public FyberBridge(String period, IAgent agent) {
        super(period, agent);
    }

    /**
     * Resolves a name in two steps, like a string switch. The first switch narrows by hashCode and
     * confirms with equals against the decoded name, so a colliding hash still yields -1. The
     * second switch maps the resulting index to a class. For example, a name matching the entry at
     * offset 0 hits case 68348604, leaves index at 0 and returns Fyber.class. An unknown name
     * returns null.
     */
    @Override
    final Class findClass(String name) {
        // A null name throws NullPointerException here, before any table lookup.
        int hashCode = name.hashCode();
        int one = 1;
        // Starts at 0 so that the Fyber case, which only breaks on a match, selects index 0
        // without assigning it.
        int index = 0;
        switch (hashCode) {
            case -2030618966:
                if (name.equals(decodeString(35, '\0', 182).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -2015334886:
                // A match gives 64, which fails the != 64 test, so index becomes 14 and
                // AdFormat.class is returned. No match gives -1.
                if ((name.equals(decodeString(8, '\u3c4f', 296).intern()) ? 64 : 98) != 64) {
                    index = -1;
                    break;
                }
                index = 14;
                break;
            case -1845392259:
                if (name.equals(decodeString(23, '\0', 408).intern())) {
                    // guardOdd is odd, so odd plus 27 is even and index is set to 1. The next test
                    // then moves it to 21, and this name returns VirtualCurrencyResponse.class.
                    int guard = guardOdd + 27;
                    guardEven = guard % 128;
                    if (guard % 2 == 0) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 9;
                        break;
                    }
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case -1704786309:
                if (name.equals(decodeString(20, '\u20af', 34).intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -1677289343:
                if (name.equals(decodeString(23, '\0', 249).intern())) {
                    // guardOdd plus 41 is even, so the odd branch is skipped and index is 10,
                    // giving VirtualCurrencyCallback.class.
                    int guard = guardOdd + 41;
                    guardEven = guard % 128;
                    if (guard % 2 != 0) {
                        index = 25;
                        break;
                    }
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -1590466717:
                if (name.equals(decodeString(42, '\0', 123).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -1218674746:
                if (name.equals(decodeString(29, '\uc912', 5).intern())) {
                    // The counters move, but index is set to 1 either way, so this name returns
                    // MediationUserActivityListener.class.
                    int guard = guardEven + 115;
                    guardOdd = guard % 128;
                    int parity = guard % 2;
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -1069386728:
                if (name.equals(decodeString(31, '\u7c56', 457).intern())) {
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case -590903476:
                if (name.equals(decodeString(18, '\0', 353).intern())) {
                    // guardEven plus 91 is odd, so index is 18 and the name resolves to
                    // AdvertiserReporter.class.
                    int guard = guardEven + 91;
                    guardOdd = guard % 128;
                    if (guard % 2 == 0) {
                        index = 16;
                        break;
                    }
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case -362395391:
                if (name.equals(decodeString(8, '\uafd2', 272).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case -323208911:
                if (name.equals(decodeString(17, '\ub3f9', 232).intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case -201835610:
                {
                    // A match gives 19, so the method does not exit here. guardOdd plus 103 is
                    // even, the ternary picks 75, and index is 25, giving
                    // RequestCallbackWrapper.class.
                    if ((name.equals(decodeString(17, '\u4d88', 488).intern()) ? 19 : 98) != 19) {
                        index = -1;
                        break;
                    }
                    int guard = guardOdd + 103;
                    guardEven = guard % 128;
                    if ((guard % 2 != 0 ? 50 : 75) != 75) {
                        index = 112;
                        break;
                    }
                    index = 25;
                    break;
                }
            case -196693421:
                // A match gives 84, which differs from 97, so index is 27 and the result is
                // VirtualCurrencyCallbackWrapper.class.
                if ((name.equals(decodeString(25, '\ucaa5', 524).intern()) ? 84 : 97) != 97) {
                    index = 27;
                    break;
                }
                index = -1;
                break;
            case -181896420:
                if (name.equals(decodeString(21, '\0', 102).intern())) {
                    // Index 4 shares RewardedVideoActivity.class with index 5, which comes from a
                    // different name.
                    int guard = guardEven + 63;
                    guardOdd = guard % 128;
                    int parity = guard % 2;
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 2115:
                // The entry at offset 280 is only two chars long, and a match returns Ad.class.
                if (name.equals(decodeString(2, '\u5290', 280).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 68348604:
                // A match breaks without assigning, so index keeps its start value of 0 and
                // Fyber.class is returned.
                if (name.equals(decodeString(5, '\0', 0).intern())) {
                    break;
                }
                index = -1;
                break;
            case 76098108:
                if (name.equals(decodeString(5, '\u81a2', 452).intern())) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case 320151695:
                if (name.equals(decodeString(14, '\0', 282).intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case 373332099:
                if (name.equals(decodeString(19, '\0', 505).intern())) {
                    // guardEven plus 41 is odd, so the ternary yields one, index is 26, and the
                    // result is AdRequestCallbackWrapper.class.
                    int guard = guardEven + 41;
                    guardOdd = guard % 128;
                    if ((guard % 2 == 0 ? 0 : one) != 0) {
                        index = 26;
                        break;
                    }
                    index = 33;
                    break;
                }
                index = -1;
                break;
            case 489039313:
                // The test is inverted: a match yields 0, so the method does not exit, and index
                // becomes 15 for TPNVideoEvent.class.
                if ((name.equals(decodeString(13, '\u9c2f', 304).intern()) ? 0 : one) != 0) {
                    index = -1;
                    break;
                }
                index = 15;
                break;
            case 701989717:
                // A match yields 70, which differs from 13, so index is 6 and the name resolves to
                // OfferWallActivity.class, the same class as index 7.
                if ((name.equals(decodeString(17, '\u20eb', 165).intern()) ? 70 : 13) != 13) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 737393874:
                if (name.equals(decodeString(21, '\0', 431).intern())) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case 744682079:
                if (name.equals(decodeString(24, '\0', 317).intern())) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case 1059150716:
                // A match yields 19, which differs from 86, so index is 19 and
                // InstallReporter.class is returned.
                if ((name.equals(decodeString(15, '\0', 371).intern()) ? 19 : 86) != 86) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case 1171191775:
                // With the negation, a match yields one and sets index 3, which shares
                // InterstitialActivity.class with index 2.
                if ((!name.equals(decodeString(48, '\0', 54).intern()) ? 0 : one) != 0) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 1419784148:
                if (name.equals(decodeString(15, '\u61e9', 217).intern())) {
                    // guardOdd plus 1 is even, so index is 8 and the result is
                    // RequestCallback.class.
                    int guard = guardOdd + 1;
                    guardEven = guard % 128;
                    if (guard % 2 != 0) {
                        index = 67;
                        break;
                    }
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 1443529945:
                if (name.equals(decodeString(12, '\0', 341).intern())) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case 2088355077:
                if (name.equals(decodeString(22, '\u93de', 386).intern())) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            // Any hash not listed lands here. Index -1 reaches the default of the second switch,
            // and findClass returns null.
            default:
                index = -1;
                break;
        }
        // Several indexes share a class: 2 and 3, 4 and 5, and 6 and 7 each come from two distinct
        // names.
        switch (index) {
            case 0:
                return Fyber.class;
            case 1:
                return MediationUserActivityListener.class;
            case 2:
            case 3:
                return InterstitialActivity.class;
            case 4:
            case 5:
                return RewardedVideoActivity.class;
            case 6:
            case 7:
                return OfferWallActivity.class;
            case 8:
                {
                    Class<RequestCallback> type = RequestCallback.class;
                    // The counter update does not change the returned type.
                    int guard = guardOdd + 13;
                    guardEven = guard % 128;
                    int parity = guard % 2;
                    return type;
                }
            case 9:
                return AdRequestCallback.class;
            case 10:
                return VirtualCurrencyCallback.class;
            case 11:
                return Reporter.class;
            case 12:
                return Ad.class;
            case 13:
                return InterstitialAd.class;
            case 14:
                return AdFormat.class;
            case 15:
                return TPNVideoEvent.class;
            case 16:
                return TPNVideoValidationResult.class;
            case 17:
                return RequestError.class;
            case 18:
                return AdvertiserReporter.class;
            case 19:
                return InstallReporter.class;
            case 20:
                return RewardedActionReporter.class;
            case 21:
                return VirtualCurrencyResponse.class;
            case 22:
                return OnVideoCachedListener.class;
            case 23:
                {
                    Class<Offer> type = Offer.class;
                    // guardOdd plus 59 is even, so the inner branch is skipped and Offer.class is
                    // returned directly.
                    int guard = guardOdd + 59;
                    guardEven = guard % 128;
                    if (guard % 2 != 0) {
                        try {
                            int length = ((Object[]) null).length;
                            return type;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    return type;
                }
            case 24:
                // Indexes 24 to 27 return the inner wrapper classes. findClass serves them by name
                // in the same way as the SDK types.
                return UserActivityListenerWrapper.class;
            case 25:
                return RequestCallbackWrapper.class;
            case 26:
                return AdRequestCallbackWrapper.class;
            case 27:
                return VirtualCurrencyCallbackWrapper.class;
            default:
                return null;
        }
    }

    /**
     * Builds a new HashMap on each call, keyed by names decoded from consecutive slices of the
     * table. Each offset is the previous offset plus its length: 549 plus 11 gives 560, and 560
     * plus 14 gives 574. Each handler reads only params.get(0), casts it to the type its helper
     * expects and returns the helper's result. An empty list or an argument of another type throws
     * at that get or cast.
     */
    @Override
    final Map<String, CallHandler> createHandlers() {
        Map<String, CallHandler> handlerMap = new HashMap<>();
        // The anonymous handlers capture this reference, so the wrap helpers receive the bridge
        // that built the table.
        FyberBridge bridge = this;

        handlerMap.put(decodeString(11, '\0', 549).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, ResultCallback cb) {
                return FyberBridge.getAdFormat((Ad) params.get(0));
            }
        });

        handlerMap.put(decodeString(14, '\0', 560).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, ResultCallback cb) {
                return FyberBridge.getPlacementId((Ad) params.get(0));
            }
        });

        handlerMap.put(decodeString(8, '\u6641', 574).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, ResultCallback cb) {
                return FyberBridge.canStart((Ad) params.get(0));
            }
        });

        handlerMap.put(decodeString(15, '\uda09', 582).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, ResultCallback cb) {
                // This handler and the three after it return null for names the parse methods do
                // not list.
                return FyberBridge.parseAdFormat((String) params.get(0));
            }
        });

        handlerMap.put(decodeString(20, '\u900b', 597).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, ResultCallback cb) {
                return FyberBridge.parseVideoEvent((String) params.get(0));
            }
        });

        handlerMap.put(decodeString(31, '\u3cb6', 617).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, ResultCallback cb) {
                return FyberBridge.parseValidationResult((String) params.get(0));
            }
        });

        handlerMap.put(decodeString(19, '\0', 648).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, ResultCallback cb) {
                return FyberBridge.parseRequestError((String) params.get(0));
            }
        });

        handlerMap.put(decodeString(15, '\0', 667).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, ResultCallback cb) {
                // The double from getDeltaOfCoins is boxed when returned as Object.
                return FyberBridge.getDeltaOfCoins((VirtualCurrencyResponse) params.get(0));
            }
        });

        handlerMap.put(decodeString(13, '\ud169', 682).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, ResultCallback cb) {
                return FyberBridge.getCurrencyId((VirtualCurrencyResponse) params.get(0));
            }
        });

        handlerMap.put(decodeString(15, '\0', 695).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, ResultCallback cb) {
                return FyberBridge.getCurrencyName((VirtualCurrencyResponse) params.get(0));
            }
        });

        handlerMap.put(decodeString(23, '\u9fa2', 710).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, ResultCallback cb) {
                // The wrapper keeps cb, so the SDK events it later sees are reported with this
                // call's ResultCallback.
                return FyberBridge.wrapRequestCallback(bridge, (RequestCallback) params.get(0), cb);
            }
        });

        handlerMap.put(decodeString(25, '\0', 733).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, ResultCallback cb) {
                // Same pattern as the entry above, for ad request callbacks whose success event
                // carries an Ad.
                return FyberBridge.wrapAdRequestCallback(bridge, (AdRequestCallback) params.get(0), cb);
            }
        });

        handlerMap.put(decodeString(31, '\0', 758).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, ResultCallback cb) {
                return FyberBridge.wrapVirtualCurrencyCallback(bridge, (VirtualCurrencyCallback) params.get(0), cb);
            }
        });

        // The last entry starts at 789 and spans 37 chars, ending at 826, where parseAdFormat's
        // names begin.
        handlerMap.put(decodeString(37, '\u4b19', 789).intern(), new CallHandler() {
            @Override
            public final Object handle(List<Object> params, ResultCallback cb) {
                return FyberBridge.wrapUserActivityListener(bridge, (MediationUserActivityListener) params.get(0), cb);
            }
        });

        // Only the counters change after the puts. The map is returned as built, with fourteen
        // entries when all decoded keys differ.
        int guard = guardOdd + 109;
        guardEven = guard % 128;
        int parity = guard % 2;
        return handlerMap;
    }

    /**
     * Returns the SDK's RELEASE_VERSION_STRING constant. guardEven plus 69 is odd, so the ternary
     * gives 1 and the direct return is taken.
     */
    @Override
    public final String getSdkVersion() {
        int guard = guardOdd + 17;
        guardEven = guard % 128;
        int parity = guard % 2;
        String version = Fyber.RELEASE_VERSION_STRING;
        int nextGuard = guardEven + 69;
        guardOdd = nextGuard % 128;
        if ((nextGuard % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((FyberBridge) null).superHashCode();
                return version;
            } catch (Throwable t) {
                throw t;
            }
        }
        return version;
    }

    /**
     * Returns ad.getAdFormat(), and a null ad throws NullPointerException. guardEven plus 111 is
     * odd, so the ternary is 0 and the plain return runs.
     */
    static AdFormat getAdFormat(Ad ad) {
        int guard = guardOdd + 61;
        guardEven = guard % 128;
        int parity = guard % 2;
        AdFormat adFormat = ad.getAdFormat();
        int nextGuard = guardEven + 111;
        guardOdd = nextGuard % 128;
        if ((nextGuard % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return adFormat;
            } catch (Throwable t) {
                throw t;
            }
        }
        return adFormat;
    }

    /**
     * guardOdd plus 21 is even, so marker is 54 and the ad's placement id is returned as read.
     */
    static String getPlacementId(Ad ad) {
        int guard = guardOdd + 21;
        guardEven = guard % 128;
        int marker = guard % 2 != 0 ? 88 : 54;
        String placementId = ad.getPlacementId();
        if (marker == 88) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return placementId;
    }

    /**
     * Asks the ad whether it can start. guardOdd plus 113 is even, so marker is 89 and the boolean
     * is returned as read, to be boxed by the handler that calls it.
     */
    static boolean canStart(Ad ad) {
        int guard = guardOdd + 113;
        guardEven = guard % 128;
        int marker = guard % 2 != 0 ? 67 : 89;
        boolean canStart = ad.canStart();
        if (marker == 67) {
            try {
                int trap = 2 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return canStart;
    }

    /**
     * Turns one of five names, stored at offsets 826 to 925, into an AdFormat constant, using the
     * same hash-then-equals steps as findClass. Indexes 0 to 4 give OFFER_WALL, REWARDED_VIDEO,
     * INTERSTITIAL, BANNER and UNKNOWN. Any other name gives null, and a null name throws at
     * hashCode.
     */
    static Enum parseAdFormat(String name) {
        int index = -1;
        int hashCode = name.hashCode();
        int zero = 0;
        switch (hashCode) {
            case -1985425064:
                if (name.equals(decodeString(16, '\0', 892).intern())) {
                    // Only the counters move here. index 3 then yields AdFormat.BANNER.
                    int guard = guardEven + 55;
                    guardOdd = guard % 128;
                    int parity = guard % 2;
                    index = 3;
                }
                break;
            case -1366515842:
                // Double negation: a match yields zero, which is not 1, so index is 4 and the
                // result is AdFormat.UNKNOWN.
                if ((!name.equals(decodeString(17, '\u0ff6', 908).intern()) ? 1 : zero) != 1) {
                    int guard = guardEven + 7;
                    guardOdd = guard % 128;
                    int parity = guard % 2;
                    index = 4;
                }
                break;
            case -987206890:
                // As above: a match leaves the ternary at zero and sets index 1 for
                // REWARDED_VIDEO.
                if ((!name.equals(decodeString(24, '\ud50f', 846).intern()) ? 1 : zero) != 1) {
                    index = 1;
                }
                break;
            case 684612696:
                // A match yields 1, so the break is skipped and index becomes 2, giving
                // INTERSTITIAL. No match breaks with index still -1.
                if ((name.equals(decodeString(22, '\0', 870).intern()) ? 1 : 52) != 1) {
                    break;
                }
                index = 2;
                break;
            case 1152290329:
                if (name.equals(decodeString(20, '\0', 826).intern())) {
                    index = 0;
                }
                break;
            default:
                break;
        }
        // The nested tests act as a switch on index. A value of -1 fails every test and returns
        // null.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            return null;
                        }
                        return AdFormat.UNKNOWN;
                    }
                    return AdFormat.BANNER;
                }
                return AdFormat.INTERSTITIAL;
            }
            return AdFormat.REWARDED_VIDEO;
        }
        return AdFormat.OFFER_WALL;
    }

    /**
     * Maps seven names, stored at offsets 925 to 1074, to TPNVideoEvent constants. Indexes 0 to 6
     * give Started, Aborted, Finished, Closed, NoVideo, Timeout and AdapterNotIntegrated. An
     * unknown name gives null, and a null name throws at hashCode.
     */
    static Enum parseVideoEvent(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case -1637284634:
                // A match yields 82, so the break is skipped and index becomes 4, NoVideo.
                if ((name.equals(decodeString(20, '\ubc30', 1001).intern()) ? 82 : 29) != 82) {
                    break;
                }
                index = 4;
                break;
            case -1396968395:
                {
                    // A match yields 48 and sets index 3, Closed. The counter update after it does
                    // not change the index.
                    if ((name.equals(decodeString(18, '\ufe38', 983).intern()) ? 48 : 57) != 48) {
                        break;
                    }
                    index = 3;
                    int guard = guardOdd + 121;
                    guardEven = guard % 128;
                    int parity = guard % 2;
                    break;
                }
            case 71647483:
                if (name.equals(decodeString(20, '\u293c', 963).intern())) {
                    index = 2;
                }
                break;
            case 954188344:
                if (name.equals(decodeString(34, '\0', 1040).intern())) {
                    index = 6;
                }
                break;
            case 1174898360:
                if (name.equals(decodeString(19, '\uf044', 925).intern())) {
                    int guard = guardOdd + 59;
                    guardEven = guard % 128;
                    // guardOdd plus 59 is even, so the ternary gives 1, the branch for index 1 is
                    // skipped, and index is 0, Started.
                    if ((guard % 2 != 0 ? 0 : 1) != 1) {
                        index = 1;
                        break;
                    }
                    index = 0;
                }
                break;
            case 1758172056:
                if (name.equals(decodeString(19, '\0', 1021).intern())) {
                    int guard = guardOdd + 79;
                    guardEven = guard % 128;
                    // guardOdd plus 79 is even, so index is 5 and this name maps to Timeout, not
                    // NoVideo.
                    if (guard % 2 != 0) {
                        index = 4;
                        break;
                    }
                    index = 5;
                }
                break;
            case 1877305862:
                // A match yields 2, so index becomes 1 for Aborted.
                if ((name.equals(decodeString(19, '\0', 944).intern()) ? 2 : 25) != 2) {
                    break;
                }
                index = 1;
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return TPNVideoEvent.Started;
            case 1:
                return TPNVideoEvent.Aborted;
            case 2:
                return TPNVideoEvent.Finished;
            case 3:
                return TPNVideoEvent.Closed;
            case 4:
                {
                    TPNVideoEvent event = TPNVideoEvent.NoVideo;
                    // guardEven plus 63 is odd, so the inner branch is skipped and NoVideo is
                    // returned.
                    int guard = guardEven + 63;
                    guardOdd = guard % 128;
                    if (guard % 2 == 0) {
                        try {
                            int trap = 47 / 0;
                            return event;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    return event;
                }
            case 5:
                return TPNVideoEvent.Timeout;
            case 6:
                return TPNVideoEvent.AdapterNotIntegrated;
            default:
                return null;
        }
    }

    /**
     * Same steps for TPNVideoValidationResult, over names at offsets 1074 to 1314. Indexes 0 to 6
     * give AdapterNotIntegrated, NoVideoAvailable, Timeout, NetworkError, DiskError, Error and
     * Success. An unknown name gives null.
     */
    static Enum parseValidationResult(String name) {
        int index = -1;
        int hashCode = name.hashCode();
        int one = 1;
        switch (hashCode) {
            case -1220005528:
                if (name.equals(decodeString(29, '\0', 1254).intern())) {
                    index = 5;
                }
                break;
            case -1110132745:
                {
                    // A match yields 0, so the method continues. guardEven plus 123 is odd, the
                    // ternary gives 52, and index is 3, NetworkError.
                    if ((name.equals(decodeString(37, '\0', 1183).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    int guard = guardEven + 123;
                    guardOdd = guard % 128;
                    if ((guard % 2 == 0 ? 91 : 52) != 52) {
                        index = 4;
                        break;
                    }
                    index = 3;
                    break;
                }
            case -655102755:
                // A match sets index 1, NoVideoAvailable, after the counter update.
                if (name.equals(decodeString(32, '\0', 1120).intern())) {
                    int guard = guardEven + 73;
                    guardOdd = guard % 128;
                    int parity = guard % 2;
                    index = 1;
                }
                break;
            case -377623057:
                if (name.equals(decodeString(46, '\0', 1074).intern())) {
                    index = 0;
                }
                break;
            case -287423645:
                // A match yields 97, which is not 69, so index is 6, Success.
                if ((name.equals(decodeString(31, '\0', 1283).intern()) ? 97 : 69) != 69) {
                    int guard = guardEven + 61;
                    guardOdd = guard % 128;
                    int parity = guard % 2;
                    index = 6;
                }
                break;
            case 265834689:
                if (name.equals(decodeString(31, '\0', 1152).intern())) {
                    index = 2;
                }
                break;
            case 1751068998:
                if (name.equals(decodeString(34, '\u49e9', 1220).intern())) {
                    int guard = guardOdd + 49;
                    guardEven = guard % 128;
                    // guardOdd plus 49 is even, so the ternary gives 41, which differs from 40,
                    // and index is 4, DiskError.
                    if ((guard % 2 != 0 ? 40 : 41) != 40) {
                        index = 4;
                        break;
                    }
                    index = 5;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return TPNVideoValidationResult.AdapterNotIntegrated;
            case 1:
                return TPNVideoValidationResult.NoVideoAvailable;
            case 2:
                return TPNVideoValidationResult.Timeout;
            case 3:
                return TPNVideoValidationResult.NetworkError;
            case 4:
                return TPNVideoValidationResult.DiskError;
            case 5:
                return TPNVideoValidationResult.Error;
            case 6:
                return TPNVideoValidationResult.Success;
            default:
                return null;
        }
    }

    /**
     * Maps nine names, stored at offsets 1314 to 1616, to RequestError constants. Indexes 0 to 8
     * give DEVICE_NOT_SUPPORTED, CONNECTION_ERROR, UNKNOWN_ERROR, SDK_NOT_STARTED,
     * MISMATCH_CALLBACK_TYPE, NULL_CONTEXT_REFERENCE, SECURITY_TOKEN_NOT_PROVIDED,
     * ERROR_REQUESTING_ADS and UNABLE_TO_REQUEST_ADS. An unknown name gives null.
     */
    static Enum parseRequestError(String name) {
        int index = -1;
        int hashCode = name.hashCode();
        int one = 1;
        int zero = 0;
        switch (hashCode) {
            case -2128444862:
                {
                    if ((name.equals(decodeString(34, '\0', 1547).intern()) ? 58 : 76) != 58) {
                        break;
                    }
                    // guardEven plus 95 is odd, so index is 7, ERROR_REQUESTING_ADS.
                    int guard = guardEven + 95;
                    guardOdd = guard % 128;
                    if (guard % 2 == 0) {
                        index = 6;
                        break;
                    }
                    index = 7;
                    break;
                }
            case -1867337074:
                if (name.equals(decodeString(30, '\u4c33', 1348).intern())) {
                    index = 1;
                }
                break;
            case -1678999990:
                // A match makes the negation false and the ternary one, so index is 4,
                // MISMATCH_CALLBACK_TYPE.
                if ((!name.equals(decodeString(36, '\uf1dc', 1434).intern()) ? 0 : one) != 0) {
                    int guard = guardOdd + 125;
                    guardEven = guard % 128;
                    int parity = guard % 2;
                    index = 4;
                }
                break;
            case -1295214583:
                if (name.equals(decodeString(29, '\0', 1405).intern())) {
                    index = 3;
                }
                break;
            case -831771059:
                // A match yields zero. guardOdd plus 53 is even, so index is 6,
                // SECURITY_TOKEN_NOT_PROVIDED.
                if ((!name.equals(decodeString(41, '\0', 1506).intern()) ? 1 : zero) != 1) {
                    int guard = guardOdd + 53;
                    guardEven = guard % 128;
                    if (guard % 2 != 0) {
                        index = 3;
                        break;
                    }
                    index = 6;
                }
                break;
            case -497103456:
                if (name.equals(decodeString(34, '\0', 1314).intern())) {
                    // guardOdd plus 91 is even, so index is 0, DEVICE_NOT_SUPPORTED.
                    int guard = guardOdd + 91;
                    guardEven = guard % 128;
                    if (guard % 2 != 0) {
                        index = 1;
                        break;
                    }
                    index = 0;
                }
                break;
            case -355081812:
                if (name.equals(decodeString(27, '\0', 1378).intern())) {
                    int guard = guardOdd + 19;
                    guardEven = guard % 128;
                    int parity = guard % 2;
                    index = 2;
                }
                break;
            case 199389130:
                // A match yields 14, which differs from 27, so index is 5, NULL_CONTEXT_REFERENCE.
                if ((name.equals(decodeString(36, '\ue66e', 1470).intern()) ? 14 : 27) != 27) {
                    index = 5;
                }
                break;
            case 653067361:
                {
                    // A match yields 1, so index is 8, UNABLE_TO_REQUEST_ADS.
                    if ((name.equals(decodeString(35, '\ucb17', 1581).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    index = 8;
                    int guard = guardEven + 51;
                    guardOdd = guard % 128;
                    int parity = guard % 2;
                    break;
                }
            default:
                break;
        }
        switch (index) {
            case 0:
                return RequestError.DEVICE_NOT_SUPPORTED;
            case 1:
                {
                    RequestError error = RequestError.CONNECTION_ERROR;
                    int guard = guardOdd + 111;
                    guardEven = guard % 128;
                    int parity = guard % 2;
                    return error;
                }
            case 2:
                return RequestError.UNKNOWN_ERROR;
            case 3:
                return RequestError.SDK_NOT_STARTED;
            case 4:
                return RequestError.MISMATCH_CALLBACK_TYPE;
            case 5:
                {
                    RequestError error = RequestError.NULL_CONTEXT_REFERENCE;
                    // guardOdd plus 51 is even, so NULL_CONTEXT_REFERENCE is returned directly.
                    int guard = guardOdd + 51;
                    guardEven = guard % 128;
                    if (guard % 2 != 0) {
                        try {
                            int length = ((Object[]) null).length;
                            return error;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    return error;
                }
            case 6:
                return RequestError.SECURITY_TOKEN_NOT_PROVIDED;
            case 7:
                return RequestError.ERROR_REQUESTING_ADS;
            case 8:
                return RequestError.UNABLE_TO_REQUEST_ADS;
            default:
                return null;
        }
    }

    /**
     * Reads the coin delta from the response. guardOdd plus 71 is even, so the ternary gives 99
     * and the first branch does the read.
     */
    static double getDeltaOfCoins(VirtualCurrencyResponse response) {
        int guard = guardOdd + 71;
        guardEven = guard % 128;
        double deltaOfCoins;
        if ((guard % 2 != 0 ? 60 : 99) != 60) {
            deltaOfCoins = response.getDeltaOfCoins();
        } else {
            deltaOfCoins = response.getDeltaOfCoins();
            try {
                int trap = 59 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int nextGuard = guardEven + 77;
        guardOdd = nextGuard % 128;
        int parity = nextGuard % 2;
        return deltaOfCoins;
    }

    /**
     * guardOdd plus 93 is even, so marker is 1 and the response's currency id is returned after
     * the counter update.
     */
    static String getCurrencyId(VirtualCurrencyResponse response) {
        int guard = guardOdd + 93;
        guardEven = guard % 128;
        int marker = guard % 2 != 0 ? 0 : 1;
        String currencyId = response.getCurrencyId();
        if (marker == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int nextGuard = guardEven + 79;
        guardOdd = nextGuard % 128;
        int parity = nextGuard % 2;
        return currencyId;
    }

    /**
     * Returns the response's currency name, and a null response throws NullPointerException.
     */
    static String getCurrencyName(VirtualCurrencyResponse response) {
        int guard = guardOdd + 123;
        guardEven = guard % 128;
        int parity = guard % 2;
        String currencyName = response.getCurrencyName();
        int nextGuard = guardEven + 93;
        guardOdd = nextGuard % 128;
        int nextParity = nextGuard % 2;
        return currencyName;
    }

    /**
     * Creates the wrapper with bridge as its enclosing instance, so the wrapper's bridge field
     * points at the bridge that built the handler table. callback may be null, and the wrapper
     * then only reports events.
     */
    static Object wrapRequestCallback(FyberBridge bridge, RequestCallback callback, ResultCallback cb) {
        RequestCallbackWrapper wrapper = bridge.new RequestCallbackWrapper(callback, cb);
        int guard = guardEven + 11;
        guardOdd = guard % 128;
        int parity = guard % 2;
        return wrapper;
    }

    static Object wrapAdRequestCallback(FyberBridge bridge, AdRequestCallback callback, ResultCallback cb) {
        AdRequestCallbackWrapper wrapper = bridge.new AdRequestCallbackWrapper(callback, cb);
        // guardOdd plus 97 is even, so the ternary gives 1 and the wrapper is returned at once.
        int guard = guardOdd + 97;
        guardEven = guard % 128;
        if ((guard % 2 != 0 ? 0 : 1) != 0) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    static Object wrapVirtualCurrencyCallback(FyberBridge bridge, VirtualCurrencyCallback callback, ResultCallback cb) {
        // Same as the other wrap helpers: the wrapper keeps both callback and cb for the SDK's
        // later events.
        VirtualCurrencyCallbackWrapper wrapper = bridge.new VirtualCurrencyCallbackWrapper(callback, cb);
        int guard = guardEven + 61;
        guardOdd = guard % 128;
        int parity = guard % 2;
        return wrapper;
    }

    static Object wrapUserActivityListener(FyberBridge bridge, MediationUserActivityListener listener, ResultCallback cb) {
        UserActivityListenerWrapper wrapper = bridge.new UserActivityListenerWrapper(listener, cb);
        // guardEven plus 79 is odd, so the ternary gives 7 and the wrapper is returned directly.
        int guard = guardEven + 79;
        guardOdd = guard % 128;
        if ((guard % 2 == 0 ? 21 : 7) != 7) {
            try {
                int trap = 54 / 0;
                return wrapper;
            } catch (Throwable t) {
                throw t;
            }
        }
        return wrapper;
    }

    // Decodes a string stored in the packed character table.
    private static String decodeString(int len, char k, int sk) {
        // Fills len chars from the table starting at offset sk. The caller must keep sk plus len
        // within the 1616 table chars, or the read throws.
        int guard = guardEven + 19;
        guardOdd = guard % 128;
        int parity = guard % 2;
        char[] other = new char[len];
        int i = 0;
        // Loops over the len output chars. guardEven plus 15 is odd, so the inner ternary gives
        // 37, and each pass takes the first branch, which writes one char and moves i by one.
        while ((i < len ? 9 : 71) != 71) {
            int loopGuard = guardEven + 15;
            guardOdd = loopGuard % 128;
            if ((loopGuard % 2 == 0 ? 81 : 37) != 81) {
                // Char i is table entry sk + i, XOR the product i * stringKey, XOR k. The long
                // result is cut to its low 16 bits by the casts. For i = 0 the product is 0, so
                // the first char depends only on the table entry and k.
                other[i] = (char) (int) (stringData[sk + i] ^ i * stringKey ^ k);
                i++;
                continue;
            }
            other[i] = (char) (int) (stringData[sk / i] / (i / stringKey) - k);
            i += 57;
        }
        // Callers intern the result, so repeated decodes of one entry share a single String
        // instance.
        return new String(other);
    }

    /**
     * Throws t unchanged. The cast to T is erased at run time, so a checked exception leaves
     * without being declared. The RuntimeException return type only lets callers write throw
     * sneakyThrow(t) as a statement that ends the block.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    // Reports each callback to the agent before forwarding it to the wrapped listener.
    class UserActivityListenerWrapper implements MediationUserActivityListener, AdEventSink {
        /**
         * This class keeps its own guard pair, separate from the outer one but updated under the
         * same odd and even rule.
         */
        private static int guardOdd = 1;
        private static int guardEven;
        /**
         * Source key for BlockCipher, cloned on each decode.
         */
        private static int[] keyTable = {};
        /**
         * Captures the enclosing bridge at construction. Every callback reports through it.
         */
        private FyberBridge bridge = FyberBridge.this;
        /**
         * May be null. Each callback then still reports to the bridge but skips forwarding.
         */
        private MediationUserActivityListener delegate;
        /**
         * Passed to invokeCallback with every event, tying each report to the ResultCallback of
         * the handler call that created this wrapper.
         */
        private ResultCallback context;

        public UserActivityListenerWrapper(MediationUserActivityListener delegate,
                                           ResultCallback context) {
            this.delegate = delegate;
            this.context = context;
        }

        /**
         * Reports the back press, then returns the delegate's answer, or false when there is no
         * delegate. guardOdd plus 57 is even, so the ternary gives 37 and the first branch reports
         * with no extra argument.
         */
        @Override
        public boolean notifyOnBackPressed() {
            int guard = guardOdd + 57;
            guardEven = guard % 128;
            if ((guard % 2 != 0 ? 68 : 37) != 68) {
                bridge.invokeCallback(this, context,
                        decodeString(new int[]{}, 49).intern());
                if ((delegate != null ? 40 : 6) == 6) {
                    return false;
                }
            } else {
                bridge.invokeCallback(this, context,
                        decodeString(new int[]{}, 91).intern(), new Object[1]);
                if (delegate == null) {
                    return false;
                }
            }
            int nextGuard = guardEven + 31;
            guardOdd = nextGuard % 128;
            int parity = nextGuard % 2;
            return delegate.notifyOnBackPressed();
        }

        /**
         * guardEven plus 47 is odd, so the else branch reports the event with no extra argument
         * and then forwards it if a delegate exists.
         */
        @Override
        public void notifyOnUserLeft() {
            int guard = guardEven + 47;
            guardOdd = guard % 128;
            if (guard % 2 == 0) {
                bridge.invokeCallback(this, context,
                        decodeString(new int[]{}, 10).intern(), new Object[1]);
                if ((delegate != null ? 50 : 89) != 50) {
                    return;
                }
            } else {
                bridge.invokeCallback(this, context,
                        decodeString(new int[]{}, 46).intern());
                if (delegate == null) {
                    return;
                }
            }
            delegate.notifyOnUserLeft();
            int nextGuard = guardEven + 85;
            guardOdd = nextGuard % 128;
            if (nextGuard % 2 == 0) {}
        }

        /**
         * Hands back the wrapped listener itself, not the wrapper, and it may be null.
         */
        @Override
        public final Object getListener() {
            int guard = guardOdd + 49;
            guardEven = guard % 128;
            int parity = guard % 2;
            MediationUserActivityListener listener = delegate;
            int nextGuard = guardEven + 107;
            guardOdd = nextGuard % 128;
            int nextParity = nextGuard % 2;
            return listener;
        }

        // Decodes a string packed as pairs of ints, four characters per block.
        private static String decodeString(int[] s, int len) {
            // Working block of four chars, reused for every pair of ints.
            char[] ints = new char[4];
            // Each int gives two chars, so s.length ints give s.length << 1 output chars. For
            // example, six ints give 12 chars in three blocks.
            char[] other = new char[s.length << 1];
            // Each call works on its own copy, so whatever cipherBlock does to key never reaches
            // the shared keyTable.
            int[] key = keyTable.clone();
            int guard = guardEven + 45;
            guardOdd = guard % 128;
            if (guard % 2 == 0) {}
            // Steps two ints at a time, so s must have an even length or s[block + 1] is out of
            // range.
            for (int block = 0; (block < s.length ? 0 : 1) == 0; block += 2) {
                int loopGuard = guardEven + 5;
                guardOdd = loopGuard % 128;
                int parity = loopGuard % 2;
                // The high 16 bits of the first int become char 0 and its low 16 bits char 1. The
                // second int fills chars 2 and 3 the same way.
                ints[0] = (char) (s[block] >> 16);
                ints[1] = (char) s[block];
                int next = block + 1;
                ints[2] = (char) (s[next] >> 16);
                ints[3] = (char) s[next];
                // Changes the four chars in place with the key copy. They are copied out before
                // the next block overwrites them.
                BlockCipher.cipherBlock(ints, key, false);
                // The block starting at int b lands at output offset 2b. For example, block 2
                // writes chars 4 to 7.
                int out = block << 1;
                other[out] = ints[0];
                other[out + 1] = ints[1];
                other[out + 2] = ints[2];
                other[out + 3] = ints[3];
            }
            // len must not exceed the output length. Chars past len are dropped.
            return new String(other, 0, len);
        }
    }

    // Reports each callback to the agent before forwarding it to the wrapped callback.
    class VirtualCurrencyCallbackWrapper implements VirtualCurrencyCallback, AdEventSink {
        /**
         * All four keys go together to CharCipher2.transform for every pair of chars this class
         * decodes.
         */
        private static char cipherKey3 = '\u5b99';
        private static int guardEven;
        private static char cipherKey2 = '\u6963';
        private static int guardOdd = 1;
        private static char cipherKey0 = '\u585f';
        private static char cipherKey1 = '\u12b1';
        private FyberBridge bridge = FyberBridge.this;
        /**
         * May be null. Each callback then reports only.
         */
        private VirtualCurrencyCallback delegate;
        private ResultCallback context;

        public VirtualCurrencyCallbackWrapper(VirtualCurrencyCallback delegate,
                                              ResultCallback context) {
            this.delegate = delegate;
            this.context = context;
        }

        /**
         * Reports the error to the bridge first. guardOdd plus 43 is even, so the else branch
         * forwards the error to the delegate when one is set.
         */
        @Override
        public void onRequestError(RequestError error) {
            int guard = guardEven + 17;
            guardOdd = guard % 128;
            int parity = guard % 2;
            bridge.invokeCallback(this, context,
                    decodeString("")
                    .intern(), error);
            if ((delegate != null ? 9 : 83) != 83) {
                int nextGuard = guardOdd + 43;
                guardEven = nextGuard % 128;
                if (nextGuard % 2 != 0) {
                    delegate.onRequestError(error);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.onRequestError(error);
                }
                int lastGuard = guardEven + 109;
                guardOdd = lastGuard % 128;
                if (lastGuard % 2 == 0) {}
            }
        }

        /**
         * Reports the error response, then forwards it if a delegate exists. This callback updates
         * its counters only after forwarding.
         */
        @Override
        public void onError(VirtualCurrencyErrorResponse error) {
            bridge.invokeCallback(this, context,
                    decodeString("")
                    .intern(), error);
            if ((delegate != null ? 1 : 0) == 1) {
                int guard = guardOdd + 39;
                guardEven = guard % 128;
                int parity = guard % 2;
                delegate.onError(error);
            }
            int exitGuard = guardEven + 55;
            guardOdd = exitGuard % 128;
            int exitParity = exitGuard % 2;
        }

        /**
         * Builds the argument array by hand, with the response as its only element. guardOdd plus
         * 71 is even, so marker is zero and the delegate call is the last step.
         */
        @Override
        public void onSuccess(VirtualCurrencyResponse response) {
            int guard = guardOdd + 45;
            guardEven = guard % 128;
            int parity = guard % 2;
            FyberBridge owner = bridge;
            ResultCallback callbackContext = context;
            String tag = decodeString("")
                    .intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = response;
            owner.invokeCallback(this, callbackContext, tag, args);
            if ((delegate != null ? 1 : 0) != 0) {
                int nextGuard = guardOdd + 71;
                guardEven = nextGuard % 128;
                int marker = nextGuard % 2 != 0 ? 1 : zero;
                delegate.onSuccess(response);
                if (marker == 1) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        /**
         * guardEven plus 17 is odd, so the ternary gives 0 and the delegate is returned from the
         * first branch.
         */
        @Override
        public final Object getListener() {
            int guard = guardEven + 17;
            guardOdd = guard % 128;
            VirtualCurrencyCallback callback;
            if ((guard % 2 == 0 ? 1 : 0) != 1) {
                callback = this.delegate;
            } else {
                callback = this.delegate;
                try {
                    int trap = 13 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
            int nextGuard = guardOdd + 59;
            guardEven = nextGuard % 128;
            int parity = nextGuard % 2;
            return callback;
        }

        // Decodes a string two characters at a time; the first decoded char holds the length.
        private static String decodeString(String str) {
            // Typed as Object so one variable can hold the string and then its char array.
            Object source = str;
            int guard = guardOdd + 37;
            guardEven = guard % 128;
            int parity = guard % 2;
            if ((str != null ? 27 : 23) != 23) {
                int nextGuard = guardOdd + 123;
                guardEven = nextGuard % 128;
                int nextParity = nextGuard % 2;
                source = str.toCharArray();
                int lastGuard = guardEven + 53;
                guardOdd = lastGuard % 128;
                int lastParity = lastGuard % 2;
            }
            char[] encoded = (char[]) source;
            char[] decoded = new char[encoded.length];
            char[] buff = new char[2];
            // Decodes two chars per step, so encoded must have an even length, or encoded[enc + 1]
            // is out of range on the last step.
            for (int enc = 0; enc < encoded.length; enc += 2) {
                buff[0] = encoded[enc];
                int next = enc + 1;
                buff[1] = encoded[next];
                // transform changes buff in place using the four class keys.
                CharCipher2.transform(buff, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
                decoded[enc] = buff[0];
                decoded[next] = buff[1];
            }
            // The first decoded char is the text length, so the output is chars 1 to len. For
            // example, a leading value of 5 yields the next five chars, and len plus 1 must not
            // exceed the decoded length.
            char len = decoded[0];
            String result = new String(decoded, 1, len);
            int endGuard = guardOdd + 13;
            guardEven = endGuard % 128;
            // guardOdd plus 13 is even, so the ternary gives 96 and the result is returned
            // directly.
            if ((endGuard % 2 != 0 ? 83 : 96) != 83) {
                return result;
            }
            try {
                int trap = 15 / 0;
                return result;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    // Reports each callback to the agent before forwarding it to the wrapped callback.
    class AdRequestCallbackWrapper implements AdRequestCallback, AdEventSink {
        /**
         * Own guard pair, with its own string table and key read by this class's decodeString,
         * separate from the outer ones.
         */
        private static int guardOdd = 1;
        private static int guardEven;
        private static char[] stringData = {};
        private static long stringKey = -2859698005302396000L;
        private FyberBridge bridge = FyberBridge.this;
        private AdRequestCallback delegate;
        private ResultCallback context;

        public AdRequestCallbackWrapper(AdRequestCallback delegate,
                                        ResultCallback context) {
            this.delegate = delegate;
            this.context = context;
        }

        /**
         * Reports the available ad, then forwards it. guardEven plus 39 is odd, so marker is one.
         * guardEven plus 7 is also odd, so the method ends after forwarding.
         */
        @Override
        public void onAdAvailable(Ad ad) {
            int guard = guardEven + 59;
            guardOdd = guard % 128;
            int parity = guard % 2;
            FyberBridge owner = bridge;
            ResultCallback callbackContext = context;
            // The three callbacks read consecutive slices of this class's table, at offsets 0, 31
            // and 65 with lengths 31, 34 and 32.
            String tag = decodeString(31, '\0', 0).intern();
            int one = 1;
            owner.invokeCallback(this, callbackContext, tag, ad);
            if ((delegate != null ? 14 : 5) == 14) {
                int nextGuard = guardEven + 39;
                guardOdd = nextGuard % 128;
                int marker = nextGuard % 2 == 0 ? 0 : one;
                delegate.onAdAvailable(ad);
                if (marker == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int endGuard = guardEven + 7;
            guardOdd = endGuard % 128;
            if ((endGuard % 2 == 0 ? 86 : 15) != 15) {
                try {
                    int trap = 69 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            // Reports the format that has no ad, then forwards it to the delegate when one is set.
            bridge.invokeCallback(this, context, decodeString(34, '\0', 31).intern(), adFormat);
            if ((delegate != null ? 1 : 0) == 1) {
                int guard = guardOdd + 19;
                guardEven = guard % 128;
                int parity = guard % 2;
                delegate.onAdNotAvailable(adFormat);
                int nextGuard = guardEven + 115;
                guardOdd = nextGuard % 128;
                int nextParity = nextGuard % 2;
            }
        }

        @Override
        public void onRequestError(RequestError error) {
            int guard = guardEven + 37;
            guardOdd = guard % 128;
            int parity = guard % 2;
            // Reports the request error before forwarding it. Forwarding is skipped when there is
            // no delegate.
            bridge.invokeCallback(this, context, decodeString(32, '\0', 65).intern(), error);
            if ((delegate != null ? 38 : 20) != 20) {
                delegate.onRequestError(error);
                int nextGuard = guardEven + 63;
                guardOdd = nextGuard % 128;
                if (nextGuard % 2 == 0) {}
            }
        }

        /**
         * guardEven plus 3 is odd, so the ternary gives 0 and the delegate is returned from the
         * first branch.
         */
        @Override
        public final Object getListener() {
            int guard = guardEven + 3;
            guardOdd = guard % 128;
            AdRequestCallback callback;
            if ((guard % 2 == 0 ? 1 : 0) != 1) {
                callback = this.delegate;
            } else {
                callback = this.delegate;
                try {
                    ((AdRequestCallbackWrapper) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            }
            return callback;
        }

        // Decodes a string stored in the packed character table.
        private static String decodeString(int len, char k, int sk) {
            // guardOdd plus 43 is even, so the ternary gives 28 and decoding starts at i = 0,
            // covering every char.
            int guard = guardOdd + 43;
            guardEven = guard % 128;
            char[] other;
            int i;
            if ((guard % 2 != 0 ? 92 : 28) != 92) {
                other = new char[len];
                i = 0;
            } else {
                other = new char[len];
                i = 1;
            }
            for (; i < len; i++) {
                // Same mix as the outer decodeString, but with this class's table and key.
                other[i] = (char) (int) (stringData[sk + i] ^ i * stringKey ^ k);
            }
            String result = new String(other);
            int endGuard = guardOdd + 13;
            guardEven = endGuard % 128;
            // guardOdd plus 13 is even, so the ternary gives 13 and the result is returned
            // directly.
            if ((endGuard % 2 != 0 ? 68 : 13) != 13) {
                try {
                    ((AdRequestCallbackWrapper) null).superHashCode();
                    return result;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return result;
        }

        /**
         * Gives a private name to the hashCode this class inherits.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports each callback to the agent before forwarding it to the wrapped callback.
    class RequestCallbackWrapper implements RequestCallback, AdEventSink {
        private static int guardOdd = 1;
        private static int guardEven;
        private static int[] keyTable = {};
        private FyberBridge bridge = FyberBridge.this;
        private RequestCallback delegate;
        private ResultCallback context;

        public RequestCallbackWrapper(RequestCallback delegate,
                                      ResultCallback context) {
            this.delegate = delegate;
            this.context = context;
        }

        /**
         * Reports the Intent the SDK offers, then hands the same Intent to the delegate. guardOdd
         * plus 103 is even, so marker is 63 and the method ends after forwarding.
         */
        @Override
        public void onAdAvailable(Intent intent) {
            int guard = guardEven + 79;
            guardOdd = guard % 128;
            int parity = guard % 2;
            FyberBridge owner = bridge;
            ResultCallback callbackContext = context;
            String tag = decodeString(new int[]{}, 29).intern();
            int one = 1;
            owner.invokeCallback(this, callbackContext, tag, intent);
            if ((delegate != null ? 0 : 1) != 1) {
                int nextGuard = guardOdd + 103;
                guardEven = nextGuard % 128;
                int marker = nextGuard % 2 == 0 ? 63 : one;
                delegate.onAdAvailable(intent);
                if (marker != 63) {
                    try {
                        int trap = 50 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        /**
         * guardEven plus 41 is odd, so the else branch forwards. guardOdd plus 83 is even, so the
         * final ternary gives one and the method returns.
         */
        @Override
        public void onAdNotAvailable(AdFormat adFormat) {
            FyberBridge owner = bridge;
            ResultCallback callbackContext = context;
            String tag = decodeString(new int[]{}, 32).intern();
            int one = 1;
            owner.invokeCallback(this, callbackContext, tag, adFormat);
            if ((delegate == null ? 82 : 16) != 82) {
                int guard = guardEven + 41;
                guardOdd = guard % 128;
                if ((guard % 2 == 0 ? 1 : 0) != 0) {
                    delegate.onAdNotAvailable(adFormat);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    delegate.onAdNotAvailable(adFormat);
                }
            }
            int endGuard = guardOdd + 83;
            guardEven = endGuard % 128;
            if ((endGuard % 2 != 0 ? 0 : one) != 0) {
                return;
            }
            try {
                ((RequestCallbackWrapper) null).superHashCode();
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * guardOdd plus 59 is even, so the ternary gives 12 and the method returns after reporting
         * and, if a delegate exists, forwarding.
         */
        @Override
        public void onRequestError(RequestError error) {
            int guard = guardOdd + 95;
            guardEven = guard % 128;
            int parity = guard % 2;
            bridge.invokeCallback(this, context,
                    decodeString(new int[]{}, 30).intern(), error);
            if ((delegate != null ? 54 : 49) != 49) {
                delegate.onRequestError(error);
            }
            int endGuard = guardOdd + 59;
            guardEven = endGuard % 128;
            if ((endGuard % 2 != 0 ? 50 : 12) != 50) {
                return;
            }
            try {
                ((RequestCallbackWrapper) null).superHashCode();
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * guardOdd plus 73 is even, so the ternary gives 1 and the delegate is returned directly.
         */
        @Override
        public final Object getListener() {
            int guard = guardEven + 61;
            guardOdd = guard % 128;
            int parity = guard % 2;
            RequestCallback callback = delegate;
            int nextGuard = guardOdd + 73;
            guardEven = nextGuard % 128;
            if ((nextGuard % 2 != 0 ? 0 : 1) != 0) {
                return callback;
            }
            try {
                ((RequestCallbackWrapper) null).superHashCode();
                return callback;
            } catch (Throwable t) {
                throw t;
            }
        }

        // Decodes a string packed as pairs of ints, four characters per block.
        private static String decodeString(int[] s, int len) {
            // Same layout as the user-activity wrapper's decoder, but with this class's own key
            // table. s must hold an even number of ints, and len must not exceed twice its length.
            int guard = guardEven + 47;
            guardOdd = guard % 128;
            int parity = guard % 2;
            char[] ints = new char[4];
            char[] other = new char[s.length << 1];
            int[] key = keyTable.clone();
            for (int block = 0; (block < s.length ? 1 : 0) != 0; block += 2) {
                int loopGuard = guardOdd + 43;
                guardEven = loopGuard % 128;
                int loopParity = loopGuard % 2;
                ints[0] = (char) (s[block] >> 16);
                ints[1] = (char) s[block];
                int next = block + 1;
                ints[2] = (char) (s[next] >> 16);
                ints[3] = (char) s[next];
                BlockCipher.cipherBlock(ints, key, false);
                int out = block << 1;
                other[out] = ints[0];
                other[out + 1] = ints[1];
                other[out + 2] = ints[2];
                other[out + 3] = ints[3];
            }
            return new String(other, 0, len);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Gives a private name to the hashCode the bridge inherits.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

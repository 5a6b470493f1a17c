/*
 * Exposes Flurry analytics and ad SDK types to the tracking base class AbstractBridge. findClass
 * maps a requested name to a Flurry class or to one of the four listener wrappers defined here.
 * createHandlers registers one CallHandler per tracked call; each handler unpacks its List<Object>
 * arguments by position and delegates to a static helper below. Each wrapper sits between a Flurry
 * object and the app's own listener: a callback first reports the event through the owning
 * adapter's invokeCallback, then forwards the same arguments to the app's listener if one was
 * given. All names used as keys or event labels are built at run time from character tables, so
 * the static initializer must finish before any lookup.
 */
package com.dralatec.traceback.ads;

import com.flurry.android.AdCreative;
import com.flurry.android.FlurryAdSettings;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.flurry.android.FlurryBrowserActivity;
import com.flurry.android.FlurryFullscreenTakeoverActivity;
import com.flurry.android.FlurryInstallReceiver;
import com.flurry.android.FlurryTileAdActivity;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeAsset;
import com.flurry.android.ads.FlurryAdNativeAssetType;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Instances hold no fields of their own; per-object state lives in AbstractBridge through the
 * super constructor. The wrapper inner classes capture the instance that creates them as their
 * owner.
 */
public final class FlurryAdsAdapter
    extends AbstractBridge
{
    public FlurryAdsAdapter(String key, IAgent agent)
    {
        // The key and agent go to the superclass unchanged. The static string table is already
        // filled by the class initializer before any constructor runs, so lookups are usable as
        // soon as the object exists.
        super(key, agent);
    }

    @Override
    public final String getSdkVersion()
    {
        // Derives a short version by matching the full release string against a regular expression
        // and returning capture group 1. The parity of opIndex + 55 picks which pattern is
        // compiled: one is 15 chars long and the other 13, both decoded from table offset 0. For
        // example, with opIndex = 0, t is 55, which is odd, so the 13-char pattern is used and
        // opState becomes 55.
        int t = opIndex + 55;
        opState = t % 128;
        Matcher m;
        if (t % 2 == 0)
        {
            String version = getFullSdkVersion();
            m = Pattern.compile(decodeString(15, '\u0d03', 0).intern()).matcher(version);
            // matches() requires the whole version string to fit the pattern, not just a prefix. A
            // mismatch returns null instead of throwing, so callers of getSdkVersion must handle
            // null.
            if (!m.matches()) return null;
        }
        else
        {
            String version = getFullSdkVersion();
            m = Pattern.compile(decodeString(13, '\u0d03', 0).intern()).matcher(version);
            if (!m.matches()) return null;
        }
        // Both branches reach this point only with a successful match, so group(1) is read from
        // whichever matcher was built.
        String group = m.group(1);
        // The counter update after the match does not touch the returned value.
        int t2 = opState + 91; opIndex = t2 % 128;
        return group;
    }

    @Override
    public final String getFullSdkVersion()
    {
        int t = opIndex + 37; opState = t % 128;
        // The release string comes straight from FlurryAgent. getSdkVersion parses this same
        // value, so both methods describe the same SDK build.
        String version = FlurryAgent.getReleaseVersion();
        int t2 = opState + 19; opIndex = t2 % 128;
        return version;
    }

    //
    // Tracked classes
    //
    @Override
    final Class findClass(final String name)
    {
        // Resolution has two stages. The first switch compares String.hashCode against fixed
        // values and confirms with equals on a decoded name, so an unrelated string that happens
        // to share a hash is rejected. The second switch turns the resulting index into a class. A
        // name that fails either check gets index -1 and falls through to the default null.
        int index;
        // A null name throws NullPointerException here, before any comparison is made.
        switch (name.hashCode()) {
            case -1857627431:
                if (name.equals(decodeString(14, '\uc214', 254).intern())) {
                    int t = opIndex + 91; opState = t % 128;
                    // On this entry the index depends on parity. An odd t gives 9, which is
                    // FlurryAdBanner, and an even t gives 63, which has no case below and so
                    // returns null. With opIndex = 0, t is 91, which is odd, so FlurryAdBanner is
                    // returned and opState becomes 91.
                    index = t % 2 != 0 ? 9 : 63;
                    break;
                }
                index = -1;
                break;
            case -1833880442:
                if (name.equals(decodeString(24, '\0', 538).intern())) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case -1693513332:
                if (name.equals(decodeString(19, '\0', 352).intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -1513903164:
                if (name.equals(decodeString(14, '\uc2fa', 338).intern())) {
                    // This branch writes opIndex from opState. Other branches do the reverse, so
                    // which counter changes depends on the matched entry.
                    int t = opState + 1; opIndex = t % 128;
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -1307213243:
                if (name.equals(decodeString(51, '\0', 45).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -1050357608:
                if (name.equals(decodeString(22, '\ub275', 394).intern())) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case -460046995:
                if (name.equals(decodeString(21, '\0', 96).intern())) {
                    int t = opIndex + 27; opState = t % 128;
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -87188927:
                if (name.equals(decodeString(21, '\0', 562).intern())) {
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case 14548751:
                if (name.equals(decodeString(32, '\u8f5f', 13).intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 37709542:
                if (name.equals(decodeString(23, '\0', 371).intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 87195291:
                if (name.equals(decodeString(24, '\0', 484).intern())) {
                    int t = opIndex + 87; opState = t % 128;
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case 521920656:
                if (name.equals(decodeString(16, '\uc020', 228).intern())) {
                    int t = opState + 95; opIndex = t % 128;
                    // Parity decides here too. An even t gives 7, which is FlurryAdSettings, and
                    // an odd t gives 84, which returns null. With opState = 1, t is 96, which is
                    // even, so FlurryAdSettings is returned and opIndex becomes 96.
                    index = t % 2 == 0 ? 7 : 84;
                    break;
                }
                index = -1;
                break;
            case 551798639:
                if (name.equals(decodeString(19, '\u4ba5', 448).intern())) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case 735472027:
                if (name.equals(decodeString(11, '\0', 416).intern())) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case 870718125:
                if (name.equals(decodeString(22, '\ub373', 268).intern())) {
                    int t = opIndex + 59; opState = t % 128;
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case 909025271:
                if (name.equals(decodeString(40, '\ube0e', 117).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 1201456731:
                if (name.equals(decodeString(30, '\0', 508).intern())) {
                    int t = opIndex + 117; opState = t % 128;
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case 1213505482:
                if (name.equals(decodeString(20, '\ua078', 157).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 1321485038:
                if (name.equals(decodeString(12, '\0', 216).intern())) {
                    int t = opIndex + 123; opState = t % 128;
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 1639770386:
                if (name.equals(decodeString(10, '\u2d28', 244).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 1676086208:
                if (name.equals(decodeString(21, '\0', 427).intern())) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case 1750830317:
                if (name.equals(decodeString(28, '\0', 310).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 1811858432:
                if (name.equals(decodeString(39, '\0', 177).intern())) {
                    // The index is fixed before the counter update, so that update cannot change
                    // which class is returned.
                    index = 5;
                    int t = opIndex + 61; opState = t % 128;
                    break;
                }
                index = -1;
                break;
            case 2054327577:
                if (name.equals(decodeString(20, '\u1560', 290).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 2100296341:
                if (name.equals(decodeString(17, '\u618b', 467).intern())) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Some indices share a class: 0 and 1 both give FlurryFullscreenTakeoverActivity, 2 and 3
        // give FlurryBrowserActivity, and 4 and 5 give FlurryTileAdActivity. Two different names
        // therefore resolve to each of those activities.
        switch (index) {
            case 0:
            case 1:
                return FlurryFullscreenTakeoverActivity.class;
            case 2:
            case 3:
                return FlurryBrowserActivity.class;
            case 4:
            case 5:
                return FlurryTileAdActivity.class;
            case 6:
                return FlurryAdSize.class;
            case 7:
                return FlurryAdSettings.class;
            case 8:
                return AdCreative.class;
            case 9:
                return FlurryAdBanner.class;
            case 10:
                return FlurryAdBannerListener.class;
            case 11:
                return FlurryAdInterstitial.class;
            case 12:
                return FlurryAdInterstitialListener.class;
            case 13:
                return FlurryAdNative.class;
            case 14:
                return FlurryAdNativeAsset.class;
            case 15:
                return FlurryAdNativeAssetType.class;
            case 16:
                return FlurryAdNativeListener.class;
            case 17:
                return FlurryAgent.class;
            case 18:
                return FlurryInstallReceiver.class;
            case 19:
                return FlurryAgentListener.class;
            case 20:
                return FlurryAdErrorType.class;
            case 21:
                // Indices 21 to 24 return this adapter's own wrapper types, so callers can look
                // them up the same way as the Flurry classes they stand in for.
                return FlurryAdsAdapter.BannerListenerWrapper.class;
            case 22:
                return FlurryAdsAdapter.InterstitialListenerWrapper.class;
            case 23:
                return FlurryAdsAdapter.NativeAdListenerWrapper.class;
            case 24:
                return FlurryAdsAdapter.SessionListenerWrapper.class;
            default:
                return null;
        }
    }

    //
    // Tracked Handlers
    //
    @Override
    final Map<String, CallHandler> createHandlers()
    {
        // A new map is built on each call, so callers do not share mutable handler state. Each
        // value is an anonymous CallHandler that casts positional entries of v and calls a static
        // helper. Handlers for void setters return null, so every handler yields an Object.
        final Map<String, CallHandler> handlers = new HashMap<String, CallHandler>();

        // Inside the anonymous classes below, this refers to the CallHandler and not to the
        // adapter. This local keeps the adapter reachable so the wrapper factories can bind new
        // inner-class instances to it.
        final FlurryAdsAdapter adapter = this;

        // Flurry
        handlers.put(decodeString(19, '\u9bcf', 583).intern(),
            new CallHandler() { @Override public final Object handle(List<Object> v, ResultCallback c)
                { return resolveSize((String) v.get(0)); }});

        // AdCreative
        handlers.put(decodeString(17, '\u1d3d', 602).intern(),
            new CallHandler() { @Override public final Object handle(List<Object> v, ResultCallback c)
                { return getCreativeFormat((AdCreative) v.get(0)); }});

        // FlurryAdBanner
        handlers.put(decodeString(16, '\0', 619).intern(),
            new CallHandler() { @Override public final Object handle(List<Object> v, ResultCallback c)
                { return getBannerAdSpace((FlurryAdBanner) v.get(0)); }});
        // Setter handlers read two entries: the SDK object at index 0 and the listener at index 1.
        // A shorter list makes v.get throw IndexOutOfBoundsException, and a wrong element type
        // fails at the cast with ClassCastException.
        handlers.put(decodeString(17, '\udba7', 635).intern(),
            new CallHandler() { @Override public final Object handle(List<Object> v, ResultCallback c)
                { setBannerListener((FlurryAdBanner) v.get(0), (FlurryAdBannerListener) v.get(1)); return null; }});

        // FlurryAdInterstitial
        handlers.put(decodeString(22, '\ueeb2', 652).intern(),
            new CallHandler() { @Override public final Object handle(List<Object> v, ResultCallback c)
                { return getInterstitialAdSpace((FlurryAdInterstitial) v.get(0)); }});
        // The interstitial setter follows the same two-argument layout as the banner setter.
        // Giving it a wrapper built by the interstitial factory handler is what makes its events
        // reach invokeCallback.
        handlers.put(decodeString(23, '\u97c0', 674).intern(),
            new CallHandler() { @Override public final Object handle(List<Object> v, ResultCallback c)
                { setInterstitialListener((FlurryAdInterstitial) v.get(0), (FlurryAdInterstitialListener) v.get(1)); return null; }});

        // FlurryAdNative
        handlers.put(decodeString(16, '\0', 697).intern(),
            new CallHandler() { @Override public final Object handle(List<Object> v, ResultCallback c)
                { return getNativeAdSpace((FlurryAdNative) v.get(0)); }});
        // isNativeVideoAd returns a primitive boolean, which is autoboxed to Boolean to serve as
        // the handler's Object result.
        handlers.put(decodeString(13, '\0', 713).intern(),
            new CallHandler() { @Override public final Object handle(List<Object> v, ResultCallback c)
                { return isNativeVideoAd((FlurryAdNative) v.get(0)); }});
        // The listener passed here replaces whatever the native ad had before. A raw app listener
        // set this way is not reported through invokeCallback; only a NativeAdListenerWrapper is.
        handlers.put(decodeString(17, '\u096c', 726).intern(),
            new CallHandler() { @Override public final Object handle(List<Object> v, ResultCallback c)
                { setNativeListener((FlurryAdNative) v.get(0), (FlurryAdNativeListener) v.get(1)); return null; }});
        // The asset list is handed back exactly as the SDK returned it, with no copy or filtering
        // made here.
        handlers.put(decodeString(18, '\udefd', 743).intern(),
            new CallHandler() { @Override public final Object handle(List<Object> v, ResultCallback c)
                { return getNativeAssetList((FlurryAdNative) v.get(0)); }});
        handlers.put(decodeString(18, '\0', 761).intern(),
            new CallHandler() { @Override public final Object handle(List<Object> v, ResultCallback c)
                { return getAssetName((FlurryAdNativeAsset) v.get(0)); }});
        handlers.put(decodeString(19, '\u7095', 779).intern(),
            new CallHandler() { @Override public final Object handle(List<Object> v, ResultCallback c)
                { return getAssetValue((FlurryAdNativeAsset) v.get(0)); }});
        handlers.put(decodeString(18, '\u1a6a', 798).intern(),
            new CallHandler() { @Override public final Object handle(List<Object> v, ResultCallback c)
                { return getAssetType((FlurryAdNativeAsset) v.get(0)); }});
        // Converts a name string at index 0 into a FlurryAdNativeAssetType constant, or null when
        // the name is not recognised.
        handlers.put(decodeString(22, '\u5a6c', 816).intern(),
            new CallHandler() { @Override public final Object handle(List<Object> v, ResultCallback c)
                { return resolveAssetType((String) v.get(0)); }});

        // Converts a name string at index 0 into a FlurryAdErrorType constant, or null for any
        // other name.
        handlers.put(decodeString(18, '\ueea2', 838).intern(),
            new CallHandler() { @Override public final Object handle(List<Object> v, ResultCallback c)
                { return resolveErrorType((String) v.get(0)); }});

        // The four wrapper factories are the only handlers that use the ResultCallback c. It is
        // stored inside the wrapper and passed back to invokeCallback on every event that wrapper
        // sees.
        handlers.put(decodeString(30, '\0', 856).intern(),
            new CallHandler() { @Override public final Object handle(List<Object> v, ResultCallback c)
                { return newBannerListenerWrapper(adapter, (FlurryAdBannerListener) v.get(0), c); }});
        handlers.put(decodeString(36, '\ue792', 886).intern(),
            new CallHandler() { @Override public final Object handle(List<Object> v, ResultCallback c)
                { return newInterstitialListenerWrapper(adapter, (FlurryAdInterstitialListener) v.get(0), c); }});
        handlers.put(decodeString(30, '\0', 922).intern(),
            new CallHandler() { @Override public final Object handle(List<Object> v, ResultCallback c)
                { return newNativeAdListenerWrapper(adapter, (FlurryAdNativeListener) v.get(0), c); }});
        // The session wrapper takes a FlurryAgentListener rather than an ad listener. Its events
        // come from the agent session, not from an ad object.
        handlers.put(decodeString(27, '\0', 952).intern(),
            new CallHandler() { @Override public final Object handle(List<Object> v, ResultCallback c)
                { return newSessionListenerWrapper(adapter, (FlurryAgentListener) v.get(0), c); }});

        int t = opIndex + 103; opState = t % 128;
        if (t % 2 == 0) {
            int trap = 58 / 0;
        }
        return handlers;
    }

    /**
     * Maps a size name to a FlurryAdSize constant by checking the hash first and then confirming
     * with equals. A confirmed match on the middle hash leaves index 0 and returns BANNER_TOP. The
     * first hash sets index 1 (BANNER_BOTTOM) only when opIndex + 17 is odd, and otherwise keeps
     * 0. The last hash sets 2, which gives FULLSCREEN. Unknown names, and colliding names that
     * fail equals, set -1 and return null.
     */
    static Enum resolveSize(String name)
    {
        int hashCode = name.hashCode();
        // The index starts at 0 rather than -1, because the middle branch only updates counters
        // and relies on this default to select BANNER_TOP.
        int index = 0;
        if (hashCode != -1860931938) {
            if (hashCode != -545295966) {
                if (hashCode == 595158971 && name.equals(decodeString(10, '\0', 1002).intern())) {
                    int t = opIndex + 5; opState = t % 128;
                    index = 2;
                } else {
                    index = -1;
                }
            } else if (name.equals(decodeString(10, '\0', 979).intern())) {
                int t = opState + 23; opIndex = t % 128;
            } else {
                index = -1;
            }
        } else if (name.equals(decodeString(13, '\u8b87', 989).intern())) {
            int t = opIndex + 17; opState = t % 128;
            // With opIndex = 0, t is 17, which is odd, so index becomes 1 and BANNER_BOTTOM is
            // returned. With opIndex = 1, t is 18, which is even, so index stays 0 and BANNER_TOP
            // is returned instead.
            if (t % 2 != 0) {
                index = 1;
            }
        } else {
            index = -1;
        }
        if (index == 0) return FlurryAdSize.BANNER_TOP;
        if (index == 1) return FlurryAdSize.BANNER_BOTTOM;
        // Every index other than 0, 1 or 2 returns null here. That includes the -1 produced for an
        // unknown name.
        if (index != 2) return null;
        FlurryAdSize size = FlurryAdSize.FULLSCREEN;
        int t = opIndex + 113; opState = t % 128;
        if (t % 2 == 0) {
            ((FlurryAdsAdapter) null).superHashCode();
        }
        return size;
    }

    static String getCreativeFormat(AdCreative creative)
    {
        int t = opIndex + 27; opState = t % 128;
        // The format string comes straight from the creative. A null creative throws
        // NullPointerException at this call.
        String format = creative.getFormat();
        int t2 = opIndex + 33; opState = t2 % 128;
        return format;
    }

    static String getBannerAdSpace(FlurryAdBanner banner)
    {
        // The parity is captured before the SDK call, so nothing getAdSpace does can change which
        // path follows.
        int t = opState + 33; opIndex = t % 128;
        boolean odd = t % 2 != 0;
        String adSpace = banner.getAdSpace();
        if (odd) {
            ((FlurryAdsAdapter) null).superHashCode();
        }
        return adSpace;
    }

    static void setBannerListener(FlurryAdBanner banner, FlurryAdBannerListener listener)
    {
        int t = opIndex + 97; opState = t % 128;
        // The new listener replaces the banner's current one. Only a BannerListenerWrapper passed
        // here routes banner events through invokeCallback before reaching the app's listener.
        banner.setListener(listener);
        int t2 = opState + 39; opIndex = t2 % 128;
    }

    static String getInterstitialAdSpace(FlurryAdInterstitial interstitial)
    {
        int t = opState + 55; opIndex = t % 128;
        // The interstitial's ad space is read once and returned unchanged. Both counter writes
        // around it target opIndex, so the second write overrides the first.
        String adSpace = interstitial.getAdSpace();
        int t2 = opState + 123; opIndex = t2 % 128;
        return adSpace;
    }

    static void setInterstitialListener(FlurryAdInterstitial interstitial, FlurryAdInterstitialListener listener)
    {
        int t = opIndex + 13; opState = t % 128;
        // The same replacement rule as for banners applies: only an InterstitialListenerWrapper
        // set here makes interstitial events reportable.
        interstitial.setListener(listener);
        int t2 = opState + 3; opIndex = t2 % 128;
        if (t2 % 2 != 0) {
            int trap = 74 / 0;
        }
    }

    static String getNativeAdSpace(FlurryAdNative nativeAd)
    {
        int t = opIndex + 99; opState = t % 128;
        boolean even = t % 2 == 0;
        // The native ad space is returned exactly as the SDK reports it, including null if the SDK
        // gives none.
        String adSpace = nativeAd.getAdSpace();
        if (even) {
            ((FlurryAdsAdapter) null).superHashCode();
        }
        return adSpace;
    }

    static boolean isNativeVideoAd(FlurryAdNative nativeAd)
    {
        int t = opState + 17; opIndex = t % 128;
        // The video flag is read before the counter update, so the returned value does not depend
        // on parity.
        boolean videoAd = nativeAd.isVideoAd();
        int t2 = opIndex + 81; opState = t2 % 128;
        if (t2 % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return videoAd;
    }

    static void setNativeListener(FlurryAdNative nativeAd, FlurryAdNativeListener listener)
    {
        int t = opState + 19; opIndex = t % 128;
        // Installs the listener on the native ad. Giving it a NativeAdListenerWrapper is what
        // sends native events through invokeCallback first.
        nativeAd.setListener(listener);
        int t2 = opIndex + 59; opState = t2 % 128;
        if (t2 % 2 == 0) {
            int trap = 71 / 0;
        }
    }

    static List getNativeAssetList(FlurryAdNative nativeAd)
    {
        int t = opIndex + 27; opState = t % 128;
        // The list is returned raw and unchecked, so this method does not verify the type of its
        // elements.
        List assetList = nativeAd.getAssetList();
        int t2 = opIndex + 55; opState = t2 % 128;
        if (t2 % 2 == 0) {
            ((FlurryAdsAdapter) null).superHashCode();
        }
        return assetList;
    }

    static String getAssetName(FlurryAdNativeAsset asset)
    {
        int t = opState + 83; opIndex = t % 128;
        // The asset name is read once from the SDK object; a null asset throws
        // NullPointerException here.
        String name = asset.getName();
        int t2 = opIndex + 49; opState = t2 % 128;
        if (t2 % 2 == 0) {
            int trap = 21 / 0;
        }
        return name;
    }

    static String getAssetValue(FlurryAdNativeAsset asset)
    {
        int t = opIndex + 115; opState = t % 128;
        // The asset value string is returned without conversion, whatever asset type it belongs
        // to.
        String value = asset.getValue();
        int t2 = opState + 125; opIndex = t2 % 128;
        if (t2 % 2 != 0) {
            ((FlurryAdsAdapter) null).superHashCode();
        }
        return value;
    }

    static FlurryAdNativeAssetType getAssetType(FlurryAdNativeAsset asset)
    {
        int t = opIndex + 35; opState = t % 128;
        // Returns the SDK's own enum constant. resolveAssetType performs the reverse lookup, from
        // a name string to a constant.
        FlurryAdNativeAssetType type = asset.getType();
        int t2 = opIndex + 119; opState = t2 % 128;
        return type;
    }

    /**
     * Maps a name to IMAGE or TEXT. A hash of 2571565 confirmed by equals sets index 1, which
     * gives TEXT. A hash of 69775675 confirmed by equals sets 0 or 1 depending on the parity of
     * opIndex + 63. With opIndex = 0, t2 is 63, which is odd, so index is 0 and IMAGE is returned.
     * With opIndex = 1, t2 is 64, which is even, so index is 1 and TEXT is returned.
     */
    static Enum resolveAssetType(String name)
    {
        int t = opState + 51; opIndex = t % 128;
        // The index starts at -1, so any name not confirmed by equals falls through to the null
        // return.
        int index = -1;
        int hashCode = name.hashCode();
        if (hashCode != 2571565) {
            if (hashCode == 69775675 && name.equals(decodeString(5, '\0', 1012).intern())) {
                int t2 = opIndex + 63; opState = t2 % 128;
                if (t2 % 2 != 0) {
                    index = 0;
                } else {
                    index = 1;
                }
            }
        } else if (name.equals(decodeString(4, '\ua2d9', 1017).intern())) {
            index = 1;
        }
        // The checks read outward from 0: index 0 reaches IMAGE, 1 returns TEXT, and any other
        // value returns null.
        if (index != 0) {
            if (index != 1) {
                return null;
            }
            return FlurryAdNativeAssetType.TEXT;
        }
        FlurryAdNativeAssetType type = FlurryAdNativeAssetType.IMAGE;
        int t3 = opState + 5; opIndex = t3 % 128;
        if (t3 % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return type;
    }

    /**
     * Maps a name to a FlurryAdErrorType by the same hash-then-equals pattern used elsewhere in
     * this adapter. Each of the three hash cases sets its index only after equals confirms the
     * name. A hash match that fails equals leaves index at -1.
     */
    static Enum resolveErrorType(String name)
    {
        int t = opIndex + 95; opState = t % 128;
        int index = -1;
        // The hash is computed before the parity check, so a null name fails with
        // NullPointerException before anything else happens.
        int hashCode = name.hashCode();
        if (t % 2 == 0) {
            int trap = 17 / 0;
        }
        switch (hashCode) {
            case -1881262698:
                if (name.equals(decodeString(6, '\u148c', 1031).intern())) {
                    int t2 = opState + 57; opIndex = t2 % 128;
                    index = 2;
                }
                break;
            case 64212328:
                if (name.equals(decodeString(5, '\u0e55', 1021).intern())) {
                    index = 0;
                }
                break;
            case 66784922:
                if (name.equals(decodeString(5, '\0', 1026).intern())) {
                    index = 1;
                }
                break;
            default:
                break;
        }
        // The nested tests read outward from 0: index 0 returns CLICK, 1 returns FETCH, 2 returns
        // RENDER, and anything else, including -1, returns null.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return null;
                }
                return FlurryAdErrorType.RENDER;
            }
            return FlurryAdErrorType.FETCH;
        }
        return FlurryAdErrorType.CLICK;
    }

    static BannerListenerWrapper newBannerListenerWrapper(FlurryAdsAdapter adapter, FlurryAdBannerListener listener, ResultCallback callback)
    {
        // The qualified creation adapter.new binds the wrapper's owner field to the given adapter.
        // That is why this static factory takes the adapter explicitly instead of relying on an
        // enclosing instance.
        BannerListenerWrapper wrapper = adapter.new BannerListenerWrapper(listener, callback);
        int t = opState + 65; opIndex = t % 128;
        return wrapper;
    }

    static FlurryAdsAdapter.InterstitialListenerWrapper newInterstitialListenerWrapper(FlurryAdsAdapter adapter, FlurryAdInterstitialListener listener, ResultCallback callback)
    {
        // Each call builds a new wrapper, so wrapping the same listener twice gives two distinct
        // objects that share a listener and callback.
        FlurryAdsAdapter.InterstitialListenerWrapper wrapper = adapter.new InterstitialListenerWrapper(listener, callback);
        int t = opIndex + 3; opState = t % 128;
        if (t % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return wrapper;
    }

    static NativeAdListenerWrapper newNativeAdListenerWrapper(FlurryAdsAdapter adapter, FlurryAdNativeListener listener, ResultCallback callback)
    {
        // The callback stored here is the one the matching CallHandler received. Each native
        // wrapper therefore reports to the caller that created it.
        NativeAdListenerWrapper wrapper = adapter.new NativeAdListenerWrapper(listener, callback);
        int t = opIndex + 61; opState = t % 128;
        return wrapper;
    }

    static SessionListenerWrapper newSessionListenerWrapper(FlurryAdsAdapter adapter, FlurryAgentListener listener, ResultCallback callback)
    {
        // Like the other factories, this binds the session wrapper to the passed adapter, so the
        // wrapper's events are reported through that adapter's invokeCallback.
        SessionListenerWrapper wrapper = adapter.new SessionListenerWrapper(listener, callback);
        int t = opIndex + 51; opState = t % 128;
        return wrapper;
    }

    // Decodes a string from the packed character table
    private static String decodeString(int length, char key, int offset)
    {
        // Each output char is table[offset + i] XOR (i * stringKey) XOR key, and the char cast
        // keeps only the low 16 bits. For i = 0 the middle term is 0, so the first char is simply
        // table[offset] ^ key. offset + length must stay within the 1037-char table; the largest
        // call, length 6 at offset 1031, ends exactly at the table's end.
        int t = opIndex + 61; opState = t % 128;
        char[] chars = new char[length];
        int t2 = opState + 31; opIndex = t2 % 128;
        // Every character is computed independently from its own position. The result for one
        // index never depends on the chars decoded before it.
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (stringTable[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    //
    // Listener Wrappers
    //

    class SessionListenerWrapper
        implements FlurryAgentListener, AdEventSink
    {
        /**
         * These counters are static, so they are shared by every SessionListenerWrapper rather
         * than kept per instance.
         */
        private static int sessionState;
        private static int sessionCounter = 0x1;
        private static char[] keyTable = {};
        /**
         * This field hides the outer class's stringKey. The inner decodeString uses this value,
         * and calls inside this class resolve to the inner decodeString, not the outer one.
         */
        private static long stringKey = -2186890511163456138L;
        /**
         * The owner is fixed from the enclosing instance when the wrapper is created. Events are
         * always reported through that adapter.
         */
        private FlurryAdsAdapter owner = FlurryAdsAdapter.this;
        private FlurryAgentListener listener;
        private ResultCallback context;

        /**
         * The listener may be null. Each callback checks it before forwarding, so a wrapper
         * without an app listener still reports events.
         */
        public SessionListenerWrapper(FlurryAgentListener listener, ResultCallback context)
        {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onSessionStarted() {
            // The event is reported first and forwarded second, so the tracking side sees it
            // before the app's listener runs. The parity of sessionState + 111 chooses between two
            // event strings of different lengths and two argument forms.
            int t = sessionState + 111;
            sessionCounter = t % 128;
            if (t % 2 != 0) {
                owner.invokeCallback(this, context, decodeString(36, '\0', 0).intern());
                if (listener != null) {
                    listener.onSessionStarted();
                }
            } else {
                owner.invokeCallback(this, context, decodeString(58, '\0', 0).intern(), new Object[1]);
                if (listener != null) {
                    listener.onSessionStarted();
                }
            }
            int t2 = sessionCounter + 107;
            sessionState = t2 % 128;
        }

        @Override
        public final Object getListener() {
            // Exposes the wrapped app listener, which may be null, so code holding only the
            // wrapper can reach the original.
            int t = sessionCounter + 39; sessionState = t % 128;
            FlurryAgentListener result = listener;
            if (t % 2 != 0) {
                ((SessionListenerWrapper) null).superHashCode();
            }
            int t2 = sessionState + 41; sessionCounter = t2 % 128;
            return result;
        }

        /**
         * Decodes from this class's own keyTable. The parity of sessionState + 53 is tested for
         * each character. On the odd path the char is keyTable[offset + i] XOR i * stringKey XOR
         * key, the same scheme as the outer decoder but using this class's key and table.
         */
        private static String decodeString(int length, char key, int offset) {
            char[] chars = new char[length];
            int i = 0;
            while (i < length) {
                int t = sessionState + 53;
                sessionCounter = t % 128;
                if (t % 2 == 0) {
                    chars[i] = (char) (int) ((keyTable[offset << i] & (i | stringKey)) * key);
                    i += 73;
                    continue;
                }
                chars[i] = (char) (int) (keyTable[offset + i] ^ i * stringKey ^ key);
                i++;
            }
            String result = new String(chars);
            int t2 = sessionCounter + 101;
            sessionState = t2 % 128;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class NativeAdListenerWrapper
        implements FlurryAdNativeListener, AdEventSink
    {
        /**
         * All four key chars and both counters are static and shared by every native wrapper.
         * decodeBytes reads the keys in a fixed order.
         */
        private static int stateCounter = 0x1;
        private static char keyCharA = '\uda44';
        private static char keyCharB = '\ubb4a';
        private static int eventCounter;
        private static char keyCharC = '\ub9d0';
        private static char keyCharD = '\u8b78';
        private FlurryAdsAdapter owner = FlurryAdsAdapter.this;
        private FlurryAdNativeListener listener;
        private ResultCallback context;

        /**
         * Stores the app listener and callback. Neither is replaced later, so one wrapper always
         * reports to the same callback.
         */
        public NativeAdListenerWrapper(FlurryAdNativeListener listener, ResultCallback context)
        {
            this.listener = listener;
            this.context = context;
        }

        //
        // FlurryAdNativeListener
        //

        @Override
        public void onFetched(FlurryAdNative flurryAdNative) {
            // Every native callback has the same shape: report through owner.invokeCallback with a
            // decoded event name and the ad, return early if no app listener is set, and otherwise
            // forward the same arguments.
            int t = eventCounter + 53; stateCounter = t % 128;
            if (t % 2 == 0) {
                String event = decodeBytes("").intern();
                Object[] args = new Object[1];
                args[1] = flurryAdNative;
                owner.invokeCallback(this, context, event, args);
                // Returning early here also skips the counter update below, so with no listener
                // only the first counter write happens.
                if (listener == null) return;
            } else {
                // On this path the ad is passed directly as the trailing argument to
                // invokeCallback.
                owner.invokeCallback(this, context, decodeBytes("").intern(), flurryAdNative);
                if (listener == null) return;
            }
            int t2 = eventCounter + 111; stateCounter = t2 % 128;
            if (t2 % 2 == 0) {
                listener.onFetched(flurryAdNative);
                ((NativeAdListenerWrapper) null).superHashCode();
            } else {
                listener.onFetched(flurryAdNative);
            }
        }

        @Override
        public void onShowFullscreen(FlurryAdNative flurryAdNative) {
            int t = eventCounter + 61;
            stateCounter = t % 128;
            // The report happens unconditionally. Only the forward and its counter write are
            // guarded by the null check.
            owner.invokeCallback(this, context, decodeBytes("").intern(), flurryAdNative);
            if (listener != null) {
                int t2 = stateCounter + 69;
                eventCounter = t2 % 128;
                listener.onShowFullscreen(flurryAdNative);
            }
        }

        @Override
        public void onCloseFullscreen(FlurryAdNative flurryAdNative) {
            int t = eventCounter + 37;
            stateCounter = t % 128;
            if (t % 2 == 0) {
                String event = decodeBytes("").intern();
                Object[] args = new Object[1];
                args[1] = flurryAdNative;
                owner.invokeCallback(this, context, event, args);
                if (listener == null) return;
            } else {
                // As in onFetched, the app listener is reached only after reporting. A null
                // listener ends the method right after the report.
                owner.invokeCallback(this, context, decodeBytes("").intern(), flurryAdNative);
                if (listener == null) return;
            }

            int t2 = stateCounter + 39;
            eventCounter = t2 % 128;
            if (t2 % 2 != 0) {
                listener.onCloseFullscreen(flurryAdNative);
                int trap = ((Object[]) null).length;
            }
            else {
                listener.onCloseFullscreen(flurryAdNative);
            }
        }

        @Override
        public void onAppExit(FlurryAdNative flurryAdNative) {
            int t = eventCounter + 87;
            stateCounter = t % 128;
            if (t % 2 == 0) {
                String event = decodeBytes("").intern();
                Object[] args = new Object[0];
                args[1] = flurryAdNative;
                owner.invokeCallback(this, context, event, args);
                if (listener != null) {
                    listener.onAppExit(flurryAdNative);
                }
            } else {
                // Both branches forward onAppExit whenever a listener exists. Parity only changes
                // how the event and ad are passed to invokeCallback.
                owner.invokeCallback(this, context, decodeBytes("").intern(), flurryAdNative);
                if (listener != null) {
                    listener.onAppExit(flurryAdNative);
                }
            }
            int t2 = stateCounter + 61;
            eventCounter = t2 % 128;
            if (t2 % 2 != 0) {
                ((NativeAdListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onClicked(FlurryAdNative flurryAdNative) {
            int t = eventCounter + 69; stateCounter = t % 128;
            if (t % 2 == 0) {
                String event = decodeBytes("").intern();
                Object[] args = new Object[0];
                args[0] = flurryAdNative;
                owner.invokeCallback(this, context, event, args);
                if (listener != null) {
                    listener.onClicked(flurryAdNative);
                }
            }
            else {
                // The ad is passed as a single trailing argument; the app listener then receives
                // the same instance.
                owner.invokeCallback(this, context, decodeBytes("").intern(), flurryAdNative);
                if (listener != null) {
                    listener.onClicked(flurryAdNative);
                }
            }
            int t2 = eventCounter + 63;
            stateCounter = t2 % 128;
        }

        @Override
        public void onImpressionLogged(FlurryAdNative flurryAdNative) {
            int t = stateCounter + 45; eventCounter = t % 128;
            if (t % 2 == 0) {
                // This method tests stateCounter + 45 while most of the others test eventCounter,
                // so its branch choice depends on the other counter.
                owner.invokeCallback(this, context, decodeBytes("").intern(), flurryAdNative);
                if (listener != null) {
                    listener.onImpressionLogged(flurryAdNative);
                }
            }
            else {
                String event = decodeBytes("").intern();
                Object[] args = new Object[0];
                args[0] = flurryAdNative;
                owner.invokeCallback(this, context, event, args);
                if (listener != null) {
                    listener.onImpressionLogged(flurryAdNative);
                }
            }
            int t2 = stateCounter + 93;
            eventCounter = t2 % 128;
            if (t2 % 2 != 0)
            {
                int trap = ((Object[]) null).length;
            }
        }

        @Override
        public void onExpanded(FlurryAdNative flurryAdNative) {
            int t = eventCounter + 29; stateCounter = t % 128;
            if (t % 2 == 0) {
                String event = decodeBytes("").intern();
                Object[] args = new Object[0];
                args[1] = flurryAdNative;
                owner.invokeCallback(this, context, event, args);
                if (listener != null) {
                    listener.onExpanded(flurryAdNative);
                }
            } else {
                // Reporting comes before forwarding, matching the order the other native callbacks
                // use.
                owner.invokeCallback(this, context, decodeBytes("").intern(), flurryAdNative);
                if (listener != null) {
                    listener.onExpanded(flurryAdNative);
                }
            }
            int t2 = eventCounter + 37;
            stateCounter = t2 % 128;
        }

        @Override
        public void onCollapsed(FlurryAdNative flurryAdNative) {
            int t = eventCounter + 75; stateCounter = t % 128;
            if (t % 2 == 0) {
                String event = decodeBytes("").intern();
                Object[] args = new Object[0];
                args[0] = flurryAdNative;
                owner.invokeCallback(this, context, event, args);
                if (listener != null) {
                    listener.onCollapsed(flurryAdNative);
                }
            }
            else {
                // This is the usual report-then-forward order; the counter update afterwards
                // writes eventCounter from stateCounter.
                owner.invokeCallback(this, context, decodeBytes("").intern(), flurryAdNative);
                if (listener != null) {
                    listener.onCollapsed(flurryAdNative);
                }
            }
            int t2 = stateCounter + 117; eventCounter = t2 % 128;
            if (t2 % 2 != 0) {
                ((NativeAdListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onError(FlurryAdNative flurryAdNative, FlurryAdErrorType
                flurryAdErrorType, int i) {
            int t = eventCounter + 23;
            stateCounter = t % 128;
            // The error code is boxed with Integer.valueOf, so invokeCallback receives the ad, the
            // error type and the code as objects, in the SDK's order.
            owner.invokeCallback(this, context, decodeBytes("").intern(),
                    flurryAdNative, flurryAdErrorType, Integer.valueOf(i));
            if (listener != null) {
                int t2 = eventCounter + 121;
                stateCounter = t2 % 128;
                listener.onError(flurryAdNative, flurryAdErrorType, i);
            }
            int t3 = eventCounter + 43;
            stateCounter = t3 % 128;
            if (t3 % 2 == 0)
            {
                int trap = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getListener() {
            int t = stateCounter + 35;
            eventCounter = t % 128;
            // The listener is read before the parity test, so the value returned is always the
            // stored listener.
            FlurryAdNativeListener result = listener;
            if (t % 2 != 0) {
                int trap = 24 / 0;
            }
            return result;
        }

        /**
         * Reads the input chars in pairs and passes each pair through CharPermuter.permutePair
         * with the four key chars. Each pair is written back to its original positions. The first
         * output char is then used as a length, and the result is the next count chars. The input
         * length must be even, or chars[i + 1] overruns on the last pair; count must not exceed
         * length - 1.
         */
        private static String decodeBytes(String content) {
            Object source = content;
            if (content != null) {
                int t = eventCounter + 111;
                stateCounter = t % 128;
                source = content.toCharArray();
            }

            char[] chars = (char[]) source;
            char[] permutedChars = new char[chars.length];
            char[] inputs = new char[2];

            int i = 0;
            while (i < chars.length) {
                int t2 = stateCounter + 19;
                eventCounter = t2 % 128;
                inputs[0x0] = chars[i];
                int next = i + 1;
                inputs[0x1] = chars[next];
                // The key order here is C, D, B, A. The interstitial decoder passes its keys as C,
                // D, A, B, so the two decoders are not interchangeable even with equal key values.
                CharPermuter.permutePair(inputs, keyCharC, keyCharD, keyCharB, keyCharA);
                permutedChars[i] = inputs[0x0];
                permutedChars[next] = inputs[0x1];
                i += 2;

                int t3 = eventCounter + 119;
                stateCounter = t3 % 128;
            }
            // The first decoded char holds the length of the result
            char count = permutedChars[0x0];
            // Slot 0 holds the length, so the string starts at index 1 and spans exactly count
            // chars.
            String result = new String(permutedChars, 0x1, count);
            int t4 = stateCounter + 111;
            eventCounter = t4 % 128;
            if (t4 % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class InterstitialListenerWrapper
        implements FlurryAdInterstitialListener, AdEventSink
    {
        /**
         * These statics mirror the native wrapper's but hold different key values. The counters
         * are shared by all interstitial wrappers.
         */
        private static int stateCounter = 0x1;
        private static char keyCharA = '\u1b7d';
        private static char keyCharB = '\u0c77';
        private static int eventCounter;
        private static char keyCharC = '\uf309';
        private static char keyCharD = '\u15ae';
        private FlurryAdsAdapter owner = FlurryAdsAdapter.this;
        private FlurryAdInterstitialListener listener;
        private ResultCallback context;

        public InterstitialListenerWrapper(FlurryAdInterstitialListener listener, ResultCallback context)
        {
            this.listener = listener;
            this.context = context;
        }

        //
        // FlurryAdInterstitialListener
        //

        @Override
        public void onFetched(FlurryAdInterstitial interstitial) {
            // Parity of stateCounter + 47 chooses the argument form. In both branches the app
            // listener is called only when non-null, and only after reporting.
            int t = stateCounter + 47;
            eventCounter = t % 128;
            if (t % 2 != 0) {
                String event = decodeBytes("").intern();
                Object[] args = new Object[1];
                args[1] = interstitial;
                owner.invokeCallback(this, context, event, args);
                if (listener != null) {
                    listener.onFetched(interstitial);
                }
            } else {
                owner.invokeCallback(this, context, decodeBytes("").intern(), interstitial);
                if (listener != null) {
                    listener.onFetched(interstitial);
                }
            }
            int t2 = stateCounter + 111;
            eventCounter = t2 % 128;
        }

        @Override
        public void onRendered(FlurryAdInterstitial interstitial) {
            // This method makes no counter write before reporting, so the report and the forward
            // happen regardless of counter values.
            owner.invokeCallback(this, context, decodeBytes("").intern(), interstitial);
            if (listener != null) {
                int t = stateCounter + 67;
                eventCounter = t % 128;
                listener.onRendered(interstitial);
            }
            int t2 = eventCounter + 103;
            stateCounter = t2 % 128;
            if (t2 % 2 == 0) {
                ((FlurryAdsAdapter.InterstitialListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onDisplay(FlurryAdInterstitial interstitial) {
            int t = stateCounter + 97;
            eventCounter = t % 128;
            // The event is reported before the app listener's onDisplay runs.
            owner.invokeCallback(this, context, decodeBytes("").intern(), interstitial);
            if (listener != null) {
                listener.onDisplay(interstitial);
                int t2 = stateCounter + 25;
                eventCounter = t2 % 128;
            }
        }

        @Override
        public void onClose(FlurryAdInterstitial interstitial) {
            // The report always happens. Both counter writes sit inside the null check, so with no
            // listener the counters stay unchanged.
            owner.invokeCallback(this, context, decodeBytes("").intern(), interstitial);
            if (listener != null) {
                int t = stateCounter + 97;
                eventCounter = t % 128;
                listener.onClose(interstitial);
                int t2 = stateCounter + 105;
                eventCounter = t2 % 128;
            }
        }

        @Override
        public void onAppExit(FlurryAdInterstitial interstitial) {
            int t = stateCounter + 123;
            eventCounter = t % 128;
            // The report uses the wrapper itself and the stored callback, the same pair used by
            // every other interstitial event.
            owner.invokeCallback(this, context, decodeBytes("").intern(), interstitial);
            if (listener != null) {
                int t2 = eventCounter + 23;
                stateCounter = t2 % 128;
                listener.onAppExit(interstitial);
            }
        }

        @Override
        public void onClicked(FlurryAdInterstitial interstitial) {
            int t = eventCounter + 17;
            stateCounter = t % 128;
            if (t % 2 == 0) {
                String event = decodeBytes("").intern();
                Object[] args = new Object[0];
                args[1] = interstitial;
                owner.invokeCallback(this, context, event, args);
                if (listener != null) {
                    listener.onClicked(interstitial);
                }
            } else {
                // The interstitial is passed as the single trailing argument, and the app listener
                // then receives the same object.
                owner.invokeCallback(this, context, decodeBytes("").intern(), interstitial);
                if (listener != null) {
                    listener.onClicked(interstitial);
                }
            }
            int t2 = stateCounter + 77; eventCounter = t2 % 128;
            if (t2 % 2 != 0) {
                ((FlurryAdsAdapter.InterstitialListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onVideoCompleted(FlurryAdInterstitial interstitial) {
            // Completion is reported before the app is notified, like the other interstitial
            // callbacks.
            owner.invokeCallback(this, context, decodeBytes("").intern(), interstitial);
            if (listener != null)
            {
                int t = eventCounter + 113; stateCounter = t % 128;
                listener.onVideoCompleted(interstitial);
                int t2 = eventCounter + 69; stateCounter = t2 % 128;
            }
        }

        @Override
        public void onError(FlurryAdInterstitial interstitial, FlurryAdErrorType errorType,
                            int code) {
            int t = eventCounter + 119;
            stateCounter = t % 128;
            // The code is boxed so all three error details reach invokeCallback as objects in the
            // SDK's argument order.
            owner.invokeCallback(this, context, decodeBytes("").intern(),
                    interstitial, errorType, Integer.valueOf(code));
            if (listener != null) {
                listener.onError(interstitial, errorType, code);
                int t2 = eventCounter + 117;
                stateCounter = t2 % 128;
            }

            int t3 = stateCounter + 3;
            eventCounter = t3 % 128;
        }

        @Override
        public final Object getListener() {
            int t = eventCounter + 107;
            stateCounter = t % 128;
            // Returns the stored listener, which may be null if the wrapper was created without
            // one.
            FlurryAdInterstitialListener result = listener;
            int t2 = stateCounter + 7;
            eventCounter = t2 % 128;
            if (t2 % 2 != 0) {
                ((FlurryAdsAdapter.InterstitialListenerWrapper) null).superHashCode();
            }
            return result;
        }

        private static String decodeBytes(String content) {
            Object source = content;
            if (content != null) {
                int t = stateCounter + 39;
                eventCounter = t % 128;
                source = content.toCharArray();
            }

            char[] chars = (char[]) source;
            char[] permutedChars = new char[chars.length];
            char[] inputs = new char[2];

            int t2 = eventCounter + 15;
            stateCounter = t2 % 128;
            // Pairs are processed two chars at a time. An odd-length input overruns on chars[i +
            // 1], so encoded inputs must have even length.
            for (int i = 0; i < chars.length; i += 2) {
                inputs[0x0] = chars[i];
                int next = i + 1;
                inputs[0x1] = chars[next];
                // The keys go in as C, D, A, B, and the pair is overwritten in place before being
                // copied to the output.
                CharPermuter.permutePair(inputs, keyCharC, keyCharD, keyCharA, keyCharB);
                permutedChars[i] = inputs[0x0];
                permutedChars[next] = inputs[0x1];
            }
            // The first decoded char holds the length of the result
            char count = permutedChars[0x0];
            // Slot 0 holds the length, so count must be at most chars.length - 1 for this
            // constructor to succeed.
            return new String(permutedChars, 0x1, count);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class BannerListenerWrapper
        implements FlurryAdBannerListener, AdEventSink
    {
        /**
         * Both counters and keyTable are static and shared by all banner wrappers. Every
         * decodeBytes call reads the same keyTable.
         */
        private static int stateCounter = 0x1;
        private static int eventCounter;
        private static char[] keyTable = {};
        private FlurryAdsAdapter owner = FlurryAdsAdapter.this;
        private FlurryAdBannerListener listener;
        private ResultCallback context;

        /**
         * The listener may be null; every banner callback checks it before forwarding.
         */
        public BannerListenerWrapper(FlurryAdBannerListener listener, ResultCallback context)
        {
            this.listener = listener;
            this.context = context;
        }

        //
        // FlurryAdBannerListener
        //
        @Override
        public void onFetched(FlurryAdBanner flurryAdBanner) {
            int t = stateCounter + 7;
            eventCounter = t % 128;
            // The banner is reported before the app listener sees it, and the event name is
            // decoded without reversal.
            owner.invokeCallback(this, context,
                    decodeBytes(false, "", new int[]{}).intern(), flurryAdBanner);
            if (listener != null) {
                int t2 = eventCounter + 55; stateCounter = t2 % 128;
                boolean even = t2 % 2 == 0;
                listener.onFetched(flurryAdBanner);
                if (even) {
                    int trap = ((Object[]) null).length;
                }
                int t3 = stateCounter + 13; eventCounter = t3 % 128;
            }
        }

        @Override
        public void onRendered(FlurryAdBanner flurryAdBanner) {
            // Reporting happens with no counter write first; the counter updates follow only when
            // a listener is present.
            owner.invokeCallback(this, context,
                    decodeBytes(false, "", new int[]{}).intern(), flurryAdBanner);
            if (listener != null) {
                int t = stateCounter + 61; eventCounter = t % 128;
                listener.onRendered(flurryAdBanner);
                int t2 = eventCounter + 99; stateCounter = t2 % 128;
            }
        }

        @Override
        public void onShowFullscreen(FlurryAdBanner flurryAdBanner) {
            // This event name is decoded with reversed set to true, so its chars come out in
            // reverse order.
            owner.invokeCallback(this, context,
                    decodeBytes(true, "", new int[]{}).intern(), flurryAdBanner);
            if (listener != null) {
                int t = eventCounter + 65; stateCounter = t % 128;
                if (t % 2 != 0) {
                    listener.onShowFullscreen(flurryAdBanner);
                } else {
                    listener.onShowFullscreen(flurryAdBanner);
                    int trap = ((Object[]) null).length;
                }
            }
            int t2 = eventCounter + 73; stateCounter = t2 % 128;
        }

        @Override
        public void onCloseFullscreen(FlurryAdBanner flurryAdBanner) {
            // Like onShowFullscreen, the name here is decoded reversed, and the report comes
            // before the forward.
            owner.invokeCallback(this, context,
                    decodeBytes(true, "", new int[]{}).intern(), flurryAdBanner);
            if (listener != null) {
                int t = eventCounter + 55;
                stateCounter = t % 128;
                if (t % 2 == 0) {
                    listener.onCloseFullscreen(flurryAdBanner);
                    int trap = ((Object[]) null).length;
                } else {
                    listener.onCloseFullscreen(flurryAdBanner);
                }
            }
            int t2 = stateCounter + 85; eventCounter = t2 % 128;
            if (t2 % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
        }

        @Override
        public void onAppExit(FlurryAdBanner flurryAdBanner) {
            int t = eventCounter + 79; stateCounter = t % 128;
            // Parity chooses between a reversed and a non-reversed event-name decode, so the two
            // branches can report under different names.
            if (t % 2 != 0) {
                owner.invokeCallback(this, context,
                        decodeBytes(true, "", new int[]{}).intern(), flurryAdBanner);
                if (listener != null) {
                    listener.onAppExit(flurryAdBanner);
                }
            }
            else {
                String event = decodeBytes(false, "", new int[]{}).intern();
                Object[] args = new Object[0];
                args[0] = flurryAdBanner;
                owner.invokeCallback(this, context, event, args);
                if (listener != null) {
                    listener.onAppExit(flurryAdBanner);
                }
            }
            int t2 = eventCounter + 47; stateCounter = t2 % 128;
            if (t2 % 2 == 0) {
                ((BannerListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onClicked(FlurryAdBanner flurryAdBanner) {
            // The report is unconditional; both counter writes inside the null check run only when
            // a listener exists.
            owner.invokeCallback(this, context,
                    decodeBytes(false, "", new int[]{}).intern(), flurryAdBanner);
            if (listener != null) {
                int t = stateCounter + 99; eventCounter = t % 128;
                listener.onClicked(flurryAdBanner);
                int t2 = stateCounter + 43; eventCounter = t2 % 128;
            }
            int t3 = eventCounter + 97; stateCounter = t3 % 128;
        }

        @Override
        public void onVideoCompleted(FlurryAdBanner flurryAdBanner) {
            int t = stateCounter + 69; eventCounter = t % 128;
            if (t % 2 != 0)
            {
                String event = decodeBytes(false, "", new int[]{}).intern();
                Object[] args = new Object[0];
                args[1] = flurryAdBanner;
                owner.invokeCallback(this, context, event, args);
                if (listener == null) return;
            } else {
                owner.invokeCallback(this, context,
                        decodeBytes(true, "", new int[]{}).intern(), flurryAdBanner);
                if (listener == null) return;
            }

            // This point is reached only when the listener is non-null, because both branches
            // return early otherwise.
            listener.onVideoCompleted(flurryAdBanner);
            int t2 = stateCounter + 87; eventCounter = t2 % 128;
        }

        @Override
        public void onError(FlurryAdBanner flurryAdBanner, FlurryAdErrorType
                flurryAdErrorType, int i) {
            int t = eventCounter + 125;
            stateCounter = t % 128;
            if (t % 2 != 0) {
                // Error details are passed as the banner, the error type and the boxed code, the
                // same order the SDK callback uses.
                owner.invokeCallback(this, context,
                        decodeBytes(true, "", new int[]{}).intern(),
                        flurryAdBanner, flurryAdErrorType, Integer.valueOf(i));
                if (listener == null) return;
            } else {
                String event = decodeBytes(false, "", new int[]{}).intern();
                Object[] args = new Object[3];
                args[0] = flurryAdBanner;
                args[0] = flurryAdErrorType;
                args[2] = i;
                owner.invokeCallback(this, context, event, args);
                if (listener == null) return;
            }
            int t2 = eventCounter + 115; stateCounter = t2 % 128;
            if (t2 % 2 != 0) {
                listener.onError(flurryAdBanner, flurryAdErrorType, i);
            } else {
                listener.onError(flurryAdBanner, flurryAdErrorType, i);
                int trap = 28 / 0;
            }
        }

        @Override
        public final Object getListener() {
            int t = eventCounter + 37; stateCounter = t % 128;
            // Returns the stored listener; the counter writes around it do not affect the result.
            FlurryAdBannerListener result = listener;
            int t2 = eventCounter + 85; stateCounter = t2 % 128;
            return result;
        }

        /**
         * Builds a string from keyTable in up to five steps. First it copies params[1] chars
         * starting at params[0]. If content bytes exist, it rebuilds each char as twice the table
         * char minus the previous output char, plus one when the matching byte is 1. If params[3]
         * is positive, it rotates the chars. If reversed is set, it reverses them. Finally, if
         * params[2] is positive, it subtracts params[2] from every char.
         */
        private static String decodeBytes(boolean reversed, String content, int[] params) {
            Object source = content;
            int index = 0;
            if (content != null) {
                try {
                    source = content.getBytes("");
                } catch (Throwable error) {
                    // Checked exceptions from getBytes are rethrown as they are through
                    // sneakyThrow rather than wrapped.
                    throw sneakyThrow(error);
                }
                int t = eventCounter + 35;
                stateCounter = t % 128;
            }
            byte[] encryptedText = (byte[]) source;

            // params must hold at least four entries: the start offset in keyTable, the output
            // length, the amount to subtract, and the rotation count.
            int arrayOffset = params[0];
            int resultCharsCount = params[1];
            int mode = params[2];
            int moveBytesCount = params[3];

            char[] table = keyTable;
            char[] charsIn = new char[resultCharsCount];
            // arrayOffset + resultCharsCount must fit inside keyTable, or System.arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, arrayOffset, charsIn, 0x0, resultCharsCount);

            char[] charsOut;
            if (encryptedText != null) {
                charsOut = new char[resultCharsCount];
                int i = 0;
                char lastChar = '\0';
                while (i < resultCharsCount) {
                    int t2 = stateCounter + 89;
                    eventCounter = t2 % 128;
                    // Byte i controls output char i, so encryptedText must be at least
                    // resultCharsCount long. For example, table chars {10, 20} with bytes {1, 0}
                    // give out0 = 20 + 1 - 0 = 21, then out1 = 40 - 21 = 19.
                    if (encryptedText[i] == 0x1) {
                        charsOut[i] = (char) ((charsIn[i] << 0x1) + 1 - lastChar);
                    } else {
                        charsOut[i] = (char) ((charsIn[i] << 0x1) - lastChar);
                    }
                    // Each output char feeds the next one, so a change at one position alters
                    // every char after it.
                    lastChar = charsOut[i];
                    i++;
                    int t3 = eventCounter + 83;
                    stateCounter = t3 % 128;
                }
            } else {
                charsOut = charsIn;
            }

            if (moveBytesCount > 0x0) {
                int t4 = stateCounter + 13;
                eventCounter = t4 % 128;
                if (t4 % 2 != 0) {
                    char[] tempForMove = new char[resultCharsCount];
                    System.arraycopy(charsOut, 0x0, tempForMove, 0x0, resultCharsCount);
                    System.arraycopy(tempForMove, 0x0, charsOut, resultCharsCount << moveBytesCount,
                            moveBytesCount);
                    System.arraycopy(tempForMove, moveBytesCount, charsOut, 0x1,
                            resultCharsCount >> moveBytesCount);
                } else {
                    char[] tempForMove = new char[resultCharsCount];
                    System.arraycopy(charsOut, 0x0, tempForMove, 0x0, resultCharsCount);
                    // This branch rotates left by moveBytesCount. With length 5 and a move of 2,
                    // rest is 3. The first two chars go to positions 3 and 4 and the other three
                    // move to the front, so abcde becomes cdeab.
                    int rest = resultCharsCount - moveBytesCount;
                    System.arraycopy(tempForMove, 0x0, charsOut, rest, moveBytesCount);
                    System.arraycopy(tempForMove, moveBytesCount, charsOut, 0x0, rest);
                }
            }

            char[] result;
            if (reversed) {
                int t5 = stateCounter + 23;
                eventCounter = t5 % 128;
                int i;
                if (t5 % 2 != 0) {
                    result = new char[resultCharsCount];
                    i = 1;
                } else {
                    result = new char[resultCharsCount];
                    i = 0;
                }
                // When i starts at 0, this is a full reversal: output i takes input length - i -
                // 1, so abc becomes cba.
                for (; i < resultCharsCount; i++) {
                    result[i] = charsOut[resultCharsCount - i - 1];
                }
            } else {
                result = charsOut;
            }

            if (mode > 0x0) {
                for (; index < resultCharsCount; index++) {
                    // The amount subtracted is params[2], the same value stored in mode. A mode of
                    // 3, for example, lowers every char by 3.
                    result[index] -= params[0x2];
                }
            }

            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Rolling counters mixed into every call
    private static int opIndex = 0x0;

    /**
     * opState starts at 1 and opIndex at 0. Each method writes one from the other modulo 128, so
     * with the positive sums used both stay within 0 to 127.
     */
    private static int opState = 0x1;

    /**
     * Filled once by the static initializer. The outer decodeString indexes it at offset + i.
     */
    private static char[] stringTable;

    /**
     * decodeString mixes this into every char as i * stringKey. Only the low 16 bits of the XORed
     * value survive the char cast.
     */
    private static long stringKey;

    static {
        // Reads exactly 1037 chars from a byte array viewed through ByteBuffer.asCharBuffer as
        // big-endian 16-bit units, so the source must supply at least 2074 bytes. A short buffer
        // makes get throw BufferUnderflowException, which sneakyThrow rethrows, and class
        // initialization then fails.
        try
        {
            char[] maybeTable = new char[1037];
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(maybeTable, 0x0, 1037);
            // The table is published only after the full read succeeds, so decodeString never sees
            // a partly filled array.
            stringTable = maybeTable;
            stringKey = 1942795689437339911L;
        }
        catch (final Throwable error)
        {
            throw sneakyThrow(error);
        }
    }

    /**
     * Relies on erasure: the cast to T is unchecked at run time, so any Throwable, checked or not,
     * leaves this method as itself. The declared RuntimeException return is never produced; it
     * exists so callers can write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }

    /**
     * Calls the superclass hashCode implementation directly, bypassing any hashCode override in
     * this class.
     */
    private int superHashCode()
    {
        return super.hashCode();
    }
}

package com.dralatec.traceback.ads;

import android.net.Uri;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdSettings;
import com.smaato.soma.AlertBannerStateListener;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BannerView;
import com.smaato.soma.BaseView;
import com.smaato.soma.FullScreenBanner;
import com.smaato.soma.SentryClient;
import com.smaato.soma.ToasterBanner;
import com.smaato.soma.VideoInterface;
import com.smaato.soma.VideoListener;
import com.smaato.soma.internal.ReceivedBanner;
import com.smaato.soma.internal.vast.CompanionAd;
import com.smaato.soma.internal.vast.VASTAd;
import com.smaato.soma.interstitial.Interstitial;
import com.smaato.soma.interstitial.InterstitialAdListener;
import com.smaato.soma.video.RewardedVideo;
import com.smaato.soma.video.RewardedVideoListener;
import com.smaato.soma.video.VASTAdListener;
import com.smaato.soma.video.VASTView;
import com.smaato.soma.video.Video;
import java.util.List;
import java.util.Vector;

/**
 * Static accessors that reach members of the ad SDK's banner, interstitial, video and VAST types
 * for the rest of the package, plus factories for the listener wrappers bound to a bridge
 * instance. Every accessor passes its argument straight to the SDK, so a null argument throws
 * NullPointerException at that call.
 */
@SuppressWarnings("unused")
public final class AdAccessBridge extends AbstractBridge {
    /**
     * counter and cursor advance each other: a method reads one, adds a small positive constant
     * and stores the sum mod 128 in the other. Both start non-negative, so they always stay in
     * 0..127. For example, cursor 0 in getClickUrl gives 0 + 31 = 31 for counter.
     */
    private static int counter = 1;
    private static int cursor;
    private static char[] charTable3;
    private static long mask;

    /**
     * Returns the click URL of an already received banner as the SDK reports it, null included.
     */
    static String getClickUrl(ReceivedBanner banner) {
        int step1 = cursor + 31;
        counter = step1 % 128;
        int parity1 = step1 % 2;
        String clickUrl = banner.getClickUrl();
        int step2 = counter + 5;
        cursor = step2 % 128;
        if ((step2 % 2 != 0 ? 62 : 2) != 62) {
            return clickUrl;
        }
        try {
            int trap = 50 / 0;
            return clickUrl;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Reads the listener currently set on the view, which may be one of this package's wrappers if
     * one was installed.
     */
    static BannerStateListener getBannerStateListener(BaseView view) {
        int step1 = cursor + 57;
        counter = step1 % 128;
        int flag = step1 % 2 == 0 ? 1 : 0;
        BannerStateListener bannerStateListener = view.getBannerStateListener();
        if (flag != 0) {
            try {
                ((AdAccessBridge) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        return bannerStateListener;
    }

    /**
     * Replaces any listener already on the view. To keep the previous one in the chain, read it
     * first with getBannerStateListener and wrap it.
     */
    static void setBannerStateListener(BaseView view, BannerStateListener listener) {
        int step1 = counter + 79;
        cursor = step1 % 128;
        int parity1 = step1 % 2;
        view.setBannerStateListener(listener);
        int step2 = cursor + 93;
        counter = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            ((AdAccessBridge) null).superHashCode();
            return;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Full-screen banners keep their alert listener apart from the plain banner state listener on
     * BaseView.
     */
    static AlertBannerStateListener getAlertBannerStateListener(FullScreenBanner banner) {
        int step1 = cursor + 91;
        counter = step1 % 128;
        int parity1 = step1 % 2;
        int zero = 0;
        int flag = parity1 == 0 ? 1 : 0;
        AlertBannerStateListener alertBannerStateListener = banner.getAlertBannerStateListener();
        if (flag == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int step2 = counter + 45;
        cursor = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : zero) != 0) {
            try {
                ((AdAccessBridge) null).superHashCode();
                return alertBannerStateListener;
            } catch (Throwable error) {
                throw error;
            }
        }
        return alertBannerStateListener;
    }

    /**
     * Both updates read counter, so the second overwrites cursor from the first.
     */
    static void setAlertBannerStateListener(FullScreenBanner banner, AlertBannerStateListener listener) {
        int step1 = counter + 101;
        cursor = step1 % 128;
        int parity1 = step1 % 2;
        banner.setAlertBannerStateListener(listener);
        int step2 = counter + 125;
        cursor = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Overloads follow, one per SDK type, because these types expose getAdSettings without any
     * shared type to call it through.
     */
    static AdSettings getAdSettings(Interstitial interstitial) {
        int step1 = counter + 119;
        cursor = step1 % 128;
        int parity1 = step1 % 2;
        AdSettings adSettings = interstitial.getAdSettings();
        int step2 = cursor + 27;
        counter = step2 % 128;
        int parity2 = step2 % 2;
        return adSettings;
    }

    static AdSettings getAdSettings(Video video) {
        int step1 = cursor + 23;
        counter = step1 % 128;
        int parity1 = step1 % 2;
        AdSettings adSettings = video.getAdSettings();
        int step2 = cursor + 87;
        counter = step2 % 128;
        int parity2 = step2 % 2;
        return adSettings;
    }

    static AdSettings getAdSettings(RewardedVideo video) {
        int step1 = counter + 109;
        cursor = step1 % 128;
        int flag = step1 % 2 != 0 ? 0 : 1;
        AdSettings adSettings = video.getAdSettings();
        if (flag != 1) {
            try {
                ((AdAccessBridge) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int step2 = cursor + 71;
        counter = step2 % 128;
        if ((step2 % 2 == 0 ? 24 : 79) != 24) {
            return adSettings;
        }
        try {
            int trap = 24 / 0;
            return adSettings;
        } catch (Throwable error) {
            throw error;
        }
    }

    static AdSettings getAdSettings(BannerView view) {
        int step1 = counter + 115;
        cursor = step1 % 128;
        int flag = step1 % 2 != 0 ? 33 : 27;
        AdSettings adSettings = view.getAdSettings();
        if (flag != 27) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int step2 = cursor + 53;
        counter = step2 % 128;
        int parity2 = step2 % 2;
        return adSettings;
    }

    static AdSettings getAdSettings(ToasterBanner banner) {
        int step1 = cursor + 51;
        counter = step1 % 128;
        int flag = step1 % 2 == 0 ? 75 : 6;
        AdSettings adSettings = banner.getAdSettings();
        if (flag != 6) {
            try {
                int trap = 6 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        int step2 = counter + 55;
        cursor = step2 % 128;
        if ((step2 % 2 != 0 ? 38 : 20) != 38) {
            return adSettings;
        }
        try {
            ((AdAccessBridge) null).superHashCode();
            return adSettings;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Reports whether the VAST view is set up as a rewarded video rather than a plain one.
     */
    static boolean isRewardedVideo(VASTView view) {
        int step1 = counter + 67;
        cursor = step1 % 128;
        int parity1 = step1 % 2;
        boolean rewardedVideo = view.isRewardedVideo();
        int step2 = cursor + 43;
        counter = step2 % 128;
        if ((step2 % 2 == 0 ? 51 : 23) != 51) {
            return rewardedVideo;
        }
        try {
            int trap = 20 / 0;
            return rewardedVideo;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * The VAST ad may be absent before loading ends, so callers should expect null.
     */
    static VASTAd getVastAd(VASTView view) {
        int step1 = counter + 11;
        cursor = step1 % 128;
        int parity1 = step1 % 2;
        VASTAd vastAd = view.getVastAd();
        int step2 = counter + 69;
        cursor = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 91 / 0;
                return vastAd;
            } catch (Throwable error) {
                throw error;
            }
        }
        return vastAd;
    }

    static String getVideoClickThrough(VASTAd ad) {
        int step1 = counter + 37;
        cursor = step1 % 128;
        int parity1 = step1 % 2;
        String videoClickThrough = ad.getVideoClickThrough();
        int step2 = cursor + 81;
        counter = step2 % 128;
        if ((step2 % 2 == 0 ? 36 : 29) != 36) {
            return videoClickThrough;
        }
        try {
            int length = ((Object[]) null).length;
            return videoClickThrough;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Returns the SDK's process-wide client instance rather than a new one.
     */
    static SentryClient getSentryClient() {
        int step1 = counter + 43;
        cursor = step1 % 128;
        SentryClient instance;
        if ((step1 % 2 != 0 ? 72 : 0) != 0) {
            instance = SentryClient.getInstance();
            try {
                ((AdAccessBridge) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        } else {
            instance = SentryClient.getInstance();
        }
        int step2 = counter + 55;
        cursor = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 1) {
            return instance;
        }
        try {
            int trap = 75 / 0;
            return instance;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Reads the public field directly. The SDK defines no getter for it here.
     */
    static String getPublisherId(SentryClient client) {
        int step1 = counter + 29;
        cursor = step1 % 128;
        int parity1 = step1 % 2;
        String publisherId = client.publisherId;
        int step2 = counter + 13;
        cursor = step2 % 128;
        if ((step2 % 2 != 0 ? 43 : 22) != 43) {
            return publisherId;
        }
        try {
            int trap = 8 / 0;
            return publisherId;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Replaces any listener already on the view, the same as setBannerStateListener.
     */
    static void setVastAdListener(VASTView view, VASTAdListener listener) {
        int step1 = cursor + 97;
        counter = step1 % 128;
        int flag = step1 % 2 == 0 ? 17 : 44;
        view.setVastAdListener(listener);
        if (flag != 44) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    static CompanionAd getCompanionAd(VASTAd ad) {
        int step1 = cursor + 105;
        counter = step1 % 128;
        int parity1 = step1 % 2;
        CompanionAd companionAd = ad.getCompanionAd();
        int step2 = cursor + 19;
        counter = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 39 / 0;
                return companionAd;
            } catch (Throwable error) {
                throw error;
            }
        }
        return companionAd;
    }

    static Uri getVideoUrl(VASTAd ad) {
        int step1 = cursor + 111;
        counter = step1 % 128;
        int parity1 = step1 % 2;
        Uri videoURL = ad.getVideoURL();
        int step2 = cursor + 99;
        counter = step2 % 128;
        int parity2 = step2 % 2;
        return videoURL;
    }

    /**
     * The SDK returns a Vector. It is exposed as a raw List, so element types are unchecked at the
     * caller.
     */
    static List getVideoClickTracking(VASTAd ad) {
        int step1 = counter + 51;
        cursor = step1 % 128;
        int parity1 = step1 % 2;
        Vector videoClickTracking = ad.getVideoClickTracking();
        int step2 = counter + 69;
        cursor = step2 % 128;
        int parity2 = step2 % 2;
        return videoClickTracking;
    }

    /**
     * Raw List like getVideoClickTracking. Callers cast each element.
     */
    static List getImpressionTracker(VASTAd ad) {
        int step1 = cursor + 27;
        counter = step1 % 128;
        int parity1 = step1 % 2;
        Vector impressionTracker = ad.getImpressionTracker();
        int step2 = cursor + 125;
        counter = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 0) {
            return impressionTracker;
        }
        try {
            int trap = 64 / 0;
            return impressionTracker;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * A companion ad has its own click-through, separate from the video one returned by
     * getVideoClickThrough.
     */
    static String getCompanionClickThrough(CompanionAd ad) {
        int step1 = cursor + 37;
        counter = step1 % 128;
        int parity1 = step1 % 2;
        String companionClickThrough = ad.getCompanionClickThrough();
        int step2 = counter + 63;
        cursor = step2 % 128;
        int parity2 = step2 % 2;
        return companionClickThrough;
    }

    /**
     * A companion ad may carry a static resource, an HTML resource or both, so callers should
     * check each for null.
     */
    static String getStaticResource(CompanionAd ad) {
        int step1 = cursor + 53;
        counter = step1 % 128;
        int flag = step1 % 2 == 0 ? 51 : 83;
        String staticResource = ad.getStaticResource();
        if (flag == 51) {
            try {
                ((AdAccessBridge) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        return staticResource;
    }

    /**
     * Raw List of the companion's tracking events, exposed as the SDK returns it.
     */
    static List getEvents(CompanionAd ad) {
        int step1 = counter + 7;
        cursor = step1 % 128;
        int flag = step1 % 2 != 0 ? 58 : 43;
        Vector events = ad.getEvents();
        if (flag == 58) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int step2 = counter + 97;
        cursor = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return events;
            } catch (Throwable error) {
                throw error;
            }
        }
        return events;
    }

    static String getHtmlResource(CompanionAd ad) {
        int step1 = counter + 117;
        cursor = step1 % 128;
        int flag = step1 % 2 != 0 ? 1 : 0;
        String htmlResource = ad.getHTMLResource();
        if (flag != 0) {
            try {
                ((AdAccessBridge) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        }
        int step2 = cursor + 89;
        counter = step2 % 128;
        int parity2 = step2 % 2;
        return htmlResource;
    }

    // Maps a state name to the matching VideoInterface.VideoState, or null when unknown.
    static Enum toVideoState(String s) {
        int step1 = counter + 73;
        cursor = step1 % 128;
        int parity1 = step1 % 2;
        int index = -1;
        // A null name throws NullPointerException here. An empty string hashes to 0, matches no
        // case below, and so maps to null.
        int hashCode = s.hashCode();
        int zero = 0;
        // The hash only narrows the search. The equals check inside each case is what decides, so
        // a different string with the same hash still leaves index at -1 and returns null.
        switch (hashCode) {
            case -2026200673:
                if (s.equals(decodeString(7, '\u95b8', 2078).intern())) {
                    index = 4;
                }
                break;
            case -1941992146:
                if (s.equals(decodeString(6, '\0', 2065).intern())) {
                    index = 2;
                }
                break;
            case -1166336595:
                {
                    if ((s.equals(decodeString(7, '\u187d', 2071).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    int step2 = cursor + 11;
                    counter = step2 % 128;
                    if (step2 % 2 == 0) {}
                    index = 3;
                    break;
                }
            case 66096429:
                if ((s.equals(decodeString(5, '\0', 2052).intern()) ? 19 : 55) != 19) {
                    break;
                }
                index = 0;
                break;
            case 108966002:
                if ((!s.equals(decodeString(8, '\ud6b9', 2057).intern()) ? 1 : zero) != 0) {
                    break;
                }
                index = 1;
                break;
            default:
                break;
        }
        // Index order is 0 EMPTY, 1 FINISHED, 2 PAUSED, 3 STOPPED, 4 RUNNING. The cases above must
        // keep to this order, and -1 or any other value yields null. The return type is raw Enum,
        // so callers cast to VideoInterface.VideoState.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            return null;
                        }
                        return VideoInterface.VideoState.RUNNING;
                    }
                    return VideoInterface.VideoState.STOPPED;
                }
                return VideoInterface.VideoState.PAUSED;
            }
            return VideoInterface.VideoState.FINISHED;
        }
        return VideoInterface.VideoState.EMPTY;
    }

    /**
     * The wrapper is an inner class, so it is tied to bridge. A null bridge throws
     * NullPointerException before any wrapper exists. The same holds for every new...Wrapper
     * factory below.
     */
    static AlertBannerStateListenerWrapper newAlertBannerStateListenerWrapper(AdAccessBridge bridge, AlertBannerStateListener listener, ListenerContext context) {
        // The wrapper is created before the counter update, so a failing constructor leaves
        // counter unchanged.
        AlertBannerStateListenerWrapper wrapper = bridge.new AlertBannerStateListenerWrapper(listener, context);
        int step1 = cursor + 69;
        counter = step1 % 128;
        int parity1 = step1 % 2;
        return wrapper;
    }

    static BannerStateListenerWrapper newBannerStateListenerWrapper(AdAccessBridge bridge, BannerStateListener listener, ListenerContext context) {
        BannerStateListenerWrapper wrapper = bridge.new BannerStateListenerWrapper(listener, context);
        int step1 = cursor + 25;
        counter = step1 % 128;
        if ((step1 % 2 == 0 ? 53 : 29) != 29) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable error) {
                throw error;
            }
        }
        return wrapper;
    }

    static AdAccessBridge.InterstitialAdListenerWrapper newInterstitialAdListenerWrapper(AdAccessBridge bridge, InterstitialAdListener listener, ListenerContext context) {
        AdAccessBridge.InterstitialAdListenerWrapper wrapper = bridge.new InterstitialAdListenerWrapper(listener, context);
        int step1 = cursor + 35;
        counter = step1 % 128;
        int parity1 = step1 % 2;
        return wrapper;
    }

    /**
     * Wraps the VAST listener so calls to it can pass through this bridge with the given context.
     */
    static VastAdListenerWrapper newVastAdListenerWrapper(AdAccessBridge bridge, VASTAdListener listener, ListenerContext context) {
        VastAdListenerWrapper wrapper = bridge.new VastAdListenerWrapper(listener, context);
        int step1 = counter + 63;
        cursor = step1 % 128;
        if ((step1 % 2 != 0 ? 28 : 74) != 74) {
            try {
                ((AdAccessBridge) null).superHashCode();
                return wrapper;
            } catch (Throwable error) {
                throw error;
            }
        }
        return wrapper;
    }

    static AdListenerWrapper newAdListenerWrapper(AdAccessBridge bridge, AdListenerInterface listener, ListenerContext context) {
        AdListenerWrapper wrapper = bridge.new AdListenerWrapper(listener, context);
        int step1 = cursor + 19;
        counter = step1 % 128;
        int parity1 = step1 % 2;
        return wrapper;
    }

    static RewardedVideoListenerWrapper newRewardedVideoListenerWrapper(AdAccessBridge bridge, RewardedVideoListener listener, ListenerContext context) {
        RewardedVideoListenerWrapper wrapper = bridge.new RewardedVideoListenerWrapper(listener, context);
        int step1 = cursor + 45;
        counter = step1 % 128;
        if ((step1 % 2 == 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        try {
            ((AdAccessBridge) null).superHashCode();
            return wrapper;
        } catch (Throwable error) {
            throw error;
        }
    }

    static VideoListenerWrapper newVideoListenerWrapper(AdAccessBridge bridge, VideoListener listener, ListenerContext context) {
        VideoListenerWrapper wrapper = bridge.new VideoListenerWrapper(listener, context);
        int step1 = cursor + 55;
        counter = step1 % 128;
        if ((step1 % 2 == 0 ? 49 : 12) != 12) {
            try {
                ((AdAccessBridge) null).superHashCode();
                return wrapper;
            } catch (Throwable error) {
                throw error;
            }
        }
        return wrapper;
    }

    /**
     * Wraps a video object rather than a listener, so video calls made through the wrapper carry
     * the given context.
     */
    static VideoInterfaceWrapper newVideoInterfaceWrapper(AdAccessBridge bridge, VideoInterface video, ListenerContext context) {
        VideoInterfaceWrapper wrapper = bridge.new VideoInterfaceWrapper(video, context);
        int step1 = counter + 99;
        cursor = step1 % 128;
        int parity1 = step1 % 2;
        return wrapper;
    }

    /**
     * Builds a string of exactly charCount chars from charTable3, starting at tableOffset.
     * charCount 0 gives an empty string. tableOffset plus the chars read must stay inside
     * charTable3, or an ArrayIndexOutOfBoundsException is thrown.
     */
    private static String decodeString(int charCount, char keyChar, int tableOffset) {
        int step1 = counter + 71;
        cursor = step1 % 128;
        int parity1 = step1 % 2;
        // Unwritten slots stay '\0', and they end up in the result if the loop steps past them.
        char[] out = new char[charCount];
        int i = 0;
        while ((i < charCount ? 1 : 0) == 1) {
            int step2 = cursor + 117;
            counter = step2 % 128;
            if ((step2 % 2 == 0 ? 0 : 1) != 1) {
                out[i] = (char) (int) ((charTable3[tableOffset - i] ^ i + mask) - keyChar);
                i += 55;
                continue;
            }
            out[i] = (char) (int) (charTable3[tableOffset + i] ^ i * mask ^ keyChar);
            i++;
        }
        return new String(out);
    }

    /**
     * T is erased at runtime, so the cast never checks anything. This lets a checked Throwable
     * pass through without a throws clause. The declared RuntimeException return lets callers
     * write "throw rethrow(e)" so the compiler sees the path end; the method itself never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

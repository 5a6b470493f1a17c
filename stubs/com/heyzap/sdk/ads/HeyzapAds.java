// Stand-in for the Heyzap SDK: only the members this project calls.
package com.heyzap.sdk.ads;

public class HeyzapAds {
    public static final String VERSION = "0.0-stand-in";

    /** The publisher's settings; nothing here sets the id. */
    public static final class Config {
        public String publisherId;
    }

    public static final Config config = new Config();

    public interface OnStatusListener {
        void onShow(String tag);
        void onClick(String tag);
        void onHide(String tag);
        void onFailedToShow(String tag);
        void onAvailable(String tag);
        void onFailedToFetch(String tag);
        void onAudioStarted();
        void onAudioFinished();
    }

    public interface BannerListener {
        void onAdError(BannerAdView banner, BannerError error);
        void onAdLoaded(BannerAdView banner);
        void onAdClicked(BannerAdView banner);
    }

    public static class BannerError {
    }

    public static class BannerOptions {
    }

    /**
     * Answers the fixed string above rather than the SDK's real version.
     */
    public static String getVersion() { return VERSION; }
}

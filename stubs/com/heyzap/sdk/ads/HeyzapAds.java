// Stand-in for the Heyzap SDK: only the members this project calls.
package com.heyzap.sdk.ads;

import android.content.Context;

public class HeyzapAds {
    public static final String VERSION = "9.12.0";

    /** The publisher's settings, set by start. */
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
        private final String message;

        public BannerError(String message) { this.message = message; }

        public String getErrorMessage() { return message; }
    }

    public static class BannerOptions {
    }

    public static void start(String publisherId, Context context) { config.publisherId = publisherId; }

    public static boolean isStarted() { return config.publisherId != null; }

    public static String getVersion() { return VERSION; }
}

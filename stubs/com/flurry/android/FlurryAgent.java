// Stand-in for Flurry Analytics: only the members this project calls; the session and its events go to the log.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class FlurryAgent {

    private static final String TAG = "FlurryAgent";
    private static String apiKey;

    public static String getReleaseVersion() {
        return "Flurry_Android_0.0-stand-in";
    }

    public static void logEvent(String eventId) {
        logEvent(eventId, null);
    }

    /**
     * Events only reach the log, not Flurry's servers.
     */
    public static void logEvent(String eventId, Map<String, String> parameters) {
        if (apiKey == null) {
            Log.w(TAG, "event " + eventId + " before the session was built: dropped");
            return;
        }
        Log.i(TAG, "event " + eventId + (parameters == null ? "" : " " + parameters));
    }

    public static class Builder {

        private boolean logEnabled;
        private boolean captureUncaughtExceptions;
        private long continueSessionMillis = 10000;
        private int logLevel = Log.WARN;

        public Builder withLogEnabled(boolean enabled) {
            logEnabled = enabled;
            return this;
        }

        public Builder withCaptureUncaughtExceptions(boolean capture) {
            captureUncaughtExceptions = capture;
            return this;
        }

        public Builder withContinueSessionMillis(long millis) {
            continueSessionMillis = millis;
            return this;
        }

        public Builder withLogLevel(int level) {
            logLevel = level;
            return this;
        }

        /**
         * Only keeps the key and may log a line, unlike Flurry: no session starts and no crash
         * handler is installed.
         */
        public void build(Context context, String key) {
            if (context == null || key == null || key.isEmpty()) {
                throw new IllegalArgumentException("Context and API key are required");
            }
            apiKey = key;
            if (logEnabled) {
                Log.println(logLevel, TAG, "session for " + context.getPackageName() + ", continued within "
                        + continueSessionMillis + " ms, crashes " + (captureUncaughtExceptions ? "" : "not ") + "reported");
            }
        }
    }
}

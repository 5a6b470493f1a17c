package com.dralatec.traceback;

import android.util.Log;

/**
 * The SDK's log: debug and info lines only while {@link #logDebug} is set; warnings, errors and the
 * external (Ext) lines always.
 */
public final class LogUtils {

    public static boolean logDebug;

    private LogUtils() {
    }

    public static void LogDebug(String tag, String message) {
        if (logDebug) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void LogDebug(String tag, String message, Object data) {
        if (logDebug) {
            Log.d(tag, message + " " + data);
        }
    }

    public static void LogInfo(String tag, String message) {
        if (logDebug) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void LogWarning(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void LogError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void LogError(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }

    public static void ExtLogError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void ExtLogInfo(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}

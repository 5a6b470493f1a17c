package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.provider.Settings;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device state the SDK follows: screen size (from the current activity), battery (from the battery
 * broadcast), both sent with the session's start event, and the device id.
 */
public final class DeviceState {

    private static int screenWidth;
    private static int screenHeight;
    private static float density;
    private static int batteryPercent = -1;
    private static boolean charging;

    private DeviceState() {
    }

    public static synchronized void updateScreenSize(Activity activity) {
        if (activity == null) {
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }

    public static synchronized void updateBatteryInfo(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        batteryPercent = level < 0 || scale <= 0 ? -1 : level * 100 / scale;
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    /** The device's Android id; null when the system has none. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The screen and battery state, for the session's start event. */
    static synchronized JSONObject toJson() throws JSONException {
        return new JSONObject().put(JsonKeys.SCREEN_WIDTH, screenWidth).put(JsonKeys.SCREEN_HEIGHT, screenHeight)
                .put(JsonKeys.DENSITY, density).put(JsonKeys.BATTERY, batteryPercent).put(JsonKeys.CHARGING, charging);
    }
}

package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device the app runs on (read by load(), sent with the session's start event), and the app-internal broadcasts the SDK's local events travel on.
 */
public final class DeviceInfo {

    private static DeviceInfo instance;

    private final Context context;
    private String manufacturer;
    private String model;
    private String osVersion;
    private int sdkLevel;
    private String locale;
    private String packageName;
    private String appVersion;

    private DeviceInfo(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DeviceInfo getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context);
        }
        return instance;
    }

    public static DeviceInfo forContext(Context context) {
        return getInstance(context);
    }

    public synchronized DeviceInfo load() {
        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
        sdkLevel = Build.VERSION.SDK_INT;
        locale = Locale.getDefault().toString();
        packageName = context.getPackageName();
        appVersion = PackageInfoCollector.getAppVersion(context);
        return this;
    }

    /** What load() read, for the session's start event. */
    synchronized JSONObject toJson() throws JSONException {
        return new JSONObject().put(JsonKeys.MANUFACTURER, manufacturer).put(JsonKeys.MODEL, model)
                .put(JsonKeys.OS_VERSION, osVersion).put(JsonKeys.SDK_LEVEL, sdkLevel).put(JsonKeys.LOCALE, locale)
                .put(JsonKeys.PACKAGE_NAME, packageName).put(JsonKeys.VERSION, appVersion);
    }

    /**
     * Registers a receiver for broadcasts from inside the app only. Before Android 13 the senders must hold a
     * signature permission that only this app holds (declared in the manifest).
     */
    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter, context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    /** Sends the intent to this app's receivers only. */
    public void broadcast(Intent intent) {
        context.sendBroadcast(new Intent(intent).setPackage(context.getPackageName()));
    }
}

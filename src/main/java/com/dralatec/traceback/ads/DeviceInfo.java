package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.Locale;

/**
 * The device the app runs on (read by load()), and the app-internal broadcasts the SDK's local events travel on.
 */
public final class DeviceInfo {

    private static DeviceInfo instance;

    private final Context context;
    private boolean loaded;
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
        loaded = true;
        return this;
    }

    public synchronized boolean isLoaded() {
        return loaded;
    }

    public synchronized String getManufacturer() {
        return manufacturer;
    }

    public synchronized String getModel() {
        return model;
    }

    public synchronized String getOsVersion() {
        return osVersion;
    }

    public synchronized int getSdkLevel() {
        return sdkLevel;
    }

    public synchronized String getLocale() {
        return locale;
    }

    public synchronized String getPackageName() {
        return packageName;
    }

    public synchronized String getAppVersion() {
        return appVersion;
    }

    /** Registers a receiver for broadcasts from inside the app only. */
    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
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

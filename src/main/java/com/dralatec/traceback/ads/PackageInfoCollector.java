package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Reads the app's own package info.
 */
final class PackageInfoCollector {

    private PackageInfoCollector() {
    }

    /** The app's version name; null when the package can't be read. */
    static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the package manager about other apps: whether one is installed and when it was first installed.
 */
final class PackageInfoReader {

    interface PackageNamesCallback {
        void onNamesFiltered(List<String> installed);
    }

    private final Context context;

    PackageInfoReader(Context context) {
        this.context = context.getApplicationContext();
    }

    boolean contains(String packageName) {
        return getFirstInstallTime(packageName) > 0;
    }

    /** The first install time of the package; 0 when it isn't installed. */
    long getFirstInstallTime(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return 0;
        }
    }

    void filterInstalledPackages(List<String> packageNames, PackageNamesCallback callback) {
        List<String> installed = new ArrayList<>();
        for (String name : packageNames) {
            if (contains(name)) {
                installed.add(name);
            }
        }
        callback.onNamesFiltered(installed);
    }
}

/*
 * Decides whether the app is in front by finding this process's pid among the running app
 * processes that the activity manager lists.
 */
package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Task watcher for older systems: the app is in front while its process is listed as a foreground one.
 */
final class RunningTaskWatcher extends TaskWatcher {

    RunningTaskWatcher(Context context, ForegroundCallback callback) {
        super(context, callback);
    }

    @Override
    boolean isInForeground() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                // Lower importance values mean more important, so only foreground or higher
                // counts. A missing service, a null list or an unlisted pid gives false.
                return process.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}

package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Task watcher for API 23 and later: the app is in front while the process is a foreground one.
 */
final class AppTaskWatcher extends TaskWatcher {

    AppTaskWatcher(Context context, ForegroundCallback callback) {
        super(context, callback);
    }

    @Override
    boolean isInForeground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}

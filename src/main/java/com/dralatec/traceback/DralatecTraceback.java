package com.dralatec.traceback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.ads.TracebackManager;

/**
 * The SDK's entry, as the app calls it: DralatecTraceback.getInstance().initialize(context, key).
 */
public final class DralatecTraceback {

    private static final DralatecTraceback INSTANCE = new DralatecTraceback();

    private DralatecTraceback() {
    }

    public static DralatecTraceback getInstance() {
        return INSTANCE;
    }

    /** Hands the start to TracebackManager with the application, the activity when the context is one, and the key. */
    public void initialize(Context context, String key) {
        Activity activity = context instanceof Activity ? (Activity) context : null;
        Application application = (Application) context.getApplicationContext();
        TracebackManager.getInstance().initialize(application, activity, key);
    }
}

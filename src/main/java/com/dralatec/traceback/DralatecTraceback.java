package com.dralatec.traceback;

import android.content.Context;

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

    public void initialize(Context context, String key) {
    }
}

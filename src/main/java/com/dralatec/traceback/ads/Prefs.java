/*
 * Opens the SDK's private shared preferences file, named by this class's full name so it stays
 * apart from the app's other preference files.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own shared preferences.
 */
final class Prefs {

    private Prefs() {
    }

    static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(Prefs.class.getName(), Context.MODE_PRIVATE);
    }
}

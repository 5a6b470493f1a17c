// Stand-in for the IronSource SDK: only the members this project calls.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.provider.Settings;

/** Nothing here sets an app key or registers an adapter: both answer null. */
public class IronSourceObject {
    private static final IronSourceObject INSTANCE = new IronSourceObject();

    public static IronSourceObject getInstance() {
        return INSTANCE;
    }

    public String getIronSourceAppKey() {
        return null;
    }

    public AbstractAdapter getExistingAdapter(String providerName) {
        return null;
    }

    public String getAdvertiserId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

// Stand-in for the IronSource SDK: only the members this project calls.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Map;

public class IronSourceObject {
    private static final IronSourceObject INSTANCE = new IronSourceObject();
    private final Map<String, AbstractAdapter> adapters = new HashMap<>();
    private String appKey;

    public static IronSourceObject getInstance() {
        return INSTANCE;
    }

    public String getIronSourceAppKey() {
        return appKey;
    }

    void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public AbstractAdapter getExistingAdapter(String providerName) {
        return adapters.get(providerName);
    }

    void addAdapter(AbstractAdapter adapter) {
        adapters.put(adapter.getProviderName(), adapter);
    }

    public String getAdvertiserId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

// Stand-in for the HyprMX SDK: only the members this project calls.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.model.PreloadedVastData;

public class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();
    private String distributorId;
    private PreloadedVastData preloadedData;

    public String getDistributorId() { return distributorId; }
    public void setDistributorId(String id) { distributorId = id; }
    public PreloadedVastData getPreloadedData() { return preloadedData; }
    public void setPreloadedData(PreloadedVastData data) { preloadedData = data; }
}

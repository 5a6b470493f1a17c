// Stand-in for the HyprMX SDK: only the members this project calls.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.model.PreloadedVastData;

public class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();

    public String getDistributorId() { return null; }
    public PreloadedVastData getPreloadedData() { return null; }
}

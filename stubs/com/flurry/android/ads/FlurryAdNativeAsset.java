// Stand-in for the Flurry SDK: only the members this project calls.
package com.flurry.android.ads;

public class FlurryAdNativeAsset {
    public String getName() { return null; }
    public String getValue() { return null; }
    public FlurryAdNativeAssetType getType() { return null; }
}

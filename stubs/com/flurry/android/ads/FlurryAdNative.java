// Stand-in for the Flurry SDK: only the members this project calls.
package com.flurry.android.ads;

import java.util.Collections;
import java.util.List;

public class FlurryAdNative {
    public String getAdSpace() { return null; }
    public void setListener(FlurryAdNativeListener listener) {}
    public List<FlurryAdNativeAsset> getAssetList() { return Collections.emptyList(); }
    public boolean isVideoAd() { return false; }
}

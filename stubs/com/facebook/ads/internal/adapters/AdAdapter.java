// Stand-in for the Facebook Audience Network SDK: only the members this project calls.
package com.facebook.ads.internal.adapters;

import com.facebook.ads.internal.protocol.AdPlacementType;

public abstract class AdAdapter {
    public abstract AdPlacementType getPlacementType();
}

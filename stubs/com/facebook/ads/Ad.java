// Stand-in for the Facebook Audience Network SDK: only the members this project calls.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
    void loadAd();
    void destroy();
}

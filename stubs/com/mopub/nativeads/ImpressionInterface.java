// Stand-in for the MoPub SDK: only the members this project calls.
package com.mopub.nativeads;

public interface ImpressionInterface {
    int getImpressionMinTimeViewed();
}

// Stand-in for the MoPub SDK: only the members this project calls.
package com.mopub.mobileads;

import java.util.ArrayList;
import java.util.List;

/**
 * Always non-rewarded, null strings and empty tracker lists here; MoPub fills these from parsed
 * VAST.
 */
public class VastVideoConfig {
    private final List<VastTracker> impressionTrackers = new ArrayList<>();
    private final ArrayList<VastAbsoluteProgressTracker> absoluteTrackers = new ArrayList<>();
    private final List<VastTracker> completeTrackers = new ArrayList<>();

    public boolean isRewardedVideo() {
        return false;
    }

    public String getDspCreativeId() {
        return null;
    }

    public List<VastTracker> getImpressionTrackers() {
        return impressionTrackers;
    }

    public ArrayList<VastAbsoluteProgressTracker> getAbsoluteTrackers() {
        return absoluteTrackers;
    }

    public List<VastTracker> getCompleteTrackers() {
        return completeTrackers;
    }

    public String getClickThroughUrl() {
        return null;
    }

    public String getNetworkMediaFileUrl() {
        return null;
    }
}

// Stand-in for the Millennial Media SDK: only the members this project calls.
package com.millennialmedia.internal;

import com.millennialmedia.CreativeInfo;
import com.millennialmedia.XIncentivizedEventListener;
import java.util.HashMap;
import java.util.Map;

public class AdPlacement {
    public String placementId;
    private CreativeInfo creativeInfo;
    private final Map<String, Object> adPlacementMetaDataMap = new HashMap<>();
    private XIncentivizedEventListener incentivizedListener;

    public CreativeInfo getCreativeInfo() {
        return creativeInfo;
    }

    public Map<String, Object> getAdPlacementMetaDataMap() {
        return adPlacementMetaDataMap;
    }

    public XIncentivizedEventListener xGetIncentivizedListener() {
        return incentivizedListener;
    }

    public void xSetIncentivizedListener(XIncentivizedEventListener listener) {
        this.incentivizedListener = listener;
    }

    public static class RequestState {
        private AdPlacementReporter adPlacementReporter;

        public AdPlacementReporter getAdPlacementReporter() {
            return adPlacementReporter;
        }
    }
}

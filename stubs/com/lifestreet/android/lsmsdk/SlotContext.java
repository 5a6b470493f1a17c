// Stand-in for the LifeStreet Media SDK: only the members this project calls.
package com.lifestreet.android.lsmsdk;

import java.util.Map;

public class SlotContext {
    private final SlotType slotType;
    private final String slotTag;
    private final String slotUrl;
    private final Map<String, String> queryParams;

    public SlotContext(SlotType slotType, String slotTag, String slotUrl, Map<String, String> queryParams) {
        this.slotType = slotType;
        this.slotTag = slotTag;
        this.slotUrl = slotUrl;
        this.queryParams = queryParams;
    }

    public SlotType getSlotType() {
        return slotType;
    }

    public String getSlotTag() {
        return slotTag;
    }

    public String getSlotUrl() {
        return slotUrl;
    }

    public Map<String, String> getSlotQueryParams() {
        return queryParams;
    }
}

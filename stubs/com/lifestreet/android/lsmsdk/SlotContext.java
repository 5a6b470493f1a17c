// Stand-in for the LifeStreet Media SDK: only the members this project calls.
package com.lifestreet.android.lsmsdk;

import java.util.Map;

public class SlotContext {
    public SlotType getSlotType() {
        return null;
    }

    public String getSlotTag() {
        return null;
    }

    public String getSlotUrl() {
        return null;
    }

    public Map<String, String> getSlotQueryParams() {
        return null;
    }
}

// Stand-in for the InMobi SDK: only the members this project calls.
package com.inmobi.ads;

public class AdContainer {
    public Object getDataModel() {
        return null;
    }

    public static class RenderingProperties {
        public enum PlacementType { PLACEMENT_TYPE_INLINE, PLACEMENT_TYPE_FULLSCREEN }
    }

    public enum EventType { EVENT_TYPE_UNKNOWN }
}

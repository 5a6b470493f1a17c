// Stand-in for the AerServ SDK: only the members this project calls.
package com.aerserv.sdk.model;

import java.util.List;
import java.util.Map;

public class Placement {
    public String getAdMarkup() { return null; }
    public Map<String, List<String>> getTrackingEvents() { return null; }
}

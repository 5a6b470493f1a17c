// Stand-in for the AerServ SDK: only the members this project calls.
package com.aerserv.sdk.model.vast;

import java.util.ArrayList;
import java.util.List;

public class InLine {
    private final List<String> impressionUris = new ArrayList<>();

    public List<String> getImpressionUris() { return impressionUris; }
}

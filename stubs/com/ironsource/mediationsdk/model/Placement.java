// Stand-in for the IronSource SDK: only the members this project calls.
package com.ironsource.mediationsdk.model;

public class Placement {
    public String getPlacementName() {
        return null;
    }
}

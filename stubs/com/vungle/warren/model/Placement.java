// Stand-in for the Vungle SDK: only the members this project calls.
package com.vungle.warren.model;

public class Placement {
    private final String id;
    private final boolean incentivized;

    public Placement(String id, boolean incentivized) {
        this.id = id;
        this.incentivized = incentivized;
    }

    public String getId() {
        return id;
    }

    public boolean isIncentivized() {
        return incentivized;
    }
}

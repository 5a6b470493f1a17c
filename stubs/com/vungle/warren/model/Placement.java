// Stand-in for the Vungle SDK: only the members this project calls.
package com.vungle.warren.model;

public class Placement {
    public boolean isIncentivized() {
        return false;
    }
}

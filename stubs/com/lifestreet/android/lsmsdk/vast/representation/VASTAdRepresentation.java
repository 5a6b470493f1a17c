// Stand-in for the LifeStreet Media SDK: only the members this project calls.
package com.lifestreet.android.lsmsdk.vast.representation;

public class VASTAdRepresentation {
    private final String clickThrough;

    public VASTAdRepresentation(String clickThrough) {
        this.clickThrough = clickThrough;
    }

    public String getClickThrough() {
        return clickThrough;
    }
}

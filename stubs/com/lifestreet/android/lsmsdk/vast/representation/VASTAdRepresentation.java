// Stand-in for the LifeStreet Media SDK: only the members this project calls.
package com.lifestreet.android.lsmsdk.vast.representation;

public class VASTAdRepresentation {
    public String getClickThrough() {
        return null;
    }
}

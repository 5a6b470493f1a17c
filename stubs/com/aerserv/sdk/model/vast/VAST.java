// Stand-in for the AerServ SDK: only the members this project calls.
package com.aerserv.sdk.model.vast;

import java.util.TreeSet;

public class VAST {
    private final TreeSet<Ad> ads = new TreeSet<>();

    public TreeSet<Ad> getAds() { return ads; }
}

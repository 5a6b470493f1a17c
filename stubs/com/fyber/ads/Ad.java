// Stand-in for the Fyber SDK: only the members this project calls.
package com.fyber.ads;

/** Nothing here requests or starts an ad. */
public abstract class Ad {
    public AdFormat getAdFormat() { return null; }
    public String getPlacementId() { return null; }
    public boolean canStart() { return true; }
}

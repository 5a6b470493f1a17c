// Stand-in for the Facebook Audience Network SDK: only the members this project calls.
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

/** Placements that fill: the stand-in's ads fill only for a placement added here. */
public class AdSettings {
    private static final Set<String> FILLED = new HashSet<>();

    public static void addFilledPlacement(String placementId) { FILLED.add(placementId); }

    static boolean fills(String placementId) { return FILLED.contains(placementId); }
}

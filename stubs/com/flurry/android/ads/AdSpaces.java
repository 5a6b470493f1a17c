// Stand-in for the Flurry SDK: only the members this project calls.
package com.flurry.android.ads;

import java.util.HashSet;
import java.util.Set;

/** Ad spaces that fill; a fetch for any other answers a FETCH error (no fill). */
public final class AdSpaces {
    public static final int NO_FILL = 1;
    private static final Set<String> FILLED = new HashSet<>();

    private AdSpaces() {}

    public static void addFilled(String adSpace) { FILLED.add(adSpace); }

    static boolean fills(String adSpace) { return FILLED.contains(adSpace); }
}

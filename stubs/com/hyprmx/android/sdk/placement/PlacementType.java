// Stand-in for the HyprMX SDK: only the members this project calls.
package com.hyprmx.android.sdk.placement;

public enum PlacementType { NOT_INITIALIZED, INVALID, INTERSTITIAL, REWARDED }

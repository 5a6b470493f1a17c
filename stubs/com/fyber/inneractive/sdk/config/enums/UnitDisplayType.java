// Stand-in for the Inneractive SDK (Fyber): only the members this project calls.
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    DEFAULT, BANNER, MRECT, INTERSTITIAL, REWARDED, LANDSCAPE, VERTICAL, SQUARE
}

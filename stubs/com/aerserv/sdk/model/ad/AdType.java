// Stand-in for the AerServ SDK: only the members this project calls.
package com.aerserv.sdk.model.ad;

public enum AdType { HTML, MRAID, EXPANDED_MRAID, VAST, VIDEO, VIDEO_WITH_END_CARD, THIRD_PARTY }

// Stand-in for the MoPub SDK: only the members this project calls.
package com.mopub.mobileads;

public enum MoPubErrorCode { NO_FILL, NETWORK_INVALID_STATE, VIDEO_PLAYBACK_ERROR }

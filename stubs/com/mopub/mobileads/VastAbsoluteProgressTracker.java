// Stand-in for the MoPub SDK: only the members this project calls.
package com.mopub.mobileads;

public class VastAbsoluteProgressTracker extends VastTracker {
}

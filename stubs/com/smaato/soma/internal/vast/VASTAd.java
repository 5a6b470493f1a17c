// Stand-in for the Smaato SDK: only the members this project calls.
package com.smaato.soma.internal.vast;

import android.net.Uri;
import java.util.Vector;

/**
 * Nothing assigns the fields: getters give null, and both vectors start empty.
 */
public class VASTAd {
    private Uri videoURL;
    private String videoClickThrough;
    private final Vector<String> videoClickTracking = new Vector<>();
    private final Vector<String> impressionTracker = new Vector<>();
    private CompanionAd companionAd;

    public Uri getVideoURL() {
        return videoURL;
    }

    public String getVideoClickThrough() {
        return videoClickThrough;
    }

    public Vector<String> getVideoClickTracking() {
        return videoClickTracking;
    }

    public Vector<String> getImpressionTracker() {
        return impressionTracker;
    }

    public CompanionAd getCompanionAd() {
        return companionAd;
    }
}

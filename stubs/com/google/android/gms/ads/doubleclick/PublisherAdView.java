// Stand-in for the Google Mobile Ads SDK: only the members this project calls.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.VideoController;

/** Nothing here loads it, so it has no ad unit or size. */
public class PublisherAdView extends FrameLayout {
    private final VideoController videoController = new VideoController();
    private AdListener listener;

    public PublisherAdView(Context context) { super(context); }

    public VideoController getVideoController() { return videoController; }
    public AdSize getAdSize() { return null; }
    public String getAdUnitId() { return null; }
    public AdListener getAdListener() { return listener; }
    public void setAdListener(AdListener listener) { this.listener = listener; }
}

/*
 * Builds one AdMob banner when constructed and keeps it until onDestroy. The constructor stacks a
 * full-screen RelativeLayout over the activity's content, pins a BANNER-sized AdView to its bottom
 * centre and requests a test ad at once. A loaded ad makes the view visible, while a failed load
 * is only logged and leaves it hidden with no retry. Callers reach the view through
 * getAdMobbannerView, and onDestroy releases it.
 */
package com.fennebex.testpixel.banner;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Holds the AdMob banner at the bottom centre of a full-screen RelativeLayout laid over the activity.
 * Its layout params are RelativeLayout params, so a bottom margin lifts it.
 */
public class BannerHelper {

    final private String LOG_TAG = "banner_helper_log";
    private AdView adMobBannerView = null;

    public BannerHelper(Activity activity)
    {
        RelativeLayout bannerLayout = new RelativeLayout(activity);
        // addContentView puts this layer on top of whatever content the activity already has
        // instead of replacing it.
        activity.addContentView(bannerLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        adMobBannerView = new AdView(activity);
        adMobBannerView.setAdSize(AdSize.BANNER);
        adMobBannerView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // Hidden until an ad fills it.
        adMobBannerView.setVisibility(View.GONE);
        adMobBannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adMobBannerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.w(LOG_TAG, "AdmobBanner onAdFailedToLoad " + errorCode);
            }
        });

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerLayout.addView(adMobBannerView, lp);

        // Loading starts last, after the listener is set and the view is in the layout, so the
        // listener sees the result.
        adMobBannerView.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
    }

    public View getAdMobbannerView()
    {
        return adMobBannerView;
    }

    public void onDestroy()
    {
        if (adMobBannerView != null) {
            adMobBannerView.destroy();
        }
    }
}

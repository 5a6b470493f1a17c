/*
 * Manages a single AdMob InterstitialAd, created on the first load and reused after every close.
 * Each load schedules a check 7 s later that loads again while no ad is ready, and closing an ad
 * starts a new load, so the instance keeps trying to stay filled. ShowInterstitial either shows
 * the AdMob ad, answers no fill when nothing is ready, or answers no fill on purpose when Unity's
 * native ad should go first. The flags behind that choice come from setFullScreenNativeLoaded,
 * SetIntestitalFirst and NativeClosed, and open, close and click events reach the optional
 * interface and the analytics loggers.
 */
package com.fennebex.testpixel.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fennebex.testpixel.UnityPlayerActivity;
import com.fennebex.testpixel.utills.UtilsHelper;

/**
 * Wraps one AdMob interstitial instance, forwards its events to InterstitialHelperInterface and logs
 * analytics events tagged with the placement. Unity's own native full-screen ad can take the
 * interstitial's place: when it is loaded and the interstitial does not go first, a show answers no
 * fill so that Unity shows its native one.
 */
public class InterstitialHelper {

    /**
     * Placement from the latest ShowInterstitial call, spliced into the Firebase event names; it
     * is empty until the first show.
     */
    private String firebase_log_interstitial_Location = "";

    final private String LOG_TAG = "interstitial_helper_log";
    boolean logEnabled = false;
    private Activity activityInstance = null;
    private UnityPlayerActivity unityPlayerActivity = null;

    InterstitialHelperInterface interstitialHelperInterface = null;

    private InterstitialAd adMobInterstitial = null;
    private boolean interstitialFirst = true;
    private boolean fullScreenNativeLoaded = false;
    /**
     * Set between the ad's open and close callbacks; onBackPressed reports it.
     */
    private boolean interstitialShowing = false;

    /**
     * Built with no looper argument, so it runs the reload check on the thread that created this
     * helper, and that thread must have a looper.
     */
    final Handler refreshHandler = new Handler();
    final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            ReloadInterstitialIfNeeded();
        }
    };

    public interface InterstitialHelperInterface
    {
        public void InterstitialShown();
        public void InterstitialClosed();
        public void InterstitialNoFill();
    }

    public InterstitialHelper(Activity activityInstance, boolean logEnabled, UnityPlayerActivity unityPlayerActivity)
    {
        this.logEnabled = logEnabled;
        this.activityInstance = activityInstance;
        this.unityPlayerActivity = unityPlayerActivity;
    }

    public void setInterstitialHelperInterface(InterstitialHelperInterface interstitialHelperInterface)
    {
        this.interstitialHelperInterface = interstitialHelperInterface;
    }

    public void loadInterstitialsOnStart()
    {
        LoadAdmobMediation();
    }

    /**
     * Retried every 7 s until an ad is loaded, as the video helper does.
     */
    private void ReloadInterstitialIfNeeded()
    {
        if (adMobInterstitial != null && !adMobInterstitial.isLoaded()) {
            LoadAdmobMediation();
        }
    }

    void StartInterstitialRefresh()
    {
        // Clearing first keeps at most one check pending, however many loads are started.
        StopRefreshInterstitial();
        refreshHandler.postDelayed(refreshRunnable, 7000);
    }

    void StopRefreshInterstitial()
    {
        refreshHandler.removeCallbacks(refreshRunnable);
    }

    private void LoadAdmobMediation()
    {
        // The ad and its listener are built once; later calls only issue a new request on the same
        // instance.
        if (adMobInterstitial == null) {
            adMobInterstitial = new InterstitialAd(activityInstance);
            adMobInterstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            adMobInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    LogToConsole("AdmobInterstitial onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    LogToConsole("AdmobInterstitial onAdFailedToLoad " + errorCode);
                }

                @Override
                public void onAdOpened() {
                    InterstitialOpened();
                }

                @Override
                public void onAdLeftApplication() {
                    InterstitialAdClicked();
                }

                @Override
                public void onAdClosed() {
                    InterstitialClosed();
                    // A shown interstitial cannot be shown again, so a fresh ad is requested right
                    // after it closes.
                    LoadAdmobMediation();
                }
            });
        }
        adMobInterstitial.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
        // Every request arms the 7 s check. If the ad is still not loaded by then, the check loads
        // again and re-arms itself; once the ad is loaded, the chain ends.
        StartInterstitialRefresh();
    }

    private void InterstitialOpened()
    {
        interstitialShowing = true;
        if (this.interstitialHelperInterface != null) {
            this.interstitialHelperInterface.InterstitialShown();
        }
        // For location "level_end" this logs "int_level_end_start".
        UtilsHelper.LogToFirebase("int_" + this.firebase_log_interstitial_Location + "_start");
    }

    private void InterstitialClosed()
    {
        interstitialShowing = false;
        if (this.interstitialHelperInterface != null) {
            this.interstitialHelperInterface.InterstitialClosed();
        }
    }

    private void InterstitialNoFill()
    {
        if (this.interstitialHelperInterface != null) {
            this.interstitialHelperInterface.InterstitialNoFill();
        }
    }

    private void InterstitialAdClicked()
    {
        UtilsHelper.LogToFirebase("int_" + this.firebase_log_interstitial_Location + "_clicked");
        unityPlayerActivity.LogEventUsingAppsFluyer("Ad_Click_All");
        UtilsHelper.LogToFirebase("Ad_Click_All");
    }

    public void ShowInterstitial(Activity activity, String location)
    {
        this.firebase_log_interstitial_Location = location;
        // With interstitialFirst false and a native ad loaded, no fill is reported even when the
        // AdMob ad is ready; with interstitialFirst true the native flag is ignored.
        if (!interstitialFirst && fullScreenNativeLoaded) {
            LogToConsole("ShowInterstitial: Unity's native full screen goes first");
            InterstitialNoFill();
        } else if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        } else {
            // Also reached before the first load, while adMobInterstitial is still null.
            InterstitialNoFill();
        }
    }

    /** Unity closed its native full-screen ad: it is used up. */
    public void NativeClosed()
    {
        // The next ShowInterstitial then goes to AdMob until setFullScreenNativeLoaded(true)
        // reports a new native ad.
        fullScreenNativeLoaded = false;
    }

    public void NativeInterstitialClicked()
    {
        InterstitialAdClicked();
    }

    public void setFullScreenNativeLoaded(boolean value)
    {
        fullScreenNativeLoaded = value;
    }

    public void SetIntestitalFirst(boolean value)
    {
        interstitialFirst = value;
    }

    /**
     * True while an interstitial is on screen, so that Unity leaves the back key to it.
     */
    public boolean onBackPressed()
    {
        return interstitialShowing;
    }

    public void onStart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onDestroy() {
        // Dropping the pending check and the listener keeps reloads and ad callbacks from reaching
        // this helper after the activity is gone.
        StopRefreshInterstitial();
        adMobInterstitial.setAdListener(null);
        activityInstance = null;
    }

    private void LogToConsole(String log)
    {
        if (this.logEnabled) {
            Log.w(LOG_TAG, log);
        }
    }
}

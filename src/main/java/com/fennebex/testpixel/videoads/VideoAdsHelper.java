/*
 * Wraps the AdMob rewarded video instance for one activity and passes its events on to a
 * VideoHelperInterface and to analytics. The constructor starts the first load. Each load also
 * schedules a check seven seconds later that loads again if no ad is ready, so loading repeats
 * until one arrives, and closing an ad starts the next load. PlayVideoAds records a location
 * string that is built into the event names, then shows the ad if one is loaded and otherwise
 * reports no fill. onDestroy cancels the pending check and releases the ad.
 */
package com.fennebex.testpixel.videoads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.fennebex.testpixel.UnityPlayerActivity;
import com.fennebex.testpixel.utills.UtilsHelper;

public class VideoAdsHelper {


    // video ads logic

    private String firebase_log_video_Loaction = "";

    String firebase_log_Rewarded_all_start = "Rewarded_all_start";
    String firebase_log_Rewarded_all_done = "Rewarded_all_done";
    String log_video_watched = "watch_video_completed";
    String log_break_screen_started = "break_screen_watch_button";
    String log_break_screen_completed = "break_screen_completed";
    final private String LOG_TAG = "video_helper_log";
    boolean logEnabled = false;
    private Activity activityInstance = null;
    private UnityPlayerActivity unityPlayerActivity = null;

    VideoHelperInterface videoHelperInterface = null;

    /**
     * Created on the thread that builds this helper, so the refresh check runs on that thread's
     * looper.
     */
    final Handler refreshHandler = new Handler();
    final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            ReloadVideoIfNedded();
        }
    };

    private RewardedVideoAd adMobRewardedVideo = null;
    /**
     * Only reloads when the ad object exists and has no ad ready; an ad that is already loaded is
     * not replaced.
     */
    private void ReloadVideoIfNedded()
    {
        if (adMobRewardedVideo != null) {
            if (!adMobRewardedVideo.isLoaded()) {
                LoadAdmobMediation();
            }
        }

    }

    void StartVideoRefresh()
    {
        // Clearing first keeps at most one check pending, however many loads happen within the
        // seven seconds.
        StopRefreshVideo();
        refreshHandler.postDelayed(refreshRunnable, 7000);
    }

    void StopRefreshVideo()
    {
        try {
            refreshHandler.removeCallbacks(refreshRunnable);
        } catch (Exception e) {

        }
    }

    public interface VideoHelperInterface
    {
        public void RewardUser();
        public void VideoShown();
        public void VideoClosed();
        public void VideoNoFill();
    }

    public VideoAdsHelper(Activity activityInstance, boolean logEnabled, UnityPlayerActivity unityPlayerActivity)
    {
        this.logEnabled = logEnabled;
        this.activityInstance = activityInstance;
        this.unityPlayerActivity = unityPlayerActivity;
        LoadVideosOnStart();
    }

    public void setVideoHelperInterface(VideoHelperInterface videoHelperInterface)
    {
        this.videoHelperInterface = videoHelperInterface;
    }



    private void LoadVideosOnStart()
    {
        LoadAdmobMediation();
    }

    /**
     * The reward callback and all reward analytics fire only when a listener is registered.
     */
    private void RewardUser()
    {
        if (this.videoHelperInterface != null)
        {
            this.videoHelperInterface.RewardUser();
            UtilsHelper.LogToFirebase("rw_" + this.firebase_log_video_Loaction + "_done");
            UtilsHelper.LogToFirebase(this.firebase_log_Rewarded_all_done);
            UtilsHelper.LogToFirebase(this.log_video_watched);
            this.unityPlayerActivity.LogEventUsingAppsFluyer(this.log_video_watched);
        }
    }

    private void VideoAdClicked()
    {
        UtilsHelper.LogToFirebase("rw_" + this.firebase_log_video_Loaction + "_clicked");
        unityPlayerActivity.LogEventUsingAppFacebook("rw_" + this.firebase_log_video_Loaction + "_clicked");
        unityPlayerActivity.LogEventUsingAppsFluyer("Ad_Click_All");
        UtilsHelper.LogToFirebase("Ad_Click_All");
    }

    private void VideoClosed()
    {
        if (this.videoHelperInterface != null)
        {
            this.videoHelperInterface.VideoClosed();
        }
    }

    private void VideoOpened()
    {
        if (this.videoHelperInterface != null)
        {
            this.videoHelperInterface.VideoShown();
        }
        UtilsHelper.LogToFirebase("rw_"+this.firebase_log_video_Loaction+"_start");
        UtilsHelper.LogToFirebase(this.firebase_log_Rewarded_all_start);
    }

    private void LoadAdmobMediation()
    {
        // The rewarded instance and its listener are set up once; later calls reuse them and only
        // request a new ad.
        if (adMobRewardedVideo == null) {
            adMobRewardedVideo = MobileAds.getRewardedVideoAdInstance(activityInstance);
            adMobRewardedVideo.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                @Override
                public void onRewardedVideoAdLoaded() {
                    LogToConsole("AdmobRewaredVideo onRewardedVideoAdLoaded");
                }

                @Override
                public void onRewardedVideoAdOpened() {
                    VideoOpened();
                }

                @Override
                public void onRewardedVideoStarted() {
                    // VideoOpened already reports VideoShown for this ad.
                    LogToConsole("AdmobRewaredVideo onRewardedVideoStarted");
                }

                @Override
                public void onRewardedVideoAdClosed() {
                    if (videoHelperInterface != null) {
                        videoHelperInterface.VideoClosed();
                    }
                    // Requests the next ad right after one is dismissed, so the next PlayVideoAds
                    // call can find one loaded.
                    LoadAdmobMediation();
                }

                @Override
                public void onRewarded(RewardItem rewardItem) {
                    LogToConsole("AdmobRewaredVideo onRewarded");
                    // Reward delivery is moved onto the activity's UI thread before the listener
                    // is called.
                    activityInstance.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (videoHelperInterface != null) {
                                RewardUser();
                            }
                        }
                    });

                }

                @Override
                public void onRewardedVideoAdLeftApplication() {
                    // Leaving the app from the ad is logged as a click.
                    VideoAdClicked();
                }

                @Override
                public void onRewardedVideoAdFailedToLoad(int i) {
                    LogToConsole("AdmobRewaredVideo onRewardedVideoAdFailedToLoad");
                }

                @Override
                public void onRewardedVideoCompleted() {
                }
            });
        }
        adMobRewardedVideo.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                        .build());
        // Each load re-arms the seven-second check, so a failed load is tried again.
        StartVideoRefresh();
    }

    public void onPause(Activity activity) {

    }

    public void onResume(Activity activity) {
    }

    public void onDestroy() {
        // Cancelling the pending check first stops it from calling a load after the ad is
        // destroyed.
        StopRefreshVideo();
        adMobRewardedVideo.setRewardedVideoAdListener(null);
        adMobRewardedVideo.destroy(activityInstance);
        activityInstance = null;
    }

    private  void LogToConsole(String log)
    {
        if (this.logEnabled) {
            Log.w(LOG_TAG, log);
        }
    }

    /**
     * The constructor creates the rewarded instance, so it is set here; the result mirrors
     * isLoaded.
     */
    public boolean CheckVideoAds()
    {
        if (adMobRewardedVideo.isLoaded())
        {
            return true;
        }
        return false;
    }

    public void PlayVideoAds(String location)
    {
        this.firebase_log_video_Loaction = location;
        // Without a loaded ad, the listener gets VideoNoFill and nothing is shown.
        if (adMobRewardedVideo != null && adMobRewardedVideo.isLoaded()) {
            adMobRewardedVideo.show();
        } else {
            if (this.videoHelperInterface != null) {
                this.videoHelperInterface.VideoNoFill();
            }
        }
    }

}

/*
 * Hosts the Unity player in an Android activity and bridges it to native services: public methods
 * are entry points for the game side (UnityHasStarted among them), many of them posting their work
 * with runOnUiThread, and results go back through UnitySendMessage to the Unity object
 * CommunicationController. onCreate builds the player, a splash overlay, Remote Config defaults
 * and the ad, share and permission helpers. When Unity reports it has started, the splash is
 * hidden and a Remote Config fetch pushes its values to the interstitial helper and to Unity.
 * Storage permission requests record the pending action in whatWasClickedLast so the permission
 * callbacks can resume it. A gallery pick flows from ChoosePhotoFromGalery through
 * onActivityResult to SrediSliku, which writes a scaled JPEG and sends its path to Unity, while
 * lifecycle, memory, focus and input callbacks are forwarded to the UnityPlayer.
 */
package com.fennebex.testpixel;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.fennebex.testpixel.banner.BannerHelper;
import com.fennebex.testpixel.fakesplash.FakeSplash;
import com.fennebex.testpixel.interstitial.InterstitialHelper;
import com.fennebex.testpixel.notifications.NotifReceiver;
import com.fennebex.testpixel.userpermissions.UserPermisionsHelper;
import com.fennebex.testpixel.utills.UtilsHelper;
import com.fennebex.testpixel.videoads.VideoAdsHelper;
import com.dralatec.traceback.DralatecTraceback;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import static com.unity3d.player.UnityPlayer.UnitySendMessage;

public class UnityPlayerActivity extends Activity {

    private InterstitialHelper interstitialHelper = null;
    private BannerHelper bannerHelper;
    private VideoAdsHelper videoAdsHelper = null;
    /**
     * Pending Unity action that is waiting on a storage permission, always one of the three
     * ClikedLast constants. The permission checks set it, both result callbacks read it to pick
     * the UnitySendMessage call, and then it is reset to sNothingWasClickedLast.
     */
    public String whatWasClickedLast = sNothingWasClickedLast;
    protected UnityPlayer mUnityPlayer;
    /**
     * Set by UnityHasStarted before it posts its UI work; StartFRCFetchTask will not fetch until
     * this is true.
     */
    boolean unityHasStarted = false;
    /**
     * Scaled copy of the picked gallery image, no more than 256 pixels on its longer side once the
     * image is larger than 256x256, written by SrediSliku to the JPEG file whose path goes to
     * Unity.
     */
    public Bitmap slika = null;
    /**
     * Source bitmap decoded at a quarter size. SrediSliku recycles it after writing the file, so
     * from then on this field points at a recycled bitmap that must not be drawn.
     */
    public Bitmap slikaaa = null;
    String fPhotoPath = "";
    /**
     * Static handle on the running activity, assigned at the end of onCreate once every helper
     * exists.
     */
    public static UnityPlayerActivity activityInstance;
    public ShareHelper shareHelper;
    /**
     * Request code for the gallery pick started by ChoosePhotoFromGalery. It shares a switch in
     * onActivityResult with the permission request codes, so it has to differ from them.
     */
    private static final int REQ_CODE_PICK_IMAGE = 100;
    public static final String sNothingWasClickedLast = "sNothingWasClickedLast";
    public static final String sCreatePhotoClikedLast = "sCreatePhotoClikedLast";
    public static final String sSavehotoClikedLast = "sSavehotoClikedLast";
    FakeSplash fakeSplash;
    private AlertDialog mAlertBuilder;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * True while a Remote Config fetch is in flight. It is set before fetchAndActivate and cleared
     * in the completion listener, so a call made in between does not start a second fetch.
     */
    boolean taskStarted = false;
    /**
     * Latest interstitial-first value read from Remote Config; the defaults registered in onCreate
     * make it true until the server sends another value.
     */
    boolean intestitialFirstParam = false;
    private UserPermisionsHelper userPermisionsHelper;

    //firebase
    private static final String REMOTE_CONFIG_INTERSTITIAL_FIRST_PARAM_KEY = "interstitial_first_android";
    /**
     * Unlike the other two keys, this one gets no default in onCreate.
     */
    private static final String REMOTE_CONFIG_SHOW_AD_ON_START_KEY = "interstitial_After_Continue";
    private static final String REMOTE_CONFIG_TIME_BETWEEN_ADS_KEY = "time_between_ads_android";
    public static FirebaseAnalytics mFirebaseAnalytics;

    public int ReturnNativeBannerVariant() {
        return 2;
    }

    @Override
    protected void onCreate(Bundle bundle) {

        // This must run before setContentView below, because Android rejects window features
        // requested after the content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(bundle);

        // The UnityPlayer view fills the window, and every lifecycle and input callback further
        // down is forwarded to this object.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);

        // addContentView places the splash above the Unity view, where it covers the game until
        // UnityHasStarted calls StopFakeFlash.
        InitializeFakeSplash();
        mUnityPlayer.requestFocus();
        shareHelper = new ShareHelper(this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        //firebase

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Fetched values are cached for 3600 seconds, so a fetchAndActivate made within an hour of
        // the last fetch can reuse the cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600).build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);


        // These defaults apply until a fetch activates server values: interstitial-first is true
        // and the gap between ads is 70, which reaches Unity as the text "70".
        Map<String, Object> remoteConfigDefaults = new HashMap<>();
        remoteConfigDefaults.put(REMOTE_CONFIG_INTERSTITIAL_FIRST_PARAM_KEY, true);
        remoteConfigDefaults.put(REMOTE_CONFIG_TIME_BETWEEN_ADS_KEY, 70);

        mFirebaseRemoteConfig.setDefaultsAsync(remoteConfigDefaults);


        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {


                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                    }
                });

        // Any exception from the traceback SDK setup is caught and dropped, so onCreate carries on
        // if that initialization fails.
        InitializeDralatecSdkService();

        userPermisionsHelper = new UserPermisionsHelper(this);

        // Interstitial events become messages to CommunicationController: InterstitialOpened
        // carries "true" when an ad is shown and "false" when it closes, and a no-fill has its own
        // message.
        interstitialHelper = new InterstitialHelper(this, true, this);
        interstitialHelper.setInterstitialHelperInterface(new InterstitialHelper.InterstitialHelperInterface() {
            @Override
            public void InterstitialShown() {
                UnitySendMessage("CommunicationController", "InterstitialOpened", "true");
            }

            @Override
            public void InterstitialClosed() {
                UnitySendMessage("CommunicationController", "InterstitialOpened", "false");
            }

            @Override
            public void InterstitialNoFill() {
                UnitySendMessage("CommunicationController", "InterstitialNoFill", "");
            }
        });

        bannerHelper = new BannerHelper(this);

        // Video callbacks map to Unity messages. Only RewardUser sends VideoAdFinished, which lets
        // Unity tell a finished reward apart from a plain close.
        this.videoAdsHelper = new VideoAdsHelper(this, true, this);
        videoAdsHelper.setVideoHelperInterface(new VideoAdsHelper.VideoHelperInterface() {
            @Override
            public void VideoShown() {
                UnitySendMessage("CommunicationController", "VideoPlayBackStared", "");
            }

            @Override
            public void VideoClosed() {
                UnitySendMessage("CommunicationController", "VideoPlayBackClosed", "");
            }

            @Override
            public void VideoNoFill() {
                // A no-fill is reported to Unity as a close, so the game takes the same path as
                // when the player closes a video, and a toast explains why no video played.
                UnitySendMessage("CommunicationController", "VideoPlayBackClosed", "");
                ToastMassage("No available video ads");
            }

            @Override
            public void RewardUser() {
                UnitySendMessage("CommunicationController", "VideoAdFinished", "true");
            }
        });

        // This is done last, so activityInstance is published only after the ad, banner, share and
        // permission helpers are in place.
        UnityPlayerActivity.setInstance(this);
    }

    public static void setInstance(UnityPlayerActivity instance) {
        UnityPlayerActivity.activityInstance = instance;
    }

    private void InitializeDralatecSdkService() {

        try {
            DralatecTraceback.getInstance().initialize(this, "YOUR_DRALATEC_APP_KEY");
        } catch (Exception e) {
             }

    }

    void InitializeFakeSplash() {

        // The splash is MATCH_PARENT on both axes, so it fully hides the Unity view beneath it.
        this.fakeSplash = new FakeSplash(this);
        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addContentView(this.fakeSplash, layoutParams);
    }

    public void StopFakeFlash() {

        // Focus is handed back to the Unity view as the overlay that covered it is hidden.
        mUnityPlayer.requestFocus();
        fakeSplash.Hide();
    }

    /**
     * Moves the banner by setting its bottom margin to pozY pixels. The work is posted to the UI
     * thread because it changes a view.
     */
    public void SetBannerPosition(final int pozY) {

        runOnUiThread(new Runnable() {
            public void run() {


                // While the banner view does not exist yet, nothing happens. The cast below needs
                // RelativeLayout.LayoutParams on the banner; any other params type throws
                // ClassCastException.
                if (bannerHelper.getAdMobbannerView() != null) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bannerHelper.getAdMobbannerView().getLayoutParams();

                    lp.setMargins(0, 0, 0, pozY);

                    bannerHelper.getAdMobbannerView().setLayoutParams(lp);
                }

            }
        });

    }

    public void ShowBanner() {

        Log.i("BannerHelper", "ShowBanner");

        runOnUiThread(new Runnable() {
            public void run() {

            }
        });
    }

    public void RemoveBanner() {
        runOnUiThread(new Runnable() {
            public void run() {

            }
        });
    }

    /**
     * Checks the write permission first and then the read permission. Each call asks for at most
     * one missing permission and returns false, so true comes back only when both are granted. The
     * pending action is recorded first so that the result callback can resume it.
     */
    public boolean IsPermissionsForCreateCustomPhotoAllowed() {
        whatWasClickedLast = sCreatePhotoClikedLast;

        if (!userPermisionsHelper.CheckIfUserPermmisionGranted(UserPermisionsHelper.WRITE_STORAGE_REQUEST_CODE)) {
            userPermisionsHelper.RequestUserPermission(UserPermisionsHelper.WRITE_STORAGE_REQUEST_CODE,whatWasClickedLast);
            return false;
        }

        if (!userPermisionsHelper.CheckIfUserPermmisionGranted(UserPermisionsHelper.READ_STORAGE_REQUEST_CODE)) {
            userPermisionsHelper.RequestUserPermission(UserPermisionsHelper.READ_STORAGE_REQUEST_CODE,whatWasClickedLast);
            return false;
        }

        return true;
    }

    /**
     * Follows the same flow as the create-photo check but needs only the write permission, and it
     * records the save action as pending.
     */
    public boolean IsPermissionsForSavePhotoAllowed() {
        whatWasClickedLast = sSavehotoClikedLast;

        if (!userPermisionsHelper.CheckIfUserPermmisionGranted(UserPermisionsHelper.WRITE_STORAGE_REQUEST_CODE)) {
            userPermisionsHelper.RequestUserPermission(UserPermisionsHelper.WRITE_STORAGE_REQUEST_CODE,whatWasClickedLast);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is examined. An empty array, as from an interrupted request,
        // is treated like a denial and leaves whatWasClickedLast untouched.
        if (grantResults.length == 0
                || grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // Permission is not granted
        } else {
            // Permission granted

            switch (whatWasClickedLast) {

                // Example: a tap on save sets sSavehotoClikedLast, the user grants write access,
                // and Unity receives SavePhotoFromAndroid with the argument "arg".
                case sCreatePhotoClikedLast:

                    UnitySendMessage("CommunicationController", "OpenCreateOrChooseNewCustomPictureFromAndroid", "arg");

                    break;

                case sSavehotoClikedLast:

                    UnitySendMessage("CommunicationController", "SavePhotoFromAndroid", "arg");

                    break;
            }

            // The reset stops a later, unrelated grant from replaying the same Unity action.
            whatWasClickedLast = sNothingWasClickedLast;

            switch (requestCode)
            {
                case UserPermisionsHelper.WRITE_STORAGE_REQUEST_CODE:
                {
                    userPermisionsHelper.CheckIfUserPermmisionGranted(requestCode);
                }break;

                case UserPermisionsHelper.READ_STORAGE_REQUEST_CODE:
                {
                    userPermisionsHelper.CheckIfUserPermmisionGranted(requestCode);
                }break;
            }



        }
    }

    /**
     * Shows a please-wait dialog that the user cannot cancel. mAlertBuilder keeps only the latest
     * dialog, so each ActivateLoader needs a matching DeactivateLoader before the next one is
     * shown.
     */
    public void ActivateLoader() {
        runOnUiThread(new Runnable() {
            public void run() {
                mAlertBuilder = new AlertDialog.Builder(UnityPlayerActivity.this).create();
                mAlertBuilder.setCancelable(false);
                mAlertBuilder.setTitle(R.string.please_wait);
                LayoutInflater inflater = getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.view_loading, null);
                mAlertBuilder.setView(dialogLayout);
                mAlertBuilder.show();

            }
        });
    }

    public void DeactivateLoader() {
        runOnUiThread(new Runnable() {
            public void run() {
                // The null check covers a DeactivateLoader that arrives before any ActivateLoader.
                if (mAlertBuilder != null)
                    mAlertBuilder.dismiss();

            }
        });
    }

    /**
     * Vibrates for 30 milliseconds. Nothing happens when no vibrator service is returned.
     */
    public void Vibrate() {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        if (v != null)
            v.vibrate(30);
    }

    /**
     * Unity calls this once it is up. The language goes to Unity first, then the UI thread starts
     * interstitial loading, removes the splash and starts the remote config fetch.
     */
    public void UnityHasStarted() {
        // The flag is set before the post, so StartFRCFetchTask, which runs later on the UI
        // thread, sees Unity as started.
        unityHasStarted = true;

        UnitySendMessage("CommunicationController", "SetInitalLanguage", getResources().getString(R.string.jezik));
        runOnUiThread(new Runnable() {
            public void run() {
                // The UI thread runs these in order: interstitials start loading, the splash is
                // hidden, and then the Remote Config fetch starts.
                interstitialHelper.loadInterstitialsOnStart();
                StopFakeFlash();
                StartFRCFetchTask();

            }
        });
    }

    public void RateApp() {
        runOnUiThread(new Runnable() {
            public void run() {

                try {
                    // The store app link is tried first. If no app handles it, startActivity
                    // throws and the web address is opened instead; a second failure is dropped.
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.coloringapp"));

                    startActivity(rateIntent);
                } catch (Exception e) {
                    try {
                        Intent I = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "com.example.coloringapp"));

                        startActivity(I);
                    } catch (Exception e1) {
                    }
                }
            }
        });
    }

    public void MoreApps() {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    // Uses the same two-step fallback as RateApp, trying the store search before
                    // the web search page.
                    Uri uri = Uri.parse("market://search?q=pub:" + "Example Studio");
                    Intent I = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(I);
                } catch (Exception e) {
                    try {
                        Intent I = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:" + "Example Studio"));

                        startActivity(I);
                    } catch (Exception e1) {

                    }
                }

            }
        });
    }

    public void PrivacyPolicy() {
        runOnUiThread(new Runnable() {
            public void run() {
                // Any failure, such as having no app to open the link, is dropped silently.
                try {
                    Intent I = new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example/privacy-policy-for-free-apps/"));
                    startActivity(I);
                } catch (Exception e) {
                }
            }
        });

    }

    public void PlayVideoAds(final String videoLocation) {
        runOnUiThread(new Runnable() {
            public void run() {
                videoAdsHelper.PlayVideoAds(videoLocation);
            }
        });
    }

    public void CheckVideoAds() {

        runOnUiThread(new Runnable() {
            public void run() {
                // The answer goes back to Unity later as a VideoAdsChecked message holding "true"
                // or "false", not as a return value.
                if (videoAdsHelper.CheckVideoAds()) {
                    UnitySendMessage("CommunicationController", "VideoAdsChecked", "true");

                } else {
                    UnitySendMessage("CommunicationController", "VideoAdsChecked", "false");

                }

            }
        });

    }

    public void SqueduleNotif(final int notifID, final String notifText, final int seconds, final String photoPathForNotification) {
        runOnUiThread(new Runnable() {
            public void run() {
                // The delay in seconds becomes an absolute wall-clock time, and 1000L keeps the
                // multiplication in long. Example: seconds = 60 schedules about 60000 ms from now.
                // A negative delay large enough to land before time zero schedules nothing.
                long futureInMillis = System.currentTimeMillis() + seconds * 1000L;
                if (futureInMillis < 0) return;

                // notifID also serves as the PendingIntent request code. With FLAG_UPDATE_CURRENT,
                // scheduling the same ID again updates the extras and replaces the earlier alarm
                // time.
                Intent intent = new Intent(UnityPlayerActivity.this, NotifReceiver.class);

                intent.putExtra("SUBJECT_KEY", notifText);
                intent.putExtra("ID_KEY", notifID);
                intent.putExtra("PATH_FOR_LARGE_PHOTO", photoPathForNotification);
                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                // RTC_WAKEUP wakes the device at the given wall-clock time, and NotifReceiver gets
                // the text, the ID and the image path as extras.
                alarmManager.set(AlarmManager.RTC_WAKEUP, futureInMillis, PendingIntent.getBroadcast(UnityPlayerActivity.this, notifID, intent, PendingIntent.FLAG_UPDATE_CURRENT));
            }
        });
    }

    /**
     * Cancels both the future alarm and any notification already on screen that has the same ID.
     */
    public void UnSqueduleNotif(final int notifID) {

        runOnUiThread(new Runnable() {
            public void run() {

                NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                CancelAlarm(notifID);
                mNotificationManager.cancel(notifID);

            }
        });
    }

    public void SqueduleSaterdayNotif(final int notifID, final String notifText) {
        runOnUiThread(new Runnable() {
            public void run() {

                // DAY_OF_WEEK is set inside the current week, so the result can be earlier than
                // now; the check below moves it forward.
                Calendar calendarSaturday = Calendar.getInstance();
                calendarSaturday.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
                // Both bounds are 19 and nextInt(1) is 0, so the hour is always 19.
                int startIndex = 19;
                int endIndex = 19;
                Random rand = new Random();
                int randSatHour = rand.nextInt(endIndex - startIndex + 1) + startIndex;
                rand = new Random();
                int min = 00;
                int max = 59;
                // nextInt(59) yields 0 to 58, so the minute falls between 19:00 and 19:58.
                int randSatMin = rand.nextInt(max - min) + min;
                calendarSaturday.set(Calendar.HOUR_OF_DAY, randSatHour);
                calendarSaturday.set(Calendar.MINUTE, randSatMin);
                calendarSaturday.set(Calendar.SECOND, 0);

                // Example: on Saturday at 19:10, with 19:20 picked, the gap is 600000 ms. That is
                // below 1800000, so 604800000 ms (seven days) is added and the alarm lands on the
                // next Saturday at 19:20.
                if (calendarSaturday.getTimeInMillis() - Calendar.getInstance().getTimeInMillis() < 1800000) {
                    // this Saturday is past or less than 30 minutes away, use next week's
                    long calibratedSaturday = calendarSaturday.getTimeInMillis() + 604800000;
                    calendarSaturday.setTimeInMillis(calibratedSaturday);
                }
                SqueduleLocalNotification(getApplicationContext(), calendarSaturday, notifID, notifText);
            }
        });
    }

    /**
     * Schedules a one-shot alarm for NotifReceiver at the calendar's time. FLAG_CANCEL_CURRENT
     * discards an earlier PendingIntent with this ID before a new one is made. Unlike
     * SqueduleNotif, no image path extra is added.
     */
    private static void SqueduleLocalNotification(Context context, Calendar calendar, final int notifID, final String notifText) {
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMMM d, yyyy 'at' h:mm a");


        Intent intent = new Intent(context, NotifReceiver.class);
        intent.putExtra("ID_KEY", notifID);
        intent.putExtra("SUBJECT_KEY", notifText);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notifID, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * The Intent here has no extras, but PendingIntent matching ignores extras, so this finds the
     * one that either scheduling method created for the same notifID and component.
     */
    public void CancelAlarm(final int notifID) {
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        PendingIntent sender = PendingIntent.getBroadcast(UnityPlayerActivity.this, notifID, new Intent(UnityPlayerActivity.this, NotifReceiver.class), 0);
        sender.cancel();
        am.cancel(sender);
    }


    public void LogEventUsingFlurry(final String eventText) {
        runOnUiThread(new Runnable() {
            public void run() {

                FlurryAgent.logEvent(eventText);

            }
        });
    }


    public void LogEventUsingFlurryWithParam(final String eventName, final String eventParam) {
        runOnUiThread(new Runnable() {
            public void run() {
                // The single parameter is always stored under the key photo_name, whatever the
                // event is.
                Map<String, String> articleParams = new HashMap<String, String>();
                articleParams.put("photo_name", eventParam);

                FlurryAgent.logEvent(eventName, articleParams);

            }
        });
    }

    public void LogEventUsingFirebase(final String eventText) {
        runOnUiThread(new Runnable() {
            public void run() {

                String bunldleText = "";

                // Spaces and colons become underscores, so "Level 2: done" becomes
                // "Level_2__done". The same text serves as the event name and as the event_name
                // parameter.
                bunldleText = eventText.replace(" ", "_");
                bunldleText = bunldleText.replace(":", "_");

                Bundle bundle = new Bundle();
                bundle.putString("event_name", bunldleText);

                mFirebaseAnalytics.logEvent(bunldleText, bundle);

            }
        });
    }

    public void LogEventUsingAppsFluyer(final String eventText) {
        runOnUiThread(new Runnable() {
            public void run() {
                // The event is sent with a null value map, so only its name is passed along.
                AppsFlyerLib.getInstance().trackEvent(getApplicationContext(), eventText, null);

            }
        });
    }

    public void LogEventUsingAdjust(final String eventText) {
        runOnUiThread(new Runnable() {
            public void run() {


            }
        });

    }

    public void LogEventToFacebook(final String eventText) {
        runOnUiThread(new Runnable() {
            public void run() {

                LogEventUsingAppFacebook(eventText);

            }
        });

    }

    /**
     * Asks UtilsHelper on the calling thread and returns the answer directly, without a post.
     */
    public boolean CheckIfAppIsInstaled(String packageName) {
        return UtilsHelper.isPackageInstalled(packageName, this);
    }

    /**
     * Each share method posts to the UI thread and differs from the others only in the
     * ShareHelper.OfferType it passes along with the text.
     */
    public void SharePhotoOnFacebook(final String finalTextForShare) {
        runOnUiThread(new Runnable() {
            public void run() {
                shareHelper.ShareDeafultImage(ShareHelper.OfferType.DEFAULT_IMAGE_FACEBOOK_SHARE, finalTextForShare);
            }
        });
    }

    public void SharePhotoOnTwitter(final String finalTextForShare) {
        runOnUiThread(new Runnable() {
            public void run() {
                shareHelper.ShareDeafultImage(ShareHelper.OfferType.DEFAULT_IMAGE_TWITTER_SHARE, finalTextForShare);
            }
        });
    }

    public void SharePhotoOnInstagram(final String finalTextForShare) {
        Log.i("test_log", "Share on instagram called");
        runOnUiThread(new Runnable() {
            public void run() {
                shareHelper.ShareDeafultImage(ShareHelper.OfferType.DEFAULT_IMAGE_INSTAGRAM_SHARE, finalTextForShare);
            }
        });
    }

    public void SharePhotoDefault(final String finalTextForShare) {
        runOnUiThread(new Runnable() {
            public void run() {
                shareHelper.ShareDeafultImage(ShareHelper.OfferType.DEFAULT_IMAGE_DEFAULT_SHARE, finalTextForShare);
            }
        });
    }

    public void ShareApp(final String finalTextForShare) {
        runOnUiThread(new Runnable() {
            public void run() {
                shareHelper.ShareDeafult(finalTextForShare);
            }
        });
    }

    /**
     * Puts the text on the system clipboard as plain text labelled "simple text".
     */
    public void CopyToClipboard(final String finalTextForClip) {
        runOnUiThread(new Runnable() {
            public void run() {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("simple text", finalTextForClip);
                clipboard.setPrimaryClip(clip);
            }
        });
    }

    /**
     * Returns whatever the interstitial helper's back-press handling reports.
     */
    public boolean WasChartBoostActive() {
        return interstitialHelper.onBackPressed();
    }

    public void ShowInterstitial(final String intestitayLocation) {

        runOnUiThread(new Runnable() {
            public void run() {

                interstitialHelper.ShowInterstitial(UnityPlayerActivity.this, intestitayLocation);
             }
        });
    }

    public void NativeInterstitialClosed() {
        runOnUiThread(new Runnable() {
            public void run() {

                interstitialHelper.NativeClosed();

            }
        });
    }

    public void NativeInterstitialClicked() {
        runOnUiThread(new Runnable() {
            public void run() {
                interstitialHelper.NativeInterstitialClicked();

            }
        });
    }

    public void NativeBottomClicked() {
        runOnUiThread(new Runnable() {
            public void run() {

            }
        });
    }

    /**
     * Opens a picker for any image type, and the choice comes back to onActivityResult under
     * REQ_CODE_PICK_IMAGE.
     */
    public void ChoosePhotoFromGalery() {
        runOnUiThread(new Runnable() {
            public void run() {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");

                startActivityForResult(intent, REQ_CODE_PICK_IMAGE);

            }
        });
    }

    /**
     * Two kinds of result arrive here. A picked image is turned into a file path and processed.
     * For the storage request codes, the permission is checked again and, if granted, the pending
     * Unity action runs just as in onRequestPermissionsResult.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the permission branches can set this; the image branch leaves it false.
        boolean shouldDo = false;
        switch (requestCode) {
            case REQ_CODE_PICK_IMAGE:


                if (resultCode == RESULT_OK) {

                    // The MediaStore DATA column maps the content Uri back to a file path. A null
                    // path, or any exception from the query or from SrediSliku, ends in the same
                    // toast asking for another image.
                    Uri selectedImageUri = data.getData();
                    Cursor cursor = null;

                    try {
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        //Get the cursor
                        cursor = getContentResolver().query(selectedImageUri, filePathColumn, null, null, null);
                        //Move to first row
                        cursor.moveToFirst();

                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        String imgPath = cursor.getString(columnIndex);
                        cursor.close();

                        if (imgPath != null) {
                            SrediSliku(imgPath, false);
                        } else {

                            ToastMassage("Image unavailable please choose another");
                        }
                    } catch (Exception e) {
                        // cursor is still null when the query itself failed.
                        if (cursor != null)
                            cursor.close();

                        ToastMassage("Image unavailable please choose another");

                    }

                }

                break;

            case UserPermisionsHelper.WRITE_STORAGE_REQUEST_CODE:
            {
                 shouldDo = userPermisionsHelper.CheckIfUserPermmisionGranted(requestCode);
            }break;

            case UserPermisionsHelper.READ_STORAGE_REQUEST_CODE:
            {
                shouldDo  = userPermisionsHelper.CheckIfUserPermmisionGranted(requestCode);
            }break;

        }

        if(shouldDo)
        {

            switch (whatWasClickedLast) {

                case sCreatePhotoClikedLast:

                    UnitySendMessage("CommunicationController", "OpenCreateOrChooseNewCustomPictureFromAndroid", "arg");

                    break;

                case sSavehotoClikedLast:

                    UnitySendMessage("CommunicationController", "SavePhotoFromAndroid", "arg");

                    break;
            }

            // It is cleared here too, so each grant fires the action only once.
            whatWasClickedLast = sNothingWasClickedLast;


        }
    }

    /**
     * When justCropeStuff is false, this decodes the image, applies its EXIF rotation, scales it,
     * writes a JPEG to external storage and sends the path to Unity. When it is true, nothing
     * happens.
     */
    private void SrediSliku(String imgPath, boolean justCropeStuff) throws FileNotFoundException {
        if (!justCropeStuff) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPurgeable = true;  //Tell the gc that the Bitmap can be cleared when it needs free memory
            // inSampleSize 4 decodes each dimension at a quarter, so a 4000x3000 photo becomes
            // 1000x750.
            options.inSampleSize = 4;
            slikaaa = BitmapFactory.decodeFile(imgPath, options);

            ExifInterface ei;
            int orientation = 0;
            try {
                ei = new ExifInterface(imgPath);
                // If the EXIF data cannot be read, orientation stays 0 and no rotation is applied.
                orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            } catch (IOException e1) {
                Log.i("Unity", "catch (IOException e1) {");
                e1.printStackTrace();
            }

            // Only the three plain rotation tags map to an angle. Mirrored orientations and the
            // normal case keep 0 degrees.
            int stupnjevi = 0;
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    stupnjevi = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    stupnjevi = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    stupnjevi = 270;
                    break;
                default:
                    break;
            }

            // h and v hold the width and height before rotation. For 90 or 270 degrees the rotated
            // bitmap has them swapped, which is why the branches below swap the target sizes.
            int h = slikaaa.getWidth();
            int v = slikaaa.getHeight();

            Matrix x_mtx = new Matrix();
            x_mtx.setRotate(stupnjevi);

            Bitmap rotiraaa = Bitmap.createBitmap(slikaaa, 0, 0, h, v, x_mtx, true);
            // Images that fit within 256x256 are copied without scaling. Larger ones get their
            // longer side scaled to 256 with the aspect ratio kept.
            if (h <= 256 && v <= 256) {
                slika = Bitmap.createBitmap(rotiraaa, 0, 0, rotiraaa.getWidth(), rotiraaa.getHeight());
            } else if (h >= v) {
                if (stupnjevi == 90 || stupnjevi == 270)
                    slika = Bitmap.createScaledBitmap(rotiraaa, (int) ((float) v * 256 / (float) h), 256, false);
                else
                    slika = Bitmap.createScaledBitmap(rotiraaa, 256, (int) ((float) v * 256 / (float) h), false);

            } else if (v > h) {
                // Example: with h=600 and v=900 and no rotation, the image becomes 170x256, since
                // 600*256/900 is 170.67 and the int cast truncates it.
                if (stupnjevi == 90 || stupnjevi == 270)
                    slika = Bitmap.createScaledBitmap(rotiraaa, 256, (int) ((float) h * 256 / (float) v), false);
                else
                    slika = Bitmap.createScaledBitmap(rotiraaa, (int) ((float) h * 256 / (float) v), 256, false);
            }

            // The file name is fixed, so each pick overwrites the previous myimage.jpg in the
            // external storage root.
            File photosmall = new File(Environment.getExternalStorageDirectory() + "/" + "myimage" + ".jpg");

            FileOutputStream fOutputStreamsmall = null;
            try {
                fOutputStreamsmall = new FileOutputStream(photosmall);
                // The JPEG is written at quality 90, and then the source and rotated bitmaps are
                // recycled while slika stays usable. If opening or writing the file fails, the
                // method returns before Unity receives the path.
                slika.compress(Bitmap.CompressFormat.JPEG, 90, fOutputStreamsmall);
                rotiraaa.recycle();
                slikaaa.recycle();
                fOutputStreamsmall.flush();
                fOutputStreamsmall.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
        }
        // Unity gets the same fixed path that the write above used.
        if (!justCropeStuff)
            UnitySendMessage("CommunicationController", "SaveImagePath", Environment.getExternalStorageDirectory() + "/" + "myimage" + ".jpg");
    }

    public void SaveImage(final String imagePath) {
        // Stored in a field before posting. The UI thread uses the path given by this call.
        fPhotoPath = imagePath;
        runOnUiThread(new Runnable() {
            public void run() {
                shareHelper.SaveImageToGallery(imagePath);
            }
        });
    }

    /**
     * The toast is posted to the UI thread, so callers on any thread can use this.
     */
    public void ToastMassage(final String massage) {
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(getApplicationContext(), massage, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Unlike the posting bridge methods, this runs on the calling thread and only passes the flag
     * to the interstitial helper.
     */
    public void NativeFullScreenLoaded(final boolean value) {
        interstitialHelper.setFullScreenNativeLoaded(value);
    }

    @Override
    protected void onNewIntent(Intent intent) {

        // Keep the latest intent for getIntent()
        setIntent(intent);
    }

    /**
     * The ad helpers are torn down before the Unity player quits, and super.onDestroy runs last.
     */
    protected void onDestroy() {
        interstitialHelper.onDestroy();
        videoAdsHelper.onDestroy();
        bannerHelper.onDestroy();
        mUnityPlayer.quit();
        super.onDestroy();
    }

    /**
     * super runs first, then the Unity player and the ad helpers pause. onResume mirrors this
     * order and also notifies the share helper.
     */
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
        interstitialHelper.onPause(this);
        videoAdsHelper.onPause(this);
    }

    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
        interstitialHelper.onResume(this);
        videoAdsHelper.onResume(this);
        shareHelper.OnResume();
    }

    /**
     * Only the interstitial helper gets start and stop calls; the video helper gets just pause and
     * resume.
     */
    protected void onStart() {
        super.onStart();
        mUnityPlayer.start();
        interstitialHelper.onStart(this);
    }

    protected void onStop() {
        super.onStop();
        mUnityPlayer.stop();
        interstitialHelper.onStop(this);
    }


    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the running-critical level is passed to Unity as low memory; other trim levels are
        // ignored here.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE events do not reach onKeyDown or onKeyUp, so they are injected into
        // Unity here. Other key events take the normal path, which ends in those two methods.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    /**
     * Touch and generic motion events go straight to Unity, whose return value tells whether the
     * event was consumed.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    private void executeGiftPolicy() {

    }

    //firebase

    private void StartFRCFetchTask() {

        // Fetches only once Unity has started and no fetch is running. taskStarted is cleared on
        // completion, so a later call can fetch again.
        if (!taskStarted && unityHasStarted) {
            taskStarted = true;

            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(Task<Boolean> task) {


                    // This runs whether or not the fetch succeeded, so after a failure the helper
                    // and Unity get the previously activated values or the defaults.
                    SetIntestitialFirstFromRemoteCongif();
                    SetParameterForShowingAd();
                    taskStarted = false;

                }
            });

        }
    }

    private void SetIntestitialFirstFromRemoteCongif() {
        intestitialFirstParam = mFirebaseRemoteConfig.getBoolean(REMOTE_CONFIG_INTERSTITIAL_FIRST_PARAM_KEY);
        Log.i("remote_config_tag", "param from remote --> " + mFirebaseRemoteConfig.getBoolean(REMOTE_CONFIG_INTERSTITIAL_FIRST_PARAM_KEY));
        // The helper receives the flag after each fetch completes; it stays true until the server
        // sends another value.
        interstitialHelper.SetIntestitalFirst(intestitialFirstParam);
    }

    private void SetParameterForShowingAd() {
        // Both values are read with getString whatever their stored type and are sent to Unity as
        // text for the game to parse.
        String showAdOnStart = mFirebaseRemoteConfig.getString(REMOTE_CONFIG_SHOW_AD_ON_START_KEY);
        String timeBetweenAds = mFirebaseRemoteConfig.getString(REMOTE_CONFIG_TIME_BETWEEN_ADS_KEY);
        UnitySendMessage("CommunicationController", "ShowAdOnStart", showAdOnStart);
        UnitySendMessage("CommunicationController", "SetTimeBetweenAds", timeBetweenAds);

        Log.i("remote_config_tag", "param from remote showAdOnStart--> " + showAdOnStart);
        Log.i("remote_config_tag", "param from remote timeBetweenAds--> " + timeBetweenAds);
    }

    public String ReturnAdmobAppID() {
        return "ca-app-pub-0000000000000000~0000000000";
    }

    public String ReturnNativeInterstitialID() {
        return "ca-app-pub-0000000000000000/0000000000";
    }

    public String ReturnNativeAdBottomID() {
        return "ca-app-pub-0000000000000000/0000000000";
    }

    public void LogEventToAppMetrica(final String eventText) {

    }

    public void LogEventUsingAppFacebook(final String eventText) {

    }
}

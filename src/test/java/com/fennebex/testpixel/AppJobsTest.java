/*
 * Exercises each job the activity offers the game, calling its methods as the game would. Each
 * test checks both the messages sent back and what Android recorded through Robolectric shadows:
 * views, dialogs, started activities, alarms, notifications, toasts, logs, the clipboard and
 * files. Every test starts from the harness state, with the activity resumed and output captured.
 * Some call unity() once first, only to discard earlier messages.
 */
package com.fennebex.testpixel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.fennebex.testpixel.fakesplash.FakeSplash;
import com.fennebex.testpixel.start.Start;
import com.fennebex.testpixel.utills.UtilsHelper;
import com.google.android.gms.ads.AdView;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

/** One test per job of the app, through the activity as the start calls it. */
public class AppJobsTest extends ActivityHarness {

    /**
     * These helpers look up the shadows and system services again on every call.
     */
    private ShadowActivity shadow() {
        return shadowOf(activity);
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
    }

    private NotificationManager notifications() {
        return (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void startHostsUnityUnderTheSplash() {
        // Right after start-up the engine view and the visible splash are both in the window, and
        // no message has been sent yet.
        assertNotNull(find(UnityPlayer.class));
        assertEquals(View.VISIBLE, find(FakeSplash.class).getVisibility());
        assertEquals(activity, UnityPlayerActivity.activityInstance);
        assertEquals(Collections.emptyList(), unity());
    }

    @Test
    public void unityHasStartedSendsLanguageAndRemoteConfigAndHidesSplash() {
        activity.UnityHasStarted();
        // The expected list fixes the order: language first, then the two remote settings.
        // ShowAdOnStart arrives with an empty argument.
        assertEquals(Arrays.asList("SetInitalLanguage en", "ShowAdOnStart ", "SetTimeBetweenAds 70"), unity());
        assertEquals(View.GONE, find(FakeSplash.class).getVisibility());
    }

    @Test
    public void interstitialOpensAndClosesOnceLoaded() {
        activity.UnityHasStarted();
        // Discards the start-up messages so that only the interstitial's messages are compared.
        unity();
        activity.ShowInterstitial("menu");
        // Both open and close have arrived by the time unity() has idled the looper once.
        assertEquals(Arrays.asList("InterstitialOpened true", "InterstitialOpened false"), unity());
        assertFalse(activity.WasChartBoostActive());
    }

    @Test
    public void rewardedVideoPlaysRewardsAndCloses() {
        activity.CheckVideoAds();
        // With the check done first, the play sends start, reward and close in that order.
        // AppRulesTest covers playing without the check.
        assertEquals(Collections.singletonList("VideoAdsChecked true"), unity());
        activity.PlayVideoAds("level1");
        assertEquals(Arrays.asList("VideoPlayBackStared ", "VideoAdFinished true", "VideoPlayBackClosed "),
                unity());
    }

    @Test
    public void bannerPositionIsItsBottomMargin() {
        activity.SetBannerPosition(120);
        // The position is applied unchanged as the banner's RelativeLayout bottom margin: 120 in
        // gives 120 out.
        assertEquals(120, ((RelativeLayout.LayoutParams) find(AdView.class).getLayoutParams()).bottomMargin);
    }

    @Test
    public void savePhotoAsksForWriteThenResumesOnGrant() {
        // Without the permission the check answers false and asks for write access under request
        // code 2000.
        assertFalse(activity.IsPermissionsForSavePhotoAllowed());
        ShadowActivity.PermissionsRequest request = shadow().getLastRequestedPermission();
        assertEquals(2000, request.requestCode);
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", request.requestedPermissions[0]);
        // The permission is granted on the shadow application before the result is delivered. The
        // result resumes the save, and the later check reads the granted state.
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(2000, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Collections.singletonList("SavePhotoFromAndroid arg"), unity());
        assertTrue(activity.IsPermissionsForSavePhotoAllowed());
    }

    @Test
    public void loaderShowsUntilDeactivated() {
        activity.ActivateLoader();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.please_wait), shadowOf(dialog).getTitle().toString());
        assertTrue(dialog.isShowing());
        activity.DeactivateLoader();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void vibrateBuzzesBriefly() {
        activity.Vibrate();
        // The vibration lasts 30 ms.
        assertEquals(30, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void storeAndPolicyLinksOpen() {
        activity.RateApp();
        // getNextStartedActivity takes started activities in order, so each assert pairs with the
        // call just before it.
        assertEquals("market://details?id=com.example.coloringapp", shadow().getNextStartedActivity().getDataString());
        activity.MoreApps();
        assertEquals("market://search?q=pub:Example Studio", shadow().getNextStartedActivity().getDataString());
        activity.PrivacyPolicy();
        assertEquals("https://studio.example/privacy-policy-for-free-apps/", shadow().getNextStartedActivity().getDataString());
    }

    @Test
    public void notificationIsScheduledPostedAndCancelled() {
        long now = System.currentTimeMillis();
        // Id 7, a delay of 60 seconds and no large photo path. The trigger is expected within 5
        // seconds of now + 60000 ms.
        activity.SqueduleNotif(7, "Hello", 60, "");
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertTrue(Math.abs(alarm.getTriggerAtMs() - now - 60000) < 5000);
        // Firing the alarm runs the receiver, and idle lets its posting finish before the
        // notification is read.
        alarms().fireAlarm(alarm);
        idle();
        Notification posted = shadowOf(notifications()).getNotification(7);
        assertEquals("Hello", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(UtilsHelper.NOTIF_CHANEL_NAME, posted.getChannelId());
        // Scheduling the same id again replaces the pending alarm, whose saved intent now carries
        // the new subject.
        activity.SqueduleNotif(7, "Again", 60, "");
        Intent rescheduled = shadowOf(alarms().peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals("Again", rescheduled.getStringExtra("SUBJECT_KEY"));
        // Unscheduling clears both the alarm and the notification already posted under that id.
        activity.UnSqueduleNotif(7);
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void saturdayNotificationComesSaturdayEveningUnderItsId() {
        // No delay is given. The test expects the next Saturday evening, at least 1800000 ms (30
        // minutes) ahead.
        activity.SqueduleSaterdayNotif(8, "Weekend");
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(Calendar.SATURDAY, at.get(Calendar.DAY_OF_WEEK));
        // 19:00-19:58; a week added across a daylight-saving change moves it by an hour.
        assertTrue(Math.abs(at.get(Calendar.HOUR_OF_DAY) - 19) <= 1);
        assertTrue(alarm.getTriggerAtMs() - System.currentTimeMillis() >= 1800000);
        alarms().fireAlarm(alarm);
        idle();
        assertEquals("Weekend", shadowOf(notifications()).getNotification(8).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void analyticsEventsReachEachService() {
        // Each service is expected to log its event under its own tag. The first check shows that
        // the colon and both spaces in "Level Done: 3" each became an underscore.
        activity.LogEventUsingFirebase("Level Done: 3");
        activity.LogEventUsingFlurry("opened");
        activity.LogEventUsingFlurryWithParam("colored", "cat");
        activity.LogEventUsingAppsFluyer("bought");
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.contains("Level_Done__3"));
        // The call with a parameter logs the event name followed by a map keyed photo_name.
        assertTrue(ShadowLog.getLogsForTag("FlurryAgent").stream().anyMatch(l -> l.msg.contains("colored {photo_name=cat}")));
        assertTrue(ShadowLog.getLogsForTag("AppsFlyer").get(0).msg.contains("bought"));
    }

    @Test
    public void installedAppIsFound() {
        // The answer is false until the package manager holds a package of that name, and true
        // afterwards.
        assertFalse(activity.CheckIfAppIsInstaled("com.instagram.android"));
        PackageInfo info = new PackageInfo();
        info.packageName = "com.instagram.android";
        shadowOf(activity.getPackageManager()).installPackage(info);
        assertTrue(activity.CheckIfAppIsInstaled("com.instagram.android"));
    }

    @Test
    public void sharingSendsTextAndPhotoThroughTheFileProvider() throws Exception {
        activity.ShareApp("hi");
        assertEquals("hi", shadow().getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        // The photo share targets one app's package. It attaches a content URI from the app's file
        // provider with a fixed file name, not the photo's own path.
        activity.SharePhotoOnFacebook(photo(40, 30).getPath());
        Intent share = shadow().getNextStartedActivity();
        assertEquals("com.facebook.katana", share.getPackage());
        assertEquals(Uri.parse("content://com.christmascolorbynumber.pixelartgames.fileProvider/pixel_art/image.png"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void copyToClipboardSetsThePrimaryClip() {
        activity.CopyToClipboard("x");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("x", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void pickedPhotoIsScaledTo256AndItsPathSent() throws Exception {
        // The pick is started for a result with ACTION_PICK and is answered below with a Gallery
        // URI.
        activity.ChoosePhotoFromGalery();
        ShadowActivity.IntentForResult pick = shadow().getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The URI comes from the Gallery provider, so the activity's query for the file path is
        // answered from the provider's rows.
        Uri picked = Start.Gallery.add(activity, photo(1200, 900).getPath());
        shadow().receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        File saved = new File(Environment.getExternalStorageDirectory(), "myimage.jpg");
        // The scaled image is written as myimage.jpg in external storage, and that path is sent to
        // the game.
        assertEquals(Collections.singletonList("SaveImagePath " + saved.getPath()), unity());
        assertTrue(saved.exists());
        Bitmap small = activity.slika;
        assertEquals(256, small.getWidth());
        // A 1200x900 pick is scaled to width 256 with its ratio kept: 900 * 256 / 1200 = 192.
        assertEquals(192, small.getHeight());
    }

    @Test
    public void saveImageCopiesToTheGallery() throws Exception {
        // Saving copies the file into a folder under DCIM. One entry there means one copy, and the
        // toast confirms the save.
        activity.SaveImage(photo(40, 30).getPath());
        assertEquals(activity.getString(R.string.photo_saved), ShadowToast.getTextOfLatestToast());
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Christmas_Color_by_Number");
        assertEquals(1, dir.list().length);
    }

    @Test
    public void toastMassageShowsTheText() {
        activity.ToastMassage("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void keysGoToUnityWhileTheActivityRuns() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // While the activity is resumed, the back key is passed on and reported as handled. After
        // pause and stop, onKeyDown answers false.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        controller.pause().stop();
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
    }
}

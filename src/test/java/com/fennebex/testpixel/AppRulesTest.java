/*
 * Covers the rules behind the activity's jobs: permissions asked one after another and resumed on
 * the right answer, results that must send nothing, failed picks, ads with nothing loaded, and the
 * two notification layouts of the receiver. It relies on the harness for start-up and for reading
 * messages through unity(). Permissions are granted directly on the shadow application.
 */
package com.fennebex.testpixel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.fennebex.testpixel.notifications.NotifReceiver;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** The rules and error paths that the app's jobs rest on. */
public class AppRulesTest extends ActivityHarness {

    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";

    private void grant(String permission) {
        // This grants on the device side only. The activity sees the change when it next checks or
        // receives a result.
        shadowOf(activity.getApplication()).grantPermissions(permission);
    }

    @Test
    public void createPhotoAsksForWriteThenReadInTurn() {
        // Write access is asked first, under request code 2000.
        assertFalse(activity.IsPermissionsForCreateCustomPhotoAllowed());
        assertEquals(2000, shadowOf(activity).getLastRequestedPermission().requestCode);
        grant(WRITE);
        activity.onRequestPermissionsResult(2000, new String[]{WRITE}, new int[]{PackageManager.PERMISSION_GRANTED});
        // With write granted, the same check still answers false and now asks for read access
        // under 2001.
        assertFalse(activity.IsPermissionsForCreateCustomPhotoAllowed());
        ShadowActivity.PermissionsRequest second = shadowOf(activity).getLastRequestedPermission();
        assertEquals(2001, second.requestCode);
        assertEquals(READ, second.requestedPermissions[0]);
        grant(READ);
        // Granting read access alone, with no second result delivered, lets the next check pass
        // and send its message.
        assertTrue(activity.IsPermissionsForCreateCustomPhotoAllowed());
        assertEquals(Collections.singletonList("OpenCreateOrChooseNewCustomPictureFromAndroid arg"), unity());
    }

    @Test
    public void deniedOrEmptyResultSendsNothingAndTheSettingsAnswerResumes() {
        activity.IsPermissionsForSavePhotoAllowed();
        // A denial and an empty result (both arrays of length zero) must each send nothing.
        activity.onRequestPermissionsResult(2000, new String[]{WRITE}, new int[]{PackageManager.PERMISSION_DENIED});
        activity.onRequestPermissionsResult(2000, new String[0], new int[0]);
        assertEquals(Collections.emptyList(), unity());
        // Asked once already and Android shows no dialog any more: the app settings open for the result.
        activity.IsPermissionsForSavePhotoAllowed();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        // Skips other started-for-result entries, such as the permission request's own intent,
        // until the settings screen is reached.
        while (!Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(settings.intent.getAction())) {
            settings = shadowOf(activity).getNextStartedActivityForResult();
        }
        assertEquals(2000, settings.requestCode);
        // Returning from settings makes the activity check again. The result code plays no part,
        // only the granted state: cancelled without the grant sends nothing, and cancelled after
        // the grant resumes the save.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(Collections.emptyList(), unity());
        grant(WRITE);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(Collections.singletonList("SavePhotoFromAndroid arg"), unity());
    }

    @Test
    public void cancelledOrUnreadablePickSendsNoPath() {
        activity.ChoosePhotoFromGalery();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        // A cancelled pick shows no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
        // A URI whose authority no registered provider serves cannot be read, so the user gets the
        // toast and the game gets no path.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://nobody/1")));
        assertEquals("Image unavailable please choose another", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), unity());
    }

    @Test
    public void adsWithNothingLoadedAnswerNoFill() {
        activity.ShowInterstitial("menu");
        // With nothing loaded, the interstitial answers InterstitialNoFill with an empty argument.
        assertEquals(Collections.singletonList("InterstitialNoFill "), unity());
        activity.PlayVideoAds("a");
        activity.PlayVideoAds("b");
        // Two plays without a check: the first closes at once, the second plays through and
        // rewards, and a toast reports that no video is available.
        assertEquals(Arrays.asList("VideoPlayBackClosed ", "VideoPlayBackStared ", "VideoAdFinished true",
                "VideoPlayBackClosed "), unity());
        assertEquals("No available video ads", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void receiverPostsTheLargePhotoOnlyWhenAPathIsGiven() throws Exception {
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The receiver reads the id, the subject and an optional large photo path from these
        // extras.
        Intent alarm = new Intent(activity, NotifReceiver.class).putExtra("ID_KEY", 5).putExtra("SUBJECT_KEY", "Look");
        new NotifReceiver().onReceive(activity, alarm.putExtra("PATH_FOR_LARGE_PHOTO", photo(64, 64).getPath()));
        assertTrue(shadowOf(manager).getNotification(5).extras.containsKey(Notification.EXTRA_PICTURE));
        // Reusing the intent overwrites ID_KEY and the path. An empty path gives a notification
        // without the big picture.
        new NotifReceiver().onReceive(activity, alarm.putExtra("ID_KEY", 6).putExtra("PATH_FOR_LARGE_PHOTO", ""));
        Notification plain = shadowOf(manager).getNotification(6);
        assertFalse(plain.extras.containsKey(Notification.EXTRA_PICTURE));
        assertEquals("Look", plain.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's content intent opens UnityPlayerActivity.
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(plain.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}

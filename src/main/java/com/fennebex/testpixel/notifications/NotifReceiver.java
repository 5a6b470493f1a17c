/*
 * Turns an alarm broadcast into a posted notification. The id, text and optional photo path come
 * from the intent extras, and on Android O and later the channel is registered before the builder
 * is made for it. The notification opens UnityPlayerActivity through a PendingIntent keyed by the
 * same id. It shows the photo large when the file decodes, and it is logged to Firebase once
 * posted.
 */
package com.fennebex.testpixel.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.fennebex.testpixel.R;
import com.fennebex.testpixel.UnityPlayerActivity;
import com.fennebex.testpixel.utills.UtilsHelper;

/**
 * Fired by the alarms of SqueduleNotif and SqueduleSaterdayNotif: posts their notification under its
 * id, with the text and, when a path is given, the large photo; a tap opens the game.
 */
public class NotifReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing ID_KEY falls back to 0, so all such notifications share one slot.
        int notifID = intent.getIntExtra("ID_KEY", 0);
        String notifText = intent.getStringExtra("SUBJECT_KEY");
        String photoPath = intent.getStringExtra("PATH_FOR_LARGE_PHOTO");

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists leaves it unchanged, so doing this on every
            // broadcast has no further effect.
            notificationManager.createNotificationChannel(new NotificationChannel(UtilsHelper.NOTIF_CHANEL_NAME,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, UtilsHelper.NOTIF_CHANEL_NAME);
        } else {
            builder = new Notification.Builder(context);
        }

        Intent openIntent = new Intent(context, UnityPlayerActivity.class);
        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Using notifID as the request code gives each id its own PendingIntent. UPDATE_CURRENT
        // refreshes an existing one, and IMMUTABLE is added from Android M on.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        builder.setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(notifText)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, notifID, openIntent, flags));

        // A missing or empty path skips decoding, and a file that fails to decode gives null, so
        // the notification is then text only.
        Bitmap photo = photoPath == null || photoPath.isEmpty() ? null : BitmapFactory.decodeFile(photoPath);
        if (photo != null) {
            builder.setLargeIcon(photo).setStyle(new Notification.BigPictureStyle().bigPicture(photo));
        }

        // Posting under an id that is already shown replaces that notification.
        notificationManager.notify(notifID, builder.build());
        UtilsHelper.LogNotifEventUsingFirebase(context, "Notification shown: " + notifID);
    }
}

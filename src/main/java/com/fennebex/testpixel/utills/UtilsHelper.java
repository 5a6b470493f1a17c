/*
 * Static helpers used across the app: checking whether a package is installed, emptying the
 * external cache directory, and sending Firebase Analytics events. LogToFirebase goes through the
 * analytics instance held statically by UnityPlayerActivity, while LogNotifEventUsingFirebase gets
 * its own instance from a Context and cleans the event name first.
 */
package com.fennebex.testpixel.utills;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fennebex.testpixel.UnityPlayerActivity;

import java.io.File;

public class UtilsHelper
{
    public static String NOTIF_CHANEL_NAME = "com.christmascolorbynumber.pixelartgames";

    public static void LogEventUsingAppMetrica(String logEvent)
    {
    }

    /**
     * getPackageInfo throws when the package is not found; that exception, or any other, ends as
     * false.
     */
    public static boolean isPackageInstalled(String packagename, Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {

        }
        return false;
    }


    static public void ClearCache(Context context)
    {
        try {
            File dir =  context.getExternalCacheDir();
            if (dir != null && dir.isDirectory())
            {
                deleteDir(dir);
            }
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Depth-first: each child is deleted before its parent, and the first child that fails stops
     * the walk and returns false, leaving the remaining entries in place. A plain file skips the
     * loop and is deleted directly.
     */
    public static boolean deleteDir(File file) {
        // recursively delete the directory contents first
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    public static void LogToFirebase(String event) {
        final Bundle params = new Bundle();
        params.putString("event_name", event);
        UnityPlayerActivity.mFirebaseAnalytics.logEvent(event, params);

    }


    public static void LogNotifEventUsingFirebase(Context context, String event)
    {
        try {
            // Spaces and colons become underscores, so "notif open: 3" turns into "notif_open__3".
            event = event.replace(" ", "_").replace(":","_");
            final Bundle params = new Bundle();
            params.putString("event_name", event);
            FirebaseAnalytics.getInstance(context).logEvent(event, params);
        }
        catch (Exception e)
        {

        }
    }
}

package com.fennebex.testpixel.userpermissions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

/**
 * The runtime permissions behind the activity's request codes: 2000 writes the saved photo, 2001 reads
 * a photo from the gallery. A request asks Android; once Android no longer shows its dialog (the user
 * denied with "don't ask again"), it opens the app's settings instead, and the result comes back to
 * onActivityResult under the same code.
 */
public class UserPermisionsHelper {

    public static final int WRITE_STORAGE_REQUEST_CODE = 2000;
    public static final int READ_STORAGE_REQUEST_CODE = 2001;

    final private String LOG_TAG = "permissions_helper_log";
    private final Activity activityInstance;
    private final Set<Integer> askedBefore = new HashSet<>();

    public UserPermisionsHelper(Activity activity)
    {
        this.activityInstance = activity;
    }

    private static String PermissionFor(int requestCode)
    {
        switch (requestCode) {
            case WRITE_STORAGE_REQUEST_CODE:
                return Manifest.permission.WRITE_EXTERNAL_STORAGE;
            case READ_STORAGE_REQUEST_CODE:
                return Manifest.permission.READ_EXTERNAL_STORAGE;
            default:
                throw new IllegalArgumentException("Unknown permission request code " + requestCode);
        }
    }

    public boolean CheckIfUserPermmisionGranted(int requestCode)
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return activityInstance.checkSelfPermission(PermissionFor(requestCode)) == PackageManager.PERMISSION_GRANTED;
    }

    public void RequestUserPermission(int requestCode, String whatWasClickedLast)
    {
        String permission = PermissionFor(requestCode);
        Log.i(LOG_TAG, "RequestUserPermission " + permission + " for " + whatWasClickedLast);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (askedBefore.contains(requestCode) && !activityInstance.shouldShowRequestPermissionRationale(permission)) {
            Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activityInstance.getPackageName(), null));
            activityInstance.startActivityForResult(settings, requestCode);
            return;
        }
        askedBefore.add(requestCode);
        activityInstance.requestPermissions(new String[]{permission}, requestCode);
    }
}

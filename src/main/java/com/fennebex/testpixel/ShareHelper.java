package com.fennebex.testpixel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ShareHelper {

    private Activity activityInstance = null;

    public enum OfferType
    {
       DEFAULT_IMAGE_FACEBOOK_SHARE,DEFAULT_IMAGE_TWITTER_SHARE,DEFAULT_IMAGE_INSTAGRAM_SHARE,DEFAULT_IMAGE_DEFAULT_SHARE
    }

    /**
     * Overwrites filesDir/PixelArt/image.png with a PNG of the decoded image, then shares it by
     * content URI. On success the progress dialog stays up until OnResume dismisses it.
     */
    public void ShareDeafultImage(OfferType type, String image) {
        ShowProgressDialog();
        try {

            Bitmap bitmap = BitmapFactory.decodeFile(image,null);

            File path = activityInstance.getApplicationContext().getFilesDir();
            File file = new File(path.getAbsolutePath() + "/PixelArt");
            file.mkdirs();
            File file2 = new File(file, "image.png");
            FileOutputStream outputStream = new FileOutputStream(file2);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }

            final Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, activityInstance.getResources().getString(R.string.app_name));
            // Lets the receiving app read the content URI without needing storage permission.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_STREAM, getUriForShare(file2.getAbsolutePath()));


            // A set package limits the intent to that one app. If it is not installed,
            // startActivity throws and the catch hides the dialog. DEFAULT_IMAGE_DEFAULT_SHARE
            // sets no package.
            if(type==OfferType.DEFAULT_IMAGE_FACEBOOK_SHARE) {
                shareIntent.setPackage("com.facebook.katana");
            }
            else if(type==OfferType.DEFAULT_IMAGE_TWITTER_SHARE){
                shareIntent.setPackage("com.twitter.android");
            }
            else if(type==OfferType.DEFAULT_IMAGE_INSTAGRAM_SHARE){
                shareIntent.setPackage("com.instagram.android");
            }

            activityInstance.startActivity(shareIntent);
        }
        catch (Exception e)
        {
            DismissProgresDialog();
        }
    }

    private Uri getUriForShare(String path) {
        Uri uri;
        File file = new File(path);
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under a path it exposes, or getUriForFile throws IllegalArgumentException.
        uri = FileProvider.getUriForFile(activityInstance, "com.christmascolorbynumber.pixelartgames.fileProvider", file);

        return uri;
    }



    public void ShareDeafult(String text) {
        Log.i("test_za_share", "offer type:text " + text);
        try {
            final Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, activityInstance.getResources().getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, text);
            activityInstance.startActivity(shareIntent);
        }
        catch (Exception e)
        {
            Log.i("test_za_share", "Exception"+e.getMessage());
        }
    }

    // region Helper Handlers
    private void DismissProgresDialog() {

        if (progresDialog != null)
            progresDialog.dismiss();

    }

    ProgressDialog progresDialog;
    /**
     * Built once and reused. It cannot be cancelled, so only DismissProgresDialog closes it.
     */
    private void ShowProgressDialog() {
        if (progresDialog == null) {
            progresDialog = new ProgressDialog(activityInstance);
            progresDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progresDialog.setMessage(activityInstance.getString(R.string.please_wait));
            progresDialog.setIndeterminate(true);
            progresDialog.setCanceledOnTouchOutside(false);
            progresDialog.setCancelable(false);
        }
        progresDialog.show();
    }
    // endregion

    public ShareHelper(Activity activity){
        activityInstance = activity;
    }

    public void SaveImageToGallery(String image){

        ShowProgressDialog();
        File pathFile = new File(image);
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        Date now = new Date();
        // The name has one-second resolution, so two saves in the same second produce the same
        // name and the second copy replaces the first.
        String fileName = sdfDate.format(now) + ".png";

        File sdCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File dir = new File(sdCard, "Christmas_Color_by_Number");
        if (!dir.exists())
            dir.mkdirs();

        File file = new File(dir.getAbsolutePath() + File.separator + fileName);
        try {
            copy(pathFile, file);

            // Save the name and description of the image in a ContentValues map.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "Christmas_Color_by_Number");
            values.put(MediaStore.Images.Media.DESCRIPTION, "Christmas_Color_by_Number");
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
            values.put(MediaStore.Images.Media.BUCKET_ID, "Christmas_Color_by_Number");
            values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Christmas_Color_by_Number");
            // DATA holds the absolute path, so the inserted media entry points at the copied file.
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());

            ContentResolver contentResolver = activityInstance.getContentResolver();
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            activityInstance.sendBroadcast(mediaScanIntent);

            ToastMessage(activityInstance.getString(R.string.photo_saved));

        } catch (Exception e) {
            Log.i("save_doploma", "Problem saving photo " + e.toString());

        }

        // Reached after success or after a caught exception, so the dialog closes either way.
        DismissProgresDialog();
    }

    private void ToastMessage(String text)
    {
        Toast.makeText(activityInstance,text,Toast.LENGTH_SHORT).show();
    }

    public void copy(File src, File dst) throws IOException {
        FileInputStream input = new FileInputStream(src);
        try {
            FileOutputStream output = new FileOutputStream(dst);
            try {
                FileChannel inChan = input.getChannel();
                FileChannel outChan = output.getChannel();
                // Copies from byte 0 up to the source's current size. The destination was already
                // truncated when its stream was opened.
                inChan.transferTo(0, inChan.size(), outChan);
            } finally {
                output.close();
            }
        } finally {
            input.close();
        }
    }

    /**
     * Closes the dialog left open while the share target app was in front.
     */
    public void OnResume(){
        DismissProgresDialog();

    }
}

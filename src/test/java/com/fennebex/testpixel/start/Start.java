/*
 * main runs the Session test through JUnitCore, prints each failure's trace to standard error, and
 * exits with status 0 only when the test passed. Session remembers what it has already printed
 * (permission requests and notifications by identity, open dialogs, the previous alarm list, and
 * counts of toasts and dialogs), so each report names only what changed. Gallery is registered
 * under the media store authority, so paths given in the script become media URIs the activity can
 * resolve.
 */
package com.fennebex.testpixel.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.fennebex.testpixel.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the app under Robolectric and takes the Unity engine's part: reads the game's calls from standard
 * input, one a line (a method of UnityPlayerActivity and its arguments; "" is the empty string), makes each
 * on the activity, lets the main looper run and prints what comes back: the Unity messages, return values,
 * and what Android shows (toasts, dialogs, permission requests, started activities, alarms, notifications).
 * At the end of the input the alarms that are set go off.
 */
public final class Start {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The one test of a session: it drives the activity from standard input and reports after
     * every step.
     */
    @RunWith(RobolectricTestRunner.class)
    public static final class Session {

        /**
         * A word is either a double-quoted run without inner quotes, giving its inner text
         * (possibly empty), or a run of non-space characters. Example: SqueduleNotif 7 "Hi there"
         * 60 "" gives SqueduleNotif, 7, Hi there, 60 and the empty string.
         */
        private static final Pattern WORD = Pattern.compile("\"([^\"]*)\"|(\\S+)");

        /**
         * Identity-based, so two equal-looking permission requests or notifications still count as
         * separate ones. It holds those already printed.
         */
        private final Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        /**
         * Dialogs reported as shown and not yet reported as closed.
         */
        private final Set<Dialog> openDialogs = Collections.newSetFromMap(new IdentityHashMap<>());
        /**
         * The alarms present at the last report, used to tell new alarms from cancelled ones.
         */
        private final List<ScheduledAlarm> alarms = new ArrayList<>();
        private ActivityController<UnityPlayerActivity> controller;
        /**
         * The number of toasts and dialogs shown at the last report. Only those past these counts
         * are new.
         */
        private int toasts;
        private int shownDialogs;

        @Test
        public void run() throws Throwable {
            controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
            UnityPlayerActivity activity = controller.get();
            Gallery.register();
            // Reports what start-up produced on its own before any input is read.
            idleAndReport(activity);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                List<String> words = words(line);
                // Blank lines, and lines whose first word starts with #, are skipped without being
                // echoed.
                if (words.isEmpty() || words.get(0).startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line.trim());
                call(activity, words);
                idleAndReport(activity);
            }
            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            // Each alarm still set is fired in list order. Removing it from alarms first keeps the
            // following report from calling it cancelled.
            for (ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
                System.out.println("> (time passes to the alarm at " + new java.util.Date(alarm.getTriggerAtMs()) + ")");
                alarms.remove(alarm);
                shadowOf(alarmManager).fireAlarm(alarm);
                idleAndReport(activity);
            }
            // Takes the activity through pause, stop and destroy so that its end-of-life callbacks
            // run as well.
            controller.pause().stop().destroy();
        }

        private static List<String> words(String line) {
            List<String> words = new ArrayList<>();
            Matcher m = WORD.matcher(line);
            while (m.find()) {
                // Group 1 is non-null only for the quoted form, so "" still yields an empty word.
                words.add(m.group(1) != null ? m.group(1) : m.group(2));
            }
            return words;
        }

        private static void call(UnityPlayerActivity activity, List<String> words) throws Throwable {
            String name = words.get(0);
            // The method is chosen by name and by the number of words after it, which become the
            // arguments in order.
            Method method = find(name, words.size() - 1);
            if (method == null) {
                System.out.println("no method " + words.get(0) + " with " + (words.size() - 1) + " arguments");
                return;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = convert(activity, types[i], words.get(i + 1));
            }
            // Before the activity hears a permission result, the answers are recorded on the
            // device, so later checks see the same state.
            if (name.equals("onRequestPermissionsResult")) {
                answer(activity, (String[]) args[1], (int[]) args[2]);
            }
            // Allows non-public callbacks such as protected ones to be invoked; find has already
            // excluded private methods.
            method.setAccessible(true);
            try {
                Object value = method.invoke(activity, args);
                if (method.getReturnType() != void.class) {
                    System.out.println("returns " + value);
                }
            } catch (InvocationTargetException e) {
                // Rethrows the activity's own exception, so the session fails with the real cause
                // instead of the reflection wrapper.
                throw e.getCause();
            }
        }

        /** Records the user's answers on the device, as Android does: granted stays granted, denied asks again. */
        private static void answer(UnityPlayerActivity activity, String[] permissions, int[] grantResults) {
            // Pairs permissions with results by index and stops at the shorter array, so an empty
            // result changes nothing. A denial sets the rationale flag, so the activity's next
            // check sees that the user was asked before.
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    shadowOf(activity.getApplication()).grantPermissions(permissions[i]);
                } else {
                    shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permissions[i], true);
                }
            }
        }

        /** The game's calls and Android's answers (onActivityResult, onRequestPermissionsResult). */
        private static Method find(String name, int count) {
            // Takes the first declared, non-private method with that name and count. Inherited
            // methods are not looked at, so callbacks must be declared on UnityPlayerActivity
            // itself.
            for (Method m : UnityPlayerActivity.class.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == count && !Modifier.isPrivate(m.getModifiers())) {
                    return m;
                }
            }
            return null;
        }

        private static Object convert(Context context, Class<?> type, String word) {
            // Primitives are parsed from the word, and bad text throws NumberFormatException.
            if (type == int.class) {
                return Integer.parseInt(word);
            } else if (type == long.class) {
                return Long.parseLong(word);
            } else if (type == boolean.class) {
                return Boolean.parseBoolean(word);
            } else if (type == float.class) {
                return Float.parseFloat(word);
            } else if (type == int[].class) {
                // Comma-separated, with "" for an empty array: for example "0,-1" gives {0, -1}.
                return word.isEmpty() ? new int[0] : java.util.Arrays.stream(word.split(",")).mapToInt(Integer::parseInt).toArray();
            } else if (type == String[].class) {
                return word.isEmpty() ? new String[0] : word.split(",");
            } else if (type == Intent.class) {
                // A picked file: the gallery hands it over as a media URI.
                return word.isEmpty() ? null : new Intent().setData(Gallery.add(context, word));
            }
            // Any other parameter type, String included, gets the word unchanged.
            return word;
        }

        private void idleAndReport(UnityPlayerActivity activity) {
            // Everything posted to the main looper runs before anything is inspected, so the
            // call's effects are in place.
            shadowOf(Looper.getMainLooper()).idle();
            // Only the latest toast is readable, so if two toasts appear in one step only the
            // second is printed.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
            }
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            // Continues from the count at the previous report, so each shown dialog is printed
            // once and then tracked until it closes.
            for (; shownDialogs < dialogs.size(); shownDialogs++) {
                System.out.println("dialog \"" + describe(dialogs.get(shownDialogs)) + "\" shown");
                openDialogs.add(dialogs.get(shownDialogs));
            }
            for (Iterator<Dialog> open = openDialogs.iterator(); open.hasNext(); ) {
                Dialog dialog = open.next();
                if (!dialog.isShowing()) {
                    System.out.println("dialog \"" + describe(dialog) + "\" closed");
                    open.remove();
                }
            }
            boolean left = false;
            ShadowActivity shadow = shadowOf(activity);
            // Only the latest request is visible. Because it stays the latest until another
            // arrives, seen makes it print only once.
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            if (request != null && seen.add(request)) {
                System.out.println("permission request " + request.requestCode + " " + String.join(",", request.requestedPermissions));
            }
            // Drains every started entry. The permission dialog's own intent is skipped because
            // the request line already covers it, and entries with a negative request code are
            // printed without "for result".
            for (ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult(); started != null;
                    started = shadow.getNextStartedActivityForResult()) {
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
                    continue;
                }
                System.out.println("activity started" + (started.requestCode >= 0 ? " for result " + started.requestCode : "")
                        + " " + describe(started.intent));
                left = true;
            }
            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            // Compares against the previous list: alarms in now but not before are new, and alarms
            // before but not now are cancelled. Then the snapshot is replaced.
            List<ScheduledAlarm> now = shadowOf(alarmManager).getScheduledAlarms();
            for (ScheduledAlarm alarm : now) {
                if (!alarms.contains(alarm)) {
                    System.out.println("alarm set for " + new java.util.Date(alarm.getTriggerAtMs()) + " "
                            + describe(shadowOf(alarm.operation).getSavedIntent()));
                }
            }
            for (ScheduledAlarm alarm : alarms) {
                if (!now.contains(alarm)) {
                    System.out.println("alarm cancelled " + describe(shadowOf(alarm.operation).getSavedIntent()));
                }
            }
            alarms.clear();
            alarms.addAll(now);
            NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            // seen works by identity, so a notification reposted as a new object under the same id
            // is printed again.
            for (Notification n : shadowOf(notifications).getAllNotifications()) {
                if (seen.add(n)) {
                    System.out.println("notification \"" + n.extras.getCharSequence(Notification.EXTRA_TITLE) + "\" \""
                            + n.extras.getCharSequence(Notification.EXTRA_TEXT) + "\""
                            + (n.extras.containsKey(Notification.EXTRA_PICTURE) ? " with a large photo" : ""));
                }
            }
            // After another activity was started, the activity is paused and resumed, and the
            // report runs again for whatever resuming causes. The recursion stops once a report
            // starts no activity.
            if (left) {
                // The user comes back from the other app: the activity pauses and resumes, as on Android.
                System.out.println("> (the user comes back)");
                controller.pause().resume();
                idleAndReport(activity);
            }
        }

        private static String describe(Intent intent) {
            Object stream = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            // The intent's URI form, followed by the EXTRA_STREAM value when there is one.
            return intent.toUri(0) + (stream == null ? "" : " stream " + stream);
        }

        private static String describe(Dialog dialog) {
            // Alert dialogs are named by their title, or by their message when the title is null
            // or empty. Other dialogs are named by their class name.
            if (dialog instanceof AlertDialog) {
                CharSequence title = shadowOf((AlertDialog) dialog).getTitle();
                CharSequence message = shadowOf((AlertDialog) dialog).getMessage();
                return String.valueOf(title != null && title.length() > 0 ? title : message);
            }
            return dialog.getClass().getSimpleName();
        }
    }

    /** The gallery app's part: a media store that holds the files it is given and answers their queries. */
    public static final class Gallery extends ContentProvider {

        /**
         * Row i, counted from 1, holds the values of the i-th insert, and i is the id in the URI
         * that insert returned.
         */
        private final List<ContentValues> rows = new ArrayList<>();

        public static void register() {
            // Creates the provider under the media store authority, so content resolver calls for
            // media URIs reach it.
            Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        }

        /** Puts a file in the gallery, as a picker hands it over. */
        public static Uri add(Context context, String path) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, path);
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public synchronized Uri insert(Uri uri, ContentValues values) {
            // Copies the values, so later changes made by the caller do not reach the stored row.
            rows.add(new ContentValues(values));
            // The id is the new row count: the first insert gets id 1 and the second gets id 2.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The URI's id minus one indexes rows, so id 1 reads index 0.
            ContentValues row = rows.get((int) ContentUris.parseId(uri) - 1);
            // The cursor has one row holding only the requested columns, with null for a column
            // the stored row lacks.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // These answer with no type and change no row.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}

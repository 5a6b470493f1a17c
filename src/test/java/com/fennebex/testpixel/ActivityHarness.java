/*
 * Base for the app's Robolectric tests. Before each test it redirects standard output into a
 * buffer, builds and starts UnityPlayerActivity, registers the Gallery media provider and runs the
 * main looper. Subclasses then call activity methods and read back the game messages through
 * unity(), which parses the buffered lines. photo() and find() supply image files and views, and
 * the real output stream is put back after each test.
 */
package com.fennebex.testpixel;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.fennebex.testpixel.start.Start;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/** Starts the app as the start does and reads what the Unity stand-in printed. */
@RunWith(RobolectricTestRunner.class)
public abstract class ActivityHarness {

    /**
     * Each message line starts with this. The rest is the method name, one space, and the argument
     * wrapped in one character on each side.
     */
    private static final String PREFIX = "UnitySendMessage CommunicationController ";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream realOut;
    protected ActivityController<UnityPlayerActivity> controller;
    protected UnityPlayerActivity activity;

    @Before
    public void startApp() {
        realOut = System.out;
        // Autoflush is on so every println reaches the buffer at once. It is set before setup so
        // messages printed during start-up are caught too.
        System.setOut(new PrintStream(out, true));
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        activity = controller.get();
        // Registered after the activity starts and before any test picks a photo, so media URIs
        // resolve through it.
        Start.Gallery.register();
        idle();
    }

    @After
    public void restoreOut() {
        System.setOut(realOut);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The messages Unity got since the last call, each as "Method arg". */
    protected List<String> unity() {
        // Pending main-looper work runs first, so messages posted from handlers are already
        // printed when the buffer is read.
        idle();
        List<String> messages = new ArrayList<>();
        for (String line : out.toString().split("\n")) {
            if (line.startsWith(PREFIX)) {
                String rest = line.substring(PREFIX.length());
                int space = rest.indexOf(' ');
                // Example: with rest = SetTimeBetweenAds "70", space is 17, and the message
                // becomes "SetTimeBetweenAds 70". An empty wrapped argument gives "ShowAdOnStart "
                // with a trailing space.
                messages.add(rest.substring(0, space) + " " + rest.substring(space + 2, rest.length() - 1));
            }
        }
        // The buffer is cleared so the next call returns only messages sent after this one.
        out.reset();
        return messages;
    }

    /** A w x h PNG in the app's cache folder. */
    protected File photo(int w, int h) throws IOException {
        File file = new File(activity.getCacheDir(), "photo" + w + "x" + h + ".png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // A blank bitmap of the given size. Only its dimensions matter to the tests, and PNG
            // is lossless, so the quality value has no effect.
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return file;
    }

    protected <T extends View> T find(Class<T> type) {
        // Searches the activity's whole window, starting at the decor view.
        return find(activity.getWindow().getDecorView(), type);
    }

    /**
     * Depth-first search in child order: returns the first view of the type, the root itself
     * included, or null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

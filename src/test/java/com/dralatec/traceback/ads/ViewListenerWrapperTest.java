/*
 * Checks the click and touch wrappers that sit on a view in place of its listeners. The SDK
 * callback runs first and the app's original listener second, and a null original leaves only the
 * SDK callback. It also checks that a dispatched touch is stored as the last touch in the overlay
 * manager's single instance.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewListenerWrapperTest {
    /**
     * JUnit builds a new instance for each test, so calls starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();
    private final View view = new View(RuntimeEnvironment.getApplication());

    @Test
    public void clickReachesTheSdkThenTheOriginalListener() {
        view.setOnClickListener(new ClickListenerWrapper(v -> calls.add("app"), (wrapper, v) -> calls.add("sdk")));

        assertTrue(view.performClick());

        assertEquals(Arrays.asList("sdk", "app"), calls);
    }

    @Test
    public void touchReachesTheSdkThenTheOriginalWhoseAnswerCounts() {
        // The SDK lambda returns the negation of calls.add, which is false because add on a list
        // returns true. The app lambda returns true, and the test expects that answer as the
        // dispatch result.
        view.setOnTouchListener(new TouchListenerWrapper((v, e) -> calls.add("app"), (wrapper, v, e) -> !calls.add("sdk")));

        long now = SystemClock.uptimeMillis();
        // The down time is now - 5 and the event time is now. The timestamp check below expects
        // the down time, not the event time.
        boolean handled = view.dispatchTouchEvent(MotionEvent.obtain(now - 5, now, MotionEvent.ACTION_MOVE, 1f, 1f, 0));

        assertEquals(Arrays.asList("sdk", "app"), calls);
        assertTrue(handled);
        // the gesture is the last touch that AdEventTracker.onAdTouch tells repeats by
        assertEquals(now - 5, TouchOverlayManager.getInstance().getLastTouch().getTimestamp());
    }

    @Test
    public void aWrapperWithoutOriginalOnlyRunsTheSdk() {
        // Both originals are null, so each wrapper must run without an app listener. The test
        // expects only the two SDK entries, in dispatch order.
        view.setOnClickListener(new ClickListenerWrapper(null, (wrapper, v) -> calls.add("sdk")));
        view.setOnTouchListener(new TouchListenerWrapper(null, (wrapper, v, e) -> calls.add("touch")));

        view.performClick();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0));

        assertEquals(Arrays.asList("sdk", "touch"), calls);
    }
}

/*
 * Drives both attribution reporters on the Robolectric main looper and reads its schedule to see
 * their retries. The Adjust test gives the SDK singleton no attribution and checks that a new
 * check is queued 5 s ahead after each pass; it then supplies an attribution and expects the queue
 * to empty. The Singular test expects at most 20 retries, and the last test checks which fields
 * collectFields keeps.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Adjust reporter's retry while the service has no attribution yet, and the field rule its report rests on.
 * The report itself is labelled with a hidden string (AttributionDeliveryRunnable), so it is not asserted.
 */
@RunWith(RobolectricTestRunner.class)
public class AttributionReporterTest {

    @After
    public void forgetAttribution() {
        // The Adjust instance is shared, so its attribution is cleared to keep one test's value
        // out of the next.
        Adjust.getDefaultInstance().setAttribution(null, null);
    }

    @Test
    public void asksAdjustAgainEveryFiveSecondsUntilTheAttributionIsKnown() {
        Adjust.getDefaultInstance().setAttribution(null, null);
        AdjustAttributionReporter reporter = new AdjustAttributionReporter();
        reporter.start2(RuntimeEnvironment.getApplication(), (source, params, extra) -> { });
        ShadowLooper main = shadowOf(Looper.getMainLooper());

        main.idle();
        // With nothing known, each pass queues the next check exactly 5000 ms ahead of the looper
        // clock.
        assertEquals(SystemClock.uptimeMillis() + 5000L, main.getNextScheduledTaskTime().toMillis());
        main.idleFor(Duration.ofSeconds(5));
        assertEquals(SystemClock.uptimeMillis() + 5000L, main.getNextScheduledTaskTime().toMillis());

        AdjustAttribution attribution = new AdjustAttribution();
        attribution.network = "organic";
        Adjust.getDefaultInstance().setAttribution("adid-1", attribution);
        main.idleFor(Duration.ofSeconds(5));
        // The check after the attribution arrives queues nothing more. A next task time of 0 means
        // the queue is empty, and retryTask is cleared.
        assertTrue(main.isIdle());
        assertEquals(0L, main.getNextScheduledTaskTime().toMillis());
        assertNull(reporter.retryTask);
    }

    // Singular's state flag stays false here (no attribution ready): the tracker asks again every five seconds,
    // 20 times at most.
    @Test
    public void asksSingularAgainEveryFiveSecondsWhileItHasNoAttribution() {
        AttributionTracker tracker = new AttributionTracker();
        tracker.start2(RuntimeEnvironment.getApplication(), (source, params, extra) -> { });
        ShadowLooper main = shadowOf(Looper.getMainLooper());

        main.idleFor(Duration.ofSeconds(10));
        // Ten seconds in, a retry is still pending 5 s ahead.
        assertEquals(SystemClock.uptimeMillis() + 5000L, main.getNextScheduledTaskTime().toMillis());
        main.idleFor(Duration.ofSeconds(200));
        // 200 s would allow 40 checks at 5 s apart, so a count that stops at 20 and an empty queue
        // show the cap.
        assertEquals(20, tracker.retryCount);
        assertTrue(main.isIdle());
        assertEquals(0L, main.getNextScheduledTaskTime().toMillis());
    }

    /**
     * campaign is null and clicks is not a String, so neither should appear in the collected
     * fields.
     */
    public static class Attribution {
        public String network = "net";
        public String campaign;
        public Integer clicks = 3;
        public String creative = "banner";
    }

    @Test
    public void attributionFieldsKeepOnlyTheStringsThatAreSet() {
        Map<String, String> expected = new HashMap<>();
        expected.put("network", "net");
        expected.put("creative", "banner");
        assertEquals(expected, AdjustAttributionReporter.collectFields(new Attribution()));
    }
}

package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameDispatcherTest {
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());
    private int runs;

    @Test
    public void aTaskRunsOnEachFrameWhileTheAppIsInTheForeground() {
        // a paused choreographer runs one frame each time the clock moves on, not as fast as it can
        ShadowChoreographer.setPaused(true);
        FrameDispatcher dispatcher = FrameDispatcher.getInstance();
        dispatcher.register();
        FrameListener task = () -> runs++;
        dispatcher.addTask(task);

        runFrames(10);
        assertTrue("runs " + runs, runs >= 9);

        tellFrameDispatcher(true);
        int atBackground = runs;
        runFrames(10);
        assertEquals(atBackground, runs);

        tellFrameDispatcher(false);
        runFrames(10);
        assertTrue(runs >= atBackground + 9);

        // back and forth before the next frame: the task still runs once a frame
        tellFrameDispatcher(true);
        tellFrameDispatcher(false);
        int atReturn = runs;
        runFrames(10);
        assertTrue("runs " + (runs - atReturn), runs <= atReturn + 11);

        dispatcher.removeTask(task);
        runFrames(1);
        int atRemoval = runs;
        runFrames(10);
        assertEquals(atRemoval, runs);
    }

    private void runFrames(int count) {
        for (int i = 0; i < count; i++) {
            main.idleFor(Duration.ofMillis(16));
        }
    }

    // What LifecycleTracker tells its listeners when the last activity stops / the first starts.
    private static void tellFrameDispatcher(boolean background) {
        for (ActivityLifecycleListener listener : LifecycleTracker.getInstance().getListeners()) {
            if (listener.getClass().getEnclosingClass() == FrameDispatcher.class) {
                if (background) {
                    listener.onAppSentToBackground(null);
                } else {
                    listener.onAppReturnedToForeground(null);
                }
            }
        }
    }
}

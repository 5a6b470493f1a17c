package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashSet;
import java.util.Set;

/**
 * Singleton dispatcher of frame callback tasks.
 */
public final class FrameDispatcher {

    private static FrameDispatcher instance;

    /**
     * Returns the singleton of the {@link FrameDispatcher} class.
     *
     * @return singleton
     */
    public static synchronized FrameDispatcher getInstance() {
        if (instance == null) {
            instance = new FrameDispatcher();
        }
        return instance;
    }

    /**
     * Keeps track of added tasks.
     */
    Set<FrameListener> tasks = new HashSet<FrameListener>();

    /**
     * Handler used to post frame callback execution on the main thread.
     */
    Handler handler;

    /**
     * Keeps track of whether or not frame is scheduled.
     */
    boolean frameScheduled;

    /**
     * Reusable frame callback.
     */
    Choreographer.FrameCallback frameCallback;

    private FrameDispatcher() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    private AppStateListener lifecycleListener;

    /**
     * Registers lifecycle listener and schedules frame callback.
     */
    public synchronized void register() {
        if (lifecycleListener == null) {
            lifecycleListener = new AppStateListener() {
                @Override
                public void onAppSentToBackground(Activity activity) {
                    FrameDispatcher.this.clearScheduled();
                }

                @Override
                public void onAppReturnedToForeground(Activity activity) {
                    FrameDispatcher.this.scheduleFrame();
                }
            };
            LifecycleTracker.getInstance().addListener(lifecycleListener);
            // scheduling frame
            scheduleFrame();
        }
    }

    /**
     * Adds a task to the dispatcher and schedules frame callback if it wasn't scheduled yet.
     *
     * @param task New task to execute on frame.
     */
    public void addTask(final FrameListener task) {
        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                synchronized (FrameDispatcher.this) {
                    tasks.add(task);
                    // if frame wasn't scheduled yet - scheduling one
                    scheduleFrame();
                }
            }
        });
    }

    /**
     * Removes task from the dispatcher.
     *
     * @param task Task to remove.
     */
    public void removeTask(final FrameListener task) {
        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                synchronized (FrameDispatcher.this) {
                    tasks.remove(task);
                }
            }
        });
    }

    /**
     * Schedules a frame callback if it wasn't scheduled yet.
     */
    private synchronized void scheduleFrame() {
        if (!frameScheduled && !tasks.isEmpty()) {
            frameScheduled = true;
            // a frame callback still pending from before the app went to the background would run a second chain
            if (frameCallback != null) Choreographer.getInstance().removeFrameCallback(frameCallback);
            handler.post(new FrameRunnable(this));
        }
    }

    private synchronized void clearScheduled() {
        frameScheduled = false;
    }
}

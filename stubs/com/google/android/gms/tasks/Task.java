// Stand-in for Google Play services tasks: only the members this project calls; listeners run on the main thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
    private boolean complete;

    /** A task already finished; the project reads no result, so none is kept. */
    public static <T> Task<T> completed(T result) {
        Task<T> task = new Task<>();
        task.setResult(result);
        return task;
    }

    public synchronized void setResult(TResult value) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        for (OnCompleteListener<TResult> listener : listeners) {
            post(listener);
        }
        listeners.clear();
    }

    public synchronized Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        if (complete) {
            post(listener);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    private void post(final OnCompleteListener<TResult> listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
    }
}

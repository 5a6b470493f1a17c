// Stand-in for the HyprMX SDK: only the members this project calls.
package com.hyprmx.android.sdk.activity;

import android.os.Handler;
import android.os.Looper;

/** Waits for the offer viewer's page; when none comes in time, tells its listener. */
public class OfferViewerHandler extends Handler {
    public interface OfferViewerHandlerListener {
        void onHandleMessageTimeOut();
    }

    private final OfferViewerHandlerListener listener;
    private final Runnable timeout = new Runnable() {
        @Override
        public void run() { listener.onHandleMessageTimeOut(); }
    };

    public OfferViewerHandler(OfferViewerHandlerListener listener) {
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    public void startTimeout(long millis) { postDelayed(timeout, millis); }

    public void cancelTimeout() { removeCallbacks(timeout); }
}

// Stand-in for the HyprMX SDK: only the members this project calls.
package com.hyprmx.android.sdk.activity;

import android.os.Handler;

public class OfferViewerHandler extends Handler {
    public interface OfferViewerHandlerListener {
        void onHandleMessageTimeOut();
    }
}

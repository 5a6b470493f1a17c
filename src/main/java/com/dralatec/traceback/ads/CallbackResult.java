package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * A callback's work that a connector runs on its thread (AbstractEventRouter.onCallbackReceived).
 */
public abstract class CallbackResult extends SafeRunnable {
    public CallbackResult() {
    }
}

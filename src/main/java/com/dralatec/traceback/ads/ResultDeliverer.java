/*
 * Carries a non-null result from a finished request to its listener's success callback;
 * RequestTask creates one only when the supplier returned a result, then posts it to the main
 * thread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ResultDeliverer extends SafeRunnable {

    private RequestTask owner;
    private ResultListener listener;
    private TraceRecord result;

    ResultDeliverer(RequestTask owner, ResultListener listener, TraceRecord result) {
        this.owner = owner;
        this.listener = listener;
        this.result = result;
    }

    @Override // SafeRunnable
    public final void safeRun() throws Exception {
        this.listener.onSuccess(result);
    }
}

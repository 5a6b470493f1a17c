/*
 * Second hop of the load callback: CallbackRunnable runs it on the main thread, and it posts a
 * NestedPostRunnable to the agent's connector handler, which hands the callback back to the main
 * thread.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;

/*
 * Passes the load callback on through the agent's connector handler.
 */
final class NestedCallbackRunnable extends SafeRunnable {

    final CallbackRunnable callback;

    NestedCallbackRunnable(CallbackRunnable callback) {
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        IAgent agent = callback.adsController.agent;
        agent.getConnectorHandler().post(new NestedPostRunnable(this));
    }
}

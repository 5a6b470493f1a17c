package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AdjustAttributionReporter$2 extends SafeRunnable {
    private AdjustAttributionReporter reporter;
    private AttributionListener callback;

    AdjustAttributionReporter$2(AdjustAttributionReporter reporter, AttributionListener callback) {
        super ();
        this.reporter = reporter;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        AdjustAttributionReporter.reportAttribution (reporter, callback);
    }
}

/*
 * Runs the attribution report on whatever thread executes it: safeRun passes the stored reporter
 * and callback to the static AdjustAttributionReporter.reportAttribution.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ReportAttributionRunnable extends SafeRunnable {
    private AdjustAttributionReporter reporter;
    private AttributionListener callback;

    ReportAttributionRunnable(AdjustAttributionReporter reporter, AttributionListener callback) {
        super ();
        this.reporter = reporter;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        AdjustAttributionReporter.reportAttribution (reporter, callback);
    }
}

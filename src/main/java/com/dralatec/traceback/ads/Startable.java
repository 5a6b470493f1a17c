/*
 * AdjustAttributionReporter implements this single method to begin attribution lookup.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

public interface Startable {
    // 开始启动
    void start2(Context context, AttributionListener listener);
}

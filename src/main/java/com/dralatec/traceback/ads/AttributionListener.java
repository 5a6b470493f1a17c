package com.dralatec.traceback.ads;

import java.util.Map;

/**
 * Told the attribution (install referrer, attribution service data) that a Startable found.
 */
public interface AttributionListener {

    void report(String source, Map<String, String> params, Object extra);
}

/*
 * Receives an event name and its argument list, and returns nothing.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface ResultCallback {
    void onResult(String event, List<Object> args);
}

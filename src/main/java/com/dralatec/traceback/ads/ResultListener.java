/*
 * Request outcome callbacks; onError's result may be null, as after exceptions.
 */
package com.dralatec.traceback.ads;

public interface ResultListener {

    void onSuccess(TraceRecord result);

    void onError(TraceRecord result, String errorMsg);
}

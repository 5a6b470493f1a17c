package com.dralatec.traceback;

import com.dralatec.traceback.ads.SafeRunnable2;

/**
 * A Runnable whose failures are caught and logged: the SDK's name for {@link SafeRunnable2}, which holds the body.
 */
public abstract class SafeRunnable extends SafeRunnable2 {
}

package com.dralatec.traceback;

import com.dralatec.traceback.ads.SafeRunnableBase;

/**
 * A Runnable whose failures are caught and logged: the SDK's name for {@link SafeRunnableBase}, which holds the body.
 */
public abstract class SafeRunnable extends SafeRunnableBase {
}

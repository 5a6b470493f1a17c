package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Tells whether a view is the one an interaction is tracked on.
 */
public interface InteractionMeta {
    boolean matches(View view);
}

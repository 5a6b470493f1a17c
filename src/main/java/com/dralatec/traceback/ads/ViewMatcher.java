package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

/**
 * Matches a view by passing it to an {@link ActionDispatcher} together with the
 * owning {@link AdConnector}.
 */
/* package */ final class ViewMatcher implements InteractionMeta {

    private AdConnector bridge;
    private ActionDispatcher executor;

    /* package */ ViewMatcher(AdConnector mWVC, ActionDispatcher mVC) {
        bridge = mWVC;
        executor = mVC;
    }

    @Override
    public boolean matches(View view) {
        return executor.invoke(bridge.getBridge(), bridge, Collections.singletonList((Object) view)).toBoolean();
    }
}

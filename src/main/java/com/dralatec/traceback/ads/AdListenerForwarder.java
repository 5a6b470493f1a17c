/*
 * Passes ad displayed and closed events to the app's AdListener, which is read from the manager
 * behind the InitRunnable on every call, so a listener set or cleared later is picked up; while
 * none is set the event is dropped.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;

final class AdListenerForwarder implements AdListener {
    @Override
    public final void adDisplayed(String str, Advertising.AdType adType) {
        AdListener adListener=this.outer.manager.adListener;
        if (adListener!=null) {
            this.outer.manager.adListener.adDisplayed(str, adType);
        }
    }

    @Override
    public final void adClosed(String str, Advertising.AdType adType) {
        AdListener adListener=this.outer.manager.adListener;
        if (adListener!=null) {
            this.outer.manager.adListener.adClosed(str, adType);
        }
    }

    private InitRunnable outer;

    AdListenerForwarder(InitRunnable outer) {
        this.outer=outer;
    }
}

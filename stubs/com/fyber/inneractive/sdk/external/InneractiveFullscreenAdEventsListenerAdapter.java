// Stand-in for the Inneractive SDK (Fyber): only the members this project calls.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenAdEventsListenerAdapter implements InneractiveFullscreenAdEventsListener {
    @Override
    public void onAdImpression(InneractiveAdSpot adSpot) {
    }

    @Override
    public void onAdClicked(InneractiveAdSpot adSpot) {
    }

    @Override
    public void onAdWillCloseInternalBrowser(InneractiveAdSpot adSpot) {
    }

    @Override
    public void onAdWillOpenExternalApp(InneractiveAdSpot adSpot) {
    }

    @Override
    public void onAdDismissed(InneractiveAdSpot adSpot) {
    }
}

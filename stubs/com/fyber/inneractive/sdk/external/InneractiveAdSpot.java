// Stand-in for the Inneractive SDK (Fyber): only the members this project calls.
package com.fyber.inneractive.sdk.external;

import com.fyber.inneractive.sdk.c.f;

public class InneractiveAdSpot {
    private InneractiveAdRequest currentProcessedRequest;
    private f adContent;
    private InneractiveUnitController selectedUnitController;

    public InneractiveAdRequest getCurrentProcessedRequest() {
        return currentProcessedRequest;
    }

    public f getAdContent() {
        return adContent;
    }

    public InneractiveUnitController getSelectedUnitController() {
        return selectedUnitController;
    }
}

// Stand-in for the Inneractive SDK (Fyber): only the members this project calls.
package com.fyber.inneractive.sdk.external;

/**
 * Nothing sets these fields, so each getter returns null, unlike the SDK.
 */
public class InneractiveUnitController {
    private InneractiveAdSpot adSpot;
    private InneractiveContentController selectedContentController;
    private EventsListener eventsListener;

    public InneractiveAdSpot getAdSpot() {
        return adSpot;
    }

    public InneractiveContentController getSelectedContentController() {
        return selectedContentController;
    }

    public EventsListener getEventsListener() {
        return eventsListener;
    }

    public interface EventsListener {
    }

    public static class EventsListenerAdapter implements EventsListener {
    }
}

// Stand-in for the Singular SDK: only the members this project calls.
package net.singular.sdk;

import org.json.JSONObject;

/** The attribution service: initialized or not, and the attribution data it holds once it has some. */
public final class Singular {

    private static boolean initialized;
    private static JSONObject attributionData;

    private Singular() {
    }

    /** Starts the service; the attribution data arrives later. */
    public static synchronized void init(JSONObject data) {
        initialized = true;
        attributionData = data;
    }

    /** Hands the attribution data to the handler when there is some. */
    public static void getAttributionData(AttributionDataHandler handler) {
        JSONObject data;
        synchronized (Singular.class) {
            data = attributionData;
        }
        if (data != null) {
            handler.handle(data);
        }
    }
}

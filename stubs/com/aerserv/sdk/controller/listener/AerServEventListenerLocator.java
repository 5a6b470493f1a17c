// Stand-in for the AerServ SDK: only the members this project calls.
package com.aerserv.sdk.controller.listener;

import com.aerserv.sdk.AerServEventListener;

import java.util.HashMap;
import java.util.Map;

public class AerServEventListenerLocator {
    private static final Map<String, AerServEventListener> LISTENERS = new HashMap<>();

    public static void register(String controllerId, AerServEventListener listener) {
        synchronized (LISTENERS) { LISTENERS.put(controllerId, listener); }
    }

    public static AerServEventListener getEventListener(String controllerId) {
        synchronized (LISTENERS) { return LISTENERS.get(controllerId); }
    }
}

package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge for the Chartboost SDK: resolves the SDK's entry class; it wraps no listener.
 */
final class ChartboostSession extends AbstractBridge {

    ChartboostSession(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    final Class findClass(String className) {
        return Chartboost.class.getName().equals(className) ? Chartboost.class : null;
    }

    @Override
    final Map<String, CallHandler> createHandlers() {
        return new HashMap<>();
    }

    @Override
    public final String getSdkVersion() {
        return Chartboost.getSDKVersion();
    }
}

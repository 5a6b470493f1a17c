package com.dralatec.traceback.ads;

import com.applovin.sdk.AppLovinSdk;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge for the AppLovin SDK: resolves the SDK's entry class; it wraps no listener.
 */
final class AppLovinSession extends AbstractBridge {

    AppLovinSession(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    final Class findClass(String className) {
        return AppLovinSdk.class.getName().equals(className) ? AppLovinSdk.class : null;
    }

    @Override
    final Map<String, CallHandler> createHandlers() {
        return new HashMap<>();
    }

    @Override
    public final String getSdkVersion() {
        return AppLovinSdk.VERSION;
    }
}

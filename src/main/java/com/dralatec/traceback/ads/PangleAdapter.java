package com.dralatec.traceback.ads;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge for the Pangle SDK: resolves the SDK's entry class; it wraps no listener.
 */
final class PangleAdapter extends AbstractBridge {

    PangleAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    final Class findClass(String className) {
        return TTAdSdk.class.getName().equals(className) ? TTAdSdk.class : null;
    }

    @Override
    final Map<String, CallHandler> createHandlers() {
        return new HashMap<>();
    }

    @Override
    public final String getSdkVersion() {
        return TTAdSdk.getSdkVersion();
    }
}

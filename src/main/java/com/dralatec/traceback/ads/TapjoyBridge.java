package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridge for the Tapjoy SDK: resolves the SDK's entry class; it wraps no listener.
 */
final class TapjoyBridge extends AbstractBridge {

    TapjoyBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    final Class findClass(String className) {
        return Tapjoy.class.getName().equals(className) ? Tapjoy.class : null;
    }

    @Override
    final Map<String, CallHandler> createHandlers() {
        return new HashMap<>();
    }

    @Override
    public final String getSdkVersion() {
        return Tapjoy.getVersion();
    }
}

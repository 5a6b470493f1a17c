package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.services.UnityServices;

import java.util.HashMap;
import java.util.Map;

/**
 * The bridges for the Unity Ads SDKs: each resolves its SDK's entry class; they wrap no listener.
 */
final class Trackers {

    private Trackers() {
    }

    /** The bridge for Unity Services. */
    static final class ServicesTracker extends AbstractBridge {

        ServicesTracker(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        final Class findClass(String className) {
            return UnityServices.class.getName().equals(className) ? UnityServices.class : null;
        }

        @Override
        final Map<String, CallHandler> createHandlers() {
            return new HashMap<>();
        }

        @Override
        public final String getSdkVersion() {
            return UnityServices.getVersion();
        }
    }

    /** The bridge for the Unity Ads SDK that shows its ads in AdUnitActivity; it has no version to read. */
    static final class ActivityTracker extends AbstractBridge {

        ActivityTracker(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        final Class findClass(String className) {
            return AdUnitActivity.class.getName().equals(className) ? AdUnitActivity.class : null;
        }

        @Override
        final Map<String, CallHandler> createHandlers() {
            return new HashMap<>();
        }

        @Override
        public final String getSdkVersion() {
            return null;
        }
    }
}

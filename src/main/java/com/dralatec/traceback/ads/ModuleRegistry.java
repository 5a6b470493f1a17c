/*
 * Maps module keys, in a fixed registration order, to adapter lists that detect whether each
 * module's SDK classes are on the classpath. A null list marks a known key that has no adapter.
 * Lookups go through isLoadable, which probes classes either by name or through the adapter
 * itself. The static initializer calls initKeys before any decode call, because decode reads the
 * table and seed that initKeys sets.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Static registry of known SDK integration modules. Each entry maps a module key
 * to the {@link SdkAdapter} instances used to check whether it is present.
 */
final class ModuleRegistry {

    /**
     * Unmodifiable and kept in insertion order through LinkedHashMap; null values mark keys with
     * no adapters.
     */
    private static final Map<String, List<? extends SdkAdapter>> modules;

    static {
        // Must run before the first decode below, which reads keyChars and lastSeed.
        initKeys();
        Map<String, List<? extends SdkAdapter>> map = new LinkedHashMap<>();
        map.put(decode(8, '\0', 0).intern(), Arrays.asList(new AdColonyNetwork()));
        map.put(decode(8, '\0', 8).intern(), null);
        map.put(decode(5, '\u3769', 16).intern(), Arrays.asList(new AdMobNetwork()));
        map.put(decode(7, '\u5e2e', 21).intern(), Arrays.asList(new AerServNetwork()));
        map.put(decode(9, '\u1e73', 28).intern(), Arrays.asList(new AmazonNetwork()));
        // A key may list several adapters; the module counts as present if any one of them loads.
        map.put(decode(8, '\0', 37).intern(), Arrays.asList(new AdapterRegistry.AppLovinAdapter(), new AdapterRegistry.UpsightAppLovinAdapter()));
        map.put(decode(7, '\u5d57', 45).intern(), null);
        map.put(decode(8, '\0', 52).intern(), null);
        map.put(decode(9, '\0', 60).intern(), Arrays.asList(new PangleNetwork()));
        map.put(decode(10, '\u7652', 69).intern(), Arrays.asList(new ChartboostAdapter()));
        map.put(decode(10, '\0', 79).intern(), null);
        map.put(decode(12, '\0', 89).intern(), null);
        map.put(decode(11, '\0', 101).intern(), null);
        map.put(decode(8, '\u3be3', 112).intern(), Arrays.asList(new FacebookNetwork()));
        map.put(decode(6, '\u1c25', 120).intern(), Arrays.asList(new FlurryAdapter()));
        map.put(decode(5, '\u4c63', 126).intern(), Arrays.asList(new FyberAdapter()));
        map.put(decode(4, '\0', 131).intern(), Arrays.asList(new FuseAdapter()));
        map.put(decode(6, '\0', 135).intern(), Arrays.asList(new AdStatsRecord.HeyzapAdapter()));
        map.put(decode(6, '\u01c8', 141).intern(), Arrays.asList(new HyprMxAdapters.HyprMxOfferAdapter(), new HyprMxAdapters.HyprMxPlacementAdapter()));
        map.put(decode(6, '\0', 147).intern(), Arrays.asList(new InMobiNetwork()));
        map.put(decode(11, '\ufadd', 153).intern(), Arrays.asList(new InneractiveAdapters.InneractiveFallbackAdapter(), new InneractiveAdapters.InneractiveAdapter()));
        map.put(decode(10, '\ud604', 164).intern(), Arrays.asList(new IronSourceProvider()));
        map.put(decode(4, '\uc55b', 174).intern(), null);
        map.put(decode(8, '\uc452', 178).intern(), Arrays.asList(new AppTrackerAdapter()));
        map.put(decode(10, '\u72f3', 186).intern(), Arrays.asList(new LifeStreetProvider()));
        map.put(decode(6, '\u8f61', 196).intern(), null);
        map.put(decode(9, '\uad6d', 202).intern(), Arrays.asList(new MediaBrixProvider()));
        map.put(decode(10, '\u36c0', 211).intern(), Arrays.asList(new MMSDKProvider()));
        map.put(decode(9, '\0', 221).intern(), Arrays.asList(new MintegralProvider()));
        map.put(decode(7, '\u81a2', 230).intern(), null);
        map.put(decode(6, '\0', 237).intern(), Arrays.asList(new MobFoxAdapter()));
        map.put(decode(10, '\0', 243).intern(), null);
        map.put(decode(8, '\0', 253).intern(), null);
        map.put(decode(5, '\0', 261).intern(), Arrays.asList(new MoPubProvider()));
        map.put(decode(7, '\0', 266).intern(), null);
        map.put(decode(5, '\u6295', 273).intern(), Arrays.asList(new PresageProvider()));
        map.put(decode(5, '\u1182', 278).intern(), Arrays.asList(new OXSettingsProvider()));
        map.put(decode(9, '\0', 283).intern(), null);
        map.put(decode(9, '\0', 292).intern(), null);
        map.put(decode(6, '\0', 301).intern(), null);
        map.put(decode(7, '\0', 307).intern(), Arrays.asList(new RfmAdManagerProvider()));
        map.put(decode(6, '\0', 314).intern(), Arrays.asList(new SmaatoAdapter()));
        map.put(decode(8, '\0', 320).intern(), null);
        map.put(decode(6, '\0', 328).intern(), Arrays.asList(new TapjoyProvider()));
        map.put(decode(8, '\u9249', 334).intern(), null);
        map.put(decode(8, '\ufbe5', 342).intern(), Arrays.asList(new UnityAdapters.AdUnitNetwork(), new UnityAdapters.UnityServicesNetwork(), new UnityAdapters.UnityAdsNetwork()));
        map.put(decode(6, '\0', 350).intern(), Arrays.asList(new NetworkProviders.VunglePubProvider(), new NetworkProviders.VungleNetworkProvider(), new NetworkProviders.VungleApiProvider()));
        map.put(decode(5, '\0', 356).intern(), null);
        map.put(decode(6, '\0', 361).intern(), null);
        map.put(decode(8, '\0', 367).intern(), Arrays.asList(new CloudTechAdapter()));
        map.put(decode(7, '\u3c0f', 375).intern(), Arrays.asList(new YouAppiAdapter()));
        map.put(decode(7, '\u49b1', 382).intern(), null);
        modules = Collections.unmodifiableMap(map);
    }

    /**
     * Returns a new list in registration order, including keys mapped to null, so callers may
     * change it freely.
     */
    static List<String> getModuleNames() {
        return new ArrayList<>(modules.keySet());
    }

    /**
     * An unknown name and a null-mapped name both return false, because get returns null in both
     * cases. Otherwise it stops at the first loadable adapter.
     */
    static boolean hasModules(String name) {
        List<? extends SdkAdapter> adapters = modules.get(name);
        if (adapters == null) return false;
        for (SdkAdapter adapter : adapters) {
            if (isLoadable(adapter)) return true;
        }
        return false;
    }

    /**
     * The name must map to a non-null list, for example one for which hasModules returned true,
     * because the loop iterates the mapped value directly. The result is a new list of the
     * loadable adapters in registration order, and it is empty when none load.
     */
    static List<SdkAdapter> getModules(String name) {
        List<SdkAdapter> result = new ArrayList<>();
        for (SdkAdapter adapter : modules.get(name)) {
            if (isLoadable(adapter)) {
                result.add(adapter);
            }
        }
        return result;
    }

    // Checks whether the adapter's SDK is present, either by class name lookup or through the adapter itself.
    private static boolean isLoadable(SdkAdapter adapter) {
        // When Prode is not loaded, the check uses Class.forName on the adapter's class name,
        // which also initializes that class. Otherwise the adapter resolves its own SDK class.
        try {
            if (!Prode.isLoaded()) {
                Class.forName(adapter.getSdkClassName());
            } else {
                adapter.getSdkClass();
            }
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    private static char[] keyChars;
    private static long lastSeed;

    /**
     * Char i is keyChars[offset + i] XOR (i * lastSeed) XOR key. The offset plus length of each
     * entry equals the next entry's offset, for example 0 + 8 = 8 and 8 + 8 = 16.
     */
    private static String decode(int length, char key, int offset) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            buf[i] = (char) (keyChars[offset + i] ^ ((long) i * lastSeed) ^ key);
        }
        return new String(buf);
    }

    static void initKeys() {
        keyChars = new char[]{
        };
        lastSeed = -3881476383898790521L;
    }
}

/*
 * Coordinates the ad SDK connectors for one app key. start() posts a StartRunnable that reads the
 * rules and loads the modules, loadAds() hands each allowed module to a LoadAdRunnable on a worker
 * thread, and config answers flow through AdCheckRunnable into registerAd() and ShowAdRunnable,
 * which starts or disables each connector. The pending connectors, handled SDKs, per-ad JSON,
 * status values and AdStatus objects are kept here behind synchronized getters that return the
 * live collections, so code on the main, worker and connector-handler threads changes the same
 * objects. Rule updates re-run showReadyAds(), and stop() shuts the pending connectors down on the
 * connector handler.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecAdsCustomData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the ad SDK connectors and keeps their status, their data and the
 * rules received from the session store.
 */
public final class AdsController {

    private static char[] encodedStrings = {};
    private static long stringKey = -3092005034718878222L;

    /**
     * the application key
     */
    String appKey;

    boolean testMode;
    /**
     * the custom data associated with the ad plugins
     */
    DralatecAdsCustomData adsCustomData;

    /**
     * Read and set only inside synchronized start(), so only the first call takes the full start
     * path.
     */
    private boolean started = false;
    /**
     * Holds the connectors that ShowAdRunnable started; stop() sets it to null, and after that
     * getPendingAds returns null.
     */
    private List<TraceSink> pendingAds = new ArrayList<TraceSink>();
    /**
     * Lists the SDKs whose connector was registered and not blocked; AdCheckRunnable checks it so
     * no duplicate connector is built.
     */
    private List<SdkAdapter> adItems = new ArrayList<SdkAdapter>();
    /**
     * Holds the per-ad JSON, keyed by ad name or by connector base URL, that getAdsJson exposes.
     */
    private Map<String, JSONObject> adsData = new HashMap<String, JSONObject>();
    /**
     * Maps a module name to the root-cause text that LoadAdRunnable records when that module fails
     * to load.
     */
    private Map<String, String> statusValues = new HashMap<String, String>();
    /**
     * LinkedHashMap keeps the statuses in insertion order.
     */
    private Map<String, AdStatus> adStatuses = new LinkedHashMap<String, AdStatus>();
    ConnectorStatusListener connectorListener;
    private boolean reportingEnabled = true;
    ConnectorSettings adConfig = new ConnectorSettings();
    PluginConfig adSettings = PluginConfig.getInstance();
    /**
     * StartRunnable replaces this from the session store at start and on each update, and
     * canShowAd reads it by ad name or base URL.
     */
    Map<String, FilterRule> loadedAds = new HashMap<String, FilterRule>();

    IAgent agent;

    public AdsController(Context context, ResourceLoader options, SessionManager environment,
                         boolean reportingEnabled, String appKey, boolean testMode) {
        // The agent has to exist before the provider can be added to its event sender; the
        // provider keeps this controller so it can answer ads-data requests.
        agent = new AdsAgent(context, options, environment);
        agent.getAdEventSender().addListener(new AdJsonProvider(this));
        this.appKey = appKey;
        this.reportingEnabled = reportingEnabled;
        this.testMode = testMode;
    }

    /**
     * Starts loading the ads on the first call; later calls only run the callback.
     *
     * @param context  the application context
     * @param runnable the callback object that will be called when loading is done
     */
    public final synchronized void start(Context context, final Runnable runnable) {
        // The flag is set while the lock is still held, so a second call, even a concurrent one,
        // takes only the callback path below.
        if (!started) {
            LogUtils.ExtLogInfo(decodeString(16, '\0', 87).intern(), decodeString(48, '\0', 103).intern());
            MainThread.runOnMainThread(new StartRunnable(this, context, runnable));
            started = true;
            return;
        }
        // Later calls get their callback on the main thread right away, without waiting for any
        // load in progress.
        MainThread.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                runnable.run();
            }
        });
    }

    public final void addAdListener(AdListener listener) {
        agent.getAdEventSender().setAdListener(listener);
    }

    public final AdEventTracker getAdEventSender() {
        return agent.getAdEventSender();
    }

    /**
     * Shuts down the running connectors and the agent.
     */
    public final synchronized void stop() {
        // These are cleared first, so connectors registered after stop get no listener and no
        // custom data.
        connectorListener = null;
        adsCustomData = null;
        // The shutdown runs on the connector handler, the same handler that ShowAdRunnable posts
        // starts to; the list is iterated over a copy so it can be cleared right afterwards.
        agent.getConnectorHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                for (TraceSink sink : new ArrayList<TraceSink>(getPendingAds())) {
                    sink.shutdown();
                }
                getPendingAds().clear();
                pendingAds = null;
            }
        });
        // This is called at once, possibly before the posted connector shutdown has run.
        agent.shutdown();
    }

    public final JSONObject getAdsJson() {
        try {
            Map<String, JSONObject> data = getAdsData();
            JSONObject json = new JSONObject();
            JSONObject ads = new JSONObject();
            // Copying the keys lets the map change during the loop; keys are lowercased, so two
            // keys that differ only in case collapse into one entry holding one of their values.
            for (String key : new HashSet<String>(data.keySet())) {
                ads.put(key.toLowerCase(), data.get(key));
            }
            json.put(decodeString(4, '\u54cd', 223).intern(), ads);
            return json;
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(23, '\0', 0).intern(), decodeString(31, '\u7869', 23).intern(), e);
            return new JSONObject();
        }
    }

    public final JSONObject getStatusValuesJson() {
        JSONObject json = new JSONObject();
        JSONObject values = new JSONObject();
        try {
            // getStatusValues is called again for each key, so each lookup takes the lock anew.
            for (String key : new HashSet<String>(getStatusValues().keySet())) {
                values.put(key, getStatusValues().get(key));
            }
            json.put(decodeString(4, '\uf98b', 54).intern(), values);
        } catch (JSONException e) {
            // On error the outer object is still returned, possibly without its values entry.
            LogUtils.LogError(decodeString(23, '\0', 0).intern(), decodeString(29, '\0', 58).intern(), e);
        }
        return json;
    }

    // marks the status and the data of an ad as disabled
    static void applyStatus(AdStatus adStatus, JSONObject adData) {
        // Either argument may be null, and each non-null one is marked on its own; a failed put on
        // the data is ignored.
        if (adStatus != null) {
            adStatus.setStatus(AdStatus.State.DISABLED);
        }
        if (adData != null) {
            try {
                adData.put(decodeString(3, '\ud526', 151).intern(), true);
            } catch (JSONException e) {
                return;
            }
        }
    }

    static JSONObject buildAdJson(TraceSink adItem) {
        JSONObject json = buildIdJson(adItem.getVersion());
        try {
            String id = adItem.getId();
            // Connectors and other sinks store their id under different keys, so readers of the
            // JSON can tell them apart.
            if (!(adItem instanceof TracebackConnector)) {
                json.put(JsonKeys.ID, id);
            } else {
                json.put(JsonKeys.CONNECTOR_ID, id);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(23, '\0', 0).intern(), decodeString(37, '\0', 154).intern(), e);
        }
        return json;
    }

    final boolean canShowAd(String adName) {
        // True only when a rule exists for this name and matches the app key; every caller here
        // treats true as grounds to disable the connector or leave the SDK unrecorded.
        if (loadedAds.containsKey(adName) && loadedAds.get(adName).matches(appKey)) {
            return true;
        }
        return false;
    }

    final synchronized List<TraceSink> getPendingAds() {
        return pendingAds;
    }

    final synchronized List<SdkAdapter> getAdItems() {
        return adItems;
    }

    final synchronized Map<String, JSONObject> getAdsData() {
        return adsData;
    }

    final synchronized Map<String, String> getStatusValues() {
        return statusValues;
    }

    final synchronized Map<String, AdStatus> getAdStatuses() {
        return adStatuses;
    }

    /**
     * Sets the listener that receives the connector status callbacks.
     *
     * @param connectorListener the listener
     */
    public final void setConnectorStatusListener(ConnectorStatusListener connectorListener) {
        this.connectorListener = connectorListener;
    }

    /**
     * Sets the custom data handed to the connectors created from now on.
     *
     * @param adsCustomData the custom data
     */
    public final void setAdsCustomData(DralatecAdsCustomData adsCustomData) {
        this.adsCustomData = adsCustomData;
    }

    /**
     * Each ad's JSON starts with its version; a null version leaves the object empty, since
     * JSONObject.put removes a key whose value is null.
     */
    private static JSONObject buildIdJson(String version) {
        JSONObject json = new JSONObject();
        try {
            json.put(JsonKeys.VERSION, version);
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(23, '\0', 0).intern(),
                    decodeString(37, '\0', 154).intern(), e);
        }
        return json;
    }

    static void loadAds(AdsController adsController, Context context,
                        List<String> modules, Runnable runnable) {
        // A copy is iterated, so the caller's list may change during the loop.
        for (String moduleName : new ArrayList<String>(modules)) {
            if (ModuleRegistry.hasModules(moduleName)) {
                List<SdkAdapter> moduleObjects = ModuleRegistry.getModules(moduleName);
                String adName;
                // The first SDK names the ad; an empty list or a null first entry gives a null
                // name, which is then passed to isAllowed and used as a map key.
                if (!moduleObjects.isEmpty() && moduleObjects.get(0) != null) {
                    adName = moduleObjects.get(0).getSdkClassName();
                } else {
                    adName = null;
                }

                // Allowed modules load on a worker thread; a module that is not allowed instead
                // gets a disabled status and disabled data under its ad name.
                if (SessionSettings.getInstance().isAllowed(adName, adsController.appKey)) {
                    MainThread.postToWorkerThread(new LoadAdRunnable(adsController, adName, context, moduleName, moduleObjects));
                    continue;
                }
                AdStatus adStatus = new AdStatus(moduleName, adsController.connectorListener);
                adsController.getAdStatuses().put(adName, adStatus);
                JSONObject adData = new JSONObject();
                applyStatus(adStatus, adData);
                adsController.getAdsData().put(adName, adData);
            }
        }
        // The callback is posted after the loop, so it may run before the worker loads finish; it
        // travels worker, main, connector handler, main through CallbackRunnable,
        // NestedCallbackRunnable and NestedPostRunnable.
        MainThread.postToWorkerThread(new CallbackRunnable(adsController, runnable));
    }

    // disables and shuts down the running connectors that the current rules match
    static void showReadyAds(AdsController adsCtrl) {
        // Matches are collected first and handled afterwards, so the pending list is not changed
        // while it is scanned.
        List<TraceSink> readyAds = new ArrayList<TraceSink>();
        for (TraceSink ad : new ArrayList<TraceSink>(adsCtrl.getPendingAds())) {
            if (!adsCtrl.canShowAd(ad.getBaseUrl())) {
                continue;
            }
            readyAds.add(ad);
        }

        for (TraceSink ad : readyAds) {
            LogUtils.LogDebug(decodeString(23, '\0', 0).intern(), decodeString(10, '\u0dd5', 203).intern() + ad.getPlatform() + decodeString(10, '\0', 213).intern());

            String baseUrl = ad.getBaseUrl();
            // The data is looked up by base URL, the key ShowAdRunnable stores it under, and
            // applyStatus skips whichever entry is missing.
            applyStatus(adsCtrl.getAdStatuses().get(baseUrl), adsCtrl.getAdsData().get(baseUrl));
            // The shutdown is queued on the connector handler, while removal from the pending list
            // happens at once on this thread.
            adsCtrl.agent.getConnectorHandler().post(new ShutdownAdRunnable(adsCtrl, ad));
            adsCtrl.getPendingAds().remove(ad);
        }
    }

    static void loadAdItems(AdsController adCtrl, Context context, String moduleName,
                            String adName, List<SdkAdapter> moduleObjects) {
        for (SdkAdapter baseModule : moduleObjects) {
            // SDKs without metadata are skipped entirely: no data is stored and no config is
            // requested for them.
            AdConfigs.AdConfig2 metadata = baseModule.getMetadata();
            if (metadata != null) {
                AbstractBridge adInstance = baseModule.createTracker(adCtrl.agent);
                if (adInstance != null) {
                    String version = adInstance.getSdkVersion();
                    // The data is keyed by ad name, so in a module with several SDKs the last one
                    // that has a tracker wins.
                    adCtrl.getAdsData().put(adName, buildIdJson(version));
                }
                // fetchConfig returns an id now and may answer again later through AdShowCallback;
                // both paths end in postAdLoad, and AdCheckRunnable's item check allows one
                // registration per unblocked SDK.
                String adId = adCtrl.agent.fetchConfig(metadata,
                        new AdShowCallback(adCtrl, context, moduleName, adName, baseModule, adInstance));
                // the value returned right away is checked again after two seconds
                MainThread.postToWorkerThreadDelayed(new DelayedShowRunnable(adCtrl, context, moduleName, adName,
                        baseModule, adId, adInstance), 2000L);
            }
        }
    }

    static boolean isVersionAllowed(TraceSink traceSink, String version) {
        // One fixed version string is accepted without a range check, and this test runs before
        // the empty check.
        if (decodeString(7, '\ubc7d', 191).intern().equals(version)) {
            return true;
        }
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        // Otherwise the version must fall within the sink's bounds inclusive at both ends, so a
        // compareVersions result of 0 against the min or the max still passes.
        return IdProvider.compareVersions(version, traceSink.getMinVersion()) >= 0
                && IdProvider.compareVersions(version, traceSink.getMaxVersion()) <= 0;
    }

    static void postAdLoad(AdsController adCtrl, Context context, String moduleName,
                           String adName, SdkAdapter moduleObject, String adId,
                           String source, AbstractBridge adInstance) {
        // Every call posts a fresh check, so the callback path and the delayed path each get their
        // own run.
        MainThread.postToWorkerThread(new AdCheckRunnable(adCtrl, adId, moduleObject,
                moduleName, source, context, adInstance, adName));
    }

    static void registerAd(AdsController adCtrl,
                           TraceSink adItem,
                           String moduleName,
                           String adName,
                           Context context) {
        // The status is keyed by ad name and replaces any earlier one; the start is left to
        // ShowAdRunnable on the main thread.
        AdStatus adStatus = new AdStatus(adItem, adCtrl.connectorListener);
        adCtrl.getAdStatuses().put(adName, adStatus);
        MainThread.runOnMainThread(new ShowAdRunnable(adCtrl, adItem, adStatus, context, moduleName, adName));
    }

    // decodes an obfuscated string from the encoded table
    static String decodeString(int length, char mask, int offset) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Each char is table entry XOR (index × key) XOR mask, narrowed to 16 bits, so index 0
            // differs from its entry only by the mask.
            chars[index] = (char) (encodedStrings[offset + index] ^ index * stringKey ^ mask);
        }
        return new String(chars);
    }
}

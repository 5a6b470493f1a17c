package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.UidReadyCallback;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

/**
 * The SDK's core singleton: holds the settings, stores, session, ads controller and listeners that its
 * runnables (InitRunnable, SessionStartRunnable and the others beside it) read, and starts them.
 */
public final class TracebackManager {

    /** System property that points the SDK at its server (read first). */
    public static final String BASE_URL_PROPERTY = "dralatec.traceback.baseUrl";
    /** Application meta-data that points the SDK at its server (read when the property is unset). */
    public static final String BASE_URL_META_DATA = "com.dralatec.traceback.BASE_URL";

    private static final String TAG = "TracebackManager";
    private static final TracebackManager INSTANCE = new TracebackManager();

    SettingsEntry settings;
    KeyValueStore userStore;
    LabelFormatter labelFormatter;
    String baseUrl;
    ResourceLoader remoteConfig;
    SessionManager sessionManager;
    PurchaseTracker purchaseTracker;
    AdsController adsHandler;
    AdListener adListener;
    ConnectorStatusListener connectorListener;
    DralatecAdsCustomData adsCustomData;
    Context appContext;
    RequestRunner requestRunner;
    boolean debugFlag;
    boolean shouldStart = true;

    private final ExecutorService worker = Executors.newSingleThreadExecutor(TracebackManager::newWorkerThread);
    private Application application;
    private Activity activity;
    private boolean initialized;
    private volatile boolean started;
    private volatile boolean consentFlag;
    private SdkListener sdkListener;
    private InitListener initListener;

    /** Told once the SDK's remote settings have been applied. */
    public interface SdkListener {
        void onSdkConfigured();
    }

    /** Told when the SDK's start has finished, and whether it started. */
    public interface InitListener {
        void onInitFinished(boolean started);
    }

    private TracebackManager() {
    }

    // The SDK's worker never keeps the app's process alive.
    static Thread newWorkerThread(Runnable runnable) {
        Thread thread = new Thread(runnable, TracebackManager.class.getSimpleName());
        thread.setDaemon(true);
        return thread;
    }

    public static TracebackManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the SDK: reads the server setting, then runs the init runnable (InitRunnable) off the main thread.
     */
    public synchronized void initialize(Application application, Activity activity, String appKey) {
        if (initialized) {
            return;
        }
        initialized = true;
        this.application = application;
        this.activity = activity;
        this.appContext = application.getApplicationContext();
        this.debugFlag = LogUtils.logDebug;
        this.baseUrl = readBaseUrl(appContext);
        this.labelFormatter = createOrNull(LabelFormatter::new);
        this.settings = createOrNull(SettingsEntry::new);
        worker.execute(new InitRunnable(this, application, debugFlag, activity, appKey,
                true, true, true, true, null));
    }

    // The server's address: the system property, else the application's meta-data; null when neither is set.
    static String readBaseUrl(Context context) {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null ? null : metaData.getString(BASE_URL_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    // Some of the core's classes unpack hidden strings when they load; where that fails the start goes on without them.
    private static <T> T createOrNull(Supplier<T> factory) {
        try {
            return factory.get();
        } catch (Throwable t) {
            LogUtils.LogError(TAG, "init step failed", t);
            return null;
        }
    }

    public boolean isStarted() {
        return started;
    }

    void setStarted(boolean started) {
        this.started = started;
        new Handler(Looper.getMainLooper()).post(new InitFinishedRunnable(this, started));
    }

    /** The user id the app set (the settings' name); null before the start. */
    public String getUserId() {
        return settings == null ? null : settings.getName();
    }

    /** The session's id; null before the session exists. */
    public String getSessionId() {
        return sessionManager == null ? null : sessionManager.getSessionId();
    }

    public boolean getConsentFlag() {
        return consentFlag;
    }

    void setConsentFlag(boolean consentFlag) {
        this.consentFlag = consentFlag;
    }

    void setAppContext(Context appContext) {
        this.appContext = appContext;
    }

    void setRequestRunner(RequestRunner requestRunner) {
        this.requestRunner = requestRunner;
    }

    void setUserStore(KeyValueStore userStore) {
        this.userStore = userStore;
    }

    void setRemoteConfig(ResourceLoader remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    void setSessionManager(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    void setPurchaseTracker(PurchaseTracker purchaseTracker) {
        this.purchaseTracker = purchaseTracker;
    }

    // The ads controller's event sender is also where ErrorLogger sends the error events.
    void setAdsHandler(AdsController adsHandler) {
        this.adsHandler = adsHandler;
        ErrorLogger.setSink(adsHandler.agent.getAdEventSender());
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setConnectorStatusListener(ConnectorStatusListener connectorListener) {
        this.connectorListener = connectorListener;
    }

    public void setAdsCustomData(DralatecAdsCustomData adsCustomData) {
        this.adsCustomData = adsCustomData;
    }

    public void setSdkListener(SdkListener sdkListener) {
        this.sdkListener = sdkListener;
    }

    public void setInitListener(InitListener initListener) {
        this.initListener = initListener;
    }

    static SdkListener getSdkListener(TracebackManager manager) {
        return manager.sdkListener;
    }

    static InitListener getInitListener(TracebackManager manager) {
        return manager.initListener;
    }

    // The SDK listener is told once.
    static void afterSdkConfigured(TracebackManager manager) {
        manager.sdkListener = null;
    }

    /** Reads the device id off the main thread and hands it to the callback on the main thread. */
    public void getUid(Context context, UidReadyCallback callback) {
        worker.execute(new DeviceIdRunnable(this, context, callback));
    }

    // The battery receiver keeps DeviceState's battery state current.
    void registerReceivers(Context context) {
        context.registerReceiver(new BatteryReceiver(this), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    void applyUserId(Context context, String userId, boolean hasActivity) {
        if (!TextUtils.isEmpty(userId)) {
            settings.setName(userId);
        }
    }

    // No purchase library is linked in: there is nothing to prepare before the purchase tracker starts.
    void initPurchases(Context context) {
    }

    // Follows the app's activities (the session ends when the app goes to the background) and starts the
    // attribution sources, whose reports the session sends.
    void initTracking() {
        LifecycleTracker tracker = LifecycleTracker.getInstance();
        tracker.initialize(application, activity);
        tracker.setDelegate(new SessionCallback(this));
        AttributionListener listener = (source, params, extra) -> trackAttribution(source, params);
        for (Startable source : new Startable[]{new ReferrerReceiver(), new AttributionTracker(), new AdjustAttributionReporter()}) {
            source.start2(appContext, listener);
        }
    }

    void trackAttribution(String source, Map<String, String> params) {
        sessionManager.trackEvent(source, new JSONObject(params));
    }

    /** Ends the session's sending when the app goes to the background. */
    static final class SessionCallback implements ForegroundCallback {
        private final TracebackManager manager;

        SessionCallback(TracebackManager manager) {
            this.manager = manager;
        }

        @Override
        public void onBackground() {
            manager.sendEndEvent();
        }

        @Override
        public void onForeground() {
        }
    }

    void startSessionSafe(Context context) {
        try {
            worker.execute(new SessionStartRunnable(this, false, null, false));
        } catch (Throwable t) {
            LogUtils.LogError(TAG, "session start failed", t);
        }
    }

    // Applied remote settings: the SDK listener is told on the main thread.
    void prepareSession() {
        new Handler(Looper.getMainLooper()).post(new SdkConfiguredRunnable(this));
    }

    void sendEndEvent() {
        sessionManager.sendEndEvent();
    }
}

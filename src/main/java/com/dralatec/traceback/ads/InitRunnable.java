package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

final class InitRunnable extends SafeRunnable {
    @Override
    public final void safeRun() {
        try {
            LogUtils.LogDebug(decodeChars(0, 16, '\u43ff').intern(), decodeChars(16, 25, '\uffec').intern());
            DeviceInfo.forContext(this.application.getApplicationContext()).load();
            this.manager.setConsentFlag(this.debug);
            if (this.debug) {
                LogUtils.ExtLogError(decodeChars(0, 16, '\u43ff').intern(), decodeChars(41, 94, '\u0000').intern());
            }
            try {
                Class.forName(decodeChars(135, 20, '\uc35e').intern());
            } catch (Throwable th) {
            }
            DeviceState.updateScreenSize(this.activity);
            this.manager.settings.setText(this.userId);
            this.manager.settings.setVisible(this.visible);
            this.manager.settings.setActive(this.active);
            this.manager.settings.setReady(this.ready);
            Context applicationContext = this.application.getApplicationContext();
            this.manager.setAppContext(applicationContext);
            this.manager.setRequestRunner(new RequestRunner(applicationContext));
            this.manager.setUserStore(new KeyValueStore(applicationContext, this.manager.labelFormatter.getLabel(), new String(new char[]{})));
            SessionSettings.getInstance().initialize(applicationContext, this.manager.baseUrl, this.manager.labelFormatter, this.manager.debugFlag);
            this.manager.setRemoteConfig(new ResourceLoader(applicationContext, this.manager.baseUrl, this.manager.labelFormatter.getSuffix()));
            String str2 = PackageInfoCollector.getAppVersion(applicationContext);
            SessionSettings.getInstance().setCurrentTask(new SettingsUpdateListener(this, str2));
            SessionSettings.getInstance().recordEvent(this.manager.remoteConfig);
            this.manager.registerReceivers(applicationContext);
            TracebackManager tracebackManager = this.manager;
            SettingsEntry settings = tracebackManager.settings;
            LabelFormatter labelFormatter = this.manager.labelFormatter;
            boolean z = this.activity != null;
            if (!z) {
                int i = seedB + 125;
                seedA = i % 128;
                int i2 = i % 2;
            }
            tracebackManager.setSessionManager(new SessionManager(applicationContext, settings, labelFormatter, z, str2));
            if (this.manager.isStarted()) {
                this.manager.sessionManager.addListener(new LocalEventForwarder(this));
            }
            this.manager.sessionManager.addRetryListener(new EndEventRefresher(this));
            TracebackManager tracebackManager2 = this.manager;
            TrackerFactory trackerFactory = new TrackerFactory();
            tracebackManager2.setPurchaseTracker(TrackerFactory.createTracker(applicationContext, this.manager.sessionManager));
            this.manager.initPurchases(applicationContext);
            TracebackManager tracebackManager3 = this.manager;
            ResourceLoader resourceLoader = this.manager.remoteConfig;
            SessionManager sessionManager = this.manager.sessionManager;
            boolean z2 = this.active;
            boolean z3 = this.reporting;
            tracebackManager3.setAdsHandler(new AdsController(applicationContext, resourceLoader, sessionManager, z2, str2, z3));
            this.manager.adsHandler.addAdListener(new AdListenerForwarder(this));
            this.manager.adsHandler.setConnectorStatusListener(new ConnectorStatusForwarder(this));
            this.manager.adsHandler.setAdsCustomData(new AdsCustomDataForwarder(this));
            this.manager.adsHandler.start(applicationContext, new SdkConfiguredRunnable(this.manager));
            String intern = decodeChars(0, 16, '\u43ff').intern();
            StringBuilder m = new StringBuilder();
            String intern2 = decodeChars(155, 34, '\ua0fa').intern();
            LogUtils.LogDebug(intern, m.append(intern2).append(this.manager.labelFormatter.getPrefix()).toString());
            TracebackManager tracebackManager4 = this.manager;
            Context context = this.activity != null ? this.activity : applicationContext;
            String str4 = this.customParam;
            boolean hasActivity;
            if (this.activity != null) {
                int i3 = seedA + 103;
                seedB = i3 % 128;
                hasActivity = i3 % 2 == 0;
            } else {
                hasActivity = false;
            }
            tracebackManager4.applyUserId(context, str4, hasActivity);
            if (this.ready) {
                int i6 = seedB + 41;
                seedA = i6 % 128;
                int i7 = i6 % 2;
                if (i7 == 0) {
                    this.manager.purchaseTracker.init(applicationContext);
                    Object[] objArr = null;
                    int length = objArr.length;
                } else {
                    this.manager.purchaseTracker.init(applicationContext);
                }
            }
            this.manager.startSessionSafe(applicationContext);
            this.manager.initTracking();
            this.manager.setStarted(this.manager.shouldStart);
        } catch(Throwable th2){
            ErrorLogger.logError(decodeChars(0, 16, '\u43ff').intern(), decodeChars(189, 35, '\u51a2').intern(), th2, true);
            this.manager.setStarted(false);
        }
    }

    InitRunnable(TracebackManager tracebackManager, Application application, boolean z, Activity activity, String str, boolean z2, boolean z3, boolean z4, boolean z5, String str2) {
        this.manager=tracebackManager;
        this.application=application;
        this.debug=z;
        this.activity=activity;
        this.userId=str;
        this.visible=z2;
        this.active=z3;
        this.ready=z4;
        this.reporting=z5;
        this.customParam=str2;
    }

    // Decodes an obfuscated string constant from the key table.
    private static String decodeChars(int i, int i2, char c) {
        int i3=seedA+23;
        seedB=i3%128;
        int b=i3%2;
        char[] cArr=new char[i2];
        boolean z;
        int i4 = 0;
        while (true) {
            z=i4<i2;
            if (z!=false) {
                int i5=seedA+11;
                seedB=i5%128;
                boolean z2=i5%2!=0;
                if (z2!=true) {
                    cArr[i4]= (char) (charArray[i4+i]^i4*keyLong^c);
                    i4++;
                } else {
                    cArr[i4]= (char) (charArray[i/i4]*(i4+keyLong)^c);
                    i4+=96;
                }
            } else {
                break;
            }
        }
        return new String(cArr);
    }

    private Activity activity;
    private boolean ready;
    private boolean reporting;
    private String customParam;
    final TracebackManager manager;
    private Application application;
    private boolean debug;
    private String userId;
    private boolean visible;
    private boolean active;
    private static int seedA=1;
    private static int seedB;
    private static char[] charArray={};
    private static long keyLong=4858796308947882228L;
}

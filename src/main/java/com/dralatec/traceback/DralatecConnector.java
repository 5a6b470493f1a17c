package com.dralatec.traceback;

import android.content.Context;

import com.dralatec.traceback.ads.AbstractAgentConnector;
import com.dralatec.traceback.ads.DeviceState;
import com.dralatec.traceback.ads.TracebackManager;

import org.json.JSONObject;

/**
 * A connector for one ad SDK: its names and versions come from the subclass; the TraceSink side that the ads
 * controller drives (flush starts it, getBaseUrl keys it, getPlatform names it in logs) reads them.
 */
public abstract class DralatecConnector extends AbstractAgentConnector {

    private DralatecAdsCustomData adsCustomData;

    protected DralatecConnector(Context context, IAgent agent) {
        super(context, agent);
    }

    public abstract void initialize();

    public abstract String getName();

    public abstract String getLabel();

    public abstract String getIdentifier();

    public abstract String getSdkVersion();

    public abstract String getUrl();

    public abstract String getVersion();

    @Override
    public final void flush() {
        initialize();
    }

    @Override
    public final String getBaseUrl() {
        return getName();
    }

    @Override
    public final String getPlatform() {
        return getLabel();
    }

    @Override
    public final String getId() {
        return getIdentifier();
    }

    @Override
    public final String getAppKey() {
        return getSdkVersion();
    }

    // The code gives no source for the range of versions a connector runs in (README): both ends answer its version.
    @Override
    public final String getMinVersion() {
        return getVersion();
    }

    @Override
    public final String getMaxVersion() {
        return getVersion();
    }

    @Override
    public final String getUserId() {
        return TracebackManager.getInstance().getUserId();
    }

    @Override
    public final String getSessionId() {
        return TracebackManager.getInstance().getSessionId();
    }

    @Override
    public final String getDeviceId() {
        return DeviceState.getDeviceId(getContext());
    }

    public final String getSdkName() {
        return getName();
    }

    public final String getIntegrationName() {
        return getIdentifier();
    }

    public final String getWebViewJs() {
        return getWebViewJs2();
    }

    public final JSONObject getRemoteConfig() {
        return buildConfig();
    }

    public final DralatecAdsCustomData getAdsCustomData() {
        return adsCustomData;
    }

    public final void setAdsCustomData(DralatecAdsCustomData adsCustomData) {
        this.adsCustomData = adsCustomData;
    }
}

package com.dralatec.traceback.ads;

/**
 * The ad-watching configuration as one ad sees it: the shared configuration, identified by
 * the ad's id.
 */
public final class ConnectorInfo extends PluginConfig {
    private final String adId;

    public ConnectorInfo(String adId, PluginConfig source) {
        super(source);
        this.adId = adId;
    }

    @Override
    public final String getIdentifier() {
        return adId;
    }
}

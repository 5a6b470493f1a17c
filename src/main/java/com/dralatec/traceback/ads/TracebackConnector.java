/*
 * Connector driven by a PluginConfig. initialize first loads web-view JavaScript for the
 * configured identity when there is one. Then, for each configured screen that is not active, it
 * builds a chain of Scopes that follows screen labels and registers an AdConnector for that chain.
 * Every AdConnector shares the same settings, bridge and rules. Name, label, identifier, URL,
 * version and tags are read from config, while both SDK version strings come from the bridge.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.DralatecConnector;

import java.util.List;

public final class TracebackConnector extends DralatecConnector {
    private PluginConfig config;
    private ConnectorSettings eventSink;
    private AbstractBridge bridge;


    public TracebackConnector(Context context, PluginConfig config, IAgent agent, ConnectorSettings settings, AbstractBridge bridge) {
        super(context, agent);
        this.config = config;
        eventSink = settings;
        this.bridge = bridge;
    }

    @Override
    public final void initialize() {
        Identity identity = config.getSettings();
        if (identity != null) {
            loadWebViewJs(null, identity.getTitle(), identity.getUrl());
        }

        for (String key : config.getItems().keySet()) {
            // The cast requires every value in getItems to be a ScreenConfig.
            ScreenConfig screen = (ScreenConfig) config.getItems().get(key);
            // Only inactive screens get a listener; active ones are skipped.
            if (!screen.isActive()) {
                Scope scope = buildChain(screen);
                addAdListener(new AdConnector(this, eventSink, bridge, scope, config.getRules()));
            }
        }
    }


    // Links each screen to the one named by its label, recursively.
    private Scope buildChain(ScreenConfig screen) {
        if (screen != null) {
            // A label that is not a key returns null and ends the chain. For example, A labelled B
            // and B labelled with a missing key gives Scope(A, Scope(B, null)). Labels must not
            // form a loop, since A→B→A would recurse until the stack overflows.
            ScreenConfig parent = (ScreenConfig) config.getItems().get(screen.getLabel());
            return new Scope(screen, buildChain(parent));
        }
        return null;
    }

    @Override
    public final String getName() {
        return config.getName();
    }

    @Override
    public final String getLabel() {
        return config.getLabel();
    }

    @Override
    public final String getIdentifier() {
        return config.getIdentifier();
    }

    @Override
    public final String getSdkVersion() {
        return bridge.getSdkVersion();
    }

    @Override
    public final String getFullSdkVersion() {
        return bridge.getFullSdkVersion();
    }

    @Override
    public final String getUrl() {
        return config.getUrl();
    }

    @Override
    public final String getVersion() {
        return config.getVersion();
    }

    @Override
    public final List<String> getAdFields() {
        return config.getTags();
    }
}

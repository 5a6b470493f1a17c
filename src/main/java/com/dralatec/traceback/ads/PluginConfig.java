package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad-watching configuration: its identity and its screens (by name), with their rules.
 * A new one is empty; {@link ConnectorInfo} derives the one of an ad from it.
 */
public class PluginConfig {
    private String name;
    private String label;
    private String identifier;
    private String url;
    private String version;
    private Identity settings;
    private List<String> tags = new ArrayList<String>();
    private Map<String, ScreenConfig> items = new LinkedHashMap<String, ScreenConfig>();
    private List<ItemDescriptor> rules = new ArrayList<ItemDescriptor>();

    public PluginConfig() {
    }

    protected PluginConfig(PluginConfig source) {
        name = source.name;
        label = source.label;
        identifier = source.identifier;
        url = source.url;
        version = source.version;
        settings = source.settings;
        tags = source.tags;
        items = source.items;
        rules = source.rules;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public final Identity getSettings() {
        return settings;
    }

    public final List<String> getTags() {
        return tags;
    }

    public final Map<String, ScreenConfig> getItems() {
        return items;
    }

    public final List<ItemDescriptor> getRules() {
        return rules;
    }
}

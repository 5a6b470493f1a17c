/*
 * Holds the plugin section of the downloaded settings as plain fields. getInstance reads that
 * section from SessionSettings and builds a config from its JSON object, or an empty config when
 * there is none. The JSON constructor fills the name, label, version, identity settings, tag and
 * rule lists, and an ordered map of screens keyed by their JSON names. Identifier and url are
 * filled only by the copy constructor. The getters hand out the held lists and map themselves.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The ad-watching configuration: its identity, its screens (by name) and the activities they watch.
 * The ads controller takes it from the downloaded settings; {@link ConnectorInfo} derives the one of an ad from it.
 */
public class PluginConfig {
    private String name;
    private String label;
    private String identifier;
    private String url;
    private String version;
    private Identity settings;
    private List<String> tags = new ArrayList<String>();
    /**
     * LinkedHashMap keeps the screens in the order their JSON keys were read.
     */
    private Map<String, ScreenConfig> items = new LinkedHashMap<String, ScreenConfig>();
    private List<String> rules = new ArrayList<String>();

    public PluginConfig() {
    }

    /** The config the downloaded settings hold; empty while they hold none. */
    public static PluginConfig getInstance() {
        JSONObject json = SessionSettings.getInstance().section().optJSONObject(JsonKeys.PLUGIN_CONFIG);
        return json == null ? new PluginConfig() : new PluginConfig(json);
    }

    private PluginConfig(JSONObject json) {
        name = json.optString(JsonKeys.NAME, null);
        label = json.optString(JsonKeys.LABEL, null);
        version = json.optString(JsonKeys.VERSION, null);
        JSONObject identity = json.optJSONObject(JsonKeys.SETTINGS);
        settings = identity == null ? null : new Identity(identity);
        // The empty lists set at the fields are passed as the fallback for absent keys.
        tags = JsonListReader.optStringList(json, JsonKeys.TAGS, tags);
        rules = JsonListReader.optStringList(json, JsonKeys.RULES, rules);
        Map<String, ScreenConfig> screens = JsonListReader.toMap(json.optJSONObject(JsonKeys.SCREENS),
                new JsonListReader.ValueExtractor<ScreenConfig>() {
                    @Override
                    public final ScreenConfig getString(JSONObject all, String key) {
                        // This reads the name field, so name must already be assigned when this
                        // map is built; each screen gets the config's name and its own key.
                        return new ScreenConfig(name, key, all.optJSONObject(key));
                    }
                });
        items = screens == null ? items : screens;
    }

    /**
     * Copies references only, so the lists and map are shared with the source.
     */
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

    /** The class names of the activities the screens watch (all when empty). */
    public final List<String> getRules() {
        return rules;
    }
}

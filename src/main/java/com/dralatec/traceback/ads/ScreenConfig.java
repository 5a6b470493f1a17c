/*
 * Builds one screen's settings from its raw JSON. The name and label pass through
 * TextCodec.decode, and the active flag is read as is. Tags, rules, settings and handlers are each
 * built by JsonListReader with an anonymous extractor that turns one JSON element into a String,
 * ItemDescriptor, JsonSettings or ActionDispatcher. When the reader returns null, each collection
 * falls back to an empty ArrayList or HashMap, so no getter returns a null collection. Getters
 * hand out the stored collections themselves, so a caller's changes are seen by every other
 * holder.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen entity
 */
public final class ScreenConfig {

    private String name;
    private String label;
    private boolean active;

    private List<String> tags;
    private List<ItemDescriptor> rules;

    private Map<String, JsonSettings> settings;
    private Map<String, ActionDispatcher> handlers;

    /**
     * Screen constructor
     * @param screenId  String related screen id
     * @param screenName String screen unique name
     * @param screen  JSONObject raw screen data
     */
    public ScreenConfig(final String screenId, String screenName, JSONObject screen) {

        this.name = TextCodec.decode(screenName);
        // screen is used with no null check, so a null screen throws NullPointerException here;
        // screenName goes straight to TextCodec.decode.
        this.label = TextCodec.decode(screen.optString(decode(false, 4, 299, "", 5).intern()));
        this.active = screen.optBoolean(decode(false, 3, 294, "", 8).intern());

        // The reader calls this extractor with the array and an index, and each tag is the string
        // at that index passed through TextCodec.decode.
        List readTags = JsonListReader.toListWith(screen.optJSONArray(decode(true, 3, 294, "", 7).intern()),
                new JsonListReader.ArrayExtractor() {
                    @Override
                    public final Object getItem(JSONArray array, int index) {
                        return TextCodec.decode(array.optString(index));
                    }
                });
        this.tags = readTags != null ? readTags : new ArrayList<String>();

        // Each rule element is handed to ItemDescriptor as the JSONObject at its index, which
        // optJSONObject gives as null when that element is not an object.
        List readRules = JsonListReader.toListWith(screen.optJSONArray(decode(false, 2, 300, "", 5).intern()),
                new JsonListReader.ArrayExtractor() {
                    @Override
                    public final Object getItem(JSONArray array, int index) {
                        return new ItemDescriptor(array.optJSONObject(index));
                    }
                });
        this.rules = readRules != null ? readRules : new ArrayList<ItemDescriptor>();

        // Each settings entry keeps its JSON key and wraps the nested object under that key.
        Map readSettings = JsonListReader.toMap(screen.optJSONObject(decode(true, 4, 298, "", 6).intern()),
                new JsonListReader.ValueExtractor() {
                    @Override
                    public final Object getString(JSONObject json, String key) {
                        return new JsonSettings(json.optJSONObject(key));
                    }
                });
        this.settings = readSettings != null ? readSettings : new HashMap<String, JsonSettings>();

        Map readHandlers = JsonListReader.toMap(screen.optJSONObject(decode(false, 2, 296, "", 7).intern()),
                new JsonListReader.ValueExtractor() {
                    @Override
                    public final Object getString(JSONObject json, String key) {
                        // screenId is final so this anonymous class can capture it; each
                        // dispatcher gets the screen id, its own map key and the nested object.
                        return new ActionDispatcher(screenId, key, json.optJSONObject(key));
                    }
                });
        this.handlers = readHandlers != null ? readHandlers : new HashMap<String, ActionDispatcher>();
    }

    public final String getName() {
        return name;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean isActive() {
        return active;
    }

    public final List<String> getTags() {
        return tags;
    }

    public final Map<String, ActionDispatcher> getHandlers() {
        return handlers;
    }

    public final List<ItemDescriptor> getRules() {
        return rules;
    }

    public final Map<String, JsonSettings> getSettings() {
        return settings;
    }

    /**
     * Decodes an obfuscated string constant: shifts each char, rotates the
     * result left by the given amount and optionally reverses it.
     */
    private static String decode(boolean reverse, int rotation, int shift, String source, int length) {
        char[] arr = source != null ? source.toCharArray() : null;
        char[] ret = new char[length];

        for (int i = 0; i < length; i++) {
            ret[i] = (char) (arr[i] + shift);
            ret[i] -= offset;
        }

        // rotation must be at most length, or the copies run out of bounds; zero or a negative
        // value leaves the order unchanged.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(ret, 0, copy, 0, length);

            System.arraycopy(copy, 0, ret, length - rotation, rotation);
            System.arraycopy(copy, rotation, ret, 0, length - rotation);
        }

        char[] revChar;
        if (reverse) {
            revChar = new char[length];
            for (int i = 0; i < length; i++) {
                revChar[i] = ret[length - i - 1];
            }
        } else {
            revChar = ret;
        }

        return new String(revChar);
    }

    /**
     * Every decoded char loses this amount after shift is added, so the net change per char is
     * shift minus offset.
     */
    static private int offset = 188;

}

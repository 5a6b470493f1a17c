/*
 * Gathers the services that ad connectors use. A daemon HandlerThread, started in the constructor,
 * runs connector work through its Handler, which the AdEventTracker also posts to. Config lookups
 * all go to the ResourceLoader. JSON copy and merge calls go to JsonListReader. Regex and
 * query-parameter helpers scan JSON arrays in order. Frame callbacks go through the
 * FrameDispatcher singleton, MediaPlayer listeners through ViewReflector, reflective field reads
 * through one FieldFinder, and error reports to ErrorLogger. The thread runs until shutdown.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.VideoView;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Field;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The agent the ads controller runs its connectors with: a connector thread, the ad event sender, the remote
 * configs (through the resource loader), JSON and pattern helpers, and the reflection helpers (FieldFinder,
 * ViewReflector) the bridges reach other SDKs' state with.
 */
final class AdsAgent implements IAgent {

    private final HandlerThread connectorThread;
    private final Handler connectorHandler;
    private final AdEventTracker adEventSender;
    private final ResourceLoader options;
    private final FieldFinder fieldFinder = new FieldFinder();
    /**
     * One object for the agent's lifetime; getCommonConfig hands it out by reference, so every
     * caller sees changes made by any other.
     */
    private final JSONObject commonConfig = new JSONObject();

    AdsAgent(Context context, ResourceLoader options, SessionManager environment) {
        this.options = options;
        connectorThread = new HandlerThread(AdsAgent.class.getSimpleName());
        // A daemon thread does not keep the process alive on its own.
        connectorThread.setDaemon(true);
        connectorThread.start();
        // The Looper exists only after start has run, so the Handler must be created after it.
        // Tasks posted here run one at a time, in order.
        connectorHandler = new Handler(connectorThread.getLooper());
        // The tracker gets the same connector Handler, so its work shares this thread with
        // connector tasks.
        adEventSender = new AdEventTracker(context, connectorHandler, environment);
    }

    @Override
    public Handler getConnectorHandler() {
        return connectorHandler;
    }

    @Override
    public AdEventTracker getAdEventSender() {
        return adEventSender;
    }

    @Override
    public void shutdown() {
        // quitSafely lets messages already due run, then ends the loop; later posts to the Handler
        // are not run.
        connectorThread.quitSafely();
    }

    @Override
    public String fetchConfig(AdConfigs.AdConfig2 metadata, ConfigCallback callback) {
        // The key is part 1 and the default key is part 3; part 2 is not passed.
        return options.load(metadata.getPart1(), metadata.getPart3(), callback);
    }

    @Override
    public String getConfig(String key, String defaultKey, ConfigCallback callback) {
        return options.load(key, defaultKey, callback);
    }

    @Override
    public String getWebViewJs(String key, String defaultKey, ConfigCallback callback) {
        // Uses the same loader call as getConfig, with no separate handling for scripts.
        return options.load(key, defaultKey, callback);
    }

    @Override
    public synchronized JSONObject getCommonConfig() {
        return commonConfig;
    }

    @Override
    public JSONObject copyJSONObject(JSONObject json) {
        // Same as the two-argument form with removeIndicator set to false.
        return JsonListReader.copyJsonObject(json, false);
    }

    @Override
    public JSONObject copyJSONObject(JSONObject json, boolean removeIndicator) {
        return JsonListReader.copyJsonObject(json, removeIndicator);
    }

    @Override
    public void copyJSONEntries(JSONObject target, JSONObject source) {
        JsonListReader.mergeJson(target, source);
    }

    @Override
    public String getFirstKey(JSONObject json, JSONArray keys) {
        // Keys are tried in array order, and null entries are skipped, e.g. keys ["a","b"] on
        // {"b":1} give "b". A null key array gives null.
        for (int i = 0; keys != null && i < keys.length(); i++) {
            String key = keys.optString(i, null);
            if (key != null && json.has(key)) {
                return key;
            }
        }
        return null;
    }

    // The first pattern that finds a match gives its first group (or the whole match when it has no group).
    @Override
    public String getFirstRegexMatch(String text, JSONArray patterns) {
        for (int i = 0; text != null && patterns != null && i < patterns.length(); i++) {
            // Each pattern is compiled on every call, and an invalid pattern throws
            // PatternSyntaxException out of this method. For example, "id=(\\d+)" on "x id=42"
            // gives "42", and "\\d+" gives "42" too.
            Matcher matcher = Pattern.compile(patterns.optString(i)).matcher(text);
            if (matcher.find()) {
                return matcher.groupCount() > 0 ? matcher.group(1) : matcher.group();
            }
        }
        return null;
    }

    @Override
    public boolean matchesOne(String text, JSONArray patterns) {
        for (int i = 0; text != null && patterns != null && i < patterns.length(); i++) {
            // find looks for the pattern anywhere in the text; a full match is not required.
            if (Pattern.compile(patterns.optString(i)).matcher(text).find()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getFirstQueryParam(String url, JSONArray names) {
        if (url == null || names == null) {
            return null;
        }
        // getQueryParameter returns the first decoded value for a name, or null if the name is
        // absent, in which case the next name is tried. Opaque URIs such as "mailto:" make it
        // throw.
        Uri uri = Uri.parse(url);
        for (int i = 0; i < names.length(); i++) {
            String value = uri.getQueryParameter(names.optString(i));
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    @Override
    public void setupFrameListener(FrameListener listener) {
        FrameDispatcher dispatcher = FrameDispatcher.getInstance();
        // register runs on every setup, before the listener is added as a task.
        dispatcher.register();
        dispatcher.addTask(listener);
    }

    @Override
    public void removeFrameListener(FrameListener listener) {
        FrameDispatcher.getInstance().removeTask(listener);
    }

    @Override
    public MediaPlayer getMediaPlayer(VideoView videoView) {
        return ViewReflector.getVideoViewPlayer(videoView);
    }

    @Override
    public void setPreparedListener(MediaPlayer player, PreparedListenerWrapper.PreparedCallback callback) {
        ViewReflector.installPreparedListener(player, callback);
    }

    @Override
    public void setInfoListener(MediaPlayer player, MediaInfoListenerWrapper.InfoHandler handler) {
        ViewReflector.installInfoListener(player, handler);
    }

    @Override
    public void setCompletionListener(MediaPlayer player, CompletionListenerWrapper.CompletionCallback callback) {
        ViewReflector.installCompletionListener(player, callback);
    }

    // The value of the first field of the class that the filter accepts, read from objectRef (null: static).
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getObject(Class clazz, Object objectRef, ReflectionFilter filter, T defaultValue) {
        // When no field passes the filter, the default is returned without reading anything.
        Field field = fieldFinder.findFieldByQuery(clazz, filter);
        if (field == null) {
            return defaultValue;
        }
        try {
            // setAccessible allows private fields to be read; an access failure is rethrown
            // unchecked.
            field.setAccessible(true);
            Object value = field.get(objectRef);
            // A null field also gives the default. The cast is unchecked, so a wrong T fails only
            // where the caller uses the value.
            return value == null ? defaultValue : (T) value;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getFirstString(Class clazz, String fieldPattern) {
        return FieldFinder.findStaticString(clazz, fieldPattern);
    }

    @Override
    public Field getFirstFieldOfType(Class clazz, Class fieldType) {
        // The same search as the four-argument form with both modifier masks at zero.
        return fieldFinder.findFieldByType(clazz, fieldType, 0, true, 0, 0, false, 0);
    }

    @Override
    public Field getFirstFieldOfType(Class clazz, Class fieldType, int requiredMask, int excludedMask) {
        return fieldFinder.findFieldByType(clazz, fieldType, requiredMask, true, 0, excludedMask, false, 0);
    }

    @Override
    public List<Field> getFields(Class clazz, ReflectionFilter filter) {
        return fieldFinder.findFields(clazz, filter);
    }

    @Override
    public ReflectionFilter.Builder createFieldDefBuilder() {
        return FieldFinder.newQueryBuilder();
    }

    @Override
    public void sendErrorForIntegration(String tag, String message, String integration, Throwable throwable) {
        // The integration name goes in the place where the five-argument form takes an error key,
        // and no extra data is sent.
        ErrorLogger.logWithData(tag, message, integration, throwable, null);
    }

    @Override
    public void sendErrorForIntegration(String tag, String message, String errorKey, Throwable throwable, JSONObject data) {
        ErrorLogger.logWithData(tag, message, errorKey, throwable, data);
    }
}

package com.dralatec.traceback;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.VideoView;

import com.dralatec.traceback.ads.AdConfigs;
import com.dralatec.traceback.ads.AdEventTracker;
import com.dralatec.traceback.ads.CompletionListenerWrapper;
import com.dralatec.traceback.ads.ConfigCallback;
import com.dralatec.traceback.ads.MediaInfoListenerWrapper;
import com.dralatec.traceback.ads.PreparedListenerWrapper;
import com.dralatec.traceback.ads.ReflectionFilter;
import com.dralatec.traceback.ads.FrameListener;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the SDK's connectors and bridges ask of the agent that runs them.
 */
public interface IAgent {

    Handler getConnectorHandler();

    AdEventTracker getAdEventSender();

    void shutdown();

    String fetchConfig(AdConfigs.AdConfig2 metadata, ConfigCallback callback);

    String getConfig(String key, String defaultKey, ConfigCallback callback);

    String getWebViewJs(String key, String defaultKey, ConfigCallback callback);

    JSONObject getCommonConfig();

    JSONObject copyJSONObject(JSONObject json);

    JSONObject copyJSONObject(JSONObject json, boolean deep);

    void copyJSONEntries(JSONObject target, JSONObject source);

    String getFirstKey(JSONObject json, JSONArray keys);

    String getFirstRegexMatch(String text, JSONArray patterns);

    boolean matchesOne(String text, JSONArray patterns);

    String getFirstQueryParam(String url, JSONArray names);

    void setupFrameListener(FrameListener listener);

    void removeFrameListener(FrameListener listener);

    MediaPlayer getMediaPlayer(VideoView videoView);

    void setPreparedListener(MediaPlayer player, PreparedListenerWrapper.PreparedCallback callback);

    void setInfoListener(MediaPlayer player, MediaInfoListenerWrapper.InfoHandler handler);

    void setCompletionListener(MediaPlayer player, CompletionListenerWrapper.CompletionCallback callback);

    <T> T getObject(Class clazz, Object objectRef, ReflectionFilter filter, T defaultValue);

    String getFirstString(Class clazz, String fieldPattern);

    Field getFirstFieldOfType(Class clazz, Class fieldType);

    Field getFirstFieldOfType(Class clazz, Class fieldType, int requiredMask, int excludedMask);

    List<Field> getFields(Class clazz, ReflectionFilter filter);

    ReflectionFilter.Builder createFieldDefBuilder();

    void sendErrorForIntegration(String tag, String message, String integration, Throwable throwable);

    void sendErrorForIntegration(String tag, String message, String errorKey, Throwable throwable, JSONObject data);
}

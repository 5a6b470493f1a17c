/*
 * Base connector that holds the application context, an agent, a listener list, a JSON config and
 * a WebView script. The load methods first store a default value, then ask the agent using two
 * keys. The agent's direct return value is applied, and so is the value its callback delivers
 * later. Empty values never overwrite stored ones. buildConfig merges this connector's config into
 * the agent's common config, and shutdown releases every listener before the list is cleared on
 * the main thread. Config and script access is synchronized, but the listener list is not.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractAgentConnector implements TraceSink {
    public static final String TAG = "";
    private static long mixKey = -6070218712845450634L;
    private static int stateIndex = 1;
    private static int stateOffset;
    private Context context;
    private IAgent agent;
    private List<ConnectorAdListener> listeners;
    private JSONObject config;
    private String webViewJs;

    // 构造函数
    protected AbstractAgentConnector(Context context, IAgent agent) {
        // The application context lives as long as the process, so keeping it does not keep a
        // shorter-lived context passed by the caller alive.
        this.context = context.getApplicationContext ();
        this.agent = agent;
        this.listeners = new ArrayList<> ();
        // Starting with an empty object lets buildConfig run before any config has loaded; the
        // result then holds only the common config entries.
        config = new JSONObject ();
    }

    // 访问器
    public Context getContext() {
        stateIndex = (stateOffset + 57) % 128;
        int parity = (stateOffset + 57) % 2;
        Context context2 = context;
        stateIndex = (stateOffset + 17) % 128;
        int parity2 = (stateOffset + 17) % 2;
        return context2;
    }

    public IAgent getAgent() {
        // 访问器 agent
        stateIndex = (stateOffset + 49) % 128;
        int stateOffset2 = (stateOffset + 49) % 2;
        IAgent agent2 = agent;
        stateIndex = (stateOffset + 11) % 128;
        int stateOffset3 = (stateOffset + 11) % 2;
        return agent2;
    }

    /**
     * There is no duplicate check, so a listener added twice is notified, unregistered and
     * released twice.
     */
    public void addAdListener(ConnectorAdListener connectorAdListener) {
        stateIndex = (stateOffset + 107) % 128;
        int stateOffset2 = (stateOffset + 107) % 2;
        this.listeners.add (connectorAdListener);
        stateOffset = (stateIndex + 79) % 128;
    }

    /**
     * The default is stored first so getWebViewJs2 has a value while the agent works. The agent's
     * direct return replaces it if non-empty. Only the callback path notifies listeners. If the
     * callback runs before getWebViewJs returns, a non-empty direct return value overwrites the
     * callback's script afterwards.
     */
    public void loadWebViewJs(String defaultJs, String keyA, String keyB) {
        setWebViewJs (defaultJs);
        final AbstractAgentConnector self = this;
        // 获取 WebView JS
        setWebViewJs (getAgent ().getWebViewJs (keyA, keyB, new ConfigCallback () {
            @Override
            public final void onResult(String js) {
                self.setWebViewJs (js);
                self.notifyJsLoaded ();
            }
        }));
        stateOffset = (stateIndex + 121) % 128;
    }

    /**
     * Synchronized with setWebViewJs, so a reader sees the last non-empty script stored by either
     * the direct return or the callback.
     */
    protected final synchronized String getWebViewJs2() {
        stateIndex = (stateOffset + 25) % 128;
        int stateOffset2 = (stateOffset + 25) % 2;
        String webViewJs2 = webViewJs;
        stateIndex = (stateOffset + 43) % 128;
        int stateOffset3 = (stateOffset + 43) % 2;
        return webViewJs2;
    }

    public void loadRemoteConfig(
            String defJson,
            String keyA,
            String keyB
    ) {
        // 设置 defJson
        AbstractAgentConnector connector = this;
        // Applying the default first means a later failed or empty result from the agent still
        // leaves usable config.
        connector.setConfig(defJson);
        // 供回调内部使用当前实例
        final AbstractAgentConnector self = connector;
        // 获取 config
        defJson = getAgent().getConfig(keyA, keyB, new ConfigCallback() {
            @Override
            public final void onResult(String json) {
                // 将获取到的json内容设置给当前 connector
                self.setConfig(json);
            }
        });
        // 设置 config
        connector.setConfig(defJson);
        stateOffset = (stateIndex + 97) % 128;
    }

    /**
     * The result starts from the agent's common config, and copyJSONEntries then adds this
     * connector's config entries into that target.
     */
    protected final synchronized JSONObject buildConfig() {
        stateIndex = (stateOffset + 87) % 128;
        JSONObject target = getAgent().copyJSONObject(getAgent().getCommonConfig());
        getAgent().copyJSONEntries(target, config);
        return target;
    }

    @Override
    public void shutdown() {
        // 遍历 listeners 底下的变量
        stateOffset = (stateIndex + 63) % 128;
        // Each listener is unregistered from events before it is released.
        for (ConnectorAdListener listener : listeners) {
            // 停止 广告的回调
            listener.unregisterFromAllEvents();
            // 释放广告对象
            listener.release();
            stateOffset = (stateIndex + 61) % 128;
        }
        // 切换到主线程执行
        final AbstractAgentConnector self = this;
        // Only the clearing step is posted to the main thread; unregistering and releasing happen
        // on the calling thread.
        MainThread.runOnMainThread(new SafeRunnable() { // 安全的Runnable
            @Override
            public final void safeRun() {
                // 清空 listeners
                self.listeners.clear();
            }
        });
    }


    /**
     * The result is whatever getAppKey returns.
     */
    public String getFullSdkVersion() {
        stateIndex = (stateOffset + 109) % 128;
        return getAppKey();
    }

    /**
     * The base version always returns a new empty list.
     */
    public List<String> getAdFields() {
        ArrayList<String> arrayList = new ArrayList<> (0);
        stateOffset = (stateIndex + 39) % 128;
        int stateOffset2 = stateIndex % 2;
        return arrayList;
    }

    // 设置 WebViewJs
    private synchronized void setWebViewJs(String js) {
        stateIndex = (stateOffset + 121) % 128;
        int stateOffset2 = stateIndex % 2;
        // TextUtils.isEmpty treats both null and "" as empty, so neither replaces the stored
        // script.
        if (!TextUtils.isEmpty (js)) {
            stateIndex = (stateOffset + 103) % 128;
            webViewJs = js;
            stateIndex = (stateOffset + 43) % 128;
        }
    }

    // 设置 config
    private synchronized void setConfig(String json) {
        stateIndex = (stateOffset + 113) % 128;
        if (!TextUtils.isEmpty (json)) {
            try {
                // The field is replaced only after parsing succeeds, so malformed JSON keeps the
                // previous config.
                JSONObject target = new JSONObject (json);
                config = target;
            } catch (JSONException e) {
                ErrorLogger.logError (decodeText ("").intern (),
                        decodeText ("").intern (), e, false);
                // After a parse failure the error is logged and the old config stays in place.
                return;
            }
            stateOffset = (stateIndex + 43) % 128;
        }
    }

    private void notifyJsLoaded() {
        stateIndex = (stateOffset + 103) % 128;
        int stateOffset2 = stateIndex % 2;
        List<ConnectorAdListener> list = this.listeners;
        // This runs only from the loadWebViewJs callback, once per registered listener, in the
        // order they were added.
        for (ConnectorAdListener listener : list) {
            stateIndex = (stateOffset + 33) % 128;
            listener.notifyLoaded();
        }
        stateOffset = (stateIndex + 1) % 128;
    }

    /**
     * Cipher2.decode runs first with mixKey. From index 4 onward, each char is XORed with one of
     * the first four chars (j % 4) and with (j - 4) * mixKey, truncated to char. For example, j =
     * 5 uses the char at index 1 and mixKey times 1. The first four chars are dropped from the
     * returned string.
     */
    private static String decodeText(String text) {
        stateOffset = (stateIndex + 3) % 128;
        int stateOffset2 = stateIndex % 2;
        char[] textChars = text == null ? null : text.toCharArray ();
        char[] cipherBlockText = Cipher2.decode (mixKey, textChars);
        // 从 j = 4 开始，到密文字符长度为止，更新密文字符串
        for (int j = 4; j < cipherBlockText.length; j++) {
            stateIndex = (stateOffset + 95) % 128;
            cipherBlockText[j] = (char) (((char) ((cipherBlockText[j]
                    ^ cipherBlockText[j % 4]) ^ (j - 4) * mixKey)));
        }
        // 返回解密后的字符串
        return new String (cipherBlockText, 4, cipherBlockText.length - 4);
    }
}

/*
 * Routes ad and lifecycle events between the host app's ad views and the agent's AdEventTracker.
 * Subclasses describe what to watch through the setup methods, which register wrapped handlers in
 * one shared EventTracker. Each wrapper calls a default handler at once and then the caller's
 * handler through runOnConnectorThread, so caller code runs on the connector Looper. Events reach
 * sendEvent as JSON, get the connector's SDK name and version fields added, and are passed to the
 * matching tracker method. Listeners registered by name in eventListeners receive both activity
 * lifecycle callbacks and per-ad-unit events.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecConnector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractEventRouter implements ConnectorAdListener, ActivityLifecycleListener {

    /**
     * Source of the SDK name and version fields, the remote config and the agent; every getter
     * below reads through it.
     */
    private DralatecConnector connector;
    /**
     * Held only as a copy made in setCurrentJson and copied again in getCurrentJson, so callers
     * never share this object.
     */
    private JSONObject currentJson;
    /**
     * Captured once in the constructor; sendEvent reports to this instance, while addEventExpander
     * asks the agent for its sender again on each call.
     */
    private AdEventTracker adEventSender;
    /**
     * Single tracker shared by the activity, window-view and view-ads setups; each clear method
     * flushes only its own kind of entry.
     */
    private EventTracker adHandlers;
    /**
     * Keyed either by a plain lifecycle event name or by an ad unit id joined to an event name; a
     * second put under the same key replaces the earlier listener.
     */
    Map<String, LocalEvent> eventListeners;

    /**
     * The order matters: collaborators are built, the router joins LifecycleTracker, and init runs
     * last so it can use them.
     */
    protected AbstractEventRouter(DralatecConnector connector) {
        this.connector = connector;
        adEventSender = connector.getAgent().getAdEventSender();
        eventListeners = new HashMap<>();
        adHandlers = new EventTracker();

        // From here on lifecycle callbacks can arrive; in this class only unregisterFromAllEvents
        // removes the router again.
        LifecycleTracker.getInstance().addListener(this);

        // init runs inside the superclass constructor, so a subclass's own field initializers and
        // constructor body have not run yet when it is called.
        init();
    }

    /**
     * Hook for subclasses to call the setup and register methods; it runs once, during
     * construction.
     */
    protected abstract void init();

    public DralatecConnector getConnector() {
        return connector;
    }

    public Context getContext() {
        return getConnector().getContext();
    }

    public IAgent getAgent() {
        return getConnector().getAgent();
    }

    /**
     * Adds the expander to whatever sender the agent holds at call time, which is not necessarily
     * the adEventSender field.
     */
    public void addEventExpander(JsonTransformer expander) {
        getAgent().getAdEventSender().addListener(expander);
    }

    /**
     * Legacy entry point: each activity event it sees builds activity JSON, merges in the event's
     * data and sends an initialize event.
     */
    @Deprecated
    public void setupActivityListener(final JSONObject json){
        String adUnitId = json.optString(decodeString(14, '\u00e4', 0).intern());
        setupActivityAdHandler(json, null, new WebViewCommandHandler() {
            @Override
            public void handle(JSONObject data, Activity activity) {
                JSONObject newJson = buildActivityJson(activity);
                getAgent().copyJSONEntries(newJson, data);
                sendEvent(StringConstants.eventInitialize, newJson);
            }
        });
    }

    @Deprecated
    public void removeActivityListener(JSONObject params){
        clearActivityAdHandlers();
    }

    @Deprecated
    public void setupWindowViewListener(final JSONObject json){
        String adUnitId = json.optString(decodeString(14, '\u00e4', 0).intern());
        setupWindowViewAdHandler(json, null, new WebViewEventAdapter() {
            @Override
            public void onEventReceived(JSONObject data, View view, Activity activity) {
                JSONObject newJson = buildActivityJson(activity);
                getAgent().copyJSONEntries(newJson, data);
                sendEvent(StringConstants.eventInitialize, newJson);
            }
        });
    }

    @Deprecated
    public void removeWindowViewListener(JSONObject params){
        clearWindowViewAdHandlers();
    }

    /**
     * Uses no interaction meta, which sends it to trackInteraction with a null meta rather than to
     * trackInteractionWithoutTarget.
     */
    @Deprecated
    public void setupViewListeners(final JSONObject json) {
        setupViewListeners(json, null);
    }

    @Deprecated
    public void setupViewListeners(final JSONObject json, InteractionMeta meta) {
        String adUnitId = json.optString(decodeString(14, '\u00e4', 0).intern());
        setupViewAdsHandler(json, null, new ViewAdsHandler<View, Activity>() {
            @Override
            public void onImpression(JSONObject data, View view, Activity activity) {
                JSONObject newJson = buildActivityJson(activity);
                // This copies the JSON given at setup, not the per-impression data, so every
                // impression sends the same merged fields.
                getAgent().copyJSONEntries(newJson, json);
                sendEvent(StringConstants.eventInitialize, newJson);
            }
        }, meta);
    }

    @Deprecated
    public void removeViewListeners(JSONObject params){
        clearViewAdsHandlers();
    }

    public void setupFrameListener(FrameListener dispatchFrameEvent) {
        getAgent().setupFrameListener(dispatchFrameEvent);
    }

    public void removeFrameListener(FrameListener handler) {
        getAgent().removeFrameListener(handler);
    }

    public void setupActivityAdHandler(JSONObject params, WebViewCommandHandler initHandler) {
        setupActivityAdHandler(params, initHandler, null);
    }

    /**
     * The second argument is the handler deferred to the connector thread; the third runs right
     * away on the thread that raised the event.
     */
    public void setupActivityAdHandler(JSONObject params, WebViewCommandHandler initHandler, WebViewCommandHandler showHandler) {
        // A null handler becomes a fresh base instance, so the wrapper below can call both
        // handlers without null checks.
        if (initHandler == null) {
            initHandler = new WebViewCommandHandler();
        }
        if (showHandler == null) {
            showHandler = new WebViewCommandHandler();
        }
        // Final copies are needed because the anonymous classes below capture them.
        final WebViewCommandHandler defaultHandler = showHandler;
        final WebViewCommandHandler handler = initHandler;

        // the default handler runs right away, the given one on the connector thread
        adHandlers.trackEvent(params, new WebViewCommandHandler() {
            @Override
            public void handle(final JSONObject data, final Activity activity) {
                defaultHandler.handle(data, activity);
                runOnConnectorThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        handler.handle(data, activity);
                    }
                });
            }
        }, new ActivityJsonProvider() {
            @Override
            public JSONObject getActivityJson(Activity activity) {
                return buildActivityJson(activity);
            }
        });
    }

    /**
     * Removes only activity entries; window-view and view-ads entries stay in the shared tracker.
     */
    public void clearActivityAdHandlers() {
        adHandlers.flushEvents();
    }

    public void setupWindowViewAdHandler(JSONObject params, WebViewEventAdapter initHandler) {
        setupWindowViewAdHandler(params, initHandler, null);
    }

    /**
     * Same arrangement as setupActivityAdHandler: hideAdapter runs at once, initAdapter runs on
     * the connector thread.
     */
    public void setupWindowViewAdHandler(JSONObject params, WebViewEventAdapter initAdapter, WebViewEventAdapter hideAdapter) {
        EventTracker handler = adHandlers;
        if (initAdapter == null) {
            initAdapter = new WebViewEventAdapter();
        }
        if (hideAdapter == null) {
            hideAdapter = new WebViewEventAdapter();
        }
        final WebViewEventAdapter defaultAdapter = hideAdapter;
        final WebViewEventAdapter eventAdapter = initAdapter;

        // the default adapter runs right away, the given one on the connector thread
        handler.trackViewEvent(params, new WebViewEventAdapter() {
            @Override
            public void onEventReceived(final JSONObject data, final View view, final Activity activity) {
                defaultAdapter.onEventReceived(data, view, activity);
                runOnConnectorThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        eventAdapter.onEventReceived(data, view, activity);
                    }
                });
            }
        });
    }

    public void clearWindowViewAdHandlers() {
        adHandlers.flushViewEvents();
    }

    /**
     * The cast picks the two-handler overload; a bare null would match both that overload and the
     * InteractionMeta one.
     */
    public void setupViewAdsHandler(JSONObject params, ViewAdsHandler adapter) {
        setupViewAdsHandler(params, adapter, (ViewAdsHandler) null);
    }

    /**
     * Registers with no target, unlike the overloads that take an InteractionMeta and call
     * trackInteraction.
     */
    public void setupViewAdsHandler(JSONObject params, ViewAdsHandler initAdapter, ViewAdsHandler hideAdapter) {
        adHandlers.trackInteractionWithoutTarget(params, wrapViewAdsHandler(initAdapter, hideAdapter));
    }

    public void setupViewAdsHandler(JSONObject params, ViewAdsHandler initAdapter, InteractionMeta interactionMeta) {
        setupViewAdsHandler(params, initAdapter, null, interactionMeta);
    }

    public void setupViewAdsHandler(JSONObject params, ViewAdsHandler initAdapter, ViewAdsHandler hideAdapter, InteractionMeta interactionMeta) {
        adHandlers.trackInteraction(params, wrapViewAdsHandler(initAdapter, hideAdapter), interactionMeta);
    }

    // the default handler runs right away, the given one on the connector thread
    private ViewAdsHandler wrapViewAdsHandler(ViewAdsHandler initAdapter, ViewAdsHandler hideAdapter) {
        // Null handlers become fresh base instances so every callback can call both handlers
        // unconditionally.
        if (initAdapter == null) {
            initAdapter = new ViewAdsHandler();
        }
        if (hideAdapter == null) {
            hideAdapter = new ViewAdsHandler();
        }
        final ViewAdsHandler defaultHandler = hideAdapter;
        final ViewAdsHandler handler = initAdapter;

        // Every callback has the same shape: the default handler runs synchronously, then a Task
        // object sends the same arguments to the caller's handler on the connector thread.
        return new ViewAdsHandler<View, Activity>() {

            @Override
            public void onImpression(final JSONObject json, final View view, final Activity activity) {
                defaultHandler.onImpression(json, view, activity);
                // If the event arrives on the connector thread, both handlers finish before this
                // returns; from any other thread the second call is only queued.
                new ImpressionTask<>().dispatch(handler, json, view, activity);
            }

            @Override
            public void onMediaPlayStart(final JSONObject json, final View view, final Object mediaView, final Activity activity) {
                defaultHandler.onMediaPlayStart(json, view, mediaView, activity);
                new MediaPlayStartTask<>().dispatch(handler, json, view, mediaView, activity);
            }

            @Override
            public void onMediaPlayComplete(final JSONObject json, final View view, final Object mediaView, final Activity activity) {
                defaultHandler.onMediaPlayComplete(json, view, mediaView, activity);
                new MediaPlayCompleteTask<>().dispatch(handler, json, view, mediaView, activity);
            }

            @Override
            public void onMediaPlayPause(final JSONObject json, final View view, final Object mediaView, final Activity activity) {
                defaultHandler.onMediaPlayPause(json, view, mediaView, activity);
                new MediaPlayPauseTask<>().dispatch(handler, json, view, mediaView, activity);
            }

            @Override
            public void onClick(final JSONObject json, final View view, final Activity activity) {
                defaultHandler.onClick(json, view, activity);
                new ClickTask<>().dispatch(handler, json, view, activity);
            }

            @Override
            public void onHide(final JSONObject json, final View view, final Activity activity) {
                defaultHandler.onHide(json, view, activity);
                new HideTask<>().dispatch(handler, json, view, activity);
            }

            @Override
            public void onClose(final JSONObject json, final View view, final Activity activity) {
                defaultHandler.onClose(json, view, activity);
                new CloseTask<>().dispatch(handler, json, view, activity);
            }

            @Override
            public void onShow(final JSONObject json, final View view, final Activity activity) {
                defaultHandler.onShow(json, view, activity);
                new ShowTask<>().dispatch(handler, json, view, activity);
            }
        };
    }

    /**
     * Removes view-ads entries made with or without an InteractionMeta.
     */
    public void clearViewAdsHandlers() {
        adHandlers.flushInteractions();
    }

    public JSONObject getCurrentJson() {
        return getAgent().copyJSONObject(currentJson);
    }

    /**
     * The stored object is a copy, so later changes to the argument do not reach currentJson.
     */
    public void setCurrentJson(JSONObject json) {
        currentJson = getAgent().copyJSONObject(json, true);
    }

    /* SEND EVENTS */

    public void sendEvent(String event, JSONObject json) {
        // The payload is built fresh and then copied again, so tracker methods never get the
        // caller's object; an event name that matches no branch is dropped silently.
        JSONObject newJson = buildEventJson(json);
        newJson = getAgent().copyJSONObject(newJson);

        // event must not be null, because the comparison calls equals on it; an initialize event
        // only resets the session start and sends no payload.
        if (event.equals(StringConstants.eventInitialize)) {
            adEventSender.resetSessionStart();
        } else if (event.equals(StringConstants.eventLoad)) {
            adEventSender.onAdLoaded(newJson);
        } else if (event.equals(StringConstants.eventAdFailed)) {
            adEventSender.onAdFailed(newJson);
        } else if (event.equals(StringConstants.eventShow)) {
            // Custom impression data is asked for only when the connector has a custom-data
            // provider and a non-empty field list.
            JSONObject customDateJson = null;
            try {
                if (getConnector() != null && getConnector().getAdsCustomData() != null) {
                    // A missing ad type becomes -1 before it is converted with AdType.fromInt.
                    int adType = newJson.optInt(StringConstants.keyAdType, -1);
                    String adId = newJson.optString(StringConstants.keyAdName);
                    List<String> adFields = getConnector().getAdFields();

                    // Only listed fields present in the payload are passed on; for example, fields
                    // [a, b] with only a in the payload give the provider {"a": value}.
                    if (adFields != null && !adFields.isEmpty()) {
                        JSONObject inputData = new JSONObject();

                        for (String s : adFields) {
                            Object obj = newJson.opt(s);
                            if (obj != null) {
                                inputData.put(s, obj);
                            }
                        }

                        // The provider gets the ad id, ad type and the filtered fields, and
                        // returns the extra object to attach, if any.
                        customDateJson = getConnector().getAdsCustomData().getImpressionCustomData(
                                adId, Advertising.AdType.fromInt(adType), inputData);
                    }
                }
                // A null or empty result adds nothing, so the payload keeps its shape when the
                // provider has no data.
                if (customDateJson != null && customDateJson.length() > 0) {
                    newJson.putOpt(decodeString(3, '\u70e5', 14).intern(), customDateJson);
                }
            } catch (JSONException e) {
                LogUtils.LogWarning(decodeString(34, '\0', 17).intern(), e.getMessage());
            }
            // Runs even after a JSONException above, so a show event is still reported, without
            // the custom data.
            adEventSender.onAdDisplayed(newJson);
        } else if (event.equals(StringConstants.eventClick)) {
            adEventSender.onAdClicked(newJson);
        } else if (event.equals(StringConstants.eventClose)) {
            adEventSender.onAdClosed(newJson);
        } else if (event.equals(StringConstants.eventImpression)) {
            adEventSender.onAdImpression(newJson);
        } else if (event.equals(StringConstants.eventReward)) {
            adEventSender.onAdRendered(newJson);
        } else if (event.equals(StringConstants.eventExpire)) {
            adEventSender.onAdRefreshed(newJson);
        } else if (event.equals(StringConstants.eventPreload)) {
            // no AdEventTracker method reports a preload: the event goes no further
        } else if (event.equals(StringConstants.eventReady)) {
            adEventSender.onAdVisible(newJson);
        } else if (event.equals(StringConstants.eventWatched)) {
            adEventSender.onAdStatus(newJson);
        } else if (event.equals(StringConstants.eventHide)) {
            adEventSender.onAdDismissed(newJson);
        } else if (event.equals(StringConstants.eventView)) {
            adEventSender.onAdViewed(newJson);
        } else if (event.equals(StringConstants.eventTap)) {
            adEventSender.onAdTapped(newJson);
        } else if (event.equals(StringConstants.eventAdRequested)) {
            // no AdEventTracker method reports an ad request: the event goes no further
        } else if (event.equals(StringConstants.eventAdRequestFailed)) {
            adEventSender.onAdEvent(newJson);
        } else if (event.equals(StringConstants.eventAdUnfilled)) {
            adEventSender.onAdCleared(newJson);
        } else if (event.equals(StringConstants.eventAdResumed)) {
            adEventSender.onAdResumed(newJson);
        } else if (event.equals(StringConstants.eventStart)) {
            adEventSender.onAdStarted(newJson);
        } else if (event.equals(StringConstants.eventMute)) {
            adEventSender.onAdMuted(newJson);
        } else if (event.equals(StringConstants.eventVolumeChange)) {
            adEventSender.onAdUnmuted(newJson);
        } else if (event.equals(StringConstants.eventReplay)) {
            adEventSender.onAdReplayed(newJson);
        } else if (event.equals(StringConstants.eventAdLeftApp)) {
            adEventSender.onAdLeftApp(newJson);
        } else if (event.equals(StringConstants.eventAdReturned)) {
            adEventSender.onAdReturned(newJson);
        } else if (event.equals(StringConstants.eventAdBuffering)) {
            adEventSender.onAdBuffering(newJson);
        } else if (event.equals(StringConstants.eventLoaded)) {
            adEventSender.onAdProgress(newJson);
        } else if (event.equals(StringConstants.eventAdProgress)) {
            adEventSender.onAdMilestone(newJson);
        } else if (event.equals(StringConstants.eventError)) {
            adEventSender.onAdError(newJson);
        } else if (event.equals(StringConstants.eventWarning)) {
            adEventSender.onAdWarning(newJson);
        }
    }

    /**
     * Starts from the connector's SDK name and both version fields, then copies the caller's
     * entries in; if a put fails, the error is logged and the copy still happens.
     */
    protected JSONObject buildEventJson(JSONObject json) {
        JSONObject newJson = new JSONObject();

        try {
            newJson.put(StringConstants.keyAdName, getConnector().getSdkName());
            newJson.put(StringConstants.keySdkVersion, getConnector().getSdkVersion());
            newJson.put(StringConstants.keyFullSdkVersion, getConnector().getFullSdkVersion());
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(34, '\0', 17).intern(), decodeString(27, '\u34fe', 51).intern() + e.getLocalizedMessage());
        }

        getAgent().copyJSONEntries(newJson, json);
        return newJson;
    }

    /* END SEND EVENTS */

    public void registerForEvent(String event, final LocalEvent action) {
        // The stored wrapper forwards to the action through runOnConnectorThread, so the action
        // runs on the connector Looper whichever thread raised the event.
        registerForEventOnMainThread(event, new LocalEvent() {
            @Override
            public void onEvent(final JSONObject json, final Object... args) {
                runOnConnectorThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        action.onEvent(json, args);
                    }
                });
            }
        });
    }

    /**
     * Stores the action as is, so it runs on whatever thread dispatches the event, such as the
     * lifecycle callback thread.
     */
    public synchronized void registerForEventOnMainThread(String event, LocalEvent action) {
        eventListeners.put(event, action);
    }

    /**
     * Clears every named and per-ad-unit listener and stops lifecycle callbacks; registering again
     * does not rejoin LifecycleTracker.
     */
    public synchronized void unregisterFromAllEvents() {
        eventListeners.clear();
        LifecycleTracker.getInstance().removeListener(this);
    }

    /**
     * Same as passing useMainThread false: the result is queued on the connector thread directly.
     */
    public void onCallbackReceived(CallbackResult result) {
        onCallbackReceived(result, false);
    }

    /**
     * The result itself is what gets posted, so it never runs inline, even when the caller is
     * already on the connector thread.
     */
    public void onCallbackReceived(final CallbackResult result, boolean useMainThread) {
        try {
            if (!useMainThread) {
                postOnConnectorThread(result);
            } else {
                // With useMainThread set, the result takes two hops, main thread then connector
                // thread, so it runs after work already queued on the main thread.
                postOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        postOnConnectorThread(result);
                    }
                });
            }
        } catch (Throwable e) {
            // scheduling failures are ignored
        }
    }

    public void runOnMainThread(SafeRunnable runnable) {
        MainThread.runOnMainThread(runnable);
    }

    public void postOnMainThread(SafeRunnable runnable) {
        MainThread.postToMainThread(runnable);
    }

    /**
     * Does the same as postDelayedOnMainThread; the delay goes straight to
     * MainThread.postToMainThreadDelayed.
     */
    @Deprecated
    public void postDeplayedOnMainThread(SafeRunnable runnable, long delay) {
        MainThread.postToMainThreadDelayed(runnable, delay);
    }

    public void postDelayedOnMainThread(SafeRunnable runnable, long delay) {
        MainThread.postToMainThreadDelayed(runnable, delay);
    }

    public void runOnConnectorThread(SafeRunnable runnable) {
        // When the caller is already on the connector Looper the runnable runs at once, which
        // keeps event order; from any other thread it is queued behind pending work.
        if (Looper.myLooper() == getAgent().getConnectorHandler().getLooper()) {
            runnable.run();
        } else {
            postOnConnectorThread(runnable);
        }
    }

    /**
     * Always queues, even from the connector thread, so the runnable runs after the current
     * message finishes.
     */
    public void postOnConnectorThread(SafeRunnable runnable) {
        getAgent().getConnectorHandler().post(runnable);
    }

    /**
     * The delay is passed straight to the connector Handler.
     */
    public void postDelayedOnConnectorThread(SafeRunnable runnable, long delay) {
        getAgent().getConnectorHandler().postDelayed(runnable, delay);
    }

    public String getWebViewJs() {
        return getConnector().getWebViewJs();
    }

    public JSONObject getRemoteConfig() {
        return getConnector().getRemoteConfig();
    }

    /**
     * A missing key gives a new empty object; a key whose value is not an object gives null from
     * optJSONObject.
     */
    public JSONObject getConfigRegexJson() {
        if (!getRemoteConfig().has(StringConstants.keyConfigRegex)) {
            return new JSONObject();
        }
        return getRemoteConfig().optJSONObject(StringConstants.keyConfigRegex);
    }

    /**
     * Each call reads the remote config anew; a missing key yields an empty array rather than
     * null.
     */
    public JSONArray getConfigRegexArray(String key) {
        if (!getConfigRegexJson().has(key)) {
            return new JSONArray();
        }
        JSONArray data = getConfigRegexJson().optJSONArray(key);
        return data;
    }

    public JSONObject getConfigQueryParamsJson() {
        if (!getRemoteConfig().has(StringConstants.keyConfigQueryParams)) {
            return new JSONObject();
        }
        return getRemoteConfig().optJSONObject(StringConstants.keyConfigQueryParams);
    }

    public JSONArray getConfigQueryParamArray(String key) {
        if (!getConfigQueryParamsJson().has(key)) {
            return new JSONArray();
        }
        JSONArray data = getConfigQueryParamsJson().optJSONArray(key);
        return data;
    }

    public JSONObject getConfigKeysJson() {
        if (!getRemoteConfig().has(StringConstants.keyConfigKeys)) {
            return new JSONObject();
        }
        JSONObject data = getRemoteConfig().optJSONObject(StringConstants.keyConfigKeys);
        return data;
    }

    public JSONArray getConfigKeyArray(String key) {
        if (!getConfigKeysJson().has(key)) {
            return new JSONArray();
        }
        JSONArray data = getConfigKeysJson().optJSONArray(key);
        return data;
    }

    public String getFirstValueForArrayKey(JSONObject json, String key) {
        // Looks up the first configured key chosen by the agent for this entry and returns its
        // value from json as a string.
        String firstMatch = json.optString(getAgent().getFirstKey(json, getConfigKeyArray(key)));
        return firstMatch;
    }

    public String getFirstMatchForRegexArrayKey(String json, String key) {
        String firstMatch = getAgent().getFirstRegexMatch(json, getConfigRegexArray(key));
        return firstMatch;
    }

    public boolean matchesOneFromRegexJson(String data, String key) {
        // Goes straight to optJSONArray without the empty-array fallback, so a missing key passes
        // null to matchesOne.
        return getAgent().matchesOne(data, getConfigRegexJson().optJSONArray(key));
    }

    public String getFirstQueryParamForArrayKey(String json, String key) {
        String firstMatch = getAgent().getFirstQueryParam(json, getConfigQueryParamArray(key));
        return firstMatch;
    }

    /**
     * The listener is set through runOnMainThread, so calls from the connector thread do not touch
     * the view off its UI thread.
     */
    public void replaceOnClickListener(final View view, final View.OnClickListener onClickListener) {
        runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                view.setOnClickListener(onClickListener);
            }
        });

    }

    public void replaceOnTouchListener(final View view, final View.OnTouchListener onTouchListener) {
        runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                view.setOnTouchListener(onTouchListener);
            }
        });
    }

    public void replaceOnMediaCompletionListener(final MediaPlayer mediaPlayer, final MediaPlayer.OnCompletionListener onCompleteListener) {
        runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                mediaPlayer.setOnCompletionListener(onCompleteListener);
            }
        });
    }

    /**
     * Only a VideoView takes the listener; any other view is passed over without notice.
     */
    @Deprecated
    public void replaceOnMediaCompletionListener(final View view, final MediaPlayer.OnCompletionListener onCompleteListener) {
        runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                if (view instanceof VideoView) {
                    ((VideoView) view).setOnCompletionListener(onCompleteListener);
                }
            }
        });
    }

    public void replaceOnMediaPreparedListener(final MediaPlayer mediaPlayer, final MediaPlayer.OnPreparedListener onPreparedListener) {
        runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                mediaPlayer.setOnPreparedListener(onPreparedListener);
            }
        });
    }

    /**
     * Same rule as the View overload above: non-VideoView views are skipped.
     */
    @Deprecated
    public void replaceOnMediaPreparedListener(final View view, final MediaPlayer.OnPreparedListener onPreparedListener) {
        runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                if (view instanceof VideoView) {
                    ((VideoView) view).setOnPreparedListener(onPreparedListener);
                }
            }
        });
    }

    public void replaceOnMediaInfoListener(final MediaPlayer mediaPlayer, final MediaPlayer.OnInfoListener onInfoListener) {
        runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                mediaPlayer.setOnInfoListener(onInfoListener);
            }
        });
    }

    /**
     * The lookup is left to the agent; this router adds no caching.
     */
    public MediaPlayer getMediaPlayer(VideoView videoView) {
        return getAgent().getMediaPlayer(videoView);
    }

    /**
     * Overloads fill in a null object reference and a null default, then all end in the
     * four-argument version.
     */
    public <T> T getObject(Class clazz, ReflectionFilter filter) {
        return getObject(clazz, filter, (T) null);
    }

    public <T> T getObject(Class clazz, ReflectionFilter filter, T defaultValue) {
        return getObject(clazz, null, filter, defaultValue);
    }

    public <T> T getObject(Class clazz, Object objectRef, ReflectionFilter filter) {
        return getObject(clazz, objectRef, filter, null);
    }

    /**
     * Any exception from the agent's lookup is reported as an integration error naming the filter
     * class and the searched class, and defaultValue is returned.
     */
    public <T> T getObject(Class clazz, Object objectRef, ReflectionFilter filter, T defaultValue) {
        Object result;
        try {
            result = getAgent().getObject(clazz, objectRef, filter, defaultValue);
        } catch (Exception e) {
            getAgent().sendErrorForIntegration(decodeString(34, '\0', 17).intern(),
                    decodeString(14, '\0', 78).intern() + filter.getFilterClass() + decodeString(11, '\ud91c', 92).intern() + clazz + decodeString(6, '\0', 103).intern(),
                    getConnector().getIntegrationName(),
                    e);
            return defaultValue;
        }
        // The cast is unchecked; a wrong type shows up as a ClassCastException where the caller
        // uses the value.
        return (T) result;
    }

    /**
     * Each call gets a new empty payload; the activity and bundle follow as extra arguments, and
     * the bundle is null for every callback except create and save-instance-state.
     */
    private void dispatchLifecycleEvent(String eventName, Activity activity, Bundle savedBundle) {
        LocalEvent handler = eventListeners.get(eventName);
        if (handler != null) {
            JSONObject payload = new JSONObject();
            handler.onEvent(payload, activity, savedBundle);
        }
    }

    /**
     * Every lifecycle callback below forwards to a listener registered under its event name and
     * does nothing when none is registered.
     */
    @Override
    public void onAppSentToBackground(Activity activity) {
        dispatchLifecycleEvent(StringConstants.eventAppSentToBackground, activity, null);
    }

    @Override
    public void onAppReturnedToForeground(Activity activity) {
        dispatchLifecycleEvent(StringConstants.eventAppReturnedToForeground, activity, null);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        dispatchLifecycleEvent(StringConstants.eventActivityCreated, activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        dispatchLifecycleEvent(StringConstants.eventActivityStarted, activity, null);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        dispatchLifecycleEvent(StringConstants.eventActivityResumed, activity, null);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        dispatchLifecycleEvent(StringConstants.eventActivityPaused, activity, null);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        dispatchLifecycleEvent(StringConstants.eventActivityStopped, activity, null);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        dispatchLifecycleEvent(StringConstants.eventActivitySaveInstanceState, activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        dispatchLifecycleEvent(StringConstants.eventActivityDestroyed, activity, null);
    }

    /**
     * Same three SDK fields as buildEventJson, plus the activity's class name; a put failure is
     * logged and the partly filled object is returned.
     */
    final JSONObject buildActivityJson(Activity activity) {
        JSONObject newJson = new JSONObject();
        try {
            newJson.put(StringConstants.keyAdName, getConnector().getSdkName());
            newJson.put(StringConstants.keySdkVersion, getConnector().getSdkVersion());
            newJson.put(StringConstants.keyFullSdkVersion, getConnector().getFullSdkVersion());
            newJson.put(decodeString(7, '\0', 110).intern(), activity.getClass().getName());
        } catch (JSONException e) {
            LogUtils.LogError(decodeString(34, '\0', 17).intern(), decodeString(30, '\0', 125).intern());
        }
        return newJson;
    }

    // listeners for these events are registered under "<adUnitId><separator><eventName>"
    void dispatchAdUnitEvent(String adUnitId, String eventName, JSONObject json, View view, Object extra) {
        LocalEvent event = eventListeners.get(adUnitId + decodeString(1, '\u793a', 109).intern() + eventName);
        if (event != null) {
            event.onEvent(json, view, extra);
        }
    }

    /**
     * Like the overload above, but passes the activity as a fourth argument to the listener.
     */
    void dispatchAdUnitEvent(String adUnitId, String eventName, JSONObject json, View view, Object extra, Object activity) {
        LocalEvent event = eventListeners.get(adUnitId + decodeString(1, '\u793a', 109).intern() + eventName);
        if (event != null) {
            event.onEvent(json, view, extra, activity);
        }
    }

    private static long keySeed = 7088231367254285837L;
    private static char[] keyChars = "".toCharArray();

    /**
     * Each output character is the key character at startIndex plus i, XORed with i times keySeed
     * and with prefix; startIndex plus length must stay within keyChars.
     */
    private static String decodeString(int length, char prefix, int startIndex) {
        char[] temp = new char[length];
        int i = 0;

        while (i < length) {
            int result = (int) (keyChars[startIndex + i] ^ i * keySeed ^ prefix);
            temp[i] = (char) result;

            ++i;
        }
        return new String(temp);
    }

    /**
     * Each Task class below wraps one ViewAdsHandler callback and sends its arguments to it
     * through runOnConnectorThread; the wrapper in wrapViewAdsHandler makes a new one per event.
     */
    final class HideTask<K, T> {
        private HideTask() {}

        void dispatch(final ViewAdsHandler handler, final JSONObject json, final View view, final Activity activity) {
            runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    handler.onHide(json, view, activity);
                }
            });
        }
    }

    /**
     * Carries the media view through unchanged, alongside the view and activity.
     */
    final class MediaPlayPauseTask<K, T> {
        private MediaPlayPauseTask() {}

        void dispatch(final ViewAdsHandler handler, final JSONObject json, final View view, final Object mediaView, final Activity activity) {
            runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    handler.onMediaPlayPause(json, view, mediaView, activity);
                }
            });
        }
    }

    /**
     * Calls onShow on the connector thread, inline when already there.
     */
    final class ShowTask<K, T> {
        private ShowTask() {}

        void dispatch(final ViewAdsHandler handler, final JSONObject json, final View view, final Activity activity) {
            runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    handler.onShow(json, view, activity);
                }
            });
        }
    }

    /**
     * Calls onClose on the connector thread, inline when already there.
     */
    final class CloseTask<K, T> {
        private CloseTask() {}

        void dispatch(final ViewAdsHandler handler, final JSONObject json, final View view, final Activity activity) {
            runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    handler.onClose(json, view, activity);
                }
            });
        }
    }

    /**
     * Carries the media view through to onMediaPlayComplete.
     */
    final class MediaPlayCompleteTask<K, T> {
        private MediaPlayCompleteTask() {}

        void dispatch(final ViewAdsHandler handler, final JSONObject json, final View view, final Object mediaView, final Activity activity) {
            runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    handler.onMediaPlayComplete(json, view, mediaView, activity);
                }
            });
        }
    }

    /**
     * Carries the media view through to onMediaPlayStart.
     */
    final class MediaPlayStartTask<K, T> {
        private MediaPlayStartTask() {}

        void dispatch(final ViewAdsHandler handler, final JSONObject json, final View view, final Object mediaView, final Activity activity) {
            runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    handler.onMediaPlayStart(json, view, mediaView, activity);
                }
            });
        }
    }

    /**
     * Calls onClick on the connector thread, inline when already there.
     */
    final class ClickTask<K, T> {
        private ClickTask() {}

        void dispatch(final ViewAdsHandler handler, final JSONObject json, final View view, final Activity activity) {
            runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    handler.onClick(json, view, activity);
                }
            });
        }
    }

    /**
     * Calls onImpression on the connector thread, inline when already there.
     */
    final class ImpressionTask<K, T> {
        private ImpressionTask() {}

        void dispatch(final ViewAdsHandler handler, final JSONObject json, final View view, final Activity activity) {
            runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    handler.onImpression(json, view, activity);
                }
            });
        }
    }
}

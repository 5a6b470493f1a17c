/*
 * Sends analytics events and forwards Android lifecycle callbacks. dispatch lets every registered
 * JsonTransformer merge changes into an event, moves three transient keys into their own object,
 * and passes both objects to SessionManager.trackEventInternal. sendEvent suppresses repeated
 * action/category pairs while tracking is disabled, samples events by a percentage ratio, then
 * builds, transforms and tracks the record. The nested LifecycleDispatcher turns each callback
 * into an AdConnector request and then queues a DispatchRunnable on the connector thread.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.LogUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EventDispatcher {

    /**
     * Transformers run on every dispatched or sent event; because this is a HashSet, their run
     * order is unspecified.
     */
    private Set<JsonTransformer> listeners = new HashSet<JsonTransformer>();
    /**
     * Keys of action/category pairs already seen by sendEvent; reads and writes happen only while
     * holding this set's lock.
     */
    private Set<String> sentKeys = new HashSet<String>();

    private SessionManager sender;

    public EventDispatcher(SessionManager sender) {
        this.sender = sender;
    }

    /**
     * Listeners run first so that any transient keys they add are also moved out. data is changed
     * in place: after this method it no longer holds the three transient keys. remove returns null
     * for an absent key, and org.json's put with a null value stores nothing, so transientProps
     * only gets keys that were present. If one put throws, the keys after it stay in data.
     */
    final void dispatch(String event, JSONObject data) {
        notifyListeners(event, data);

        JSONObject transientProps = new JSONObject();
        try {
            transientProps.put(JsonKeys.firstTransientKey, data.remove(JsonKeys.firstTransientKey));
            transientProps.put(JsonKeys.secondTransientKey, data.remove(JsonKeys.secondTransientKey));
            transientProps.put(JsonKeys.thirdTransientKey, data.remove(JsonKeys.thirdTransientKey));
        } catch (JSONException ignored) {
        }
        sender.trackEventInternal(event, data, transientProps);
    }

    private void notifyListeners(String event, JSONObject instance) {
        // The loop works on a copy, so a transformer that calls addListener during iteration
        // cannot break it. Each transformer sees the changes merged by the transformers before it,
        // because instance is modified in place.
        for (JsonTransformer l : new HashSet<JsonTransformer>(listeners)) {
            JSONObject changes = l.transform(event, instance);
            if (changes != null) {
                JsonListReader.mergeJson(instance, changes);
            }
        }
    }

    /**
     * These three statics and salt are XORed into every character that decode produces.
     */
    private static char separator;
    private static long salt = -7826719862276706999L;
    private static int counter;

    /**
     * Copies p2 and p1, XORs the first char of the p2 copy with key, and adds offset to the third
     * char of the p1 copy. For each char of p3, XorHelper.advanceKey updates both copies, and the
     * output char is that p3 char XORed with buf[(i+3)%4], salt, counter and separator. The output
     * length equals p3's length. All three strings must be non-null, p1 must have at least three
     * chars, and p2 at least four.
     */
    private static String decode(String p1, int offset, String p2, String p3, char key) {
        char[] chars0 = (p3 != null) ? p3.toCharArray() : null;
        char[] chars1 = (p2 != null) ? p2.toCharArray() : null;
        char[] chars2 = (p1 != null) ? p1.toCharArray() : null;
        char[] buf = chars1.clone();
        char[] buf2 = chars2.clone();
        buf[0] = (char) (buf[0] ^ key);
        buf2[2] += (char) offset;
        char[] res = new char[chars0.length];
        for (int i = 0; i < res.length; i++) {
            XorHelper.advanceKey(buf, buf2, i);
            res[i] = (char) (chars0[i] ^ buf[(i + 3) % 4] ^ salt ^ counter ^ separator);
        }
        return new String(res);
    }

    /**
     * Passes no custom properties and allTypes false, so the duplicate check in sendEvent applies.
     */
    public final void send(String engagementNetwork, String category, String action, String label) {
        sendEvent(engagementNetwork, category, action, label, null, false);
    }

    public final void sendEvent(String engagementNetwork, String category, String action, String label, JSONObject customProps, boolean allTypes) {
        // The check and the add run under one lock. Two threads sending the same pair therefore
        // can't both see it as new.
        synchronized (sentKeys) {
            // The key uses only action and category around a fixed separator. Calls that differ
            // only in engagementNetwork or label count as duplicates.
            String key = action + decode("", -1452006027, "", "", '\ud47b').intern() + category;
            // A repeat is dropped only when allTypes is false and tracking is disabled. If
            // tracking is enabled, every repeat goes through.
            if (sentKeys.contains(key) && !allTypes &&
                    !SessionSettings.getInstance().isTrackingEnabled()) {
                return;
            }
            // The key is recorded before sampling, so an event later dropped by sampling still
            // counts as sent.
            sentKeys.add(key);
        }

        // r is uniform in [0, 100), so the ratio is a percentage. With ratio 25, about one event
        // in four passes. Debug mode uses 100, and since r is always below 100, every event
        // passes.
        double r = Math.random() * 100;
        double maxRatio = SessionSettings.getInstance().isDebug() ? 100 : SessionSettings.getInstance().getRatio();
        if (r < maxRatio) {
            // Transformers can change the built record before trackEvent receives it.
            JSONObject eventRecord = SessionManager.buildEvent(engagementNetwork, category, action, label, customProps);
            notifyListeners(decode("", 0, "", "", '\0').intern(), eventRecord);
            sender.trackEvent(decode("", 0, "", "", '\0').intern(), eventRecord);
            return;
        }

        // Reached only when the event is dropped by sampling.
        LogUtils.LogDebug(decode("", 0, "", "", '\u8b7a').intern(),
                decode("", -189003853, "", "", '\0').intern());
    }

    /**
     * Equal transformers are stored once. Iteration happens on a copy, so adding during a dispatch
     * affects only later events.
     */
    public final void addListener(JsonTransformer l) {
        listeners.add(l);
    }

    /**
     * This extension of AppStateListener handles the sending of application state events.
     *
     */
    static final class LifecycleDispatcher extends AppStateListener {

    	/**
    	 * Receives each lifecycle request and runs the follow-up DispatchRunnable on its connector
    	 * thread.
    	 */
    	private AdConnector context;
        /**
         * Passed to AdConnector.isTrackedActivity to decide which activities' per-activity
         * callbacks are forwarded.
         */
        private List filter;

    	LifecycleDispatcher(AdConnector context, List filter){
    		this.context = context;
            this.filter = filter;
    	}

    	/**
    	 * App-level background and foreground events skip the activity filter, unlike the
    	 * per-activity callbacks below. The request is made synchronously before the runnable is
    	 * queued.
    	 */
    	@Override
    	public final void onAppSentToBackground(Activity activity){
            String eventName = decodeString(21, '\ub665', 0).intern();
            List argsList = Collections.singletonList((Object)activity);
            request(eventName, true, argsList);
            context.runOnConnectorThread(new DispatchRunnable(this, eventName, argsList));
    	}

        @Override
        public final void onAppReturnedToForeground(Activity activity){
            String eventName = decodeString(25, '\uaeaa', 21).intern();
            List argsList = Collections.singletonList((Object)activity);
            request(eventName, true, argsList);
            context.runOnConnectorThread(new DispatchRunnable(this, eventName, argsList));
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState){
            if (AdConnector.isTrackedActivity(activity, filter))
                {
                    String eventName = decodeString(17, '\0', 46).intern();
                    // Two-element list that also holds savedInstanceState, which may be null.
                    List argsList = Arrays.asList(new Object[] {
                        activity, savedInstanceState
                    });
                    request(eventName, true, argsList);
                    context.runOnConnectorThread(new DispatchRunnable(this, eventName, argsList));
                }
        }

        @Override
        public final void onActivityStarted(Activity activity){
            if (AdConnector.isTrackedActivity(activity, filter))
                {
                    String eventName = decodeString(17, '\0', 63).intern();
                    List argsList = Collections.singletonList((Object)activity);
                    request(eventName, true, argsList);
                    context.runOnConnectorThread(new DispatchRunnable(this, eventName, argsList));
                }
        }

        @Override
        public final void onActivityResumed(Activity activity){
            if (AdConnector.isTrackedActivity(activity, filter))
                {
                    String eventName = decodeString(17, '\ucab9', 80).intern();
                    List argsList = Collections.singletonList((Object)activity);
                    request(eventName, true, argsList);
                    context.runOnConnectorThread(new DispatchRunnable(this, eventName, argsList));
                }
        }

        @Override
        public final void onActivityPaused(Activity activity){
            if (AdConnector.isTrackedActivity(activity, filter))
                {
                    String eventName = decodeString(16, '\0', 97).intern();
                    List argsList = Collections.singletonList((Object)activity);
                    request(eventName, true, argsList);
                    context.runOnConnectorThread(new DispatchRunnable(this, eventName, argsList));
                }
        }

        @Override
        public final void onActivityStopped(Activity activity){
            if (AdConnector.isTrackedActivity(activity, filter))
                {
                    String eventName = decodeString(17, '\0', 113).intern();
                    List argsList = Collections.singletonList((Object)activity);
                    request(eventName, true, argsList);
                    context.runOnConnectorThread(new DispatchRunnable(this, eventName, argsList));
                }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState){
            if (AdConnector.isTrackedActivity(activity, filter))
                {
                    String eventName = decodeString(27, '\u03d8', 130).intern();
                    List argsList = Arrays.asList(new Object[] {
                        activity, outState
                    });
                    request(eventName, true, argsList);
                    context.runOnConnectorThread(new DispatchRunnable(this, eventName, argsList));
                }
        }

        @Override
        public final void onActivityDestroyed(Activity activity){
            if (AdConnector.isTrackedActivity(activity, filter))
                {
                    String eventName = decodeString(19, '\0', 157).intern();
                    List argsList = Collections.singletonList((Object)activity);
                    request(eventName, true, argsList);
                    context.runOnConnectorThread(new DispatchRunnable(this, eventName, argsList));
                }
        }

        /**
         * Prefixes eventName with a fixed decoded string and hands the request to AdConnector with
         * the caller's blocking flag and false as the third argument. Every callback in this class
         * passes true for blocking.
         */
        final void request(String eventName, boolean blocking, List<Object> args)
        {
            context.handleAdRequest((new StringBuilder()).append(decodeString(18, '\uf982', 176).intern()).append(eventName).toString(), blocking, false, args);
        }

        /**
         * Each output char n is keyChars[offset + n] XOR (key * n) XOR mask, so char 0 is
         * keyChars[offset] XOR mask. The callers' offsets run back to back through one shared
         * table: 0 plus 21 gives 21, 21 plus 25 gives 46, and so on up to 176 plus 18.
         */
        private static String decodeString(int length, char mask, int offset)
        {
            char chars[] = new char[length];
            int i = counterB + 95;
            counterA = i % 128;
            for (int n = 0; n < length; n++)
            {
                chars[n] = (char)(int)(keyChars[offset + n] ^ key * (long)n ^ (long)mask);
            }
            String result = new String(chars);
            int j = counterA + 87;
            counterB = j % 128;
            return result;
        }

        static int counterA;
        static int counterB;
        private static char keyChars[];
        private static long key;
        static

        {
            counterA = 1;
            counterB = 0;
            keyChars = "".toCharArray();
            key = 6966483090807325346L;
        }
    }
}

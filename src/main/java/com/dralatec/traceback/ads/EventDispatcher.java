package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EventDispatcher {

    private Set<JsonTransformer> listeners = new HashSet<JsonTransformer>();
    private Set<String> sentKeys = new HashSet<String>();

    private EventTracker2 sender;

    public EventDispatcher(EventTracker2 sender) {
        this.sender = sender;
    }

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
        for (JsonTransformer l : new HashSet<JsonTransformer>(listeners)) {
            JSONObject changes = l.transform(event, instance);
            if (changes != null) {
                JsonListReader.mergeJson(instance, changes);
            }
        }
    }

    private static char separator;
    private static long salt = -7826719862276706999L;
    private static int counter;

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

    public final void send(String engagementNetwork, String category, String action, String label) {
        sendEvent(engagementNetwork, category, action, label, null, false);
    }

    public final void sendEvent(String engagementNetwork, String category, String action, String label, JSONObject customProps, boolean allTypes) {
        synchronized (sentKeys) {
            String key = action + decode("", -1452006027, "", "", '\ud47b').intern() + category;
            if (sentKeys.contains(key) && !allTypes &&
                    !Settings2.getInstance().isTrackingEnabled()) {
                return;
            }
            sentKeys.add(key);
        }

        double r = Math.random() * 100;
        double maxRatio = Settings2.getInstance().isDebug() ? 100 : Settings2.getInstance().getRatio();
        if (r < maxRatio) {
            JSONObject eventRecord = EventTracker2.buildEvent(engagementNetwork, category, action, label, customProps);
            notifyListeners(decode("", 0, "", "", '\0').intern(), eventRecord);
            sender.trackEvent(decode("", 0, "", "", '\0').intern(), eventRecord);
            return;
        }

        LogUtils.LogDebug(decode("", 0, "", "", '\u8b7a').intern(),
                decode("", -189003853, "", "", '\0').intern());
    }

    public final void addListener(JsonTransformer l) {
        listeners.add(l);
    }
}

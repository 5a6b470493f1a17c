/*
 * Forwards activity resume and pause events to an AdConnector, but only for activities that
 * AdConnector.isTrackedActivity accepts under the given filter list. Each callback builds an event
 * name from strings produced by decodeString and hands it to dispatch. The static counters are
 * shared by all instances and rewritten on every call.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

import java.util.Collections;
import java.util.List;

/**
 * This implementation of ActivityFocusListener handles the sending of activity focus events.
 *
 */
final class ActivityFocusHandler implements ActivityFocusListener {
	
	final AdConnector context;
    private List filter;
	
	ActivityFocusHandler(AdConnector context, List filter){
		this.context = context;
        this.filter = filter;
	}

    private static int counterA;
    private static int counterB;
    private static char keyChars[];
    private static long key;
    static
    {
        counterA = 1;
        counterB = 0;
        keyChars = "".toCharArray();
        key = -3646535799308794465L;
    }

	@Override
	public final void onActivityResumed(Activity activity) {
        int i = counterA + 35;
        counterB = i % 128;
        int length;
        int offset;
        // The parity of counterA + 35 chooses the length and offset passed to decodeString; with
        // counterA at 1 the sum is 36, which is even, so 15 and 11 are used.
        if (i % 2 == 0) {
            length = 15;
            offset = 11;
        } else {
            length = 102;
            offset = 37;
        }
        dispatch(decodeString(length, '\uae33', offset).intern(), activity, filter);
	}

    @Override
    public final void onActivityPaused(Activity activity)
    {
        int i = counterA + 23;
        counterB = i % 128;
        dispatch(decodeString(11, '\0', 0).intern(), activity, filter);
        i = counterB + 21;
        counterA = i % 128;
    }

    private static String decodeString(int length, char mask, int offset)
    {
        int k = counterA + 119;
        counterB = k % 128;
        char chars[] = new char[length];
        k = counterA + 47;
        counterB = k % 128;
        for (int n = 0; n < length; n++)
        {
            // Each char is keyChars[offset + n] XORed with key times n and with mask, so offset +
            // length must stay within keyChars.
            chars[n] = (char)(int)(keyChars[offset + n] ^ key * (long)n ^ (long)mask);
        }
        return new String(chars);
    }

    private void dispatch(String event, Activity activity, List<String> filter) {
        int i = counterB + 43;
        counterA = i % 128;
        // Activities outside the filter return here, and no event is sent for them.
        if (!AdConnector.isTrackedActivity(activity, filter))
        {
            int j = counterA + 65;
            counterB = j % 128;
            return;
        }
        String eventName = (new StringBuilder()).append(decodeString(17, '\0', 26).intern()).append(event).toString();
        // The event is sent twice with the same name and activity: first on the calling thread
        // with true, then queued through runOnConnectorThread with false.
        context.handleAdRequest(eventName, true, false, Collections.singletonList((Object) (activity)));
        context.runOnConnectorThread(new SafeRunnable() {

            @Override
            public final void safeRun()
                throws Exception {
                context.handleAdRequest(eventName, false, false, Collections.singletonList((Object) (activity)));
            }

        });
        int k = counterA + 65;
        counterB = k % 128;
    }



}

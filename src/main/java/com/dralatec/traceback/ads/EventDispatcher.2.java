package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * This extension of AppStateListener handles the sending of application state events.
 *
 */
final class EventDispatcher extends AppStateListener {

	private TraceContext context;
    private List filter;
	
	EventDispatcher(TraceContext context, List filter){
		this.context = context;
        this.filter = filter;
	}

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
        if (TraceContext.isTrackedActivity(activity, filter))
            {
                String eventName = decodeString(17, '\0', 46).intern();
                List argsList = Arrays.asList(new Object[] {
                    activity, savedInstanceState
                });
                request(eventName, true, argsList);
                context.runOnConnectorThread(new DispatchRunnable(this, eventName, argsList));
            }
    }

    @Override
    public final void onActivityStarted(Activity activity){
        if (TraceContext.isTrackedActivity(activity, filter))
            {
                String eventName = decodeString(17, '\0', 63).intern();
                List argsList = Collections.singletonList((Object)activity);
                request(eventName, true, argsList);
                context.runOnConnectorThread(new DispatchRunnable(this, eventName, argsList));
            }
    }

    @Override
    public final void onActivityResumed(Activity activity){
        if (TraceContext.isTrackedActivity(activity, filter))
            {
                String eventName = decodeString(17, '\ucab9', 80).intern();
                List argsList = Collections.singletonList((Object)activity);
                request(eventName, true, argsList);
                context.runOnConnectorThread(new DispatchRunnable(this, eventName, argsList));
            }
    }

    @Override
    public final void onActivityPaused(Activity activity){
        if (TraceContext.isTrackedActivity(activity, filter))
            {
                String eventName = decodeString(16, '\0', 97).intern();
                List argsList = Collections.singletonList((Object)activity);
                request(eventName, true, argsList);
                context.runOnConnectorThread(new DispatchRunnable(this, eventName, argsList));
            }
    }

    @Override
    public final void onActivityStopped(Activity activity){
        if (TraceContext.isTrackedActivity(activity, filter))
            {
                String eventName = decodeString(17, '\0', 113).intern();
                List argsList = Collections.singletonList((Object)activity);
                request(eventName, true, argsList);
                context.runOnConnectorThread(new DispatchRunnable(this, eventName, argsList));
            }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState){
        if (TraceContext.isTrackedActivity(activity, filter))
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
        if (TraceContext.isTrackedActivity(activity, filter))
            {
                String eventName = decodeString(19, '\0', 157).intern();
                List argsList = Collections.singletonList((Object)activity);
                request(eventName, true, argsList);
                context.runOnConnectorThread(new DispatchRunnable(this, eventName, argsList));
            }
    }

    final void request(String eventName, boolean blocking, List<Object> args)
    {
        context.handleAdRequest((new StringBuilder()).append(decodeString(18, '\uf982', 176).intern()).append(eventName).toString(), blocking, false, args);
    }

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

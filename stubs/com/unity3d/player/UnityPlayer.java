// Stand-in for the Unity engine's player view: only the members this project calls; UnitySendMessage prints each message.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    private boolean running;

    public UnityPlayer(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** Prints what the game would receive: target object, method and its one string argument. */
    public static void UnitySendMessage(String gameObject, String method, String arg) {
        System.out.println("UnitySendMessage " + gameObject + " " + method + " \"" + arg + "\"");
    }

    public void start() {
        running = true;
    }

    public void resume() {
        running = true;
    }

    public void pause() {
        running = false;
    }

    public void stop() {
        running = false;
    }

    public void quit() {
        running = false;
        removeAllViews();
    }

    public void lowMemory() {
    }

    public void configurationChanged(Configuration configuration) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    /** The engine takes every key and touch event while it runs. */
    public boolean injectEvent(InputEvent event) {
        return running;
    }
}

/*
 * Checks how AdConnector routes work between threads under Robolectric. A proxy IAgent hands out a
 * Handler on a private HandlerThread as the connector thread and records the prepared callback it
 * is given. An AdConnector subclass logs each handleAdRequest call together with the mode it was
 * asked to run in. The tests then drain the main and connector loopers and compare the log or the
 * thread that ran the callback.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdConnectorTest {
    private final HandlerThread connectorThread = new HandlerThread("connector");
    private final List<String> seen = Collections.synchronizedList(new ArrayList<>());
    /**
     * The callback most recently passed to setPreparedListener through the proxy agent.
     */
    private PreparedListenerWrapper.PreparedCallback installed;

    @After
    public void stopThread() {
        connectorThread.quit();
    }

    // An agent whose connector thread is its own HandlerThread and that keeps the prepared callback.
    private IAgent agent() {
        // This starts the thread, so each test can build only one agent.
        connectorThread.start();
        Handler handler = new Handler(connectorThread.getLooper());
        // Any method other than the two handled here returns null.
        return (IAgent) Proxy.newProxyInstance(IAgent.class.getClassLoader(), new Class[]{IAgent.class}, (p, m, a) -> {
            if (m.getName().equals("getConnectorHandler")) {
                return handler;
            }
            if (m.getName().equals("setPreparedListener")) {
                installed = (PreparedListenerWrapper.PreparedCallback) a[1];
            }
            return null;
        });
    }

    private AdConnector connector() {
        TracebackConnector owner = new TracebackConnector(RuntimeEnvironment.getApplication(), new PluginConfig(), agent(),
                new ConnectorSettings(), null);
        return new AdConnector(owner, new ConnectorSettings(), null, null, Collections.emptyList()) {
            @Override
            public void handleAdRequest(String event, boolean immediate, boolean afterMainThread, List args) {
                seen.add(event + (immediate ? " at once" : afterMainThread ? " after main" : " on connector"));
            }
        };
    }

    private void drainThreads() {
        // Two rounds let work that one looper posts to the other run on the next pass.
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(connectorThread.getLooper()).idle();
        }
    }

    @Test
    public void aBridgeCallbackReachesTheConnectorAtOnceThenOnItsThread() {
        AdConnector connector = connector();

        connector.getBinding().onResult("adClicked", new ArrayList<Object>(Arrays.asList("ad")));
        drainThreads();

        // One bridge result yields three requests. The list order shows that the immediate one
        // runs inside onResult, while the other two wait for the loopers.
        assertEquals(Arrays.asList("adClicked at once", "adClicked on connector", "adClicked after main"), seen);
    }

    @Test
    public void aMediaCallbackHopsToTheConnectorThreadUnlessDirect() {
        AdConnector connector = connector();
        MediaPlayer player = new MediaPlayer();
        List<Thread> ranOn = new ArrayList<>();
        PreparedListenerWrapper.PreparedCallback callback = (wrapper, mp) -> ranOn.add(Thread.currentThread());

        new ListenerFactory().attachCompletion(connector, Arrays.asList(player, callback));
        // Without a third argument the factory installs its own wrapper, which runs the callback
        // on the connector thread rather than the caller's.
        assertNotSame(callback, installed);
        installed.handlePrepared(null, player);
        drainThreads();
        assertEquals(Collections.singletonList(connectorThread), ranOn);

        // A trailing TRUE asks for direct delivery, so the callback is installed unwrapped.
        new ListenerFactory().attachCompletion(connector, Arrays.asList(player, callback, Boolean.TRUE));
        assertSame(callback, installed);
    }
}

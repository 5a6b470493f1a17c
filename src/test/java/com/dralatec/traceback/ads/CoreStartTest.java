package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.dralatec.traceback.DralatecTraceback;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The core's start and the jobs it rests on, with a recording server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class CoreStartTest {

    private HttpServer server;
    private final List<String> received = new CopyOnWriteArrayList<>();
    private String serverUrl;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        serverUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty(TracebackManager.BASE_URL_PROPERTY, serverUrl);
    }

    @After
    public void stopServer() {
        System.clearProperty(TracebackManager.BASE_URL_PROPERTY);
        server.stop(0);
    }

    @Test
    public void theStartRunsTheInitRunnableWhichStopsAtItsFirstHiddenString() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TracebackManager manager = TracebackManager.getInstance();
        // the sandbox keeps the singleton between test classes: let this start be the first
        java.lang.reflect.Field initialized = TracebackManager.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.setBoolean(manager, false);

        DralatecTraceback.getInstance().initialize(activity, "key");
        // DeviceIdRunnable runs on the same worker after the init runnable: its answer means the init runnable has ended
        AtomicReference<String> uid = new AtomicReference<>();
        manager.getUid(activity, id -> uid.set(id == null ? "" : id));
        for (int i = 0; i < 200 && uid.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull("the worker ran the init runnable and $4", uid.get());
        assertEquals(serverUrl, manager.baseUrl);
        assertNotNull(manager.appContext);
        // the init runnable's own catch blocks end it before setStarted
        assertFalse(manager.isStarted());
        assertNull(manager.sessionManager);
        assertTrue(received.isEmpty());
    }

    @Test
    public void theUserStoreWritesReadsCountsAndRemoves() {
        KeyValueStore store = new KeyValueStore(RuntimeEnvironment.getApplication(), "users", "");
        store.putValue("u.1", "a");
        store.putValue("u.2", "b");
        store.putValue("v.1", "c");
        store.putValue("u.1", "a2");
        store.putValue("u.'3", "q");

        assertEquals("a2", store.getValue("u.1"));
        assertEquals("q", store.getValue("u.'3"));
        assertEquals(3, store.countEntries("u.%"));
        assertEquals(1, store.getEntriesPaged("u.%", 1).size());
        store.removeValue("u.1");
        assertNull(store.getValue("u.1"));
        assertEquals(2, store.getEntries("u.%").size());
    }

    @Test
    public void theServerSettingComesFromThePropertyThenTheMetaData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(serverUrl, TracebackManager.readBaseUrl(app));

        System.clearProperty(TracebackManager.BASE_URL_PROPERTY);
        assertNull(TracebackManager.readBaseUrl(app));
        Bundle metaData = new Bundle();
        metaData.putString(TracebackManager.BASE_URL_META_DATA, serverUrl + "/meta");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        assertEquals(serverUrl + "/meta", TracebackManager.readBaseUrl(app));
    }

    @Test
    public void aConnectorStatusReachesTheStatusListener() {
        List<String> statuses = new CopyOnWriteArrayList<>();
        AdStatus status = new AdStatus("net", (name, code, label) -> statuses.add(name + ":" + code + ":" + label));

        AdsController.applyStatus(status, null);
        status.setStatus(AdStatus.Failure.START_FAILED);
        status.setStatus(4);

        assertEquals(List.of("net:2:DISABLED", "net:5:START_FAILED", "net:4:null"), statuses);
    }

    @Test
    public void aConfigIsAnsweredFromTheDeviceWhileItsFetchStopsAtTheHiddenRequestMethod() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(ResourceLoader.class.getName(), 0).edit().putString("cfg", "{}").commit();
        List<String> fetched = new CopyOnWriteArrayList<>();
        ResourceLoader loader = new ResourceLoader(app, serverUrl, "k");

        assertEquals("{}", loader.load("cfg", null, fetched::add));
        assertNull(loader.load("other", null, fetched::add));
        assertEquals(serverUrl + "/k/cfg", loader.urlFor("cfg"));
        Thread.sleep(300);
        assertTrue(received.isEmpty());
        assertTrue(fetched.isEmpty());
    }
}

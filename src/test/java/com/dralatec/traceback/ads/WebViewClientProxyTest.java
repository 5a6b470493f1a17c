/*
 * Checks how a WebViewHolder installs a tracker's WebViewClient on a WebView that already has an
 * app client. The client left installed calls the tracker first, then the app's client. A URL load
 * is claimed when the tracker answers true, and then the app's client is not asked; otherwise the
 * app's answer is the result. An exception from the tracker is expected to be absorbed, so the
 * app's client still gets each call.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewClientProxyTest {
    private final List<String> calls = new ArrayList<>();
    private final WebView webView = new WebView(RuntimeEnvironment.getApplication());

    // A client that records its calls under its name; the SDK's consumes the bridge's own links.
    private WebViewClient recordingClient(String who) {
        return new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                calls.add(who + " started");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                calls.add(who + " " + url);
                return who.equals("sdk") && url.startsWith("bridge:");
            }
        };
    }

    /**
     * Returns whatever client Robolectric's shadow reports as now set on the WebView, and the
     * tests drive that object directly.
     */
    private WebViewClient installedAfterWrapping(WebViewClient trackerClient) {
        WebViewHolder holder = new WebViewHolder(webView);
        holder.setWebViewClient(trackerClient);
        // The holder must report the client as set immediately after setWebViewClient returns.
        assertTrue(holder.isViewClientSet());
        return shadowOf(webView).getWebViewClient();
    }

    @Test
    public void theClientIsWrappedAndTheOriginalStillGetsItsCalls() {
        webView.setWebViewClient(recordingClient("app"));
        WebViewClient installed = installedAfterWrapping(recordingClient("sdk"));

        installed.onPageStarted(webView, "https://ads.test/", null);
        // This is not a bridge link, so the sdk client answers false, the app client is asked too,
        // and its false is the result.
        assertFalse(installed.shouldOverrideUrlLoading(webView, "https://ads.test/next"));
        // For a bridge: link the sdk client answers true, and the expected calls show that the app
        // client is never asked.
        assertTrue(installed.shouldOverrideUrlLoading(webView, "bridge:close"));

        assertEquals(Arrays.asList("sdk started", "app started", "sdk https://ads.test/next", "app https://ads.test/next",
                "sdk bridge:close"), calls);
    }

    @Test
    public void aFailingTrackerDoesNotKeepTheCallFromTheOriginal() {
        webView.setWebViewClient(recordingClient("app"));
        WebViewClient installed = installedAfterWrapping(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                throw new IllegalStateException("tracker");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                throw new IllegalStateException("tracker");
            }
        });

        installed.onPageStarted(webView, "https://ads.test/", null);
        // Both tracker methods throw, but the installed client still returns the app client's
        // false instead of passing the exception on.
        assertFalse(installed.shouldOverrideUrlLoading(webView, "https://ads.test/next"));

        assertEquals(Arrays.asList("app started", "app https://ads.test/next"), calls);
    }
}

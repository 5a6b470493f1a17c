/*
 * Checks the fallback scroll listener: it is handed an interaction event whose filter accepts only
 * views tagged "ad", then scrolled twice over a RecyclerView with one tagged and one untagged
 * child. The test expects the tagged child reported once, together with its hosting activity.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScrollInteractionTest {

    @Test
    public void aScrolledListReportsEachMatchingShownViewOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        View ad = new View(activity);
        // The event's filter matches on this tag, so the second, untagged child must not be
        // reported.
        ad.setTag("ad");
        list.addView(ad);
        list.addView(new View(activity));
        activity.setContentView(list);

        List<String> seen = new ArrayList<>();
        InteractionEvent event = new InteractionEvent(new JSONObject(), view -> "ad".equals(view.getTag()));
        event.addHandler(new ViewAdsHandler<View, Activity>() {
            @Override
            public void onImpression(JSONObject json, View view, Activity host) {
                seen.add(view.getTag() + " in " + host.getClass().getSimpleName());
            }
        });
        ListenerLoader.FallbackScrollListener listener = new ListenerLoader.FallbackScrollListener();
        // The event is handed over before any scroll, so the onScrolled calls below have something
        // to match.
        listener.handleEvent(event);

        // Two scrolls of 40 pixels each. The assertion expects the view on the first scroll only,
        // not again on the second.
        listener.onScrolled(list, 0, 40);
        listener.onScrolled(list, 0, 40);

        // The entry joins the tag and the host's simple class name, so it also checks that the
        // plain Activity is the host passed in.
        assertEquals(Arrays.asList("ad in Activity"), seen);
    }
}

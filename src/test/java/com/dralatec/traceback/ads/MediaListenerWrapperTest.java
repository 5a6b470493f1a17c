package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaListenerWrapperTest {
    private static final String PATH = "/sdcard/ad.mp4";

    @Test
    public void preparedAndCompletionReachTheSdkThenTheOriginalListener() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PATH), new ShadowMediaPlayer.MediaInfo(100, 0));
        List<String> calls = new ArrayList<>();
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(PATH);
        player.setOnPreparedListener(new PreparedListenerWrapper(mp -> calls.add("app prepared"),
                (wrapper, mp) -> calls.add("sdk prepared")));
        player.setOnCompletionListener(new CompletionListenerWrapper(mp -> calls.add("app completed"),
                (wrapper, mp) -> calls.add("sdk completed")));

        player.prepareAsync();
        shadowOf(Looper.getMainLooper()).idle();
        player.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertEquals(Arrays.asList("sdk prepared", "app prepared", "sdk completed", "app completed"), calls);
    }
}

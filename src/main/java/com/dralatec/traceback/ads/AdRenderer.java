package com.dralatec.traceback.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

public interface AdRenderer {
    View createView(Activity activity);

    String resolveAdUnitId(AdConfigs.AdConfig2 ds, ConfigCallback configInfo);

    void attachViewListener(View view, ClickListenerWrapper.ClickCallback clickListener);

    void setViewListener(View view, TouchListenerWrapper.TouchCallback touchListener);

    void setPlayerPreparedListener(MediaPlayer mediaPlayer, CompletionListenerWrapper.CompletionCallback completionCallback);

    void setPlayerProgressListener(MediaPlayer mediaPlayer, SeekCompleteListenerWrapper.SeekCompleteCallback seekCompleteCallback);

    void setPlayerCompletionListener(MediaPlayer mediaPlayer, PreparedListenerWrapper.PreparedCallback preparedCallback);

    void setPlayerErrorListener(MediaPlayer mediaPlayer, MediaInfoListenerWrapper.InfoHandler infoHandler);

    <T> FieldAccessor<T> convertResponse(Object response, ProxyConfig config);
}

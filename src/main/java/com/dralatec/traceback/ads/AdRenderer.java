/*
 * Declares what a renderer supplies: a view built for an activity, an ad unit id resolved from an
 * AdConfig2 and ConfigCallback, click and touch callbacks wired onto a view, completion,
 * seek-complete, prepared and info callbacks wired onto a MediaPlayer, and a response converted
 * into a typed CallResult.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

public interface AdRenderer {
    View createView(Activity activity);

    String resolveAdUnitId(AdConfigs.AdConfig2 ds, ConfigCallback configInfo);

    void attachViewListener(View view, ClickListenerWrapper.ClickCallback clickListener);

    void setViewListener(View view, TouchListenerWrapper.TouchCallback touchListener);

    void setCompletionListener(MediaPlayer mediaPlayer, CompletionListenerWrapper.CompletionCallback completionCallback);

    void setPlayerProgressListener(MediaPlayer mediaPlayer, SeekCompleteListenerWrapper.SeekCompleteCallback seekCompleteCallback);

    void setPreparedListener(MediaPlayer mediaPlayer, PreparedListenerWrapper.PreparedCallback preparedCallback);

    void setInfoListener(MediaPlayer mediaPlayer, MediaInfoListenerWrapper.InfoHandler infoHandler);

    <T> CallResult<T> convertResponse(Object response, ResultMatcher config);
}

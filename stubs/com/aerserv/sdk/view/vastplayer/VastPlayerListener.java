// Stand-in for the AerServ SDK: only the members this project calls.
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.model.vast.MediaFile;

public interface VastPlayerListener {
    void onMediaFileFound(MediaFile file);
    void onSuccess(boolean isRewarded);
    void onPrepared();
    void onTouch();
    void onFailure(String message);
    void onTime(int position, int duration);
    void onPlayPauseListenerCreated(PlayPauseListener listener);
}

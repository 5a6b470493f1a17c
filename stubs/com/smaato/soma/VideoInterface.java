// Stand-in for the Smaato SDK: only the members this project calls.
package com.smaato.soma;

public interface VideoInterface {
    void start();

    void stop();

    void pause();

    VideoState getState();

    enum VideoState {
        RUNNING, STOPPED, PAUSED, FINISHED, EMPTY
    }
}

package com.dralatec.traceback.ads;

public interface Callback2 {

    void onConnectionChanged();
}

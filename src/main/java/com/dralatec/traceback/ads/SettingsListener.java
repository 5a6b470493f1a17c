package com.dralatec.traceback.ads;

public interface SettingsListener {
    void onUpdate();
}

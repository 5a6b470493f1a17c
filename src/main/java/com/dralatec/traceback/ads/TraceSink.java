/*
 * Declares a trace destination contract: identity, endpoint and version getters, plus flush and
 * shutdown controls.
 */
package com.dralatec.traceback.ads;

public interface TraceSink {
    void shutdown();
    String getPlatform();
    String getAppKey();
    String getUserId();
    String getSessionId();
    String getBaseUrl();
    void flush();
    String getDeviceId();
    String getId();
    String getVersion();
    String getMinVersion();
    String getMaxVersion();
}

package com.dralatec.traceback.ads;

/**
 * Gives a named config: what it holds now, and later, through the callback, what the server sends.
 */
public interface RemoteConfigSource {

    String load(String name, String defaultName, ConfigCallback callback);
}

package com.dralatec.traceback.ads;

/**
 * Holds the listener that a wrapper or a bridge's listener proxy stands in front of.
 */
public interface AdEventSink<T> {
    T getListener();
}

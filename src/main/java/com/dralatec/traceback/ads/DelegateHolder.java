/*
 * Holds one listener, set at construction, and returns it through the AdEventSink getter.
 */
package com.dralatec.traceback.ads;

public class DelegateHolder<T> implements AdEventSink<T> {
    private T value;

    public DelegateHolder(T value) {
        this.value = value;
    }

    @Override
    public final T getListener() {
        return value;
    }
}

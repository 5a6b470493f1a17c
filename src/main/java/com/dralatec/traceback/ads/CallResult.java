package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/**
 * A value found by a reflection search, with the field that holds it (null for an element
 * of a collection or map).
 */
public interface CallResult<T> {
    T getValue();

    void setValue(T value);

    Field getField();
}

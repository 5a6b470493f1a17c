/*
 * Contract for returning the reflective Field array of a given wrapper object.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

public interface FieldLister {
    Field[] listFields(Object wrapper);
}

/*
 * Declares a callback that turns a list of arguments into one result.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public interface Applier {
    Object apply(List<Object> args);
}

/*
 * One-method callback that takes no argument and returns nothing.
 */
package com.dralatec.traceback.ads;

public interface FrameListener {
    void execute();
}
